/*
 * Presents a screen with free-trial and login buttons backed by an EntryViewModel, and starts its
 * animation once the layout is bound. onCreate injects dependencies, binds the view model and logs
 * a content view; onResume then attaches the click listeners, whose subscriptions go into
 * activityDisposables. Each click is logged as an analytics event before the view model acts on
 * it.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding3.view.RxView;
import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityEngagementBinding;
import com.gartevex.cloak.mvvm.viewmodels.EntryViewModel;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.tracking.events.SimpleClickEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EngagementActivity extends CloakActivity {
  private ActivityEngagementBinding binding;
  private EntryViewModel entryViewModel;
  @Inject AnalyticsTracker analyticsTracker;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CloakApplication.getComponent().inject(this);

    entryViewModel = new EntryViewModel(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_engagement);
    binding.setEntryVM(entryViewModel);
    // Runs after setEntryVM, so the binding already holds the view model when the animation
    // starts.
    entryViewModel.startAnimation();

    analyticsTracker.trackEvent(new ContentViewEvent(EngagementActivity.class.getName()));
  }

  @Override protected void onResume() {
    super.onResume();
    initListeners();
  }

  private void initListeners() {
    // throttleFirst passes the first click and drops any others for the next 2000 ms: taps at 0 ms
    // and 1500 ms give one handler run, and a tap at 2100 ms gives a second.
    activityDisposables.add(RxView.clicks(binding.buttonFreeTrial)
        .throttleFirst(2000, TimeUnit.MILLISECONDS)
        .subscribe(o -> {
          analyticsTracker.trackEvent(new SimpleClickEvent("click_free_trial"));
          entryViewModel.onFreeTrialClick();
        }));
    activityDisposables.add(RxView.clicks(binding.buttonLogin)
        .throttleFirst(2000, TimeUnit.MILLISECONDS)
        .subscribe(o -> {
          analyticsTracker.trackEvent(new SimpleClickEvent("click_login"));
          entryViewModel.onLoginClick();
        }));
  }
}
