// Stand-in for Realm's io.realm.internal.RealmObjectProxy: the interface of generated proxy classes.
package io.realm.internal;

/**
 * Implemented by generated proxy subclasses of stored classes. The in-memory store keeps the
 * app's own bean instances, so no class implements it here.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
