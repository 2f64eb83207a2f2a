// Stand-in for Realm Java's io.realm.DynamicRealmObject: the in-memory Realm stand-in has no dynamic rows, so set is a no-op.
package io.realm;

public class DynamicRealmObject {

    public void set(String fieldName, Object value) {
    }
}
