// Stand-in for Realm Java's io.realm.RealmObject: base class of the objects the Realm stand-in stores.
package io.realm;

public abstract class RealmObject {
}
