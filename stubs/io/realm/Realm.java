// Stand-in for Realm's io.realm.Realm: Realm's native library can't load off a phone, so this is
// an in-memory object store with the same calls.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A handle on the in-memory store of one configuration. Stored objects are the app's bean
 * instances, shared by every handle on the same store; queries return them live, so setters
 * called inside a transaction change the store. Listeners hear of each commit on the thread that
 * opened the handle (the main thread when it has no looper).
 */
public class Realm implements Closeable {

    private static RealmConfiguration sDefaultConfiguration;
    // The app's files directory, where a store of the app lives (set by init).
    private static String sFilesDir = "";

    private final RealmConfiguration mConfiguration;
    private final RealmStore mStore;
    private final Handler mHandler;
    private final List<RealmChangeListener<Realm>> mListeners = new CopyOnWriteArrayList<RealmChangeListener<Realm>>();
    private volatile boolean mClosed;

    private Realm(RealmConfiguration configuration) {
        mConfiguration = configuration;
        mStore = RealmStore.get(configuration.path());
        Looper looper = Looper.myLooper();
        mHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /**
     * Records the app's files directory, which with the name identifies a store, and sets the
     * default configuration (store "default.realm").
     */
    public static synchronized void init(Context context) {
        sFilesDir = context.getFilesDir().getAbsolutePath();
        sDefaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized String filesDir() {
        return sFilesDir;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = sDefaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    RealmStore store() {
        return mStore;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    /** A new managed object with its class's default values; needs a write transaction. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        mStore.checkInTransaction();
        E object = RealmStore.newInstance(clazz);
        mStore.add(object);
        return object;
    }

    /**
     * Puts a managed copy of the object, with the objects it links and lists, into the store and
     * returns it; the argument stays unmanaged. Needs a write transaction.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        mStore.checkInTransaction();
        @SuppressWarnings("unchecked")
        E copy = (E) RealmStore.copy(object, mStore, new IdentityHashMap<Object, Object>());
        return copy;
    }

    /** Unmanaged copies (with linked objects and lists) that no longer follow the store. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<E>();
        if (realmObjects == null) {
            return copies;
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<Object, Object>();
        for (E object : realmObjects) {
            @SuppressWarnings("unchecked")
            E copy = (E) RealmStore.copy(object, null, done);
            copies.add(copy);
        }
        return copies;
    }

    /** Starts a write; waits while another thread writes to the same store. */
    public void beginTransaction() {
        mStore.beginTransaction();
    }

    /** Ends the write; listeners on the store are told afterwards on their threads. */
    public void commitTransaction() {
        mStore.commitTransaction();
    }

    /** Ends the write, taking back the objects it added and deleted. */
    private void cancelTransaction() {
        mStore.cancelTransaction();
    }

    /** Runs the transaction inside a write; cancels the write if it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (mStore.isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        } catch (Error e) {
            if (mStore.isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Runs the transaction on a background thread with its own Realm; onSuccess is then called
     * on this handle's thread.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration configuration = mConfiguration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Realm realm = Realm.getInstance(configuration);
                try {
                    realm.executeTransaction(transaction);
                } finally {
                    realm.close();
                }
                if (onSuccess != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onSuccess.onSuccess();
                        }
                    });
                }
            }
        }, "RealmAsyncTransaction").start();
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        mStore.addListening(this);
    }

    public boolean isClosed() {
        return mClosed;
    }

    /** Closes this handle: its listeners stop; the store and its objects stay. */
    @Override
    public void close() {
        mClosed = true;
        mListeners.clear();
        mStore.removeListening(this);
    }

    /** Called by the store after a commit: tells this handle's listeners on its thread. */
    void postChange() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mClosed) {
                    return;
                }
                for (RealmChangeListener<Realm> listener : mListeners) {
                    listener.onChange(Realm.this);
                }
            }
        });
    }

    /** A unit of work run inside a write transaction. */
    public interface Transaction {

        void execute(Realm realm);

        /** Told when an asynchronous transaction has been committed. */
        interface OnSuccess {
            void onSuccess();
        }
    }
}
