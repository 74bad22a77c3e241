// Stand-in for Realm's io.realm.RealmSchema: the classes of a store, by name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The class schemas of a store, looked up and created by class name.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> mClasses = new LinkedHashMap<String, RealmObjectSchema>();

    /**
     * Adds a class with no fields; fails if the class already exists.
     */
    public RealmObjectSchema create(String className) {
        if (mClasses.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        mClasses.put(className, schema);
        return schema;
    }

    /**
     * Returns the class schema, or null when there is no class of that name.
     */
    public RealmObjectSchema get(String className) {
        return mClasses.get(className);
    }
}
