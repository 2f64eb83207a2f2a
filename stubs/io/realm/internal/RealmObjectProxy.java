// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: the Realm stand-in makes no proxies.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
