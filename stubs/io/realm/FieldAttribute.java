// Stand-in for Realm's io.realm.FieldAttribute: attributes of a field added in a migration.
package io.realm;

/**
 * Attributes a schema field can carry.
 */
public enum FieldAttribute {
    REQUIRED
}
