/*
 * Lets the user manage the trusted Wi-Fi list. AddNetworkAdapter shows trusted and untrusted SSIDs
 * and calls back here to move one between them. The bound click listener opens
 * AddTrustedNetworkDialogFragment, whose listener interface includes onNewNetwork. Each change
 * updates CloakPreferences, records a "trusted-ssids" add or del operation through RealmUtils, and
 * then refreshes the adapter. The Realm instance used for those records is opened in onCreate and
 * closed in onDestroy.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.database.RealmUtils;
import com.gartevex.cloak.databinding.ActivityAddNetworkBinding;
import com.gartevex.cloak.mvvm.viewmodels.SingleClickListener;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.ui.adapters.network.AddNetworkAdapter;
import com.gartevex.cloak.ui.dialogs.AddTrustedNetworkDialogFragment;
import com.gartevex.cloak.util.CloakPreferences;

import io.realm.Realm;

import javax.inject.Inject;

public class AddNetworkActivity extends CloakActivity implements AddNetworkAdapter.NetworkAdapterListener,
        AddTrustedNetworkDialogFragment.AddTrustedNetworkListener {

    /**
     * saveOperation passes this to RealmUtils, so it must be open when a callback runs.
     */
    Realm realm;

    @Inject
    CloakPreferences cloakPreferences;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    Queries mQueries;

    private AddNetworkAdapter adapter;

    /**
     * Declared before onClickListener because field initializers run in order, so the listener
     * receives this non-null instance when the activity is constructed.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CloakApplication.getComponent().inject(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_add_network_preferences_activity);
        }

        // The adapter is created before binding so it can be set on the RecyclerView and asked for
        // its divider decorator.
        adapter = new AddNetworkAdapter(this, cloakPreferences, getApplicationContext());

        ActivityAddNetworkBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_add_network);
        binding.setClickListener(onClickListener);
        binding.recyclerView.setAdapter(adapter);
        binding.setDividerDecorator(adapter.getItemDecorator());

        realm = Realm.getDefaultInstance();
        analyticsTracker.trackEvent(new ContentViewEvent(AddNetworkActivity.class.getName()));
    }

    @Override
    protected void onDestroy() {
        if (realm != null) {
            realm.close();
            realm = null;
        }
        super.onDestroy();
    }

    private void saveOperation(String op, String type, String data) {
        RealmUtils.savePreferenceOperation(realm, mQueries, op, type, data);
    }

    @Override
    public void onRemoveTrustedNetwork(int trustedNetworkPosition) {
        // The SSID is taken from the trusted list at the given position before updateOnRemove is
        // called with that same position.
        String ssid = adapter.getTrustedWifiList().get(trustedNetworkPosition);
        cloakPreferences.removeTrustedNetwork(ssid);
        saveOperation("trusted-ssids", "del", ssid);
        adapter.updateOnRemove(trustedNetworkPosition, this);
    }

    @Override
    public void onAddTrustedNetwork(int noTrustedNetworkPosition) {
        String ssid = adapter.getNoTrustedWifiList().get(noTrustedNetworkPosition);
        cloakPreferences.addTrustedNetwork(ssid);
        saveOperation("trusted-ssids", "add", ssid);
        adapter.updateOnAdd(noTrustedNetworkPosition, this);
    }

    @Override
    public void onNewNetwork(String ssid) {
        // An already trusted SSID returns early, so a duplicate records no second add operation.
        boolean isTrusted = cloakPreferences.isTrustedNetwork(ssid);
        if (isTrusted) {
            return;
        }
        cloakPreferences.addTrustedNetwork(ssid);
        saveOperation("trusted-ssids", "add", ssid);
        // -1 is passed because this SSID came from the dialog, not from a row of the untrusted
        // list.
        adapter.updateOnAdd(-1, this);
    }

    /**
     * Assigned when the activity is constructed, before onCreate binds it to the layout.
     */
    public SingleClickListener onClickListener = new SingleClickListener(disposables) {
        @Override
        public void onClicked(View view) {
            AddTrustedNetworkDialogFragment.newInstance().show(AddNetworkActivity.this.getFragmentManager(),
                    "com.gartevex.cloak.ui.dialogs.AddTrustedNetworkDialogFragment");
        }
    };
}
