/*
 * Shows the trusted Wi-Fi networks stored in CloakPreferences as a list framed by a settings
 * header and an add-network footer. The list is a copy taken at construction and again in
 * update(), so preference changes appear only after update() is called. User actions go to the
 * Context, which must implement NetworkSettingsAdapterListener: header switches report their new
 * state, the footer asks to add a network, and tapping a network opens a delete dialog for that
 * name.
 */
package com.gartevex.cloak.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.R;
import com.gartevex.cloak.ui.dialogs.DeleteNetworkDialogFragment;
import com.gartevex.cloak.util.BuildUtil;
import com.gartevex.cloak.util.CloakDataUtil;
import com.gartevex.cloak.util.CloakPreferences;

import com.jakewharton.rxbinding3.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class NetworkSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Snapshot of the stored networks; row position p shows element p - 1.
     */
    private ArrayList<String> mTrustedWifis;
    private CloakPreferences mCloakPrefs;
    private NetworkSettingsAdapterListener mListener;

    private static final int HEADER_VIEW_TYPE = 0;
    private static final int WIFI_VIEW_TYPE = 1;
    private static final int FOOTER_VIEW_TYPE = 2;

    public NetworkSettingsAdapter(Context context, CloakPreferences cloakPreferences) {
        mContext = context;
        mCloakPrefs = cloakPreferences;
        mTrustedWifis = new ArrayList<>(mCloakPrefs.getTrustedNetworksPreference().get());
        // The cast throws ClassCastException unless the context implements the listener interface.
        mListener = (NetworkSettingsAdapterListener)mContext;
    }

    @Override
    public int getItemCount() {
        // Header and footer are always present: an empty list yields 2 rows, header at 0 and
        // footer at 1; three networks yield 5 rows with the footer at 4.
        return mTrustedWifis.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        } else if (position == mTrustedWifis.size() + 1) {
            return FOOTER_VIEW_TYPE;
        } else {
            return WIFI_VIEW_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case HEADER_VIEW_TYPE:
                view = inflater.inflate(R.layout.header_network_prefs, parent, false);
                return (new ViewHolderHeader(view));

            case WIFI_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_trusted_network, parent, false);
                return (new ViewHolderItems(view));

            case FOOTER_VIEW_TYPE:
                view = inflater.inflate(R.layout.footer_network_prefs, parent, false);
                return (new ViewHolderFooter(view));
        }
        // Reached only for unknown types, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Header and footer get their state when they are created, not here, so rebinding them
        // changes nothing.
        if (position == 0) {
            // header
        } else if (position == mTrustedWifis.size() + 1) {
            // footer
        } else {
            ((ViewHolderItems) holder).setWifi(position - 1);
        }
    }

    public interface NetworkSettingsAdapterListener {
        void onAddNewNetwork();
        void onAutosecureChange(boolean isChecked);
        void onAutosecureNotificationChanger(boolean isChecked);
        void onFilterAppsSelected();
        void onTrustedCellularChanged(boolean isChecked);
    }

    private class ViewHolderItems extends RecyclerView.ViewHolder {
        private TextView mTrustedNetworkTxt;

        ViewHolderItems(View itemView) {
            super(itemView);
            mTrustedNetworkTxt = itemView.findViewById(R.id.networkSsidTextView);

            // Throttling keeps only the first tap in each 500 ms window, so a double tap opens one
            // dialog.
            RxView.clicks(mTrustedNetworkTxt)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(click -> {
                        // The name is read from the text view at tap time, so a recycled holder
                        // passes the network it currently shows.
                        DeleteNetworkDialogFragment dialog =
                                DeleteNetworkDialogFragment.newInstance(mTrustedNetworkTxt.getText().toString());
                        // Uses the platform fragment manager, which requires the context to be an
                        // Activity.
                        dialog.show(((Activity) mContext).getFragmentManager(), DeleteNetworkDialogFragment.TAG);
                    });
        }

        public void setWifi(int index) {
            mTrustedNetworkTxt.setText(mTrustedWifis.get(index));
        }
    }

    public void update() {
        // Takes a fresh copy and rebinds all rows; only the network rows read the new data.
        mTrustedWifis = new ArrayList<>(mCloakPrefs.getTrustedNetworksPreference().get());
        notifyDataSetChanged();
    }

    private class ViewHolderHeader extends RecyclerView.ViewHolder {
        ViewHolderHeader(View itemView) {
            super(itemView);

            SwitchCompat switchAutosecure = itemView.findViewById(R.id.switchAutosecure);
            SwitchCompat autosecureNotificationSwitch = itemView.findViewById(R.id.switchAutosecureNotification);
            View autosecureNotificationContainer = itemView.findViewById(R.id.container_autosecure_notification);
            SwitchCompat switchTrustedCellular = itemView.findViewById(R.id.switchTrustCellular);
            // Switches are set from preferences once, each time a header holder is created.
            autosecureNotificationSwitch.setChecked(mCloakPrefs.isAutosecuredNotificationEnabled());
            switchAutosecure.setChecked(mCloakPrefs.isAutosecured());
            switchTrustedCellular.setChecked(mCloakPrefs.isCellularTrusted());

            View filterContainer = itemView.findViewById(R.id.filterContainer);
            // The app-filter row is hidden when the feature is unavailable, but its click listener
            // below is still attached.
            if (CloakDataUtil.hasAppFilteringFeature()) {
                filterContainer.setVisibility(View.VISIBLE);
            } else {
                filterContainer.setVisibility(View.GONE);
            }

            // Below Oreo the notification option is hidden and gets no listener.
            if (BuildUtil.isOsLowerThanOreo()) {
                autosecureNotificationContainer.setVisibility(View.GONE);
            } else {
                RxView.clicks(autosecureNotificationSwitch)
                        .subscribe(click -> mListener.onAutosecureNotificationChanger(autosecureNotificationSwitch.isChecked()));
            }

            RxView.clicks(filterContainer)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(click -> mListener.onFilterAppsSelected());

            // Clicks rather than checked-change events are observed, so the setChecked calls above
            // do not fire the listener. By the time a click is delivered the switch has already
            // toggled, so isChecked() returns the new value.
            RxView.clicks(switchAutosecure)
                    .subscribe(click -> mListener.onAutosecureChange(switchAutosecure.isChecked()));

            RxView.clicks(switchTrustedCellular)
                    .subscribe(click -> mListener.onTrustedCellularChanged(switchTrustedCellular.isChecked()));
        }
    }

    private class ViewHolderFooter extends RecyclerView.ViewHolder {
        public ViewHolderFooter(View view) {
            super(view);
            Button footerButton = view.findViewById(R.id.buttonNewTrustedNetwork);

            // Throttled like the network rows, so rapid taps request one new network.
            RxView.clicks(footerButton)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(click -> mListener.onAddNewNetwork());
        }
    }
}
