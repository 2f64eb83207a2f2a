/*
 * Runs the account screen: the plan status, account email, passcode switch, links and logout.
 * onCreate injects dependencies, binds the layout and starts an account status operation, and
 * onResume subscribes onResult to the bus and wires throttled click handlers. The id of each
 * started operation is kept in a field. onResult matches every OpCompleteEvent against those ids
 * to fill the plan views, retry a failed fetch once, or finish a logout by wiping local data and
 * returning to the splash screen.
 */
package com.gartevex.cloak.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureService;
import com.gartevex.cloak.app.presentation.features.changeEmail.ChangeEmailActivity;
import com.gartevex.cloak.databinding.ActivityAccountBinding;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.net.NetworkDetectorService;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.net.executors.AccountStatusExecutor;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.OpCompleteEvent;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.ui.dialogs.ProgressDialogFragment;
import com.gartevex.cloak.util.BuildUtil;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;
import com.gartevex.cloak.vpn.OpenVPNService;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AccountSettingsActivity extends CloakActivity {
    @Inject
    CloakOpsCreator mCloakOpsCreator;

    @Inject
    CloakServiceBridge mCloakServiceBridge;

    @Inject
    CloakBus mCloakBus;

    @Inject
    IntentCreator mIntentCreator;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    CloakPreferences mCloakPreferences;

    /**
     * Created by doLogOut and dismissed when a logout or newsletter result arrives; null until a
     * logout starts.
     */
    private ProgressDialogFragment mProgressDialog;

    /**
     * Ids returned by startOperation for operations in flight, compared with each OpCompleteEvent
     * in onResult; -1 before one is started. They are package-private so the Icepick state class
     * can save and restore them.
     */
    int mOpIdLogout = -1;
    int mOpIdFetchStatus = -1;
    int mOpIdUpdateNewsletter = -1;
    /** Set once a failed status fetch has been started again, so a second failure is shown. */
    boolean mFetchStatusRetried = false;

    private ActivityAccountBinding mBinding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection has to come first: analyticsTracker on the next line and every other @Inject
        // field are null until this call.
        CloakApplication.getComponent().inject(this);
        analyticsTracker.trackEvent(new ContentViewEvent(AccountSettingsActivity.class.getName()));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_account_activity);
        }

        // The binding must exist before fetchAccountStatus, which writes to its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        fetchAccountStatus();

        StringBuilder stringBuilder = new StringBuilder()
                .append("4.2.1.5.162748");
        mBinding.textViewVersion.setText(stringBuilder);
        // hide rate button on amazon device
        if (BuildUtil.isAmazonDevice()) {
            mBinding.textViewRate.setVisibility(View.GONE);
        }
    }

    /**
     * Runs for every OpCompleteEvent on the bus. The three id checks are separate ifs, so an event
     * matching none of the fields is ignored. For example, with mOpIdFetchStatus = 7, an event for
     * operation 7 updates the plan views and leaves logout and newsletter handling untouched.
     */
    protected void onResult(final OpCompleteEvent event) {
        OpResult op = event.getOpResult();

        // This branch does not check isOk, so local data is wiped and the splash screen opens
        // whether or not the logout operation succeeded.
        if (op.getOperationId() == mOpIdLogout) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            // Preferences and the Realm database are cleared before the VPN and network detector
            // are stopped and the splash screen opens.
            clearData();
            Intent killVpnIntent = new Intent(this, OpenVPNService.class);
            killVpnIntent.setAction("com.gartevex.cloak.KILL_VPN");
            startService(killVpnIntent);
            NetworkDetectorService.killService(this);
            startActivity(mIntentCreator.newSplashActivityIntent(this));
        }

        if (op.getOperationId() == mOpIdFetchStatus) {
            if (op.isOk()) {
                // Any exception while filling the views, such as Color.parseColor rejecting the
                // color string, is only logged. The steps before it have already run, so the title
                // and detail stay visible while the purchase link, message color and tint keep
                // their old state.
                try {
                    mBinding.progressBar.setVisibility(View.GONE);
                    mBinding.textViewPlanTitle.setVisibility(View.VISIBLE);

                    mBinding.textViewPlanDetail.setVisibility(View.VISIBLE);
                    mBinding.planDetailBackground.setVisibility(View.VISIBLE);
                    // An empty subtitle is still set, then hidden by the check below.
                    mBinding.textViewPlanSubtitle.setText(AccountStatusExecutor.extractStatusSubtitle(op));
                    timber.log.Timber.d(AccountStatusExecutor.extractStatusSubtitle(op));
                    if (AccountStatusExecutor.extractStatusSubtitle(op).isEmpty()) {
                        mBinding.textViewPlanSubtitle.setVisibility(View.GONE);
                    }
                    mBinding.textViewPlanTitle.setText(AccountStatusExecutor.extractStatusTitle(op));
                    mBinding.textViewPlanDetail.setText(AccountStatusExecutor.extractStatusDetail(op));
                    mBinding.textViewPlanMessage.setText(AccountStatusExecutor.extractStatusMessage(op));

                    // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for anything else.
                    int color = Color.parseColor(AccountStatusExecutor.extractStatusColor(op));
                    mBinding.textViewPurchase.setVisibility(shouldShowPurchase(op) ? View.VISIBLE : View.GONE);
                    mBinding.textViewPlanMessage.setTextColor(color);
                    // Drawable.setTint exists only from API 21, so older devices keep the
                    // background's own color.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        mBinding.planDetailBackground.getBackground().setTint(color);
                    }
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                }
            } else if (!mFetchStatusRetried) {
                // A failed fetch starts one new one and replaces the stored id, so only the newest
                // fetch's result is handled.
                mFetchStatusRetried = true;
                mOpIdFetchStatus = mCloakServiceBridge.startOperation(mCloakOpsCreator.createAccountStatusOperation());
            } else {
                // Reached when the retried fetch also fails: fetch 7 fails and starts fetch 8,
                // then fetch 8 fails here. The spinner stops and the error is cast to
                // ExecutorExceptionResMessage to show its display message.
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.textViewPlanMessage.setText(((ExecutorExceptionResMessage) op.getError()).getDisplayMessage());
            }
        }

        // The progress dialog is dismissed either way, but the toast appears only when isOk; a
        // failure shows no message.
        if (op.getOperationId() == mOpIdUpdateNewsletter) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            if (op.isOk()) {
                Toast.makeText(getApplicationContext(), R.string.msg_success_newsletter, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are set up on each resume rather than once in onCreate, so the email text is
        // re-read every time the screen returns.
        initListeners();

        // Re-read on each resume so the switch picks up any change to the preference made while
        // another screen was open.
        mBinding.switchPasscode.setChecked(mCloakPreferences.hasPasscodeEnabled());
        // On TV the switch itself cannot take focus; the passcode click handler is attached to
        // containerSwitch instead.
        if (BuildUtil.isTvOs(this)) {
            mBinding.switchPasscode.setFocusable(false);
        }
    }

    private boolean shouldShowPurchase(OpResult op) {
        // True only when the status reports passes and the device is neither a TV nor an Amazon
        // device. For example, an account with passes shows the link on a phone and hides it on a
        // TV.
        return AccountStatusExecutor.extractHasPasses(op) && !BuildUtil.isTvOs(this) && !BuildUtil.isAmazonDevice();
    }

    private void fetchAccountStatus() {
        // The id is stored so onResult can recognize this fetch. The title is made invisible,
        // keeping its space, while the detail is removed until the result arrives.
        mOpIdFetchStatus = mCloakServiceBridge.startOperation(mCloakOpsCreator.createAccountStatusOperation());
        mBinding.textViewPlanMessage.setText(R.string.msg_generic_loading);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.textViewPlanTitle.setVisibility(View.INVISIBLE);
        mBinding.textViewPlanDetail.setVisibility(View.GONE);
    }

    private void initListeners() {
        try {
            // A failure reading the stored email is only logged, so the listeners below are still
            // registered.
            mBinding.textViewAccountEmail.setText(mCloakPreferences.getUserEmail());
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
        // onResult receives completion events through this subscription, which is held in
        // activityDisposables with the click subscriptions.
        activityDisposables.add(mCloakBus.register(OpCompleteEvent.class, this::onResult));

        // throttleFirst passes the first click and drops any others inside the window, so two taps
        // 300 ms apart open the pricing page once. The catch covers devices with no app for
        // ACTION_VIEW on the URL.
        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.textViewPurchase)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    try {
                        Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW);
                        openBrowserIntent.setData(Uri.parse(getString(R.string.url_plan_pricing)));
                        startActivity(openBrowserIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, R.string.error_no_web_browsers, Toast.LENGTH_LONG).show();
                    }
                }));

        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.textViewMoreSettings)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    startActivity(mIntentCreator.newMoreAccoutnSettingsActivityIntent(this));
                }));

        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.textViewSupport)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // intentionally does nothing
                }));

        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.containerAccountEmail)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    startActivity(new Intent(this, ChangeEmailActivity.class));
                }));

        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.textViewModifyPassword)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    startActivity(new Intent(this, ModifyPasswordActivity.class));
                }));

        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.containerSwitch)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    onPasscodeClick();
                }));

        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.textViewSupport)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    startActivity(mIntentCreator.newSupportActivityIntent(this));
                }));

        // getAppRatingIntent falls back to an https link, so ActivityNotFoundException here means
        // no store app and no browser took either intent.
        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.textViewRate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    try {
                        startActivity(getAppRatingIntent());
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, R.string.error_no_web_browsers, Toast.LENGTH_LONG).show();
                    }
                }));

        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.textViewLogout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    doLogOut();
                }));

        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.textViewPrivacyPolicy)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    try {
                        Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW);
                        openBrowserIntent.setData(Uri.parse(getString(R.string.url_privacy_policy)));
                        startActivity(openBrowserIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, R.string.error_no_web_browsers, Toast.LENGTH_LONG).show();
                    }
                }));

        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.textViewTermsOfService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    try {
                        Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW);
                        openBrowserIntent.setData(Uri.parse(getString(R.string.url_terms_of_service)));
                        startActivity(openBrowserIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, R.string.error_no_web_browsers, Toast.LENGTH_LONG).show();
                    }
                }));

        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(mBinding.textViewExportPolicy)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    try {
                        Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW);
                        openBrowserIntent.setData(Uri.parse(getString(R.string.url_export_policy)));
                        startActivity(openBrowserIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, R.string.error_no_web_browsers, Toast.LENGTH_LONG).show();
                    }
                }));
    }

    private void onPasscodeClick() {
        startActivity(mIntentCreator.newPasscodeSettingsActivity(this));
    }

    private void doLogOut() {
        // The id is stored before the dialog shows; onResult dismisses the dialog and finishes the
        // logout when this id completes. The auto-secure service is stopped at once, not after the
        // result.
        mOpIdLogout = mCloakServiceBridge.startOperation(mCloakOpsCreator.createLogOutOperation());
        mProgressDialog = ProgressDialogFragment.newInstance();
        mProgressDialog.show(getFragmentManager(), ProgressDialogFragment.TAG);
        AutoSecureService.Companion.stopService(this);
    }

    private void clearData() {
        // Preferences are cleared first, so they are gone even if deleting Realm fails.
        mCloakPreferences.clear();

        try {
            // Realm.deleteRealm throws IllegalStateException while instances of the file are still
            // open, so this instance is closed before the delete.
            Realm realm = Realm.getDefaultInstance();
            realm.close();
            Realm.deleteRealm(realm.getConfiguration());
        } catch (IllegalStateException e) {
            // The failure is only logged, and logout carries on.
            timber.log.Timber.e("Error deleting Realm");
        }
    }

    public Intent getAppRatingIntent() {
        String appPackageName = getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : list) {
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activityInfo = info.activityInfo;
                ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                // These flags launch the store activity in its own task instead of on top of this
                // app's back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                return intent;
            }
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
    }

}
