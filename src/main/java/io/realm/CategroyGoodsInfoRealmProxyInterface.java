/*
 * Realm reads and writes each stored field of a goods category through one realmGet$/realmSet$
 * pair here, and the category links to its goods through a RealmList of GoodsInfo.
 */
package io.realm;

import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo;

public interface CategroyGoodsInfoRealmProxyInterface {

    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public int realmGet$checked();

    public void realmSet$checked(int value);

    public int realmGet$seller_id();

    public void realmSet$seller_id(int value);

    public RealmList<GoodsInfo> realmGet$list();

    public void realmSet$list(RealmList<GoodsInfo> value);
}
