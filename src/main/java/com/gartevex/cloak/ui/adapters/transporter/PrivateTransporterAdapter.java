/*
 * Backs a RecyclerView with one row per private network, taken from the list handed to the
 * constructor and later replaced from Realm by updateItems. A network with several targets shows
 * depth and, when clicked, opens a TransporterFragment for that network. A network with exactly
 * one target behaves as that target: it shows the target's name, favorite and selected state, and
 * opens the connection dialog with the network id. Favorite toggles write to the network's first
 * target inside a Realm transaction and post a change event.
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
import com.gartevex.cloak.model.network.Network;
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

import java.util.List;

public class PrivateTransporterAdapter extends BaseTransporterAdapter implements
        SingleItemClickListener, CheckedChangeItemListener {

    /**
     * Supplied by the caller and not queried until updateItems runs; its size is the row count.
     */
    private List<Network> privateNetworks;
    /**
     * Read once from preferences and compared with each single target's id.
     */
    private String currentTargetId;

    public PrivateTransporterAdapter(CloakBus cloakBus, FragmentManager fragmentManager,
            CompositeDisposable subscriptions,
            Realm realm, Queries queries, CloakPreferences cloakPreferences,
            List<Network> privateNetworks, boolean isTV, Resources resources) {
        super(isTV, fragmentManager, realm, queries, cloakBus, subscriptions, resources);
        currentTargetId = cloakPreferences.getCurrentTargetId();
        this.privateNetworks = privateNetworks;
    }

    private boolean isTargetPreviouslySelected(Target target) {
        return target.getTargetId()
                .equals(currentTargetId);
    }

    /**
     * Passes the network id to the dialog along with the target's name, id and favorite state.
     */
    private void showDialog(Target target, String networkId) {
        DialogTargetConnection.newInstance(target.getName(), target.getTargetId(), networkId,
                target.isFavorite()
        )
                .show(fragmentManager, DialogTargetConnection.TAG);
    }

    @Override
    public int getItemCount() {
        return privateNetworks.size();
    }

    /**
     * A network with no targets gets only its name, with no depth, detail or selection. If an
     * IllegalStateException is thrown while building the model, the holder is bound empty.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            Network network = privateNetworks.get(position);
            ProcessedTargetModel networkModel = new ProcessedTargetModel();
            networkModel.setName(network.getName());

            // Depth is chosen by target count: more than one target means the row leads to a
            // nested list.
            if (network.getTargets()
                    .size() > 1) {
                networkModel.setHasDepth(true);
            } else if (network.getTargets()
                    .size() == 1) {
                Target target = network.getTargets()
                        .get(0);
                if (isTargetPreviouslySelected(target)) {
                    networkModel.setSelected(true);
                }

                networkModel.setDetail(target.getName());
                networkModel.setFavorite(target.isFavorite());
                networkModel.setHasDepth(false);
            }

            TargetViewHolder targetViewHolder = (TargetViewHolder) holder;
            subscriptions.add(targetViewHolder.getSubscriptions());
            targetViewHolder.bind(networkModel);

        } catch (IllegalStateException ignored) {
            ((TargetViewHolder) holder).bindEmpty();
        }
    }

    /**
     * Takes the network's first target, the one a single-target row displays, and persists the
     * flag in a Realm transaction before posting the event.
     */
    @Override
    public void onCheckedChange(int position, boolean isChecked) {
        Target target = privateNetworks.get(position)
                .getTargets()
                .get(0);

        realm.executeTransaction(realm -> {
            target.setFavorite(isChecked);
            realm.insertOrUpdate(target);
            cloakBus.post(
                    new TransporterUpdateEvent("FAVORITE_CHANGE",
                            target.getTargetId()));
        });
    }

    /**
     * A network with several targets replaces root_frame_private with a TransporterFragment for
     * its network id, under the tag TEST and on the back stack. A single target that is not
     * current opens the connection dialog; a current one opens the favorites dialog only when
     * isTVOS is set. A network with no targets ignores the click.
     */
    @Override
    public void onClick(int position) {

        Network network = privateNetworks.get(position);

        if (network.getTargets()
                .size() > 1) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.anim_enter_right, R.anim.anim_exit_left,
                    R.anim.anim_enter_left, R.anim.anim_exit_right
            );
            fragmentTransaction.replace(R.id.root_frame_private, TransporterFragment.newInstance(
                    1,
                    network.getNetworkId()
            ), "TEST");
            fragmentTransaction.setTransition(4097);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (network.getTargets()
                .size() == 1) {
            Target target = network.getTargets()
                    .get(0);
            if (!isTargetPreviouslySelected(target)) {
                showDialog(target, network.getNetworkId());
            } else if (isTVOS) {
                showAddRemoveFromFavoritesDialog(target);
            }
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

    @Override
    public void updateFavorite(String targetId) {

    }

    /**
     * Re-queries the private networks from Realm and redraws every row.
     */
    @Override
    public void updateItems() {
        privateNetworks = queries.getPrivateNetworks(realm);
        notifyDataSetChanged();
    }
}
