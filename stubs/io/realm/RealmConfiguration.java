// Stand-in for Realm Java's io.realm.RealmConfiguration: names the in-memory store of the Realm stand-in.
package io.realm;

import io.realm.rx.RealmObservableFactory;

public class RealmConfiguration {

    private final Builder builder;

    private RealmConfiguration(Builder builder) {
        this.builder = builder;
    }

    public String getRealmFileName() {
        return builder.name;
    }

    public long getSchemaVersion() {
        return builder.schemaVersion;
    }

    public RealmMigration getMigration() {
        return builder.migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /**
         * The factory is dropped in this stub, unlike Realm, whose configuration keeps it and
         * hands it out for its Rx streams.
         */
        public Builder rxFactory(RealmObservableFactory factory) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
