// Stand-in for Realm (io.realm), which no registry serves and whose native core cannot run on the
// JVM: the in-memory store behind every Realm instance of one configuration. It keeps the stored
// model instances themselves, so managed objects are plain objects whose setters write the store.
package io.realm;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.log.RealmLog;

/**
 * One store per configuration path. Every read and write takes the store's lock, and a
 * transaction holds it from start to commit, so other threads see a transaction's writes only
 * once it is done. A transaction that throws is rolled back to a snapshot taken at its start.
 */
final class RealmStore {

    static final int VALUE = 0;
    static final int LINK = 1;
    static final int LIST = 2;

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();

    final ReentrantLock lock = new ReentrantLock();

    /** Rows of each class in insertion order, and the primary-key index of classes that have one. */
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private final Map<Class<?>, Map<Object, RealmModel>> primaryKeys = new HashMap<>();
    private final Set<Runnable> listeners = new CopyOnWriteArraySet<>();
    private boolean inTransaction;
    private long version;

    /**
     * The store lives as long as its file: an empty file marks it, so a store whose file is gone
     * (a new app data folder) starts empty, as a Realm file would.
     */
    static RealmStore forPath(String path) {
        synchronized (STORES) {
            RealmStore store = STORES.get(path);
            File file = new File(path);
            if (store == null || (file.getParentFile() != null && !file.exists())) {
                store = new RealmStore();
                STORES.put(path, store);
                if (file.getParentFile() != null) {
                    try {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    } catch (IOException ignored) {
                    }
                }
            }
            return store;
        }
    }

    /**
     * The persisted fields of a model class: every instance field of the class and its
     * superclasses below RealmObject, except static, transient and @Ignore ones.
     */
    static final class Model {
        final Field[] fields;
        final int[] kinds;
        /** The linked class of LINK and LIST fields. */
        final Class<?>[] targets;
        final Field primaryKey;
        final Constructor<?> constructor;

