/*
 * Realm accessor pairs for one specification type: its name, its seller_id, and its values as a
 * RealmList of RealmString objects.
 */
package io.realm;

import com.zalnemex.stu.module.e_mall.dishes.bean.RealmString;

public interface MallGoodsSpecTypeInfoRealmProxyInterface {

    public String realmGet$name();

    public void realmSet$name(String value);

    public RealmList<RealmString> realmGet$val_list();

    public void realmSet$val_list(RealmList<RealmString> value);

    public int realmGet$seller_id();

    public void realmSet$seller_id(int value);
}
