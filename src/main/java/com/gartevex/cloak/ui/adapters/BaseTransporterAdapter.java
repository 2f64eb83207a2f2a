/*
 * Shares dependencies and the favorite-toggle flow among RecyclerView adapters of Target rows.
 * Subclasses supply the item count, view holders, binding, updateItems and updateFavorite, while
 * this class keeps the Realm, bus, fragment manager and resources they use.
 * showAddRemoveFromFavoritesDialog asks the user to confirm, and its OK button calls
 * updateTargetInRealm, which flips the flag, writes the Target and posts a TransporterUpdateEvent
 * on the bus.
 */
package com.gartevex.cloak.ui.adapters;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.R;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.TransporterUpdateEvent;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragment;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragment.DialogButton;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragment.DialogConfiguration;

import io.reactivex.disposables.CompositeDisposable;

import io.realm.Realm;

public abstract class BaseTransporterAdapter extends RecyclerView.Adapter {

    protected final boolean isTVOS;
    protected final FragmentManager fragmentManager;
    protected final Realm realm;
    protected final Queries queries;
    protected final CloakBus cloakBus;
    /**
     * Supplied by the caller and never disposed in this class, so its lifetime is managed outside
     * this adapter.
     */
    protected final CompositeDisposable subscriptions;
    protected final Resources resources;

    public BaseTransporterAdapter(boolean isTVOS,
                                  FragmentManager fragmentManager,
                                  Realm realm,
                                  Queries queries,
                                  CloakBus cloakBus,
                                  CompositeDisposable subscriptions,
                                  Resources resources) {
        this.isTVOS = isTVOS;
        this.fragmentManager = fragmentManager;
        this.realm = realm;
        this.queries = queries;
        this.cloakBus = cloakBus;
        this.subscriptions = subscriptions;
        this.resources = resources;
    }

    @Override
    public abstract int getItemCount();

    @Override
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void updateItems();

    public abstract void updateFavorite(final String targetId);

    protected void showAddRemoveFromFavoritesDialog(final Target target) {
        // The message follows the current flag: a favorite target gets the remove prompt, any
        // other gets the add prompt. For example, isFavorite() true shows
        // message_remove_from_favorites and OK sets the flag to false; Cancel only dismisses,
        // leaving the Target unchanged.
        DialogConfiguration config = DialogConfiguration.builder()
                .withMessage(resources.getString(target.isFavorite() ?
                                                         R.string.message_remove_from_favorites :
                                                         R.string.message_add_to_favorites))
                .withPositiveButton(new DialogButton(resources.getString(R.string.action_ok),
                                                     (dialog) -> {
                                                         // toggle the Target's favorite status
                                                         updateTargetInRealm(target);
                                                     }))
                .withNegativeButton(new DialogButton(resources.getString(R.string.action_cancel),
                                                     DialogInterface::dismiss))
                .build();
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(config);
        alertDialogFragment.show(fragmentManager, AlertDialogFragment.TAG);
    }

    /**
     * Flips the flag rather than setting it, so calling this twice restores the original state.
     */
    protected void updateTargetInRealm(final Target target) {
        // Runs the flag change and the write inside one Realm write transaction, so they commit
        // together.
        realm.executeTransaction((realm1) -> {
            target.setFavorite(!target.isFavorite());
            realm1.insertOrUpdate(target);
            // The event carries the FAVORITE_CHANGE tag and the target id; it is posted inside the
            // block, before executeTransaction commits.
            cloakBus.post(new TransporterUpdateEvent("FAVORITE_CHANGE", target.getTargetId()));
        });
    }

}
