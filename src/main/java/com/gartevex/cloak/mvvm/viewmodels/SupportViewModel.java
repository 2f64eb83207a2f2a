/*
 * Drives the support-request screen. onCreate injects dependencies, opens a Realm and loads
 * support topics into two parallel lists, from the server when the cache is more than a day old
 * and from Realm otherwise. It also builds a diagnostics text from device fields, preferences and
 * a local log file, and a WebView wired through javaScriptInterface can append a status page's
 * text to it. onSendSupportRequest validates the chosen topic and the notes, then posts them with
 * optional diagnostics. onCreate must run before the fetching, sending and dialog methods.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.model.support.SupportTopicsResponse;
import com.gartevex.cloak.model.support.Topic;
import com.gartevex.cloak.mvvm.DataBindingViewModel;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragmentWithCallback;
import com.gartevex.cloak.ui.dialogs.ProgressDialogFragment;
import com.gartevex.cloak.ui.dialogs.SupportDialogFragment;
import com.gartevex.cloak.ui.dialogs.SupportTopicsDialogFragment;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.SupportRequestException;
import com.gartevex.cloak.util.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SupportViewModel extends DataBindingViewModel {

  public static final int RESOLVER_URL = R.string.url_resolver;
  private static final String LOCATION_LOGS = "/log/local_logs.txt";
  /**
   * Runs after each page load and hands the page's full markup, wrapped in an html element, to the
   * object registered as HTMLOUT.
   */
  private static final String JAVASCRIPT_EXTRACT_HTML_CODE = "javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');";
  private static final String ERROR_LOGS = "Unable to generate logs";
  /**
   * Milliseconds in 24 hours: 24 × 60 × 60 × 1000.
   */
  private static final int REFRESH_SUPPORT_TOPICS_RATE = 86400000;

  @Inject
  CloakBus mCloakBus;
  @Inject
  CloakServerApi mCloakApi;
  @Inject
  Queries mQueries;
  @Inject
  CloakPreferences mCloakPreferences;
  @Inject
  CloakServiceBridge mCloakServiceBridge;
  @Inject
  CloakOpsCreator mCloakOpsCreator;

  public final ObservableField<String> errorNotes = new ObservableField<>();
  public ObservableBoolean shouldSendSystemDiagnostics = new ObservableBoolean(true);
  public ObservableField<String> notes = new ObservableField<>("");
  public ObservableField<String> selectedSupportTopic = new ObservableField<>();

  // Populated by Icepick
  int mSelectedTopicIndex = -1;

  private String systemDiagnostics;
  /**
   * Parallel to mSupportCode: the description at index i belongs to the code at index i, so the
   * picker's index also selects the code sent to the server.
   */
  private ArrayList<String> mSupportTopics = new ArrayList<>();
  private ArrayList<String> mSupportCode = new ArrayList<>();
  private List<Topic> mTopics;
  private CloakActivity mActivity;
  private ProgressDialogFragment mProgressDialog;
  private Realm realm;

  public SupportViewModel(CloakActivity activity) {
    mActivity = activity;
  }

  /************************************************************************************************
   * Private Helper Methods
   ***********************************************************************************************/
  private void fetchSupportTopics() {
    mProgressDialog.show(mActivity.getFragmentManager(), ProgressDialogFragment.TAG);
    if (shouldUpdateTopics()) {
      // The network call runs on the io scheduler and delivers on the main thread. Success stores
      // the topics and reloads them from Realm, while failure falls back to the plain support
      // dialog.
      disposables.add(mCloakApi.getSupportTopics()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::updateSupportTopics, throwable -> onError()));
    } else {
      onSuccessFetchSupportTopics();
    }
  }

  /**
   * Read file containing local stored logs
   */
  private String getLogFile() {
    String filePath = mActivity.getFilesDir() + LOCATION_LOGS;
    String system_diagnostics = "";
    StringBuilder text = new StringBuilder();
    String line;

    // Each line gets a trailing newline, so non-empty content ends in '\n'. A missing or
    // unreadable file yields ERROR_LOGS instead of failing.
    try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), "UTF-8"))) {
      while ((line = br.readLine()) != null) {
        text.append(line);
        text.append('\n');
      }
      br.close();
      system_diagnostics = text.toString();
    } catch (IOException e) {
      Timber.e(e);
      system_diagnostics = ERROR_LOGS;
    }
    return system_diagnostics;
  }

  @SuppressLint("SetJavaScriptEnabled")
  public static void javaScriptInterface(final WebView webView, final SupportViewModel supportViewModel) {
    webView.getSettings().setJavaScriptEnabled(true);
    // The name must match the HTMLOUT object in JAVASCRIPT_EXTRACT_HTML_CODE, and each finished
    // page load appends another status block through processHTML.
    webView.addJavascriptInterface(supportViewModel, "HTMLOUT");
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        view.loadUrl(JAVASCRIPT_EXTRACT_HTML_CODE);
      }
    });
  }

  /**
   * Shared fallback for a failed topic fetch, an empty topic list and a failed send. It closes the
   * progress dialog and opens the support dialog with the current diagnostics.
   */
  private void onError() {
    mProgressDialog.dismiss();
    SupportDialogFragment.newInstance(getSystemSpecs()).show(mActivity.getFragmentManager(), SupportDialogFragment.TAG);
  }

  private void onSuccessFetchSupportTopics() {
    mProgressDialog.dismiss();
    // Reads the stored topics through mQueries and appends their descriptions and codes to the
    // lists rather than replacing them.
    realm.executeTransaction(transactionRealm -> {
      mTopics = mQueries.getSupportTopics(transactionRealm);
      for (Topic topic : mTopics) {
        mSupportTopics.add(topic.getDescription());
        mSupportCode.add(topic.getCode());
      }
    });
  }

  private void onSuccessSupportRequestSent() {
    mProgressDialog.dismiss();
    AlertDialogFragmentWithCallback.newInstance(mActivity.getString(R.string.msg_generic_success),
        mActivity.getString(R.string.msg_success_support_request)).show(mActivity.getFragmentManager(),
        AlertDialogFragmentWithCallback.TAG);
  }

  private boolean shouldUpdateTopics() {
    long lastChecked = mCloakPreferences.getSupportTopicsLastUpdate();
    // The comparison is strictly greater. With a last update at t, a check at t + 86,400,000 ms
    // reuses the cache, and one at t + 90,000,000 ms refetches.
    return System.currentTimeMillis() - lastChecked > REFRESH_SUPPORT_TOPICS_RATE;
  }

  private void showDialogSupportTopics() {
    // With no topics loaded, the fallback support dialog replaces the picker. Otherwise the
    // current index is passed so the picker can show the existing choice.
    if (mSupportTopics.size() == 0) {
      onError();
    } else {
      SupportTopicsDialogFragment.newInstance(mSupportTopics, mSelectedTopicIndex)
          .show(mActivity.getFragmentManager(), SupportTopicsDialogFragment.TAG);
    }
  }

  private void updateSupportTopics(final SupportTopicsResponse supportTopicsResponse) {
    realm.executeTransaction(transactionRealm -> {
       transactionRealm.insertOrUpdate(supportTopicsResponse.getTopics());
    });

    // The timestamp is saved after the write, and the lists are then filled from Realm as on the
    // cached path.
    mCloakPreferences.saveSupportTopicsLastUpdate(System.currentTimeMillis());
    onSuccessFetchSupportTopics();
  }

  /**
   * Validate notes and topic are not empty
   */
  private boolean validateInput() {
    boolean isFormDataValid = true;
    // Both checks always run. A non-empty note also clears any earlier notes error, while a
    // missing topic is reported by toast rather than by a field error.
    if (notes.get().isEmpty()) {
      errorNotes.set(mActivity.getString(R.string.error_notes_mandatory));
      isFormDataValid = false;
    } else {
      errorNotes.set(null);
    }
    if (mSelectedTopicIndex == -1) {
      Toast.makeText(mActivity, R.string.error_topic, Toast.LENGTH_LONG).show();
      isFormDataValid = false;
    }
    return isFormDataValid;
  }

  /************************************************************************************************
   * Public Methods
   ***********************************************************************************************/
  public void addSystemDiagnostics(String systemDiagnostics) {
    // Appends a separator, a "VPN status" heading and the given text, so repeated calls build up
    // blocks. The change is then announced to data binding with the property id shown.
    this.systemDiagnostics = this.systemDiagnostics + "\n======================================== \nVPN status \n\n" + systemDiagnostics;
    notifyPropertyChanged(17);
  }

  public String getSystemSpecs() {
    return this.systemDiagnostics;
  }

  @JavascriptInterface
  public void processHTML(String html) {
    // Html.fromHtml strips the markup so only the page's text is added, and null input is ignored.
    if (html != null) {
      addSystemDiagnostics(Html.fromHtml(html).toString());
    }
  }

  public void onClickSelectSupportTopics() {
    showDialogSupportTopics();
  }

  public void onCreate() {
    // Injection and the Realm must come before fetchSupportTopics, since the cached path reads
    // Realm right away. The progress dialog is created first because fetching shows it.
    CloakApplication.getComponent().inject(this);
    realm = Realm.getDefaultInstance();

    mProgressDialog = ProgressDialogFragment.newInstance();
    fetchSupportTopics();
    selectedSupportTopic.set(mActivity.getString(R.string.title_dialog_choose));

    // When no server display name is stored, the text says "Fastest Available ", and the log file
    // contents are appended last.
    systemDiagnostics = "Android diagnostics generated on: " + TimeUtils.getCurrentDate()
        + "\nAppVersion: " + "4.2.1.5.162748"
        + "\nMODEL: " + Build.MODEL
        + "\nMANUFACTURER: " + Build.MANUFACTURER
        + "\nAndroid version:  " + Build.VERSION.RELEASE + " SDK:  " + Build.VERSION.SDK_INT
        + "\nBOARD: " + Build.BOARD
        + "\nBRAND: " + Build.BRAND
        + "\n========================================\n"
        + "Preferences\n"
        + "Split tunnel apps " + mCloakPreferences.getWhitelistedApps().size() + "\n"
        + "Autosecure enabled " + mCloakPreferences.isAutosecured() + "\n"
        + "Trusts Mobile networks " + mCloakPreferences.isCellularTrusted() + "\n"
        + "========================================\n"
        + "Server selected " + (mCloakPreferences.getCurrentTargetDisplayedName() == null ? "Fastest Available " : mCloakPreferences.getCurrentTargetDisplayedName())
        + "id " + mCloakPreferences.getCurrentTargetId() + "\n"
        + "========================================\n"
        + "VPN behaviour (Local logs)\n"
        + getLogFile()
    ;
  }

  /**
   * Validates all inputs and submits API request to the server
   */
  public void onSendSupportRequest() {
    // Sends the code that sits at the chosen topic's index. Diagnostics go only when the checkbox
    // flag is true, and null is sent otherwise. Success shows a confirmation alert, and failure
    // shows the fallback support dialog.
    if (validateInput()) {
      // Show Dialog
      mProgressDialog.show(mActivity.getFragmentManager(), ProgressDialogFragment.TAG);
      // The notes are logged and a SupportRequestException is recorded, so the request also
      // appears in crash reporting.
      Timber.e("Message for support %s", notes.get());
      FirebaseCrashlytics.getInstance().log(notes.get());
      FirebaseCrashlytics.getInstance().recordException(new SupportRequestException());
      // Submit data to API
      disposables.add(mCloakApi.sendSupportRequest(
          mSupportCode.get(mSelectedTopicIndex), notes.get(), shouldSendSystemDiagnostics.get() ? getSystemSpecs() : null)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onSuccessSupportRequestSent, throwable -> onError()));
    }
  }

  @Override
  public void onStop() {
    if (realm != null) {
      realm.close();
    }
    super.onStop();
  }

  public void updateTopic(int index) {
    mSelectedTopicIndex = index;
    // The index must be within the loaded topic list, or get throws IndexOutOfBoundsException; the
    // label then shows that topic's description.
    selectedSupportTopic.set(mSupportTopics.get(index));
  }
}
