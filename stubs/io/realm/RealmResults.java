// Stand-in for Realm Java's io.realm.RealmResults: a snapshot list of the rows a query of the Realm stand-in found.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    public boolean deleteAllFromRealm() {
        synchronized (realm.store) {
            for (E row : this) {
                realm.table(row.getClass()).removeIf(r -> r == row);
            }
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
