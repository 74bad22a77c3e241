/*
 * Realm reads and writes every stored field of a single goods record through these accessor pairs,
 * one realmGet$ and one realmSet$ per field. The declared Java type of each pair fixes how its
 * value is stored.
 */
package io.realm;

public interface GoodsInfoRealmProxyInterface {

    public int realmGet$id();

    public void realmSet$id(int value);

    public int realmGet$act_type();

    public void realmSet$act_type(int value);

    public int realmGet$category_id();

    public void realmSet$category_id(int value);

    public int realmGet$checked();

    public void realmSet$checked(int value);

    /**
     * create_time is stored as a String, not a date type, so callers must do any parsing or
     * ordering themselves.
     */
    public String realmGet$create_time();

    public void realmSet$create_time(String value);

    public String realmGet$desc();

    public void realmSet$desc(String value);

    public int realmGet$first_price();

    public void realmSet$first_price(int value);

    public String realmGet$img();

    public void realmSet$img(String value);

    /**
     * incart_count and checked are stored on the goods record itself, so cart selection is
     * persisted with the product data.
     */
    public int realmGet$incart_count();

    public void realmSet$incart_count(int value);

    public boolean realmGet$isRepetition();

    public void realmSet$isRepetition(boolean value);

    public int realmGet$limit();

    public void realmSet$limit(int value);

    public String realmGet$name();

    public void realmSet$name(String value);

    /**
     * original_price is a double, while price and first_price are ints, so comparing or combining
     * them needs a type conversion.
     */
    public double realmGet$original_price();

    public void realmSet$original_price(double value);

    public int realmGet$package_cnt();

    public void realmSet$package_cnt(int value);

    public int realmGet$price();

    public void realmSet$price(int value);

    public int realmGet$sales_count();

    public void realmSet$sales_count(int value);

    public int realmGet$seller_id();

    public void realmSet$seller_id(int value);

    public String realmGet$sku();

    public void realmSet$sku(String value);

    public int realmGet$status();

    public void realmSet$status(int value);

    public String realmGet$status_desc();

    public void realmSet$status_desc(String value);

    public int realmGet$stock();

    public void realmSet$stock(int value);

    public String realmGet$thumb();

    public void realmSet$thumb(String value);

    public String realmGet$unit();

    public void realmSet$unit(String value);
}
