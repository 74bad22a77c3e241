// Stand-in for Realm's io.realm.RealmList: a list field of a stored object.
package io.realm;

import java.util.ArrayList;

/**
 * A list held by a stored object. The store keeps the objects themselves, so this is a plain
 * ArrayList; copyToRealm puts the RealmObject elements into the store with their owner.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
