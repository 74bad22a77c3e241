// Stand-in for Realm's io.realm.RealmQuery: conditions on the objects of one class.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions on the stored objects of one class, read from the beans' fields by name. A dotted
 * name follows links and list elements ("list.id" matches when any element has that id).
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm mRealm;
    private final Class<E> mClass;
    private final List<String> mPaths = new ArrayList<String>();
    private final List<Object> mValues = new ArrayList<Object>();

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqualTo(fieldName, value);
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value) {
        mPaths.add(fieldName);
        mValues.add(value);
        return this;
    }

    /** All matches, as live results that follow later writes. */
    public RealmResults<E> findAll() {
        return new RealmResults<E>(this);
    }

    /** The first match in insertion order, or null. */
    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    List<E> evaluate() {
        List<E> rows = new ArrayList<E>();
        for (RealmObject object : mRealm.store().objects(mClass)) {
            if (matches(object)) {
                rows.add(mClass.cast(object));
            }
        }
        return rows;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < mPaths.size(); i++) {
            boolean any = false;
            for (Object value : RealmStore.readPath(object, mPaths.get(i))) {
                if (RealmStore.valueEquals(value, mValues.get(i))) {
                    any = true;
                    break;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    RealmStore store() {
        return mRealm.store();
    }
}
