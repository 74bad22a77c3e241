/*
 * Realm accessor pairs for a goods specification block. It holds two RealmLists, the spec types
 * and the per-value goods entries, plus the seller_id it belongs to.
 */
package io.realm;

import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsSpecTypeInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsValInfo;

public interface MallGoodsSpecInfoRealmProxyInterface {

    public int realmGet$seller_id();

    public void realmSet$seller_id(int value);

    public RealmList<MallGoodsSpecTypeInfo> realmGet$spec_list();

    public void realmSet$spec_list(RealmList<MallGoodsSpecTypeInfo> value);

    public RealmList<MallGoodsValInfo> realmGet$goods_val_list();

    public void realmSet$goods_val_list(RealmList<MallGoodsValInfo> value);
}
