/*
 * Supplies the pages of a transporter tab pager: public, then private when preferences report
 * private networks, then favorites. The constructor requires the context to be a CloakActivity,
 * whose disposables hold a bus subscription that refreshes the pager on every
 * TransporterUpdateEvent except search input. getItem and getPageTitle turn a position into a page
 * by comparing it with the type fields set in the constructor, in the order public, private,
 * favorites.
 */
package com.gartevex.cloak.ui.adapters.transporter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.TransporterUpdateEvent;
import com.gartevex.cloak.ui.fragments.ReplaceableFragment;
import com.gartevex.cloak.ui.fragments.ReplaceablePrivateFragment;
import com.gartevex.cloak.ui.fragments.TransporterFragment;
import com.gartevex.cloak.util.CloakPreferences;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TransporterTabAdapter extends FragmentPagerAdapter {

    /**
     * Filled by the injection call in the constructor and read right after it; left
     * package-visible so the injector can assign it.
     */
    @Inject
    CloakPreferences cloakPreferences;

    @Inject
    CloakBus cloakBus;

    private int typePublic;
    private int typePrivate;
    private int typeFavorite;

    /**
     * Only its length is read, by getCount, giving three pages with private networks and two
     * without.
     */
    private int[] tabs;
    private Context context;
    private boolean hasPrivateNetworks;

    public TransporterTabAdapter(final Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        // Must come first: the preferences and bus are read further down in this constructor.
        CloakApplication.getComponent().inject(this);
        // Throws ClassCastException if the context is not a CloakActivity.
        CloakActivity cloakActivity = (CloakActivity) context;
        this.context = context;

        CompositeDisposable disposables = cloakActivity.getActivityDisposables();

        hasPrivateNetworks = cloakPreferences.hasPrivateNetworks();

        if (hasPrivateNetworks) {
            tabs = new int[]{
                    typePublic,
                    typePrivate,
                    typeFavorite,
            };

            typePublic = 0;
            typePrivate = 1;
            typeFavorite = 2;

        } else {
            tabs = new int[]{
                    typePublic,
                    typeFavorite,
            };

            // typePrivate keeps its default 0, equal to typePublic; since typePublic is tested
            // first, position 0 still gives the public page and no position reaches the private
            // branch.
            typePublic = 0;
            typeFavorite = 1;
        }

        disposables.add(cloakBus.register(TransporterUpdateEvent.class, transporterUpdateEvent -> {
            // Any event type other than search input, such as FAVORITE_CHANGE, refreshes the
            // pager.
            if (!"TRANSPORTER_SEARCH_INPUT".equals(transporterUpdateEvent.getType())) {
                notifyTransporterChange();
            }
        }));
    }

    private void notifyTransporterChange() {
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == typePublic) {
            // The index arguments 0, 1 and 2 are fixed per page kind: without private networks the
            // favorites page sits at position 1 but still gets 2.
            return ReplaceableFragment.newInstance(0);
        } else if (position == typePrivate) {
            return ReplaceablePrivateFragment.newInstance(1);
        } else if (position == typeFavorite) {
            return TransporterFragment.newInstance(2, null);
        }

        // Positions that match no type field yield null.
        return null;
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == typePublic) {
            return context.getString(R.string.title_tab_public);
        } else if (position == typePrivate) {
            return context.getString(R.string.title_tab_private);
        } else if (position == typeFavorite) {
            return context.getString(R.string.title_tab_favorite);
        }
        return null;
    }
}
