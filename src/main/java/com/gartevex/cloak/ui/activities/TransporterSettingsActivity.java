/*
 * Injects its dependencies, builds a TransporterSettingsViewModel, and binds both the view model
 * and the activity itself to the layout. The view model calls back through SearchChangeListener.
 * Each onResume re-reads the view model's values and starts a target refresh on the io scheduler.
 * When that refresh succeeds, it posts TRANSPORTER_UPDATED_EVENT on the bus. Search text goes out
 * on the same bus as TRANSPORTER_SEARCH_INPUT events, while the menu and back presses are handed
 * to the view model.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.databinding.ActivityTransporterSettingsBinding;
import com.gartevex.cloak.mvvm.viewmodels.SearchChangeListener;
import com.gartevex.cloak.mvvm.viewmodels.TransporterSettingsViewModel;
import com.gartevex.cloak.net.executors.TargetsUpdaterExecutor;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.TransporterUpdateEvent;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.util.CloakPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The server picker: public (continent, country, city), private and favourite targets in tabs, and
 * a search over them. The lists are refreshed from the server each time the screen shows.
 */
public class TransporterSettingsActivity extends CloakActivity implements SearchChangeListener {

    @Inject
    CloakPreferences cloakPreferences;

    @Inject
    Queries queries;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    CloakBus cloakBus;

    @Inject
    TargetsUpdaterExecutor targetsUpdaterExecutor;

    private TransporterSettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the view model is built, since its constructor takes cloakPreferences
        // and cloakBus, which are null until injection.
        CloakApplication.getComponent().inject(this);

        viewModel = new TransporterSettingsViewModel(cloakPreferences, this, cloakBus);
        ActivityTransporterSettingsBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_transporter_settings);
        setSupportActionBar(binding.toolbar);
        binding.setPagerBinder(this);
        binding.setTransporterViewModel(viewModel);
        analyticsTracker.trackEvent(new ContentViewEvent(TransporterSettingsActivity.class.getName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.updateValues();
        // A new refresh starts on every resume; a failure is only logged and posts no event, so
        // listeners hear nothing that time.
        activityDisposables.add(targetsUpdaterExecutor.executeTargetUpdateAsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> cloakBus.post(new TransporterUpdateEvent("TRANSPORTER_UPDATED_EVENT")),
                        throwable -> Timber.e(throwable, "Couldn't refresh the targets")));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item is handled here; any other item falls through to the superclass.
        if (item.getItemId() == R.id.action_filter_search) {
            viewModel.onMenuSearchSelected();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When hideSearchBar returns false, the press is consumed and the activity stays open.
        if (viewModel.hideSearchBar()) {
            super.onBackPressed();
        }
    }

    /**
     * Leaving search mode takes the search list off the public tab again.
     */
    @Override
    public void searchModeChangeListener(boolean isOpen) {
        // The decision reads the view model's isOnSearchMode flag, not the isOpen argument; when
        // the flag is off, the top back-stack entry is popped.
        if (!viewModel.isOnSearchMode.get()) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void queryChange(String query) {
        // Posted on each query change with the text as the message, so subscribers tell it apart
        // from update events by its type.
        cloakBus.post(new TransporterUpdateEvent("TRANSPORTER_SEARCH_INPUT", query));
    }
}
