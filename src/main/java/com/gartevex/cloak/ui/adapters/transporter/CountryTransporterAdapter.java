/*
 * Backs a RecyclerView that lists the countries of one continent, built from that continent's
 * targets in Realm and sorted alphabetically. processTargets queries the targets and refreshes the
 * current target id from preferences. removeDuplicateValues then maps each country to its only
 * target, or to null when it has several, and transformToList sorts the keys. Each adapter
 * position indexes countryList directly and looks the country up in the map: a null entry drills
 * down into a new TransporterFragment, and a non-null entry is a target the user can select.
 */
package com.gartevex.cloak.ui.adapters.transporter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.R;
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
import com.gartevex.cloak.ui.fragments.TransporterFragment;
import com.gartevex.cloak.util.CloakPreferences;

import io.reactivex.disposables.CompositeDisposable;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryTransporterAdapter extends BaseTransporterAdapter implements
        SingleItemClickListener, CheckedChangeItemListener {

    /**
     * The continent whose targets are listed; it is fixed at construction and used by every
     * reload.
     */
    private String continent;
    /**
     * Refreshed from preferences on each processTargets call and compared with target ids to mark
     * the selected row.
     */
    private String currentTargetId;

    /**
     * Set on attach and read by updateFavorite, which needs the adapter attached first.
     */
    private RecyclerView recyclerView;

    private List<Target> targets;
    private CloakPreferences cloakPreferences;

    /**
     * Maps a country name to its only target, or to null once a second target in that country
     * appears.
     */
    private Map<String, Target> countryTargetHashMap = new HashMap<>();
    /**
     * Country names, sorted alphabetically.
     */
    private ArrayList<String> countryList = new ArrayList<>();

    public CountryTransporterAdapter(CloakBus cloakBus, FragmentManager fragmentManager,
            CompositeDisposable subscriptions,
            Realm realm, Queries queries, CloakPreferences cloakPreferences, String continent,
            boolean isTV, Resources resources) {
        super(isTV, fragmentManager, realm, queries, cloakBus, subscriptions, resources);
        this.cloakPreferences = cloakPreferences;
        this.continent = continent;
        processTargets();
    }

    private boolean isTargetPreviouslySelected(Target target) {
        return target.getTargetId()
                .equals(currentTargetId);
    }

    /**
     * Both collections are cleared before refilling because transformToList appends; without the
     * clear, a reload would repeat every country. This method notifies a data change itself, so
     * the constructor call also triggers a redraw.
     */
    private void processTargets() {
        countryList.clear();
        targets = queries.getTargetsFromContinent(realm, continent);
        currentTargetId = cloakPreferences.getCurrentTargetId();
        countryTargetHashMap.clear();

        removeDuplicateValues();
        transformToList();
        notifyDataSetChanged();
    }

    /**
     * One target leaves that target as the country's entry; a second or later target in the same
     * country leaves null.
     */
    private void removeDuplicateValues() {

        for (Target target : targets) {
            if (countryTargetHashMap.containsKey(target.getLocation()
                    .getCountry())) {
                countryTargetHashMap.put(target.getLocation()
                        .getCountry(), null);
            } else {
                countryTargetHashMap.put(target.getLocation()
                        .getCountry(), target);
            }
        }
    }

    private void transformToList() {
        for (Map.Entry<String, Target> entry : countryTargetHashMap.entrySet()) {
            countryList.add(entry.getKey());
        }

        Collections.sort(countryList);
    }

    /**
     * There are no header rows, so the position equals the countryList index.
     */
    @Override
    public int getItemCount() {
        return countryList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * A country with one target shows its city as detail, along with favorite and selected state;
     * a country with several targets shows depth. If an IllegalStateException is thrown while
     * building the model, the holder is bound empty.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            String country = countryList.get(position);
            ProcessedTargetModel continentModel = new ProcessedTargetModel();
            continentModel.setName(country);

            if (countryTargetHashMap.get(country) != null) {
                Target target = countryTargetHashMap.get(country);
                if (target.getTargetId()
                        .equals(currentTargetId)) {
                    continentModel.setSelected(true);
                }
                continentModel.setFavorite(target.isFavorite());
                continentModel.setHasDepth(false);
                continentModel.setDetail(target.getLocation()
                        .getCity());
            } else {
                timber.log.Timber.d("Has depth");

                continentModel.setHasDepth(true);
            }

            TargetViewHolder targetViewHolder = (TargetViewHolder) holder;
            // The holder's disposables join the adapter's composite so they are disposed together.
            subscriptions.add(targetViewHolder.getSubscriptions());
            targetViewHolder.bind(continentModel);
        } catch (IllegalStateException ignored) {
            ((TargetViewHolder) holder).bindEmpty();
        }
    }

    /**
     * A toggle on a country with several targets does nothing because its entry is null. Otherwise
     * the flag is written, persisted and announced in a single Realm transaction.
     */
    @Override
    public void onCheckedChange(int position, boolean isChecked) {
        String country = countryList.get(position);
        Target target = countryTargetHashMap.get(country);
        if (target != null) {
            realm.executeTransaction(realm -> {
                target.setFavorite(isChecked);
                realm.insertOrUpdate(target);
                cloakBus.post(
                        new TransporterUpdateEvent("FAVORITE_CHANGE",
                                target.getTargetId()));
            });
        }
    }

    /**
     * A null entry opens a TransporterFragment for the country in root_frame on the back stack. A
     * single target that is not current opens the connection dialog; a current one opens the
     * favorites dialog only when isTVOS is set.
     */
    @Override
    public void onClick(int position) {
        String country = countryList.get(position);

        Target target = countryTargetHashMap.get(country);

        if (target == null) {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_enter_right, R.anim.anim_exit_left, R.anim.anim_enter_left,
                    R.anim.anim_exit_right
            );
            transaction.replace(R.id.root_frame,
                    TransporterFragment.newInstance(4, country));
            transaction.setTransition(4097);
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            if (!isTargetPreviouslySelected(target)) {
                DialogTargetConnection.newInstance(target.getName(), target.getTargetId(),
                        "net_cloak", target.isFavorite()
                )
                        .show(fragmentManager, DialogTargetConnection.TAG);
            } else if (isTVOS) {
                showAddRemoveFromFavoritesDialog(target);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTargetBinding itemTargetBinding = ItemTargetBinding.inflate(inflater, parent, false);
        return new TargetViewHolder(itemTargetBinding, this, this);
    }

    /**
     * Notifies only the row whose single target matches the id; the notification is dropped while
     * the RecyclerView is computing layout.
     */
    @Override
    public void updateFavorite(String targetId) {
        int size = countryList.size();
        for (int i = 0; i < size; i++) {

            String country = countryList.get(i);
            Target target = countryTargetHashMap.get(country);

            if (target != null && (target.getTargetId()
                    .equals(targetId))) {

                if (!recyclerView.isComputingLayout()) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Reloads the continent's targets and the current selection before redrawing.
     */
    @Override
    public void updateItems() {
        processTargets();
        notifyDataSetChanged();
    }
}
