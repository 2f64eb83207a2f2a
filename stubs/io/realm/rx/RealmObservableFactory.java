// Stand-in for Realm Java's io.realm.rx.RealmObservableFactory: the Realm stand-in makes no Rx streams.
package io.realm.rx;

public class RealmObservableFactory {

    public RealmObservableFactory(boolean emitChangesetOnOperatorSupport) {
    }
}
