// Stand-in for Realm's io.realm.DynamicRealm: the store as seen by a migration, by class name.
package io.realm;

/**
 * Gives a migration the schema of the store it upgrades.
 */
public class DynamicRealm {

    private final RealmSchema mSchema;

    DynamicRealm(RealmSchema schema) {
        mSchema = schema;
    }

    public RealmSchema getSchema() {
        return mSchema;
    }
}
