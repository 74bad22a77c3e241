/*
 * Gson deserializer that turns each JSON value into a RealmString built from its string form. This
 * lets JSON string arrays fill RealmList<RealmString> fields such as val_list in
 * MallGoodsSpecTypeInfo.
 */
package com.zalnemex.stu.module.e_mall.dishes.bean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonSerializer implements JsonDeserializer<RealmString> {
    @Override
    public RealmString deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        return new RealmString(jsonElement.getAsString());
    }
}
