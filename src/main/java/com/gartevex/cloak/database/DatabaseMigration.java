/*
 * Upgrades the Realm schema in chained steps. The first two if blocks each bump oldVersion so the
 * next block also runs, so a database at version 1 goes through all three steps in one call. Step
 * 1 adds Topic, step 2 adds Location linked from Target, and step 3 adds a favorite flag to
 * Target.
 */
package com.gartevex.cloak.database;

import io.realm.RealmMigration;
import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmSchema;

import java.util.Objects;

public class DatabaseMigration implements RealmMigration {

    /**
     * Steps the schema up one version at a time until it reaches the current one.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();

        if (oldVersion == 1) {
            schema.create("Topic")
                    .addField("code", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("description", String.class, FieldAttribute.REQUIRED);
            oldVersion++;
        }

        if (oldVersion == 2) {

            schema.create("Location")
                    .addField("city", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("region", String.class)
                    .addField("continent", String.class)
                    .addField("country", String.class);

            // requireNonNull throws NullPointerException if the schema has no Target class;
            // Location was just created above, so it is always found.
            RealmObjectSchema targetSchema = Objects.requireNonNull(schema.get("Target"));
            RealmObjectSchema locationSchema = Objects.requireNonNull(schema.get("Location"));
            targetSchema.addRealmObjectField("location", locationSchema);

            oldVersion++;
        }

        if (oldVersion == 3) {

            final RealmObjectSchema targetSchema = schema.get("Target");

            if (targetSchema != null) {
                // transform runs on every existing Target row, setting the new flag to false.
                targetSchema.addField("isFavorite", boolean.class)
                        .transform((DynamicRealmObject obj) -> obj.set("isFavorite", Boolean.FALSE));
            }
        }

    }

}
