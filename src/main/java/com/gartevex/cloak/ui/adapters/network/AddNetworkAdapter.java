package com.gartevex.cloak.ui.adapters.network;

import android.content.Context;
import android.graphics.Rect;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ItemAddRemoveNetworkBinding;
import com.gartevex.cloak.databinding.ItemHeaderNetworkBinding;
import com.gartevex.cloak.ui.adapters.SingleItemClickListener;
import com.gartevex.cloak.util.CloakPreferences;

import com.f2prateek.rx.preferences2.Preference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows one flat list in four parts: a header at 0, untrusted SSIDs at 1..n, a second header at
 * n+1, and trusted SSIDs from n+2, where n is noTrustedWifiList.size(). With 3 untrusted and 2
 * trusted SSIDs the count is 7, and the trusted rows sit at 5 and 6.
 */
public class AddNetworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SingleItemClickListener {

    /**
     * These values double as view types. Both headers share one layout and both item types share
     * another, as chosen in onCreateViewHolder.
     */
    public final static int WIFI_ADD_TRUSTED_HEADER_TYPE = 0,
                            WIFI_ADD_TRUSTED_NETWORK_TYPE = 1,
                            WIFI_REMOVE_TRUSTED_HEADER_TYPE = 2,
                            WIFI_REMOVE_TRUSTED_NETWORK_TYPE = 3;

    private List<String> trustedWifiList;
    private List<String> noTrustedWifiList;
    public final NetworkAdapterListener listener;
    private final NetworkDividerDecoration itemDecorator;
    public CloakPreferences cloakPreferences;

    public AddNetworkAdapter(NetworkAdapterListener listener, CloakPreferences preferences, Context context) {
        super();
        this.listener = listener;
        this.cloakPreferences = preferences;
        setInitialList(context);
        itemDecorator = new NetworkDividerDecoration(context, 1);

    }

    /**
     * Always returns a non-null list, which is empty when the Wi-Fi service or its configured list
     * is unavailable.
     */
    private List<WifiConfiguration> getSavedNetworks(Context context) {
        WifiManager wifiManager = (WifiManager)context.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> networks = new ArrayList<>();
        if (wifiManager != null && wifiManager.getConfiguredNetworks() != null) {
            networks.addAll(wifiManager.getConfiguredNetworks());
        }
        return networks;
    }

    /**
     * Function to set the initial list of item containing the updated list of
     * configured WI-FI networks
     */
    private void setInitialList(Context context) {
        // Both lists are rebuilt from scratch here. Trusted entries come straight from the stored
        // preference, even ones with no saved network behind them.
        Preference trustedWifiSsidPreference = cloakPreferences.getTrustedNetworksPreference();

        noTrustedWifiList = new ArrayList<>(); //List to store all the configured SSID but not in trusted network list
        //get the list of saved wifi networks
        List<WifiConfiguration> configurations = getSavedNetworks(context);
        Set<String> addedNoTrustedWifi = new HashSet<>(); //Temp variable to avoid duplicates

        //SSID without the surrounding quotes
        String trustedSSIDString;

        if (configurations != null) {
            for (int i = 0; i < configurations.size(); i++) {
                // Add only the SSID which are NOT in the trusted WI-FI network list
                String networkSSIDString = configurations.get(i).SSID;

                // Get the SSID of network by striping the additional quote chars
                trustedSSIDString = networkSSIDString.substring(1, networkSSIDString.length() - 1);

                // To remove duplicate SSID list and to not add already trusted networks
                if (!((Set) trustedWifiSsidPreference.get()).contains(trustedSSIDString)
                        && !addedNoTrustedWifi.contains(trustedSSIDString)) {
                    //Add the SSID which was not added before
                    noTrustedWifiList.add(trustedSSIDString);
                    addedNoTrustedWifi.add(trustedSSIDString);
                }
            }

            // This is a new list, so reordering it in the update methods leaves the preference's
            // own set untouched.
            trustedWifiList = new ArrayList<>((Collection) trustedWifiSsidPreference.get());

            //Sort the list for display
            Collections.sort(noTrustedWifiList,String.CASE_INSENSITIVE_ORDER);
            Collections.sort(trustedWifiList,String.CASE_INSENSITIVE_ORDER);
        }
    }

