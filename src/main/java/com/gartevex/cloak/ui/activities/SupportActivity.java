/*
 * Hosts the support-request form and hands most behavior to SupportViewModel. It binds the view
 * model to the layout, forwards onCreate, onStop and saved state, and turns the send menu item
 * into onSendSupportRequest. It also listens to the topics dialog, passing the chosen title id to
 * the view model, and to an alert dialog whose button closes the screen. processHTML can be called
 * from page script and feeds the page's text into the diagnostics.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivitySupportBinding;
import com.gartevex.cloak.mvvm.viewmodels.SupportViewModel;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragmentWithCallback;
import com.gartevex.cloak.ui.dialogs.SupportTopicsDialogFragment;

import javax.inject.Inject;

/**
 * Support activity for this application to submit request to us for support.
 */
public class SupportActivity extends CloakActivity
    implements SupportTopicsDialogFragment.SupportTopicsDialogFragmentListener,
    AlertDialogFragmentWithCallback.DialogFragmentCallBack {

  @Inject
  AnalyticsTracker analyticsTracker;

  private ActivitySupportBinding binding;
  private SupportViewModel supportViewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CloakApplication.getComponent().inject(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.title_activity_support);
    }

    binding = DataBindingUtil.setContentView(this, R.layout.activity_support);
    supportViewModel = new SupportViewModel(this);
    binding.setSupportVm(supportViewModel);
    // The view model is bound to the layout before its onCreate runs.
    supportViewModel.onCreate();
    analyticsTracker.trackEvent(new ContentViewEvent(SupportActivity.class.getName()));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_support, menu);
    return true;
  }

  @Override
  public void onDialogButtonClick() {
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Send is handled here, but the item is still passed to super, so the return value comes from
    // the base class.
    if (item.getItemId() == R.id.menuSend) {
      supportViewModel.onSendSupportRequest();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // The view model writes its own state into the bundle before the base class saves.
    supportViewModel.onSavedInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onStop() {
    supportViewModel.onStop();
    super.onStop();
  }

  @Override
  public void onTopicSelected(int titleId) {
    supportViewModel.updateTopic(titleId);
  }

  /**
   * Annotated so a WebView can call it from JavaScript. Null HTML is ignored; otherwise the tags
   * are stripped via Html.fromHtml and the plain text goes to addSystemDiagnostics.
   */
  @JavascriptInterface
  public void processHTML(String html) {
    if (html != null) {
      supportViewModel.addSystemDiagnostics(Html.fromHtml(html).toString());
    }
  }
}
