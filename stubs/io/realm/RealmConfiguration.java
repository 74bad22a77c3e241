// Stand-in for Realm's io.realm.RealmConfiguration: names a store and its schema version.
package io.realm;

/**
 * Identifies a store by the app's files directory (recorded by Realm.init) and a name; every Realm
 * opened with the same pair shares one in-memory store.
 * The store starts empty in each process at the configured schema version, so there is never an
 * older version for the migration to upgrade.
 */
public class RealmConfiguration {

    private static final String DEFAULT_NAME = "default.realm";

    private final String mDir;
    private final String mName;
    private final long mSchemaVersion;
    private final RealmMigration mMigration;

    private RealmConfiguration(Builder builder) {
        mDir = builder.mDir;
        mName = builder.mName;
        mSchemaVersion = builder.mSchemaVersion;
        mMigration = builder.mMigration;
    }

    String path() {
        return mDir + "/" + mName;
    }

    /** Builds a configuration; unset values are the default name, version 0 and no migration. */
    public static class Builder {

        private final String mDir = Realm.filesDir();
        private String mName = DEFAULT_NAME;
        private long mSchemaVersion;
        private RealmMigration mMigration;

        public Builder() {
        }

        public Builder name(String filename) {
            mName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            mSchemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            mMigration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
