// Stand-in for afinal's net.tsz.afinal.FinalDb: a small ORM, here on Android's SQLite.
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores beans in a SQLite database: one table per class (named after the class), one column
 * per field (strings, whole numbers, booleans, doubles). A numeric field "id" (or "_id") is the
 * auto-increment primary key; a String one is a plain primary key. Where and order-by strings are
 * passed to SQLite as the caller gives them.
 */
public class FinalDb {

    private static final Map<String, FinalDb> sInstances = new HashMap<String, FinalDb>();

    private final SQLiteDatabase mDb;
    private final Set<Class<?>> mCheckedTables = new HashSet<Class<?>>();

    private FinalDb(Context context, String dbName) {
        mDb = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    /** The app's database of that name, opened once and then shared. */
    public static synchronized FinalDb create(Context context, String dbName) {
        String path = context.getDatabasePath(dbName).getAbsolutePath();
        FinalDb db = sInstances.get(path);
        if (db == null) {
            Context app = context.getApplicationContext();
            db = new FinalDb(app != null ? app : context, dbName);
            sInstances.put(path, db);
        }
        return db;
    }

    /** Inserts the bean; a numeric id left at 0 is generated and written back into the bean. */
    public synchronized void save(Object entity) {
        Class<?> clazz = entity.getClass();
        checkTable(clazz);
        Field idField = idField(clazz);
        boolean generateId = idField != null && isNumeric(idField.getType())
                && (get(idField, entity) == null || ((Number) get(idField, entity)).longValue() == 0);
        ContentValues values = new ContentValues();
        for (Field field : columns(clazz)) {
            if (generateId && field.equals(idField)) {
                continue;
            }
            put(values, field.getName(), get(field, entity));
        }
        long rowId = mDb.insert(tableName(clazz), null, values);
        // afinal's own save leaves the bean's id as it is and its separate saveBindId is the call
        // that writes the generated id back; this stub's save does both.
        if (generateId && rowId != -1) {
            set(idField, entity, rowId);
        }
    }

    public synchronized <T> List<T> findAll(Class<T> clazz, String orderBy) {
        return query(clazz, null, orderBy);
    }

    public synchronized <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        return query(clazz, strWhere, null);
    }

    /** Deletes the bean's row: by id when the class has one, else the rows equal in every column. */
    public synchronized void delete(Object entity) {
        Class<?> clazz = entity.getClass();
        checkTable(clazz);
        Field idField = idField(clazz);
        if (idField != null) {
            Object id = get(idField, entity);
            if (id == null) {
                throw new IllegalArgumentException("Cannot delete " + clazz.getSimpleName() + " without an id");
            }
            mDb.delete(tableName(clazz), quote(idField.getName()) + "=?", new String[]{toArg(id)});
            return;
        }
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<String>();
        for (Field field : columns(clazz)) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            Object value = get(field, entity);
            if (value == null) {
                where.append(quote(field.getName())).append(" IS NULL");
            } else {
                where.append(quote(field.getName())).append("=?");
                args.add(toArg(value));
            }
        }
        mDb.delete(tableName(clazz), where.length() > 0 ? where.toString() : null,
                args.toArray(new String[args.size()]));
    }

    private <T> List<T> query(Class<T> clazz, String where, String orderBy) {
        checkTable(clazz);
        List<T> list = new ArrayList<T>();
        Cursor cursor = mDb.query(tableName(clazz), null, where, null, null, null, orderBy);
        try {
            List<Field> columns = columns(clazz);
            while (cursor.moveToNext()) {
                T entity = newInstance(clazz);
                for (Field field : columns) {
                    int index = cursor.getColumnIndex(field.getName());
                    // A NULL leaves a primitive field at its default.
                    if (index >= 0 && !(cursor.isNull(index) && field.getType().isPrimitive())) {
                        set(field, entity, read(cursor, index, field.getType()));
                    }
                }
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private void checkTable(Class<?> clazz) {
        if (mCheckedTables.contains(clazz)) {
            return;
        }
        Field idField = idField(clazz);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(quote(tableName(clazz))).append(" (");
        boolean first = true;
        for (Field field : columns(clazz)) {
            if (!first) {
                sql.append(", ");
            }
            first = false;
            sql.append(quote(field.getName())).append(' ');
            if (field.equals(idField)) {
                sql.append(isNumeric(field.getType()) ? "INTEGER PRIMARY KEY AUTOINCREMENT" : "TEXT PRIMARY KEY");
            } else {
                sql.append(sqlType(field.getType()));
            }
        }
        sql.append(')');
        mDb.execSQL(sql.toString());
        mCheckedTables.add(clazz);
    }

    private static String tableName(Class<?> clazz) {
        return clazz.getName().replace('.', '_');
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    /** The stored fields: non-static, non-transient fields of supported types, superclasses first. */
    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
            fields.addAll(columns(clazz.getSuperclass()));
        }
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                    || sqlType(field.getType()) == null) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static Field idField(Class<?> clazz) {
        for (Field field : columns(clazz)) {
            String name = field.getName();
            if ((name.equals("id") || name.equals("_id"))
                    && (isNumeric(field.getType()) || field.getType() == String.class)) {
                return field;
            }
        }
        return null;
    }

    private static boolean isNumeric(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (isNumeric(type) || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Boolean) {
            values.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        }
    }

    private static String toArg(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        return String.valueOf(value);
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            return null;
        }
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        return cursor.getDouble(index);
    }

    private static Object get(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object entity, Object value) {
        try {
            Class<?> type = field.getType();
            if (value instanceof Long && (type == int.class || type == Integer.class)) {
                value = ((Long) value).intValue();
            }
            field.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }
}
