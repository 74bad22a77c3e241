/*
 * Realm accessor pairs for a mall goods category: one realmGet$/realmSet$ pair per stored field,
 * with the category's goods held as a RealmList of MallGoodsInfo.
 */
package io.realm;

import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;

public interface MallCategroyGoodsInfoRealmProxyInterface {

    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public int realmGet$checked();

    public void realmSet$checked(int value);

    public int realmGet$seller_id();

    public void realmSet$seller_id(int value);

    public RealmList<MallGoodsInfo> realmGet$list();

    public void realmSet$list(RealmList<MallGoodsInfo> value);
}
