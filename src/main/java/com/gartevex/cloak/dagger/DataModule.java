/*
 * Supplies data-layer objects: preferences read through RxSharedPreferences, a JSON ObjectMapper
 * and a Queries helper.
 */
package com.gartevex.cloak.dagger;

import android.preference.PreferenceManager;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.database.Queries;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Singleton;

public class DataModule {

    @Singleton
    RxSharedPreferences provideRxSharedPreferences(CloakApplication app) {
        // Wraps the app's default SharedPreferences file.
        return RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(app));
    }

    @Singleton
    ObjectMapper providesObjectMapper() {
        // Unknown JSON fields are skipped instead of failing deserialization.
        return new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    Queries providesQueries() {
        // Queries keeps only constants, so a fresh instance per call costs little.
        return new Queries();
    }

}
