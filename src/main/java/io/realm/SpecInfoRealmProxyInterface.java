/*
 * Realm accessor pair for the single stored name field of a spec record.
 */
package io.realm;

public interface SpecInfoRealmProxyInterface {

    public String realmGet$name();

    public void realmSet$name(String value);
}
