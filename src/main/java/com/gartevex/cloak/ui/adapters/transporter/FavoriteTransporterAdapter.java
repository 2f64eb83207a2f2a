/*
 * Backs a RecyclerView of favorite targets, one row per target, in the order Queries returns them.
 * processTargets copies the favorites from Realm into a list that binding, clicks and toggles
 * index by adapter position. Toggling a row writes the flag and posts a change event.
 * updateFavorite removes the rows that match a given id and reloads the list, falling back to a
 * full redraw when the new size does not match.
 */
package com.gartevex.cloak.ui.adapters.transporter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.databinding.ItemTargetBinding;
import com.gartevex.cloak.model.network.Location;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.mvvm.model.ProcessedTargetModel;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.TransporterUpdateEvent;
import com.gartevex.cloak.ui.adapters.BaseTransporterAdapter;
import com.gartevex.cloak.ui.adapters.CheckedChangeItemListener;
import com.gartevex.cloak.ui.adapters.SingleItemClickListener;
import com.gartevex.cloak.ui.adapters.TargetViewHolder;
import com.gartevex.cloak.ui.dialogs.DialogTargetConnection;
import com.gartevex.cloak.util.CloakPreferences;

import io.reactivex.disposables.CompositeDisposable;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class FavoriteTransporterAdapter extends BaseTransporterAdapter
        implements SingleItemClickListener, CheckedChangeItemListener {

    /**
     * Read once in the constructor and used to mark the selected row.
     */
    private String currentTargetId;

    private RecyclerView recyclerView;
    private List<Target> targets;

    public FavoriteTransporterAdapter(CloakBus cloakBus, FragmentManager fragmentManager,
            CompositeDisposable subscriptions,
            Realm realm, Queries queries, CloakPreferences cloakPreferences, boolean isTV,
            Resources resources) {
        super(isTV, fragmentManager, realm, queries, cloakBus, subscriptions, resources);
        currentTargetId = cloakPreferences.getCurrentTargetId();
        processTargets();
    }

    private boolean isTargetPreviouslySelected(Target target) {
        return target.getTargetId()
                .equals(currentTargetId);
    }

    private void processTargets() {
        // Wrapping the query result in a new ArrayList gives the adapter its own list, whose size
        // updateFavorite compares before and after a reload.
        targets = new ArrayList<>(queries.getFavoriteTargets(realm));
    }

    @Override
    public int getItemCount() {
        return targets.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Every row is marked favorite and has no depth, and the detail shows the country only when
     * the target has a location. An IllegalStateException is logged and the holder is bound empty.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            Target target = targets.get(position);
            Location location = target.getLocation();
            ProcessedTargetModel continentModel = new ProcessedTargetModel();

            String country = target.getName();
            if (location != null) {
                continentModel.setDetail(target.getLocation()
                        .getCountry());
            }

            continentModel.setName(country);

            if (target.getTargetId()
                    .equals(currentTargetId)) {
                continentModel.setSelected(true);
            }

            continentModel.setFavorite(true);
            continentModel.setHasDepth(false);

            TargetViewHolder targetViewHolder = (TargetViewHolder) holder;
            subscriptions.add(targetViewHolder.getSubscriptions());
            targetViewHolder.bind(continentModel);
        } catch (IllegalStateException e) {
            timber.log.Timber.e(e);
            ((TargetViewHolder) holder).bindEmpty();
        }
    }

    /**
     * The target is read from targets inside the transaction, so the position must still index the
     * current list when the transaction runs.
     */
    @Override
    public void onCheckedChange(int position, boolean isChecked) {

        realm.executeTransaction(realm -> {
            Target target = targets.get(position);

            target.setFavorite(isChecked);
            realm.insertOrUpdate(target);
            cloakBus.post(
                    new TransporterUpdateEvent("FAVORITE_CHANGE",
                            target.getTargetId()));
        });
    }

    /**
     * Opens the connection dialog for a target that is not current; for the current target, only
     * isTVOS leads to the favorites dialog.
     */
    @Override
    public void onClick(int position) {
        Target target = targets.get(position);

        String country = target.getName();

        if (!isTargetPreviouslySelected(target)) {
            DialogTargetConnection.newInstance(country, target.getTargetId(), "net_cloak",
                    target.isFavorite()
            )
                    .show(fragmentManager, DialogTargetConnection.TAG);
        } else if (isTVOS) {
            showAddRemoveFromFavoritesDialog(target);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTargetBinding itemTargetBinding =
                ItemTargetBinding.inflate(inflater, parent, false);
        return new TargetViewHolder(itemTargetBinding, this, this);
    }

    /**
     * During layout the call is reposted to the RecyclerView and retried later. Each matching
     * index is announced as removed, then the list is reloaded. With five favorites and one
     * unfavorited, removed is 1 and the reload holds 4, so there is no full redraw. If the reload
     * holds 6 instead, the sizes disagree and every row is redrawn.
     */
    @Override
    public void updateFavorite(String targetId) {
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(() -> updateFavorite(targetId));
            return;
        }
        int oldSize = targets.size();
        int removed = 0;
        for (int i = 0; i < targets.size(); i++) {
            if (targets.get(i)
                    .getTargetId()
                    .equals(targetId)) {
                notifyItemRemoved(i);
                removed++;
            }
        }

        processTargets();
        if (targets.size() != oldSize - removed) {
            notifyDataSetChanged();
        }
    }

    /**
     * Reloads the favorites and redraws every row.
     */
    @Override
    public void updateItems() {
        processTargets();
        notifyDataSetChanged();
    }
}
