// Stand-in for Realm's io.realm.RealmObject: base class of stored beans.
package io.realm;

/**
 * Base class of stored beans. An object is managed once createObject or copyToRealm has put it
 * into a store; the store then holds this very instance, so its setters change the stored data.
 */
public abstract class RealmObject {

    // The store holding this object, or null while unmanaged. Transient: not part of the bean's JSON.
    transient RealmStore mRealmStore;

    /**
     * Removes this object from its store. Must run inside a write transaction.
     */
    public final void deleteFromRealm() {
        RealmStore store = mRealmStore;
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.remove(this);
    }
}