    public int getItemCount() {
        //+2 for 2 headers separately each for add / remove trusted networks
        return noTrustedWifiList.size() + trustedWifiList.size() + 2;
    }

    public NetworkDividerDecoration getItemDecorator() {
        return itemDecorator;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 ) {    // Add trusted network header
            return WIFI_ADD_TRUSTED_HEADER_TYPE;
        }
        if (position > 0 && position < noTrustedWifiList.size() + 1) {   // Add trusted network item, +1 for index
            return WIFI_ADD_TRUSTED_NETWORK_TYPE;
        }

        if (position == noTrustedWifiList.size() + 1) {    // Remove trusted network header, +1 for index
            return WIFI_REMOVE_TRUSTED_HEADER_TYPE;
        }

        //Return position > all the above conditions
        //noTrustedWifiList.size + 1 to cover header of both add and remove items
        return WIFI_REMOVE_TRUSTED_NETWORK_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //Get the item view type and bind the item to respective view holder type
        switch (getItemViewType(position)) {
            // Each header gets show=false exactly when the section below it has no rows.
            case WIFI_ADD_TRUSTED_HEADER_TYPE:
                //Binding of title and custom text view decoration for both headers
                AddNetworkHeaderHolder addHeaderHolder = (AddNetworkHeaderHolder) holder;

                //Check for untrusted network list empty
                if (noTrustedWifiList.size() == 0) {
                    addHeaderHolder.bind(R.string.title_add_trusted_networks_ssid, false);
                } else {
                    addHeaderHolder.bind(R.string.title_add_trusted_networks_ssid, true);
                }
            break;

            case WIFI_ADD_TRUSTED_NETWORK_TYPE:
                AddNetworkItemHolder addTrustedNetworkHolder = (AddNetworkItemHolder) holder;
                addTrustedNetworkHolder.bind(noTrustedWifiList.get(position - 1), R.drawable.ic_add_blue_18dp); //-1 for header count
                break;

            case WIFI_REMOVE_TRUSTED_HEADER_TYPE:
                AddNetworkHeaderHolder removeHeaderHolder = (AddNetworkHeaderHolder) holder;

                //Check for trusted network list empty
                if (trustedWifiList.size() == 0) {
                    removeHeaderHolder.bind(R.string.title_removed_trusted_networks_ssid, false);
                } else {
                    removeHeaderHolder.bind(R.string.title_removed_trusted_networks_ssid, true);
                }
                break;

            case WIFI_REMOVE_TRUSTED_NETWORK_TYPE:
                // The index skips the n untrusted rows and both headers. With n = 3, position 5
                // maps to trusted index 0.
                AddNetworkItemHolder removeTrustedNetworkHolder = (AddNetworkItemHolder) holder;
                //Getting the trusted network item list index
                int index = position - noTrustedWifiList.size() - 2; //noTrustedWifiList header + trustedWifiList header
                removeTrustedNetworkHolder.
                        bind(trustedWifiList.get(index), R.drawable.ic_info_outline_accent_18dp);
                break;
        }
    }

    /**
     * Turns the adapter position into an index within the tapped section. Only item rows reach
     * here, because header holders are built without a click listener.
     */
    @Override
    public void onClick(int position) {
        boolean addNetwork = false;
        int itemPosition = getItemViewType(position) == WIFI_ADD_TRUSTED_NETWORK_TYPE ?
                position - 1 :
                position - noTrustedWifiList.size() - 2;

        if (getItemViewType(position) == WIFI_ADD_TRUSTED_NETWORK_TYPE) {
            addNetwork = true;
        }

        //Add network to trusted network list
        if (addNetwork) {
            listener.onAddTrustedNetwork(itemPosition);
        } else {
            //Remove the network trusted network list
            listener.onRemoveTrustedNetwork(itemPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the layouts and create view holder
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == WIFI_ADD_TRUSTED_HEADER_TYPE || viewType == WIFI_REMOVE_TRUSTED_HEADER_TYPE) {
            return new AddNetworkHeaderHolder(
                    ItemHeaderNetworkBinding.inflate(inflater, parent, false));
        }
        return new AddNetworkItemHolder(
                ItemAddRemoveNetworkBinding.inflate(inflater, parent, false), this);
    }

    /**
     * Function to update the lists after adding the SSID to trusted list
     */
    public void updateOnAdd(int position, Context context){
        // position is an index into noTrustedWifiList, not an adapter position. Any negative value
        // rebuilds both lists from the saved networks.
        int insertIndex = -1;

        //A negative position resets the list
        if(position <= -1){
            setInitialList(context);
            notifyDataSetChanged();
        } else {
            // The entry is put at the head of the trusted list so the sort can report where it
            // lands among the already sorted entries.
            String addSsid = noTrustedWifiList.get(position);

            //Remove from the old position
            noTrustedWifiList.remove(position);

            //Add the SSID to trusted network list
            trustedWifiList.add(0, addSsid);

            //Sort the updated trusted list
            insertIndex = AddNetworkIndexComparator.sortNewAddedNetwork(trustedWifiList, 0);

            //Tell the adapter recycle view that an item is removed and an item is added
            notifyItemRemoved(position + 1);
            // The removal uses the old adapter position (index + header). The insert is computed
            // after the shrink: the trusted section now starts at n + 2 with the new n, so with 2
            // untrusted left and insertIndex 1 the row appears at 5.
            notifyItemInserted(insertIndex + noTrustedWifiList.size() + 2);

            //Only update the header for trusted wifi network list
            notifyItemChanged(0);
            // Both headers are refreshed because either section may have just become empty or
            // non-empty, which changes the flag passed to bind.
            notifyItemChanged(noTrustedWifiList.size() + 1);
        }
    }

    /**
     * Function to update the lists after removing the SSID from trusted list
     */
    public void updateOnRemove(int position, Context context){
        //Variable for finding the add / remove header index
        int headerIndex = 2; //For add and remove header, default remove header
        int removeIndex = position;

        // Only SSIDs still saved on the device move back to the untrusted list; any others just
        // leave the screen.
        List<WifiConfiguration> configurations = getSavedNetworks(context);
        String removeSsid = trustedWifiList.get(position);
        boolean removed = false;

        //Check for the network being removed is actually a saved network
        for (WifiConfiguration tmpRemove : configurations) {
            String networkSsidString = tmpRemove.SSID;
            String trustedSSIDString = networkSsidString.substring(1, networkSsidString.length() - 1);

            if (trustedSSIDString.equals(removeSsid)) {
                noTrustedWifiList.add(0, removeSsid);
                removed = true;
                break;
            }
        }

        //Remove the item from the trusted list
        trustedWifiList.remove(position);

        int insertIndex = -1;
        if(removed){
            insertIndex = AddNetworkIndexComparator.sortNewAddedNetwork(noTrustedWifiList, 0);
            // The untrusted list has already grown by one, so the removed row's old adapter
            // position is new size + position + 1 rather than + 2.
            headerIndex = 1;
        }

        //Tell the adapter recycle view that an item is removed
        notifyItemRemoved(noTrustedWifiList.size() + removeIndex + headerIndex);
        if(removed){
            // The untrusted section lies above the removed row, so its adapter position is just
            // the index plus the first header.
            notifyItemInserted(insertIndex + 1); //1 for headerIndex
        }

        //Only update the header for trusted wifi network list
        notifyItemChanged(0);
        notifyItemChanged(noTrustedWifiList.size() + 1);
    }

    /**
     * These are the live lists, not copies. Changes made through them bypass the notify calls
     * above.
     */
    public List<String> getNoTrustedWifiList() {
        return noTrustedWifiList;
    }

    public List<String> getTrustedWifiList() {
        return trustedWifiList;
    }

    public class NetworkDividerDecoration extends DividerItemDecoration {
        NetworkDividerDecoration(Context context, int orientation) {
            super(context, orientation);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //Padding for each item in the list
            int itemPosition = parent.getChildAdapterPosition(view);
            // For a view being removed the position may be -1. getItemViewType then returns the
            // trusted item type, so such views still get the divider offset.
            int itemType = getItemViewType(itemPosition);

            //Skip headers from having padding
            if(itemType != WIFI_ADD_TRUSTED_HEADER_TYPE && itemType != WIFI_REMOVE_TRUSTED_HEADER_TYPE) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        }
    }

    /**
     * Both callbacks receive an index within the matching list, not an adapter position.
     */
    public interface NetworkAdapterListener {
        void onAddTrustedNetwork(int position);
        void onRemoveTrustedNetwork(int position);
    }
}
