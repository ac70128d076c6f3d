// Stand-in for Realm (io.realm), which no registry serves and whose native core cannot run on the
// JVM. A Realm is a handle on the in-memory store of its configuration: every instance of the
// same configuration, on any thread, sees the same stored objects.
package io.realm;

import android.content.Context;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads return the stored instances themselves, and changing them inside a transaction changes
 * the store. Objects passed to the copy and insert methods are copied in, never stored as they
 * are.
 */
public class Realm extends BaseRealm {

    final RealmSchema schema = new RealmSchema();

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Rolled back, and the exception rethrown, if the transaction throws. */
    public void executeTransaction(Transaction transaction) {
        store.executeTransaction(this, transaction);
    }

    /** Runs at once on this thread; a failure is rolled back and logged, not thrown. */
    public void executeTransactionAsync(Transaction transaction) {
        store.executeTransactionAsync(this, transaction);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz, null);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    /** Detached copies; at depth 0 every link and list of the copies is null. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        Map<Object, RealmModel> cache = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(store.copyFromRealm(object, 0, maxDepth, cache));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store.copyOrUpdate(object, false, new IdentityHashMap<Object, RealmModel>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.copyOrUpdate(object, true, new IdentityHashMap<Object, RealmModel>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        Map<Object, RealmModel> cache = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store.copyOrUpdate(object, true, cache));
        }
        return stored;
    }

    public void insertOrUpdate(RealmModel object) {
        store.copyOrUpdate(object, true, new IdentityHashMap<Object, RealmModel>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        Map<Object, RealmModel> cache = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.copyOrUpdate(object, true, cache);
        }
    }

    /** Throws on the first object whose primary key is already stored; earlier ones stay. */
    public void insert(Collection<? extends RealmModel> objects) {
        Map<Object, RealmModel> cache = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.copyOrUpdate(object, false, cache);
        }
    }

    public void deleteAll() {
        store.deleteAll();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Rows are not used by the in-memory Realm");
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Tables are not used by the in-memory Realm");
    }
}
