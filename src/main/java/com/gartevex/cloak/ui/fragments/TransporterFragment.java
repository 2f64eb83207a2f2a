/*
 * Shows a list of transporters in a RecyclerView, choosing one adapter from the type number in the
 * arguments and keeping it in step with bus events. onCreate injects dependencies. onCreateView
 * subscribes to TransporterUpdateEvent, opens a Realm once, inflates the binding and builds the
 * adapter, handing it the bus, fragment manager, disposables, Realm, queries and preferences.
 * dataSetChanged routes bus events to the adapter, and onDestroy disposes the subscription and
 * closes the Realm. Because the instance is retained, the Realm and subscription outlive view
 * recreation, while the adapter is rebuilt each time.
 */
package com.gartevex.cloak.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.databinding.FragmentPublicTransporterBinding;
import com.gartevex.cloak.model.network.Network;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.TransporterUpdateEvent;
import com.gartevex.cloak.ui.adapters.BaseTransporterAdapter;
import com.gartevex.cloak.ui.adapters.transporter.CityTransporterAdapter;
import com.gartevex.cloak.ui.adapters.transporter.ContinentsTransporterAdapter;
import com.gartevex.cloak.ui.adapters.transporter.CountryTransporterAdapter;
import com.gartevex.cloak.ui.adapters.transporter.FavoriteTransporterAdapter;
import com.gartevex.cloak.ui.adapters.transporter.PrivateTransporterAdapter;
import com.gartevex.cloak.ui.adapters.transporter.PrivateTransporterSingleNetworkAdapter;
import com.gartevex.cloak.ui.adapters.transporter.SearchTransporterAdapter;
import com.gartevex.cloak.util.BuildUtil;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import io.reactivex.disposables.CompositeDisposable;

import io.realm.Realm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

public class TransporterFragment extends Fragment {

  /**
   * Type numbers are read back from the ADAPTER_TYPE argument, and each one picks a branch of the
   * switch in onCreateView. A number outside 0..5 matches no case and leaves the new recycler
   * without an adapter.
   */
  public static final int TYPE_PUBLIC = 0;
  public static final int TYPE_PRIVATE = 1;
  public static final int TYPE_FAVORITES = 2;

  public static final int TYPE_COUNTRY = 3;
  public static final int TYPE_CITY = 4;
  public static final int TYPE_SEARCH = 5;

  private static final String ADAPTER_TYPE = "com.gartevex.cloak.ui.fragments.TransporterFragment.ADAPTER_TYPE";
  private static final String TRANSPORTER_PLACE = "com.gartevex.cloak.ui.fragments.TransporterFragment.TRANSPORTER_PLACE";

  @Inject CloakBus cloakBus;
  @Inject Queries queries;
  @Inject IntentCreator intentCreator;
  @Inject CloakPreferences cloakPreferences;

  private Realm realm;
  private CompositeDisposable disposables;
  private FragmentPublicTransporterBinding binding;
  private BaseTransporterAdapter adapter;

  int adapterType;

  /**
   * type is one of the TYPE_ numbers, and city may be null. For TYPE_COUNTRY and TYPE_CITY it is
   * the place passed to the adapter. For TYPE_PRIVATE, a non-null value is passed in the network
   * id's position, so a single network is shown.
   */
  public static TransporterFragment newInstance(int type, String city) {
    TransporterFragment transporterFragment = new TransporterFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(ADAPTER_TYPE, type);
    bundle.putString(TRANSPORTER_PLACE, city);
    transporterFragment.setArguments(bundle);
    return transporterFragment;
  }

