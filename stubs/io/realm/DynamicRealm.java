// Stand-in for Realm Java's io.realm.DynamicRealm: holds only a schema, as the in-memory Realm stand-in stores no schema.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
