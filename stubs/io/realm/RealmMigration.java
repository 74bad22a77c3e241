// Stand-in for Realm's io.realm.RealmMigration: upgrades a stored schema to a newer version.
package io.realm;

/**
 * Upgrades the schema of a store from oldVersion to newVersion.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
