/*
 * Upgrades the local Realm schema step by step from version 0 through 2. Each block matches one
 * starting version and increments oldVersion at its end, so a version-0 database runs both blocks
 * in order, a version-1 database runs only the second, and any higher version changes nothing. The
 * first step creates the goods class, and the second adds the spec classes and links them into it.
 */
package com.zalnemex.stu.utils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class MallMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        if(oldVersion == 0) {
            // Creates the goods class with its 20 scalar fields; the same list is repeated in the
            // version-1 step, so both copies must change together.
            schema.create("MallGoodsInfo")
                    .addField("seller_id",int.class)
                    .addField("category_id",int.class)
                    .addField("id",int.class)
                    .addField("sku",String.class)
                    .addField("name",String.class)
                    .addField("img",String.class)
                    .addField("thumb",String.class)
                    .addField("desc",String.class)
                    .addField("price",int.class)
                    .addField("first_price",int.class)
                    .addField("unit",String.class)
                    .addField("status",int.class)
                    .addField("status_desc",String.class)
                    .addField("incart_count",int.class)
                    .addField("sales_count",int.class)
                    .addField("create_time",String.class)
                    .addField("checked",int.class)
                    .addField("act_type",int.class)
                    .addField("isRepetition",boolean.class)
                    .addField("limit",int.class);
            // Lets the next block run in the same call, carrying a version-0 database on through
            // the version-1 changes.
            oldVersion++;
        }

        if(oldVersion == 1) {
            // Classes are created in dependency order: RealmString before the spec type class that
            // lists it, and both spec classes before the spec info class whose lists refer to
            // them.
            RealmObjectSchema realmString = schema.create("RealmString")
                    .addField("seller_id",int.class, FieldAttribute.REQUIRED)
                    .addField("string",String.class);
            // Each spec type holds a name and a list of RealmString objects, each wrapping one
            // string plus a seller id.
            RealmObjectSchema specTypeInfoSchema = schema.create("MallGoodsSpecTypeInfo")
                    .addField("seller_id",int.class, FieldAttribute.REQUIRED)
                    .addField("name",String.class)
                    .addRealmListField("val_list",realmString);
            RealmObjectSchema specValInfoSchema = schema.create("MallGoodsValInfo")
                    .addField("seller_id",int.class, FieldAttribute.REQUIRED)
                    .addField("goods_id",int.class, FieldAttribute.REQUIRED)
                    .addField("type",String.class)
                    .addField("incart_count",int.class, FieldAttribute.REQUIRED);
            RealmObjectSchema specInfoSchema = schema.create("MallGoodsSpecInfo")
                    .addField("seller_id",int.class, FieldAttribute.REQUIRED)
                    .addRealmListField("spec_list",specTypeInfoSchema)
                    .addRealmListField("goods_val_list",specValInfoSchema);

            RealmObjectSchema realmObjectSchema = schema.get("MallGoodsInfo");
            // When the class is missing at version 1, it is created with the same fields as in
            // the version-0 step.
            if(realmObjectSchema == null) {
                schema.create("MallGoodsInfo")
                        .addField("seller_id",int.class)
                        .addField("category_id",int.class)
                        .addField("id",int.class)
                        .addField("sku",String.class)
                        .addField("name",String.class)
                        .addField("img",String.class)
                        .addField("thumb",String.class)
                        .addField("desc",String.class)
                        .addField("price",int.class)
                        .addField("first_price",int.class)
                        .addField("unit",String.class)
                        .addField("status",int.class)
                        .addField("status_desc",String.class)
                        .addField("incart_count",int.class)
                        .addField("sales_count",int.class)
                        .addField("create_time",String.class)
                        .addField("checked",int.class)
                        .addField("act_type",int.class)
                        .addField("isRepetition",boolean.class)
                        .addField("limit",int.class);
            }
            // The class is certain to exist here, because of the block above.
            schema.get("MallGoodsInfo")
                    .addField("intro", String.class)
                    .addField("delivery_day", String.class)
                    .addRealmObjectField("spec_info",specInfoSchema);
            // Brings oldVersion to 2, the value any step appended below would test for.
            oldVersion++;
        }

    }
}
