package com.gartevex.cloak.database;

import io.realm.c0;
import io.realm.g_2;
import io.realm.h0;
import io.realm.h_2;
import io.realm.i_2;
import io.realm.j0;

import java.util.Objects;

public class DatabaseMigration implements c0 {

    /**
     * Steps the schema up one version at a time until it reaches the current one.
     */
    @Override
    public void migrate(g_2 realm, long oldVersion, long newVersion) {

        j0 schema = realm.W();

        // Each step raises oldVersion, so a version 1 database runs every block below in order.
        // The steps depend only on oldVersion; newVersion is not read.
        if (oldVersion == 1) {
            schema.c("Topic")
                    .a("code", String.class, i_2.PRIMARY_KEY)
                    .a("description", String.class, i_2.REQUIRED);
            oldVersion++;
        }

        if (oldVersion == 2) {

            schema.c("Location")
                    .a("city", String.class, i_2.PRIMARY_KEY)
                    .a("region", String.class)
                    .a("continent", String.class)
                    .a("country", String.class);

            // Throws if Target is absent at version 2. Location is added just above in this step.
            h0 targetSchema = Objects.requireNonNull(schema.d("Target"));
            h0 locationSchema = Objects.requireNonNull(schema.d("Location"));
            targetSchema.b("location", locationSchema);

            oldVersion++;
        }

        if (oldVersion == 3) {

            // Unlike step 2, a missing Target is skipped here instead of throwing.
            final h0 targetSchema = schema.d("Target");

            if (targetSchema != null) {
                // Existing rows get isFavorite set to false, so older targets start out as not
                // favorite.
                targetSchema.a("isFavorite", boolean.class)
                        .n((h_2 obj) -> obj.g("isFavorite", Boolean.FALSE));
            }
        }

    }

}
