/*
 * Realm accessor pairs for one specification value of a goods item, linking a type string to
 * goods_id, seller_id and its in-cart count.
 */
package io.realm;

public interface MallGoodsValInfoRealmProxyInterface {

    public String realmGet$type();

    public void realmSet$type(String value);

    public int realmGet$seller_id();

    public void realmSet$seller_id(int value);

    public int realmGet$goods_id();

    public void realmSet$goods_id(int value);

    public int realmGet$incart_count();

    public void realmSet$incart_count(int value);
}
