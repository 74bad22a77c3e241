/*
 * Realm reads and writes each stored field of a mall goods record through one realmGet$/realmSet$
 * pair here. The record nests a single MallGoodsSpecInfo object for its specifications.
 */
package io.realm;

import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsSpecInfo;

public interface MallGoodsInfoRealmProxyInterface {

    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$sku();

    public void realmSet$sku(String value);

    public int realmGet$seller_id();

    public void realmSet$seller_id(int value);

    public String realmGet$thumb();

    public void realmSet$thumb(String value);

    public int realmGet$category_id();

    public void realmSet$category_id(int value);

    public String realmGet$intro();

    public void realmSet$intro(String value);

    /**
     * price and first_price are ints, and unlike GoodsInfo this record has no floating-point
     * original_price.
     */
    public int realmGet$first_price();

    public void realmSet$first_price(int value);

    public int realmGet$price();

    public void realmSet$price(int value);

    public int realmGet$act_type();

    public void realmSet$act_type(int value);

    public int realmGet$limit();

    public void realmSet$limit(int value);

    public int realmGet$sales_count();

    public void realmSet$sales_count(int value);

    public String realmGet$unit();

    public void realmSet$unit(String value);

    public String realmGet$img();

    public void realmSet$img(String value);

    public int realmGet$status();

    public void realmSet$status(int value);

    public String realmGet$status_desc();

    public void realmSet$status_desc(String value);

    public String realmGet$desc();

    public void realmSet$desc(String value);

    public int realmGet$checked();

    public void realmSet$checked(int value);

    public int realmGet$incart_count();

    public void realmSet$incart_count(int value);

    /**
     * create_time and delivery_day are stored as Strings, so callers must parse them to get date
     * values.
     */
    public String realmGet$create_time();

    public void realmSet$create_time(String value);

    public String realmGet$delivery_day();

    public void realmSet$delivery_day(String value);

    /**
     * spec_info links to one MallGoodsSpecInfo object, not a list; that object holds the spec
     * lists.
     */
    public MallGoodsSpecInfo realmGet$spec_info();

    public void realmSet$spec_info(MallGoodsSpecInfo value);

    public boolean realmGet$isRepetition();

    public void realmSet$isRepetition(boolean value);
}
