// Stand-in for Realm's io.realm.RealmObjectSchema: the fields of one stored class.
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of one class in a {@link RealmSchema}: plain fields, links and lists of links.
 */
public class RealmObjectSchema {

    private final String mClassName;
    // field name -> a Class for plain fields, a RealmObjectSchema for a link, a one-element array for a list
    private final Map<String, Object> mFields = new LinkedHashMap<String, Object>();
    private final Map<String, FieldAttribute[]> mAttributes = new LinkedHashMap<String, FieldAttribute[]>();

    RealmObjectSchema(String className) {
        mClassName = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        putField(fieldName, fieldType);
        mAttributes.put(fieldName, Arrays.copyOf(attributes, attributes.length));
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        putField(fieldName, objectSchema);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        putField(fieldName, new RealmObjectSchema[]{objectSchema});
        return this;
    }

    private void putField(String fieldName, Object type) {
        if (mFields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in " + mClassName + ": " + fieldName);
        }
        mFields.put(fieldName, type);
    }
}
