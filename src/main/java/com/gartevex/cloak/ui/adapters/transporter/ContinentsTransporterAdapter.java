/*
 * Backs a RecyclerView that lists a title row, a fastest-available row and one row per continent
 * that has located targets, with continents sorted alphabetically. processTargets loads targets
 * from Realm through Queries. dismissDuplicateValues then maps each continent to its only target,
 * or to null when it has several, and transformToList sorts the map keys into continentList.
 * Binding, clicks and favorite toggles all turn an adapter position into continentList index
 * position - 2 and look the continent up in the map: a null entry drills down into a new
 * TransporterFragment, and a non-null entry is a target the user can select directly.
 */
package com.gartevex.cloak.ui.adapters.transporter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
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
import com.gartevex.cloak.ui.adapters.ViewHolderHeaderText;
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

public class ContinentsTransporterAdapter extends BaseTransporterAdapter implements
        SingleItemClickListener, CheckedChangeItemListener {

    /**
     * View types from getItemViewType: position 0 is the title, position 1 is the
     * fastest-available row, and every later position is a continent.
     */
    private static final int TITLE_VIEW_TYPE = 0;
    private static final int FASTEST_AVAILABLE_VIEW_TYPE = 1;
    private static final int TRANSPORTER_VIEW_TYPE = 2;

    /**
     * Set in onAttachedToRecyclerView and read by updateFavorite, so the adapter must be attached
     * before updateFavorite runs.
     */
    private RecyclerView recyclerView;
    /**
     * Read once from preferences in the constructor and compared against target ids to mark the
     * selected row; processTargets does not refresh it.
     */
    private String currentTargetId;

    private Target fastestAvailableTarget;
    private List<Target> targets;
    /**
     * Maps a continent name to its only target, or to null once a second target in that continent
     * is seen.
     */
    private Map<String, Target> continentTargetHashMap = new HashMap<>();
    private ArrayList<String> continentList = new ArrayList<>();

    public ContinentsTransporterAdapter(CloakBus cloakBus, FragmentManager fragmentManager,
            CompositeDisposable subscriptions, Realm realm, Queries queries,
            CloakPreferences cloakPreferences, boolean isTV, Resources resources) {
        super(isTV, fragmentManager, realm, queries, cloakBus, subscriptions, resources);
        currentTargetId = cloakPreferences.getCurrentTargetId();
        fastestAvailableTarget = queries.getFastestAvailable(realm);
        processTargets();
    }

    /**
     * For targets A and B in one continent and C in another, A is replaced by null when B arrives,
     * and the other continent maps to C. A third target in the first continent only puts null
     * again.
     */
    private void dismissDuplicateValues() {
        for (Target target : targets) {
            if (continentTargetHashMap.containsKey(target.getLocation().getContinent())) {
                continentTargetHashMap.put(target.getLocation().getContinent(), null);
            } else {
                continentTargetHashMap.put(target.getLocation().getContinent(), target);
            }
        }
    }

    private boolean isTargetPreviouslySelected(Target target) {
        return target.getTargetId().equals(currentTargetId);
    }

    /**
     * Both collections are cleared first because transformToList appends; without the clear, every
     * reload would repeat continents. The map must be filled before transformToList reads its
     * keys.
     */
    private void processTargets() {
        continentList.clear();
        continentTargetHashMap.clear();
        fastestAvailableTarget = queries.getFastestAvailable(realm);
        targets = queries.getTargetsWithLocation(realm);
        dismissDuplicateValues();
        transformToList();
    }

    /**
     * Passes a fixed string in the argument slot where PrivateTransporterAdapter passes a network
     * id.
     */
    private void showDialog(Target target) {
        DialogTargetConnection.newInstance(target.getName(), target.getTargetId(), "net_cloak",
                target.isFavorite()).show(fragmentManager, DialogTargetConnection.TAG);
    }

    private void transformToList() {
        for (Map.Entry<String, Target> entry : continentTargetHashMap.entrySet()) {
            continentList.add(entry.getKey());
        }

        // HashMap iteration order is unspecified, so sorting gives the rows a stable alphabetical
        // order.
        Collections.sort(continentList);
    }

    /**
     * Two fixed rows come before the continents. With three continents the count is 5, and
     * positions 2 to 4 map to continentList indexes 0 to 2.
     */
    @Override
    public int getItemCount() {
        return continentList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {

        switch (position) {
            case 0:
                return TITLE_VIEW_TYPE;
            case 1:
                return FASTEST_AVAILABLE_VIEW_TYPE;
            default:
                return TRANSPORTER_VIEW_TYPE;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Only the fastest-available and continent rows are bound here; the title holder gets no
     * binding. If an IllegalStateException is thrown while building either model, the holder is
     * bound empty instead.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case TRANSPORTER_VIEW_TYPE:

                try {
                    String continent = continentList.get(position - 2);

                    ProcessedTargetModel continentModel = new ProcessedTargetModel();
                    continentModel.setName(continent);

                    // A non-null entry is a single target, so the row shows its country and
                    // favorite state. A null entry marks a continent with several targets, which
                    // is shown with depth.
                    if (continentTargetHashMap.get(continent) != null) {

                        Target target = continentTargetHashMap.get(continent);

                        if (target.getTargetId().equals(currentTargetId)) {
                            continentModel.setSelected(true);
                        }

                        continentModel.setFavorite(target.isFavorite());
                        continentModel.setHasDepth(false);
                        continentModel.setDetail(target.getLocation().getCountry());
                    } else {
                        continentModel.setHasDepth(true);
                    }

                    TargetViewHolder targetViewHolder = (TargetViewHolder) holder;
                    // Adding the holder's disposables to the adapter's composite lets them be
                    // disposed together with the adapter's subscriptions.
                    subscriptions.add(targetViewHolder.getSubscriptions());
                    targetViewHolder.bind(continentModel);
                    break;
                } catch (IllegalStateException ignored) {
                    ((TargetViewHolder) holder).bindEmpty();
                    break;
                }
            case FASTEST_AVAILABLE_VIEW_TYPE:

                try {
                    ProcessedTargetModel fastestModel = new ProcessedTargetModel();
                    fastestModel.setName(holder.itemView.getContext()
                            .getString(R.string.fastest_available_transporter_destination));
                    fastestModel.setIsFastestAvailable(true);

                    // Re-queried on every bind, which also refreshes the field that onClick uses
                    // for this row.
                    fastestAvailableTarget = queries.getFastestAvailable(realm);

                    if (currentTargetId.equals(fastestAvailableTarget.getTargetId())) {
                        fastestModel.setSelected(true);
                    }

                    fastestModel.setHasDepth(true);

                    TargetViewHolder targetViewHolder = (TargetViewHolder) holder;
                    subscriptions.add(targetViewHolder.getSubscriptions());
                    targetViewHolder.bind(fastestModel);
                    break;
                } catch (IllegalStateException ignored) {
                    ((TargetViewHolder) holder).bindEmpty();
                    break;
                }
        }
    }

    /**
     * A toggle on a continent with several targets is ignored because its entry is null. Otherwise
     * the flag is written, persisted and announced in one Realm transaction.
     */
    @Override
    public void onCheckedChange(int position, boolean isChecked) {
        String continent = continentList.get(position - 2);
        Target target = continentTargetHashMap.get(continent);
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
     * A null entry opens a TransporterFragment for the continent in root_frame and adds it to the
     * back stack. A single target that is not current opens the connection dialog; a current one
     * opens the favorites dialog only when isTVOS is set.
     */
    @Override
    public void onClick(int position) {

        switch (getItemViewType(position)) {
            case TRANSPORTER_VIEW_TYPE:
                String continent = continentList.get(position - 2);
                Target target = continentTargetHashMap.get(continent);

                if (target == null) {
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setCustomAnimations(R.anim.anim_enter_right, R.anim.anim_exit_left,
                            R.anim.anim_enter_left, R.anim.anim_exit_right
                    );
                    transaction.replace(R.id.root_frame,
                            TransporterFragment.newInstance(3,
                                    continent));
                    transaction.setTransition(4097);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    if (!isTargetPreviouslySelected(target)) {
                        showDialog(target);
                    } else if (isTVOS) {
                        showAddRemoveFromFavoritesDialog(target);
                    }
                }
                break;
            case FASTEST_AVAILABLE_VIEW_TYPE:
                if (!isTargetPreviouslySelected(fastestAvailableTarget)) {
                    showDialog(fastestAvailableTarget);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case TITLE_VIEW_TYPE:
                View titleView = inflater.inflate(R.layout.item_transporter_title, parent, false);
                return new ViewHolderHeaderText(titleView);

            case FASTEST_AVAILABLE_VIEW_TYPE:
            case TRANSPORTER_VIEW_TYPE:
                // The fastest-available and continent rows share the target layout, and this
                // adapter acts as both click and checked-change listener.
                ItemTargetBinding itemTargetBinding = ItemTargetBinding.inflate(inflater, parent, false);
                return new TargetViewHolder(itemTargetBinding, this, this);
            default:
                return null;
        }
    }

    /**
     * Refreshes only the row of a single-target continent whose target matches the id, adding 2
     * for the fixed rows. While the RecyclerView is computing layout, the notification is skipped
     * rather than deferred.
     */
    @Override
    public void updateFavorite(String targetId) {

        for (int i = 0; i < continentList.size(); i++) {

            String continent = continentList.get(i);
            Target target = continentTargetHashMap.get(continent);

            if (target != null && (target.getTargetId().equals(targetId))) {

                if (!recyclerView.isComputingLayout()) {
                    notifyItemChanged(i + 2);
                }
            }

        }
    }

    /**
     * Rebuilds the continent map and sorted list from Realm, then redraws every row.
     */
    @Override
    public void updateItems() {
        processTargets();
        notifyDataSetChanged();
    }
}
