/*
 * Shows the network preferences screen: a RecyclerView driven by NetworkSettingsAdapter, whose
 * callbacks (and the delete-network dialog's callback) land in this activity. Each handler writes
 * the new value to CloakPreferences. Most handlers also record a key/operation/value triple
 * through RealmUtils, using the Realm instance this activity opens in onCreate and closes in
 * onDestroy. The adapter is built on the first onResume and refreshed on later ones, so changes
 * made on other screens show up when the user returns. Dependencies are injected at the start of
 * onCreate, before any of them is used.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallazo.alretia.implementation.output.ExternalAlreTiaOutputLocator;
import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureService;
import com.gartevex.cloak.app.presentation.util.SchedulerProvider;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.database.RealmUtils;
import com.gartevex.cloak.databinding.ActivityNetworkSettingsBinding;
import com.gartevex.cloak.presentation.utlis.PermissionUtils;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.ui.adapters.NetworkSettingsAdapter;
import com.gartevex.cloak.ui.dialogs.DeleteNetworkDialogFragment;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

public class NetworkSettingsActivity extends CloakActivity
        implements DeleteNetworkDialogFragment.DeleteNetworkDialogFragmentListener,
        NetworkSettingsAdapter.NetworkSettingsAdapterListener {

    @Inject CloakPreferences mCloakPrefs;
    @Inject IntentCreator intentCreator;
    @Inject Queries mQueries;
    @Inject AnalyticsTracker analyticsTracker;
    @Inject ExternalAlreTiaOutputLocator alreTiaOutputLocator;
    @Inject SchedulerProvider schedulerProvider;

    private NetworkSettingsAdapter adapter;
    /**
     * Opened in onCreate and closed and nulled in onDestroy; saveOperation passes it to
     * RealmUtils, so it is only valid between those two callbacks.
     */
    private Realm realm;
    private ActivityNetworkSettingsBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before analyticsTracker is used below and before any callback touches the
        // injected fields.
        CloakApplication.getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_network_preferences_activity);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_settings);
        binding.listView.setLayoutManager(layoutManager);
        realm = Realm.getDefaultInstance();

        /* Tracking Screen View */
        ContentViewEvent mContentViewEvent = new ContentViewEvent(NetworkSettingsActivity.class.getName());
        analyticsTracker.trackEvent(mContentViewEvent);
    }

    @Override protected void onResume() {
        super.onResume();

        // The first resume creates the adapter. Later resumes only call update, which refreshes
        // the list, for example after a network was added on the screen opened by onAddNewNetwork.
        if (adapter == null) {
            adapter = new NetworkSettingsAdapter(this, mCloakPrefs);
            binding.listView.setAdapter(adapter);
        } else {
            adapter.update();
        }
    }

    @Override protected void onDestroy() {
        if (realm != null) {
            realm.close();
            // Nulling the field keeps the Realm from being closed twice.
            realm = null;
        }
        super.onDestroy();
    }

    @Override public void onTrustedCellularChanged(boolean isChecked) {
        mCloakPrefs.saveIsCellularTrusted(isChecked);
        // Records the change as a triple, for example ("trust-cellular-networks", "set", "true")
        // when the box is checked.
        saveOperation("trust-cellular-networks", "set", String.valueOf(isChecked));
    }

    @Override public void onAutosecureChange(boolean isChecked) {
        mCloakPrefs.saveIsAutosecured(isChecked);
        saveOperation("autoconnect-on-untrusted", "set", String.valueOf(isChecked));
        if (isChecked) {
            // When the permission check returns false, the wizard is started, but the service
            // below is still started in the same call.
            if (!PermissionUtils.Companion.isLocationPermissionNecessaryAndGranted(this)) {
                startActivity(intentCreator.newLocationPermissionWizardActivityIntent(this));
            }
            AutoSecureService.Companion.startService(this);
        } else {
            AutoSecureService.Companion.stopService(this);
        }
    }

    @Override public void onAutosecureNotificationChanger(boolean isChecked) {
        // This setting is only stored in preferences; no operation is recorded for it.
        mCloakPrefs.saveIsAutosecuredNotificationEnabled(isChecked);
    }

    @Override public void onAddNewNetwork() {
        startActivity(intentCreator.newAddNetworkActivity(this));
    }

    @Override public void onFilterAppsSelected() {
        // A non-empty local set is first handed to whiteListInput on the io scheduler. The local
        // set is then cleared and the filter screen opened on the ui scheduler, whether the save
        // succeeds or fails. The subscription lives in activityDisposables. An empty set opens the
        // screen directly.
        if (!mCloakPrefs.getWhitelistedApps().isEmpty()) {
            activityDisposables.add(alreTiaOutputLocator.whiteListInput.saveWhiteList(new ArrayList<>(mCloakPrefs.getWhitelistedApps()))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(() -> {
                        mCloakPrefs.setWhitelistedApps(new HashSet<>());
                        startActivity(intentCreator.newFilterApplication(this));
                    }, throwable -> {
                        timber.log.Timber.e(throwable);
                        mCloakPrefs.setWhitelistedApps(new HashSet<>());
                        startActivity(intentCreator.newFilterApplication(this));
                    }));
        } else {
            startActivity(intentCreator.newFilterApplication(this));
        }
    }

    @Override public void onDeleteNetwork(String networkName) {
        // The order matters: remove the network, then refresh the adapter so the row disappears,
        // then record a "del" operation carrying the network name.
        mCloakPrefs.removeTrustedNetwork(networkName);
        adapter.update();
        saveOperation("trusted-ssids", "del", networkName);
    }

    /**
     * All recorded operations go through this method, which uses the activity's Realm and Queries.
     */
    private void saveOperation(String key, String op, String value) {
        RealmUtils.savePreferenceOperation(realm, mQueries, key, op, value);
    }
}
