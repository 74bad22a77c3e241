// Part of the stand-in for Realm (io.realm): the in-memory object store behind every Realm.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One store per configuration name, shared by every Realm opened with it. Holds the managed bean
 * instances per class in insertion order. Writes need the store's write lock (one writer at a
 * time, as with Realm's write transactions); each change raises the version that live results
 * compare against.
 */
final class RealmStore {

    /**
     * Stores live only in this static map for the life of the process, so data saved under a name
     * is gone once the process ends, unlike Realm, which keeps each store in a file on disk.
     */
    private static final Map<String, RealmStore> sStores = new HashMap<String, RealmStore>();
    private static final Map<Class<?>, List<Field>> sFields = new ConcurrentHashMap<Class<?>, List<Field>>();

    private final ReentrantLock mWriteLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> mTables = new HashMap<Class<?>, List<RealmObject>>();
    private final List<Realm> mListening = new ArrayList<Realm>();
    // Objects added and removed by the open transaction, undone by cancelTransaction.
    private final List<RealmObject> mAdded = new ArrayList<RealmObject>();
    private final List<RealmObject> mRemoved = new ArrayList<RealmObject>();
    private long mVersion;

    private RealmStore() {
    }

    static synchronized RealmStore get(String name) {
        RealmStore store = sStores.get(name);
        if (store == null) {
            store = new RealmStore();
            sStores.put(name, store);
        }
        return store;
    }

    synchronized long version() {
        return mVersion;
    }

    /** A copy of the managed objects of one class, in insertion order. */
    synchronized List<RealmObject> objects(Class<?> clazz) {
        List<RealmObject> table = mTables.get(clazz);
        return table == null ? new ArrayList<RealmObject>() : new ArrayList<RealmObject>(table);
    }

    void add(RealmObject object) {
        checkInTransaction();
        synchronized (this) {
            List<RealmObject> table = mTables.get(object.getClass());
            if (table == null) {
                table = new ArrayList<RealmObject>();
                mTables.put(object.getClass(), table);
            }
            table.add(object);
            object.mRealmStore = this;
            mAdded.add(object);
            mVersion++;
        }
    }

    void remove(RealmObject object) {
        checkInTransaction();
        synchronized (this) {
            List<RealmObject> table = mTables.get(object.getClass());
            if (table != null && removeInstance(table, object)) {
                mRemoved.add(object);
            }
            object.mRealmStore = null;
            mVersion++;
        }
    }

    void beginTransaction() {
        if (mWriteLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        mWriteLock.lock();
        synchronized (this) {
            mAdded.clear();
            mRemoved.clear();
        }
    }

    void commitTransaction() {
        checkInTransaction();
        List<Realm> listening;
        synchronized (this) {
            mAdded.clear();
            mRemoved.clear();
            mVersion++;
            listening = new ArrayList<Realm>(mListening);
        }
        mWriteLock.unlock();
        for (Realm realm : listening) {
            realm.postChange();
        }
    }

    /** Ends the transaction, taking back the objects it added and removed. Field edits stay. */
    void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            for (RealmObject object : mAdded) {
                List<RealmObject> table = mTables.get(object.getClass());
                if (table != null) {
                    removeInstance(table, object);
                }
                object.mRealmStore = null;
            }
            for (RealmObject object : mRemoved) {
                List<RealmObject> table = mTables.get(object.getClass());
                if (table == null) {
                    table = new ArrayList<RealmObject>();
                    mTables.put(object.getClass(), table);
                }
                table.add(object);
                object.mRealmStore = this;
            }
            mAdded.clear();
            mRemoved.clear();
            mVersion++;
        }
        mWriteLock.unlock();
    }

    boolean isInTransaction() {
        return mWriteLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!mWriteLock.isHeldByCurrentThread()) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction.");
        }
    }

    synchronized void addListening(Realm realm) {
        if (!mListening.contains(realm)) {
            mListening.add(realm);
        }
    }

    synchronized void removeListening(Realm realm) {
        mListening.remove(realm);
    }

    private static boolean removeInstance(List<RealmObject> table, RealmObject object) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                return true;
            }
        }
        return false;
    }

    // ---- bean reflection shared by queries and copies ----

    /** The persisted fields of a bean class: non-static, non-transient, below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = sFields.get(clazz);
        if (fields == null) {
            fields = new ArrayList<Field>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            sFields.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Object object, String name) {
        try {
            return field(object.getClass(), name).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The values at a dotted path ("spec_info.goods_val_list.type"): links are followed and list
     * elements each contribute, so the result holds every value the path reaches.
     */
    static List<Object> readPath(Object object, String path) {
        List<Object> current = new ArrayList<Object>();
        current.add(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<Object>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object value = read(o, name);
                if (value instanceof List) {
                    next.addAll((List<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    static boolean valueEquals(Object value, Object wanted) {
        if (value == null || wanted == null) {
            return value == wanted;
        }
        if (value instanceof Number && wanted instanceof Number) {
            if (value instanceof Double || value instanceof Float
                    || wanted instanceof Double || wanted instanceof Float) {
                return ((Number) value).doubleValue() == ((Number) wanted).doubleValue();
            }
            return ((Number) value).longValue() == ((Number) wanted).longValue();
        }
        return value.equals(wanted);
    }

    static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /**
     * Copies a bean graph: linked RealmObjects and RealmList elements are copied too (each once).
     * With a target store the copies are added to it (copyToRealm), objects already in that store
     * are kept as they are; without one the copies are unmanaged (copyFromRealm).
     */
    static Object copy(Object source, RealmStore target, IdentityHashMap<Object, Object> done) {
        if (!(source instanceof RealmObject)) {
            return source;
        }
        if (target != null && ((RealmObject) source).mRealmStore == target) {
            return source;
        }
        Object existing = done.get(source);
        if (existing != null) {
            return existing;
        }
        RealmObject copy = (RealmObject) newInstance(source.getClass());
        done.put(source, copy);
        try {
            for (Field field : fields(source.getClass())) {
                Object value = field.get(source);
                if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<Object>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(copy(element, target, done));
                    }
                    value = list;
                } else if (value instanceof RealmObject) {
                    value = copy(value, target, done);
                }
                field.set(copy, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (target != null) {
            // No primary-key check is made, so copying a bean whose key value is already stored
            // adds a second object with that key, where Realm's copyToRealm throws on a duplicate
            // primary key.
            target.add(copy);
        }
        return copy;
    }
}
