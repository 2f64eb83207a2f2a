/*
 * Shows the additional account settings screen through a data-bound MoreSettingsViewModel and
 * passes the resume and stop lifecycle calls on to it.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityMoreSettingsBinding;
import com.gartevex.cloak.mvvm.viewmodels.MoreSettingsViewModel;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;

import javax.inject.Inject;

public class MoreAccountSettingsActivity extends CloakActivity {
    @Inject
    AnalyticsTracker analyticsTracker;

    ActivityMoreSettingsBinding binding;
    MoreSettingsViewModel moreSettingsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills analyticsTracker, which the last line of onCreate uses.
        CloakApplication.getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_activity_more_settings);
        }

        // The view model is created before the binding so it can be attached right after
        // setContentView.
        moreSettingsViewModel = new MoreSettingsViewModel(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_settings);
        binding.setAccountSettingsVm(moreSettingsViewModel);

        analyticsTracker.trackEvent(new ContentViewEvent(MoreAccountSettingsActivity.class.getName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super so the activity is already resumed; the matching onStop call comes
        // before super.onStop.
        moreSettingsViewModel.onResume();
    }

    @Override
    protected void onStop() {
        moreSettingsViewModel.onStop();
        super.onStop();
    }
}