        Model(Class<?> clazz) {
            List<Field> found = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isAnnotationPresent(Ignore.class)) {
                        f.setAccessible(true);
                        found.add(f);
                    }
                }
            }
            fields = found.toArray(new Field[found.size()]);
            kinds = new int[fields.length];
            targets = new Class<?>[fields.length];
            Field pk = null;
            for (int i = 0; i < fields.length; i++) {
                Class<?> type = fields[i].getType();
                if (RealmList.class.isAssignableFrom(type)) {
                    kinds[i] = LIST;
                    targets[i] = (Class<?>) ((ParameterizedType) fields[i].getGenericType()).getActualTypeArguments()[0];
                } else if (RealmModel.class.isAssignableFrom(type)) {
                    kinds[i] = LINK;
                    targets[i] = type;
                }
                if (fields[i].isAnnotationPresent(PrimaryKey.class)) {
                    pk = fields[i];
                }
            }
            primaryKey = pk;
            try {
                constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(clazz.getName() + " needs a no-arg constructor", e);
            }
        }

        int indexOf(String name) {
            for (int i = 0; i < fields.length; i++) {
                if (fields[i].getName().equals(name)) {
                    return i;
                }
            }
            return -1;
        }

        RealmModel newInstance() {
            try {
                return (RealmModel) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static Model model(Class<?> clazz) {
        Model model = MODELS.get(clazz);
        if (model == null) {
            model = new Model(clazz);
            MODELS.put(clazz, model);
        }
        return model;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmStore storeOf(Object object) {
        return ((RealmObject) object).store;
    }

    private static void setStore(Object object, RealmStore store) {
        ((RealmObject) object).store = store;
    }

    private static Set<Object> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    private Map<Object, RealmModel> index(Class<?> clazz) {
        Map<Object, RealmModel> index = primaryKeys.get(clazz);
        if (index == null) {
            index = new HashMap<>();
            primaryKeys.put(clazz, index);
        }
        return index;
    }

    /** The stored rows of a class, copied, in insertion order. */
    List<RealmModel> rows(Class<?> clazz) {
        lock.lock();
        try {
            List<RealmModel> rows = tables.get(clazz);
            return rows == null ? new ArrayList<RealmModel>() : new ArrayList<>(rows);
        } finally {
            lock.unlock();
        }
    }

    boolean inTransaction() {
        return inTransaction;
    }

    long version() {
        return version;
    }

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    /**
     * Returns the stored object for the given one. An object of this store is returned as is.
     * Otherwise an object whose primary key is stored updates that stored instance in place
     * (only when update is set; else it throws), and any other object becomes a new stored
     * instance. Every persisted field is copied, nulls included; links and list items go through
     * the same rule, and a stored list keeps its identity and gets the new items.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copyOrUpdate(E object, boolean update, Map<Object, RealmModel> cache) {
        if (object == null || storeOf(object) == this) {
            return object;
        }
        RealmModel done = cache.get(object);
        if (done != null) {
            return (E) done;
        }
        lock.lock();
        try {
            Class<?> clazz = object.getClass();
            Model model = model(clazz);
            RealmModel target = null;
            Object key = null;
            if (model.primaryKey != null) {
                key = get(model.primaryKey, object);
                target = index(clazz).get(key);
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key);
                }
            }
            if (target == null) {
                target = model.newInstance();
                if (model.primaryKey != null) {
                    set(model.primaryKey, target, key);
                    index(clazz).put(key, target);
                }
                table(clazz).add(target);
                setStore(target, this);
            }
            cache.put(object, target);
            for (int i = 0; i < model.fields.length; i++) {
                Field field = model.fields[i];
                Object value = get(field, object);
                if (model.kinds[i] == VALUE) {
                    set(field, target, value);
                } else if (model.kinds[i] == LINK) {
                    set(field, target, copyOrUpdate((RealmModel) value, update, cache));
                } else {
                    List<RealmModel> items = new ArrayList<>();
                    if (value != null) {
                        for (Object item : (List<?>) value) {
                            items.add(copyOrUpdate((RealmModel) item, update, cache));
                        }
                    }
                    RealmList<RealmModel> list = (RealmList<RealmModel>) get(field, target);
                    if (list == null) {
                        list = new RealmList<>();
                        set(field, target, list);
                    }
                    list.clear();
                    list.addAll(items);
                }
            }
            return (E) target;
        } finally {
            lock.unlock();
        }
    }

    /**
     * A detached copy: links below maxDepth are copied too, deeper ones are null, and list
     * fields at maxDepth are null.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copyFromRealm(E object, int depth, int maxDepth, Map<Object, RealmModel> cache) {
        if (object == null || depth > maxDepth) {
            return null;
        }
        RealmModel done = cache.get(object);
        if (done != null) {
            return (E) done;
        }
        lock.lock();
        try {
            Model model = model(object.getClass());
            RealmModel copy = model.newInstance();
            cache.put(object, copy);
            for (int i = 0; i < model.fields.length; i++) {
                Field field = model.fields[i];
                Object value = get(field, object);
                if (model.kinds[i] == VALUE) {
                    set(field, copy, value);
                } else if (model.kinds[i] == LINK) {
                    set(field, copy, copyFromRealm((RealmModel) value, depth + 1, maxDepth, cache));
                } else if (value != null && depth < maxDepth) {
                    RealmList<RealmModel> list = new RealmList<>();
                    for (Object item : (List<?>) value) {
                        list.add(copyFromRealm((RealmModel) item, depth + 1, maxDepth, cache));
                    }
                    set(field, copy, list);
                }
            }
            return (E) copy;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes the objects of this store, then nulls every link to them and drops them from every
     * list, as Realm does for deleted rows.
     */
    void delete(Collection<?> objects) {
        lock.lock();
        try {
            final Set<Object> dead = identitySet();
            for (Object object : objects) {
                if (storeOf(object) == this) {
                    dead.add(object);
                }
            }
            if (dead.isEmpty()) {
                return;
            }
            for (Object object : dead) {
                Model model = model(object.getClass());
                if (model.primaryKey != null) {
                    Map<Object, RealmModel> index = index(object.getClass());
                    Object key = get(model.primaryKey, object);
                    if (index.get(key) == object) {
                        index.remove(key);
                    }
                }
                setStore(object, null);
            }
            for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
                List<RealmModel> rows = entry.getValue();
                rows.removeAll(dead);
                Model model = model(entry.getKey());
                for (int i = 0; i < model.fields.length; i++) {
                    if (model.kinds[i] == VALUE) {
                        continue;
                    }
                    Field field = model.fields[i];
                    for (RealmModel row : rows) {
                        Object value = get(field, row);
                        if (value == null) {
                            continue;
                        }
                        if (model.kinds[i] == LINK) {
                            if (dead.contains(value)) {
                                set(field, row, null);
                            }
                        } else {
                            ((List<?>) value).removeAll(dead);
                        }
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    void deleteAll() {
        lock.lock();
        try {
            for (List<RealmModel> rows : tables.values()) {
                for (RealmModel row : rows) {
                    setStore(row, null);
                }
            }
            tables.clear();
            primaryKeys.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Runs the transaction under the lock. A transaction started inside another one joins it.
     * On a throw the store goes back to its state at the start and the exception is rethrown;
     * otherwise, if anything changed, listeners hear of it after the lock is released.
     */
    void executeTransaction(Realm realm, Realm.Transaction transaction) {
        boolean changed;
        lock.lock();
        try {
            if (inTransaction) {
                transaction.execute(realm);
                return;
            }
            Snapshot before = new Snapshot();
            inTransaction = true;
            try {
                transaction.execute(realm);
            } catch (RuntimeException | Error e) {
                before.restore();
                throw e;
            } finally {
                inTransaction = false;
            }
            changed = before.changed();
            if (changed) {
                version++;
            }
        } finally {
            lock.unlock();
        }
        if (changed) {
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }

    /**
     * Async transactions run at once on the caller's thread, so their writes are visible when
     * this returns. As in Realm without callbacks, a failure is rolled back and only logged.
     */
    void executeTransactionAsync(Realm realm, Realm.Transaction transaction) {
        try {
            executeTransaction(realm, transaction);
        } catch (RuntimeException e) {
            RealmLog.error(e, "Async transaction failed");
        }
    }

    /** Every row's field values and every stored list's items, taken with the lock held. */
    private final class Snapshot {
        private final Map<Class<?>, List<RealmModel>> rows = new HashMap<>();
        private final Map<Object, Object[]> values = new IdentityHashMap<>();
        private final Map<Object, Object[]> lists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
                rows.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                Model model = model(entry.getKey());
                for (RealmModel row : entry.getValue()) {
                    Object[] fields = new Object[model.fields.length];
                    for (int i = 0; i < fields.length; i++) {
                        fields[i] = get(model.fields[i], row);
                        if (model.kinds[i] == LIST && fields[i] != null) {
                            lists.put(fields[i], ((List<?>) fields[i]).toArray());
                        }
                    }
                    values.put(row, fields);
                }
            }
        }

        boolean changed() {
            int count = 0;
            for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
                List<RealmModel> now = entry.getValue();
                List<RealmModel> then = rows.get(entry.getKey());
                if (then == null ? !now.isEmpty() : then.size() != now.size()) {
                    return true;
                }
                count += now.size();
                Model model = model(entry.getKey());
                for (int r = 0; r < now.size(); r++) {
                    RealmModel row = now.get(r);
                    if (row != then.get(r)) {
                        return true;
                    }
                    Object[] fields = values.get(row);
                    for (int i = 0; i < fields.length; i++) {
                        Object value = get(model.fields[i], row);
                        if (model.kinds[i] == VALUE ? !Objects.equals(value, fields[i]) : value != fields[i]) {
                            return true;
                        }
                        if (model.kinds[i] == LIST && value != null
                                && !Arrays.equals(((List<?>) value).toArray(), lists.get(value))) {
                            return true;
                        }
                    }
                }
            }
            return count != values.size();
        }

        @SuppressWarnings("unchecked")
        void restore() {
            for (List<RealmModel> now : tables.values()) {
                for (RealmModel row : now) {
                    if (!values.containsKey(row)) {
                        setStore(row, null);
                    }
                }
            }
            tables.clear();
            primaryKeys.clear();
            for (Map.Entry<Class<?>, List<RealmModel>> entry : rows.entrySet()) {
                Model model = model(entry.getKey());
                tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmModel row : entry.getValue()) {
                    Object[] fields = values.get(row);
                    for (int i = 0; i < fields.length; i++) {
                        set(model.fields[i], row, fields[i]);
                    }
                    if (model.primaryKey != null) {
                        index(entry.getKey()).put(get(model.primaryKey, row), row);
                    }
                    setStore(row, RealmStore.this);
                }
            }
            for (Map.Entry<Object, Object[]> entry : lists.entrySet()) {
                List<Object> list = (List<Object>) entry.getKey();
                list.clear();
                list.addAll(Arrays.asList(entry.getValue()));
            }
        }
    }
}
