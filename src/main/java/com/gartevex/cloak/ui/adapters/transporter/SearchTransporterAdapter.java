/*
 * Lists targets matching a search term, one TargetViewHolder row per Realm query result, with no
 * header. The constructor fills the list with a query for an empty term and subscribes to the bus;
 * each TRANSPORTER_SEARCH_INPUT event reruns the query with the event's message as the term and
 * redraws the whole list. Clicks and favorite toggles index straight into that list, so they act
 * on the latest search's results. A favorite toggle is saved in a Realm transaction and announced
 * as a FAVORITE_CHANGE event.
 */
package com.gartevex.cloak.ui.adapters.transporter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.databinding.ItemTargetBinding;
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

import java.util.List;

public class SearchTransporterAdapter extends BaseTransporterAdapter implements SingleItemClickListener, CheckedChangeItemListener {

    /**
     * On TV, a click on the current target opens the favorites dialog only if its name does not
     * contain this text.
     */
    private static final String FASTEST_AVAILABLE_TARGET = "Fastest";

    /**
     * Replaced wholesale by each search event; adapter positions index it directly.
     */
    private List<Target> targets;
    private String currentTargetId;
    /**
     * Kept alongside the copy passed to the base class; the bus subscription is added to it, so
     * disposing it ends the search updates.
     */
    private CompositeDisposable disposables;

    public SearchTransporterAdapter(CloakBus cloakBus, FragmentManager fragmentManager,
                                    CompositeDisposable disposables, Realm realm, Queries queries,
                                    CloakPreferences cloakPreferences, boolean isTVOS,
                                    Resources resources) {

        super(isTVOS, fragmentManager, realm, queries, cloakBus, disposables, resources);
        this.disposables = disposables;
        this.currentTargetId = cloakPreferences.getCurrentTargetId();
        targets = queries.getTargetsByNameOrLocation(realm, "");

        // Only search input is handled here; other event types, such as FAVORITE_CHANGE, are left
        // to listeners like the tab adapter.
        disposables.add(cloakBus.register(TransporterUpdateEvent.class, transporterUpdateEvent -> {
            if ("TRANSPORTER_SEARCH_INPUT".equals(transporterUpdateEvent.getType())) {
                notifyTransportersUpdate(transporterUpdateEvent);
            }
        }));
    }

    private boolean isTargetPreviouslySelected(Target target) {
        return target.getTargetId().equals(currentTargetId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemTargetBinding targetBinding = ItemTargetBinding.inflate(layoutInflater, parent, false);
        return new TargetViewHolder(targetBinding, this, this);
    }

    private void notifyTransportersUpdate(TransporterUpdateEvent transporterUpdateEvent) {

        String searchTerm = transporterUpdateEvent.getMessage();
        // The list object itself is replaced, so notifyDataSetChanged redraws every row rather
        // than single positions.
        targets = queries.getTargetsByNameOrLocation(realm, searchTerm);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An IllegalStateException thrown while binding leaves an empty row in place of its
        // previous content.
        try {
            // Position is the list index directly since there is no header row, and every holder
            // is a TargetViewHolder, so the cast in the catch needs no check.
            Target target = targets.get(position);
            String locationName = target.getName();
            ProcessedTargetModel processedTargetModel = new ProcessedTargetModel();
            processedTargetModel.setName(locationName);
            processedTargetModel.setFavorite(target.isFavorite());
            if (target.getTargetId().equals(currentTargetId)) {
                processedTargetModel.setSelected(true);
            }
            processedTargetModel.setHasDepth(false);
            TargetViewHolder targetViewHolder = (TargetViewHolder) holder;
            // Runs on every bind, so a recycled holder adds its subscriptions again each time it
            // is rebound.
            subscriptions.add(targetViewHolder.getSubscriptions());
            targetViewHolder.bind(processedTargetModel);
        } catch (IllegalStateException e) {
            ((TargetViewHolder) holder).bindEmpty();
        }
    }

    @Override
    public int getItemCount() {
        return targets.size();
    }

    @Override
    public void updateItems() {
        // Only redraws; the query is not rerun, so rows keep the last search's results.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(int position) {
        Target target = targets.get(position);
        String targetName = target.getName();
        if (!isTargetPreviouslySelected(target)) {
            // Every search result is opened with the fixed network id net_cloak.
            DialogTargetConnection
                    .newInstance(targetName, target.getTargetId(),
                            "net_cloak", target.isFavorite())
                    .show(fragmentManager, DialogTargetConnection.TAG);
        } else {
            // Off TV, clicking the current target does nothing.
            if (isTVOS && !target.getName().contains(FASTEST_AVAILABLE_TARGET)) {
                showAddRemoveFromFavoritesDialog(target);
            }
        }
    }

    /**
     * Does nothing; a changed favorite shows here only when a search event or updateItems redraws
     * the rows.
     */
    @Override
    public void updateFavorite(String targetId) {}

    @Override
    public void onCheckedChange(int position, boolean newIsFavorite) {
        Target target = targets.get(position);
        //noinspection Convert2MethodRef
        realm.executeTransaction(r -> {
            target.setFavorite(newIsFavorite);
            r.insertOrUpdate(target);
            cloakBus.post(new TransporterUpdateEvent("FAVORITE_CHANGE", target.getTargetId()));
        });
    }
}
