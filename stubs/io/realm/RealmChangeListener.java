// Stand-in for Realm's io.realm.RealmChangeListener: told after each committed write.
package io.realm;

/**
 * Called on the listener's thread after a write to the store has been committed.
 */
public interface RealmChangeListener<T> {

    void onChange(T element);
}
