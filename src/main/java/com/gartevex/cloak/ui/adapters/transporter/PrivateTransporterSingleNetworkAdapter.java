/*
 * Shows one network's targets in a RecyclerView, loading the network from Realm by id: row 0 is a
 * header with the network name, and each later row n shows target n-1. Tapping a target other than
 * the stored current target opens a connection dialog; on TV, tapping the current one opens the
 * favorites dialog instead. Toggling a row's favorite switch writes the flag in a Realm
 * transaction and posts a FAVORITE_CHANGE event. updateFavorite refreshes matching rows, using the
 * RecyclerView kept from onAttachedToRecyclerView to skip notifying while layout is being
 * computed.
 */
package com.gartevex.cloak.ui.adapters.transporter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.databinding.ItemHeaderBinding;
import com.gartevex.cloak.databinding.ItemTargetBinding;
import com.gartevex.cloak.model.network.Network;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.mvvm.model.ProcessedTargetModel;
import com.gartevex.cloak.mvvm.model.SingleHeaderModel;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.TransporterUpdateEvent;
import com.gartevex.cloak.ui.adapters.BaseTransporterAdapter;
import com.gartevex.cloak.ui.adapters.CheckedChangeItemListener;
import com.gartevex.cloak.ui.adapters.SingleItemClickListener;
import com.gartevex.cloak.ui.adapters.SingleItemHeaderViewHolder;
import com.gartevex.cloak.ui.adapters.TargetViewHolder;
import com.gartevex.cloak.ui.dialogs.DialogTargetConnection;
import com.gartevex.cloak.util.CloakPreferences;

import io.reactivex.disposables.CompositeDisposable;

import io.realm.Realm;

import java.util.List;

public class PrivateTransporterSingleNetworkAdapter extends BaseTransporterAdapter implements SingleItemClickListener,
        CheckedChangeItemListener {

    /**
     * Target list taken once in the constructor and searched only by updateFavorite; binding,
     * counting and clicks read network.getTargets() afresh instead.
     */
    private List<Target> targets;
    /**
     * Id of the current target, read from preferences at construction; rows with this id are shown
     * selected and clicks on them take the favorites path.
     */
    private String currentTargetId;
    private String networkId;
    private Network network;
    private RecyclerView recyclerView;

    /**
     * Row 0 is the only title row; every other position is a target row.
     */
    private final static int TITLE_VIEW_TYPE = 0;
    private final static int TRANSPORTER_VIEW_TYPE = 1;

    public PrivateTransporterSingleNetworkAdapter(CloakBus cloakBus, FragmentManager fragmentManager, CompositeDisposable disposables,
                                                  Realm realm, Queries queries, CloakPreferences cloakPreferences,
                                                  String networkId, boolean isTVOS, Resources resources) {

        super(isTVOS, fragmentManager, realm, queries, cloakBus, disposables, resources);
        this.networkId = networkId;
        currentTargetId = cloakPreferences.getCurrentTargetId();
        network = queries.getNetworkById(realm, networkId);
        targets = network.getTargets();
    }

    /**
     * Compares by id, calling equals on the target's id, so a target must have a non-null id.
     */
    private boolean isTargetPreviouslySelected(Target target) {
        return target.getTargetId().equals(currentTargetId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == TITLE_VIEW_TYPE) {
            final ItemHeaderBinding itemHeaderBinding = ItemHeaderBinding.inflate(layoutInflater, parent, false);
            return new SingleItemHeaderViewHolder(itemHeaderBinding);
        }
        final ItemTargetBinding targetBinding = ItemTargetBinding.inflate(layoutInflater, parent, false);
        return new TargetViewHolder(targetBinding, this, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An IllegalStateException thrown while binding leaves an empty row in place of what the
        // holder showed before.
        try {
            int viewType = getItemViewType(position);
            if (viewType == TITLE_VIEW_TYPE) {
                SingleHeaderModel model = new SingleHeaderModel();
                model.setText(network.getName());
                ((SingleItemHeaderViewHolder) holder).bind(model);
                return;
            }
            if (viewType == TRANSPORTER_VIEW_TYPE) {
                ProcessedTargetModel processedTargetModel = new ProcessedTargetModel();
                // Position 1 maps to target index 0 because the header takes position 0; with 3
                // targets, positions 1 to 3 read indices 0 to 2.
                processedTargetModel.setName(network.getTargets().get(position - 1).getName());
                Target target = network.getTargets().get(position - 1);
                if (isTargetPreviouslySelected(target)) {
                    processedTargetModel.setSelected(true);
                }
                // The detail line is set to the same name as the main line.
                processedTargetModel.setDetail(target.getName());
                processedTargetModel.setHasDepth(false);
                processedTargetModel.setFavorite(target.isFavorite());
                TargetViewHolder targetViewHolder = (TargetViewHolder) holder;
                // Runs on every bind, so a recycled holder adds its subscriptions again each time
                // it is rebound.
                subscriptions.add(targetViewHolder.getSubscriptions());
                targetViewHolder.bind(processedTargetModel);
            }
        } catch (IllegalStateException e) {
            // Only target rows have an empty state; a header row that fails keeps whatever it
            // showed.
            if (holder instanceof TargetViewHolder) {
                ((TargetViewHolder) holder).bindEmpty();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TITLE_VIEW_TYPE;
        } else {
            return TRANSPORTER_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // One more than the target count for the header, so a network with no targets still shows
        // one row.
        return network.getTargets().size() + 1;
    }

    @Override
    public void updateItems() {
        // Reloads the network so later bind, count and click calls see its current targets; the
        // adapter is not notified here and the cached targets list is not replaced.
        network = queries.getNetworkById(realm, networkId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for updateFavorite, which reads it, so the adapter must be attached before
        // favorites are updated.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(int position) {
        Target target = network.getTargets().get(position - 1); //avoid title
        if (!isTargetPreviouslySelected(target)) {
            showDialog(target, network.getNetworkId());
        } else {
            // Off TV, clicking the current target does nothing.
            if (isTVOS) {
                showAddRemoveFromFavoritesDialog(target);
            }
        }
    }

    @Override
    public void updateFavorite(String targetId) {
        for (int i = 0; i < targets.size(); i++) {
            Target listTarget = targets.get(i);
            // Every matching target gets its row refreshed at index plus one for the header; if
            // the list is mid-layout the refresh is skipped, not deferred.
            if (listTarget.getTargetId().equals(targetId)
                    && !recyclerView.isComputingLayout()) {
                notifyItemChanged(i + 1);
            }
        }
    }

    @Override
    public void onCheckedChange(int position, boolean newIsFavorite) {
        Target target = network.getTargets().get(position - 1);
        //noinspection Convert2MethodRef
        realm.executeTransaction(r -> {
            target.setFavorite(newIsFavorite);
            r.insertOrUpdate(target);
            cloakBus.post(new TransporterUpdateEvent("FAVORITE_CHANGE", target.getTargetId()));
        });
    }

    /**
     * Receives the adapter's own network id, so the dialog always connects within this network.
     */
    private void showDialog(Target target, String networkId) {
        DialogTargetConnection
                .newInstance(target.getName(), target.getTargetId(), networkId, target.isFavorite())
                .show(fragmentManager, DialogTargetConnection.TAG);
    }
}
