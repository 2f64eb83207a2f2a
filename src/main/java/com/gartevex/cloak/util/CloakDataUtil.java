package com.gartevex.cloak.util;

import android.os.Build;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.model.network.Network;
import com.gartevex.cloak.model.network.Target;

import io.realm.Realm;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Helpers for the networks and targets the API sends, and for settings the older screens read.
 */
public final class CloakDataUtil {

    private CloakDataUtil() {
    }

    /**
     * Marks the targets that were favourites before, so writing the fresh list keeps the flag.
     */
    public static List<Network> processTargets(List<Network> networks, List<Target> favorites) {
        Set<String> favoriteIds = new HashSet<>();
        if (favorites != null) {
            for (Target favorite : favorites) {
                favoriteIds.add(favorite.getTargetId());
            }
        }
        for (Network network : networks) {
            if (network.getTargets() != null) {
                for (Target target : network.getTargets()) {
                    target.setFavorite(favoriteIds.contains(target.getTargetId()));
                }
            }
        }
        return networks;
    }

    /**
     * Deletes the stored targets that none of the given networks offers any more.
     */
    public static void deleteUnavailableTargets(Realm realm, List<Network> networks, Queries queries) {
        Set<String> available = new HashSet<>();
        for (Network network : networks) {
            if (network.getTargets() != null) {
                for (Target target : network.getTargets()) {
                    available.add(target.getTargetId());
                }
            }
        }
        for (Target stored : queries.getTargets(realm)) {
            if (!available.contains(stored.getTargetId())) {
                realm.where(Target.class).equalTo("targetId", stored.getTargetId()).findAll().deleteAllFromRealm();
            }
        }
    }

    /**
     * The language chosen in the app, else the device's.
     */
    public static String getLanguageSelected(CloakPreferences cloakPreferences) {
        String language = cloakPreferences.getLanguage();
        return language != null ? language : Locale.getDefault().getLanguage();
    }

    /**
     * Leaving apps out of the tunnel needs VpnService.Builder.addDisallowedApplication (API 21).
     */
    public static boolean hasAppFilteringFeature() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