  /**
   * It is kept only in source and declares no members, so it adds no compile-time check.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface TransporterType {
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
    // The @Inject fields must be set here, before onCreateView reads them.
    CloakApplication.getComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

    // This runs on each view creation. A retained instance keeps its non-empty disposables, so the
    // bus registration is not duplicated. It runs before any adapter is built, so adapters receive
    // a non-null container.
    initSubscriptions();
    // The Realm is opened at most once per instance and kept over view recreation; onDestroy
    // closes it.
    if (realm == null) {
      realm = Realm.getDefaultInstance();
    }
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_public_transporter, container, false);
    // Missing arguments fall back to the public list. Every other branch below reads the arguments
    // and needs them.
    if (getArguments() == null) {
      adapterType = TYPE_PUBLIC;
    } else {
      adapterType = getArguments().getInt(ADAPTER_TYPE);
    }

    boolean isTV = getContext() != null && BuildUtil.isTvOs(getContext());
    Resources resources = getContext().getResources();
    switch (adapterType) {
      case TYPE_PUBLIC:
        adapter = new ContinentsTransporterAdapter(cloakBus, getFragmentManager(), disposables, realm, queries, cloakPreferences, isTV, resources);
        binding.transporterRecycler.setAdapter(adapter);
        break;

      case TYPE_PRIVATE:
        // A given place selects that one network directly, without querying.
        if (getArguments().getString(TRANSPORTER_PLACE) != null) {
          adapter = new PrivateTransporterSingleNetworkAdapter(cloakBus, getFragmentManager(), disposables, realm, queries, cloakPreferences,
              getArguments().getString(TRANSPORTER_PLACE), isTV, resources);
        } else {
          List<Network> networks = queries.getPrivateNetworks(realm);
          // More than one private network shows the grouped adapter. One or fewer uses the first
          // network's id, so the query must return at least one.
          if (networks.size() > 1) {
            adapter = new PrivateTransporterAdapter(cloakBus, getFragmentManager(), disposables, realm, queries, cloakPreferences, networks, isTV, resources);
          } else {
            adapter = new PrivateTransporterSingleNetworkAdapter(cloakBus, getFragmentManager(), disposables, realm, queries, cloakPreferences,
                networks.get(0).getNetworkId(), isTV, resources);
          }
        }
        binding.transporterRecycler.setAdapter(adapter);
        break;
      case TYPE_FAVORITES:
        adapter = new FavoriteTransporterAdapter(cloakBus, getFragmentManager(), disposables, realm, queries, cloakPreferences, isTV, resources);
        binding.transporterRecycler.setAdapter(adapter);
        break;
      case TYPE_COUNTRY:
        adapter = new CountryTransporterAdapter(cloakBus, getFragmentManager(), disposables, realm, queries, cloakPreferences,
            getArguments().getString(TRANSPORTER_PLACE),isTV, resources);
        binding.transporterRecycler.setAdapter(adapter);
        break;
      case TYPE_CITY:
        adapter = new CityTransporterAdapter(cloakBus, getFragmentManager(), disposables, realm, queries, cloakPreferences,
            getArguments().getString(TRANSPORTER_PLACE), isTV, resources);
        binding.transporterRecycler.setAdapter(adapter);
        break;
      case TYPE_SEARCH:
        adapter = new SearchTransporterAdapter(cloakBus, getFragmentManager(), disposables, realm, queries, cloakPreferences, isTV, resources);
        binding.transporterRecycler.setAdapter(adapter);
        break;
    }

    return binding.getRoot();
  }

  @Override public void onDestroy() {
    removeSubscriptions();
    if (realm != null) {
      realm.close();
    }
    super.onDestroy();
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Only the favorites list refreshes here, on every hint change, visible or not. Other types
    // wait for bus events.
    if (adapterType == TYPE_FAVORITES) {
      adapter.notifyDataSetChanged();
    }
  }

  private void initSubscriptions() {
    // An empty or missing composite means nothing is registered yet, as on first creation or after
    // removeSubscriptions set it to null.
    if (disposables == null || disposables.size() == 0) {
      disposables = new CompositeDisposable();
      disposables.add(cloakBus.register(TransporterUpdateEvent.class, this::dataSetChanged));
    }
  }

  private void removeSubscriptions() {
    if (disposables != null) {
      // Disposing ends the bus registration, and nulling lets a later initSubscriptions start
      // over.
      disposables.dispose();
      disposables = null;
    }
  }

  /**
   * Routes by the event's type string, and unknown strings are ignored. A favorite change passes
   * the event message to the adapter, while updates and search input both ask it to reload its
   * items.
   */
  private void dataSetChanged(TransporterUpdateEvent event) {
    switch (event.getType()) {
      case "FAVORITE_CHANGE":
        adapter.updateFavorite(event.getMessage());
        break;
      case "TRANSPORTER_UPDATED_EVENT":
        adapter.updateItems();
        break;
      case "TRANSPORTER_SEARCH_INPUT":
        adapter.updateItems();
        break;
    }
  }
}
