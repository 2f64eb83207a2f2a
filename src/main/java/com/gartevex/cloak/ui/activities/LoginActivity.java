/*
 * Shows the login form and leaves the login itself to LoginViewModel. The menu send item and the
 * keyboard Done action on the password field both call its onAccept. On each resume the view
 * model's subscriptions are attached to the base class's activityDisposables and the editor
 * listener is set again.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityLoginBinding;
import com.gartevex.cloak.mvvm.viewmodels.LoginViewModel;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.util.ThemeUtils;

import javax.inject.Inject;

public class LoginActivity extends CloakActivity {

    @Inject AnalyticsTracker analyticsTracker;
    private ActivityLoginBinding binding;
    private LoginViewModel loginVm;

    private void initListeners() {
        binding.etextPassword.setOnEditorActionListener(
                (view, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Returning false below leaves the Done action unconsumed, so the
                        // keyboard's default handling still runs.
                        loginVm.onAccept();
                    }
                    return false;
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CloakApplication.getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_login);
        }
        // The view model must exist before the layout is bound, because the binding receives it on
        // the next lines.
        loginVm = new LoginViewModel(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLoginVm(loginVm);

        ThemeUtils.showKeyboard(this);
        analyticsTracker.trackEvent(new ContentViewEvent(LoginActivity.class.getName()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuSend) {
            loginVm.onAccept();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // activityDisposables belongs to CloakActivity, so subscriptions made here end whenever
        // the base class disposes that container.
        loginVm.initSubscriptions(activityDisposables);
        initListeners();
    }
}
