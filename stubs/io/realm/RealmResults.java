// Stand-in for Realm (io.realm), which no registry serves: live query results.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Live: the query runs again whenever the store has changed since the last run, and on every
 * access inside a transaction, so the results show later writes. Iterating works on the rows of
 * the moment it starts, so deleting while iterating is safe.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final RealmStore store;
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private List<E> rows;
    private long rowsVersion;

    RealmResults(RealmStore store, RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.store = store;
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    private List<E> rows() {
        if (store == null) {
            return sorted(query.evaluate());
        }
        store.lock.lock();
        try {
            if (store.inTransaction()) {
                // Not kept: the transaction may still change things or be rolled back.
                rows = null;
                return sorted(query.evaluate());
            }
            if (rows == null || rowsVersion != store.version()) {
                rows = sorted(query.evaluate());
                rowsVersion = store.version();
            }
            return rows;
        } finally {
            store.lock.unlock();
        }
    }

    /** Sorts in place and returns the list. Nulls come first in ascending order. */
    private List<E> sorted(List<E> list) {
        if (sortField == null || list.isEmpty()) {
            return list;
        }
        final Field[] chain = RealmQuery.chain(list.get(0).getClass(), sortField);
        final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
        Collections.sort(list, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E a, E b) {
                Object x = value(a, chain);
                Object y = value(b, chain);
                int result = x == null ? (y == null ? 0 : -1) : y == null ? 1 : ((Comparable<Object>) x).compareTo(y);
                return sign * result;
            }
        });
        return list;
    }

    private static Object value(Object row, Field[] chain) {
        List<Object> found = new ArrayList<>();
        RealmQuery.values(row, chain, 0, found);
        return found.isEmpty() ? null : found.get(0);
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
        return Collections.unmodifiableList(rows()).iterator();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(store, query, fieldName, sortOrder);
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, null, this);
    }

    /** Deletes every object in the results from the Realm. */
    public boolean deleteAllFromRealm() {
        List<E> all = rows();
        if (all.isEmpty()) {
            return false;
        }
        store.delete(all);
        return true;
    }
}
