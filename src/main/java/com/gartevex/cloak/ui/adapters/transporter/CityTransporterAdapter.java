/*
 * Lists the targets for one destination, loaded through the base adapter's queries and realm and
 * sorted so names containing "Fastest" come first. Each bind turns a Target into a
 * ProcessedTargetModel for a TargetViewHolder, with the adapter passed in as both click and
 * checked-change listener. A click opens the connection dialog or, on TV, the favorites dialog,
 * and a checkbox change writes the favorite flag in a Realm transaction and posts a bus event.
 * updateItems reloads everything, while updateFavorite refreshes only matching rows and needs the
 * adapter already attached to a RecyclerView.
 */
package com.gartevex.cloak.ui.adapters.transporter;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CityTransporterAdapter extends BaseTransporterAdapter implements SingleItemClickListener,
        CheckedChangeItemListener {
    /**
     * Substring matched in target names: matching targets sort first and never open the favorites
     * dialog on TV.
     */
    private static final String FASTEST_AVAILABLE_TARGET = "Fastest";

    private ArrayList<Target> targets;
    private String destination;
    /**
     * Read once in the constructor, then used to mark the selected row and to choose what a click
     * does.
     */
    private String currentTargetId;
    /**
     * Set only in onAttachedToRecyclerView; updateFavorite dereferences it, so it must run after
     * attachment.
     */
    private RecyclerView recyclerView;

    public CityTransporterAdapter(CloakBus cloakBus,
                                  FragmentManager fragmentManager,
                                  CompositeDisposable disposables,
                                  Realm realm,
                                  Queries queries,
                                  CloakPreferences cloakPreferences,
                                  String destination,
                                  boolean isTVOS,
                                  Resources resources){

        super(isTVOS, fragmentManager, realm, queries, cloakBus, disposables, resources);
        this.destination = destination;
        this.currentTargetId = cloakPreferences.getCurrentTargetId();
        // Filling targets here lets getItemCount answer before the first bind.
        processTargets();

    }

    private boolean isTargetPreviouslySelected(Target target) {
        return target.getTargetId().equals(currentTargetId);
    }

    private void processTargets() {
        targets = queries.getTargetsFromCountry(realm, destination);

        // move any FASTEST target to the top of the list
        sortTargets();
    }

    private void sortTargets() {
        // For "Fastest US" against "Alpha", firstFastest is true and secondFastest false, so -1
        // puts the Fastest one first; when both or neither match, String.compareTo decides, which
        // is case-sensitive, so "Zed" comes before "alpha".
        Comparator<Target> comparator = (Target first, Target second) -> {
            boolean firstFastest = first.getName().contains(FASTEST_AVAILABLE_TARGET);
            boolean secondFastest = second.getName().contains(FASTEST_AVAILABLE_TARGET);
            if (firstFastest != secondFastest) {
                return firstFastest ? -1 : 1;
            }
            return first.getName().compareTo(second.getName());
        };
        Collections.sort(targets, comparator);
    }

    @Override
    public int getItemCount() {
        return targets.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Any IllegalStateException while reading the target or binding turns the row into an
        // empty one through bindEmpty instead of propagating.
        try {

            Target target = targets.get(position);
            // City is preferred; a null city falls back to the target name.
            String name = target.getLocation().getCity() != null
                    ? target.getLocation().getCity()
                    : target.getName();

            ProcessedTargetModel processedTarget = new ProcessedTargetModel();
            processedTarget.setName(name);
            processedTarget.setFavorite(target.isFavorite());
            if (target.getTargetId().equals(currentTargetId)) {
                processedTarget.setSelected(true);
            }
            processedTarget.setHasDepth(false);
            processedTarget.setDetail(target.getLocation().getRegion());

            TargetViewHolder viewHolder = (TargetViewHolder)holder;
            // The holder's subscriptions join the base adapter's shared container.
            subscriptions.add(viewHolder.getSubscriptions());
            viewHolder.bind(processedTarget);
        } catch (IllegalStateException e) {
            ((TargetViewHolder) holder).bindEmpty();
        }
    }

    @Override
    public void onCheckedChange(int position, boolean isChecked) {
        Target target = targets.get(position);
        if (target != null) {
            // The favorite flag is changed and written with insertOrUpdate inside one transaction,
            // and the event carrying the target id is posted from within it.
            realm.executeTransaction(r -> {
                target.setFavorite(isChecked);
                r.insertOrUpdate(target);
                cloakBus.post(new TransporterUpdateEvent("FAVORITE_CHANGE", target.getTargetId()));
            });
        }
    }

    @Override
    public void onClick(int position) {
        Target target = targets.get(position);
        String targetName = target.getName();
        // An unselected target opens the connection dialog; tapping the current target does
        // nothing unless on TV with a non-Fastest name.
        if (!isTargetPreviouslySelected(target)) {
            DialogTargetConnection.newInstance(targetName, target.getTargetId(), "net_cloak", target.isFavorite())
                    .show(fragmentManager, DialogTargetConnection.TAG);
        } else {
            if (isTVOS && !target.getName().contains(FASTEST_AVAILABLE_TARGET)){
                showAddRemoveFromFavoritesDialog(target);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemTargetBinding binding = ItemTargetBinding.inflate(inflater, parent, false);
        return new TargetViewHolder(binding, this, this);
    }

    public void updateFavorite(String targetId) {
        for (int i = 0; i < targets.size(); i++) {
            Target target = targets.get(i);
            // Skipping notify while RecyclerView computes layout avoids the IllegalStateException
            // it raises then; the loop keeps going, so every row with the id is refreshed.
            if (target.getTargetId().equals(targetId) && !recyclerView.isComputingLayout())  {
                notifyItemChanged(i);
            }
        }
    }

    public void updateItems() {
        // Reloads and re-sorts, so positions may all shift and a full refresh is needed.
        processTargets();
        notifyDataSetChanged();
    }
}
