/*
 * Shows a screen that lists languages in a vertical RecyclerView and logs a content-view event
 * when it is created. Injection happens right after super.onCreate, so analyticsTracker is set
 * before the event is tracked at the end of onCreate.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityChangeLanguageBinding;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.ui.adapters.ChangeLanguageAdapter;

import javax.inject.Inject;

public class ChangeLanguageActivity extends CloakActivity {
  ActivityChangeLanguageBinding binding;
  @Inject AnalyticsTracker analyticsTracker;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before analyticsTracker is used below; until this call the field is null.
    CloakApplication.getComponent().inject(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.title_activity_more_settings);
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_change_language);
    binding.recyclerView.setLayoutManager(layoutManager);
    // The adapter receives this activity and the activity's own activityDisposables container
    // rather than one of its own.
    binding.recyclerView.setAdapter(new ChangeLanguageAdapter(this, activityDisposables));

    analyticsTracker.trackEvent(new ContentViewEvent(ChangeLanguageActivity.class.getName()));
  }
}
