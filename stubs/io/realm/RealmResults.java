// Stand-in for Realm's io.realm.RealmResults: the live result of a query.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The objects matching a query. Live: the query runs again when the store has changed since the
 * last read, so commits (and adds and deletes in the open transaction) show up. Iterators walk a
 * snapshot, so deleting while iterating is safe. Read-only as a list.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> mQuery;
    private List<E> mRows;
    private long mVersion;

    RealmResults(RealmQuery<E> query) {
        mQuery = query;
    }

    private List<E> rows() {
        long version = mQuery.store().version();
        if (mRows == null || version != mVersion) {
            mRows = mQuery.evaluate();
            mVersion = version;
        }
        return mRows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<E>(rows()).iterator();
    }

    /**
     * Sum of a number field over the results: a Long for whole-number fields, a Double for
     * float and double fields, 0 when empty.
     */
    public Number sum(String fieldName) {
        long longSum = 0;
        double doubleSum = 0;
        boolean floating = false;
        for (E row : rows()) {
            Object value = RealmStore.read(row, fieldName);
            if (value instanceof Double || value instanceof Float) {
                floating = true;
                doubleSum += ((Number) value).doubleValue();
            } else if (value instanceof Number) {
                longSum += ((Number) value).longValue();
            } else if (value != null) {
                throw new IllegalArgumentException("Field '" + fieldName + "' is not a number");
            }
        }
        return floating ? (Number) (doubleSum + longSum) : (Number) longSum;
    }

    /** Deletes every result from the store; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        List<E> rows = new ArrayList<E>(rows());
        if (rows.isEmpty()) {
            return false;
        }
        RealmStore store = mQuery.store();
        store.checkInTransaction();
        for (E row : rows) {
            if (row.mRealmStore == store) {
                store.remove(row);
            }
        }
        return true;
    }
}
