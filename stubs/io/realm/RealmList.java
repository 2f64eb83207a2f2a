// Stand-in for Realm Java's io.realm.RealmList: a plain list of the Realm stand-in's objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
