// Stand-in for Realm (io.realm), which no registry serves: queries over the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Conditions are kept in place, so a call whose result is ignored still adds its condition.
 * Conditions in a row must all hold; or() starts another set, and any set may hold, so
 * "a.or().b.c" means a OR (b AND c). Field names may follow links with dots: a null link reads
 * as a null value, and through a list the condition holds if any item matches.
 */
public class RealmQuery<E extends RealmModel> {

    private final RealmStore store;
    private final Class<E> clazz;
    /** The collection queried, or null for every stored object of clazz. */
    private final Collection<E> source;
    private Group group = new Group(null);

    RealmQuery(RealmStore store, Class<E> clazz, Collection<E> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(new Condition(fieldName, Condition.EQUAL, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(new Condition(fieldName, Condition.EQUAL, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(new Condition(fieldName, Condition.NOT_EQUAL, value));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        Condition condition = new Condition(fieldName, Condition.CONTAINS, value);
        condition.insensitive = casing == Case.INSENSITIVE;
        return add(condition);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(new Condition(fieldName, Condition.IN, values));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(new Condition(fieldName, Condition.NOT_EMPTY, null));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(new Condition(fieldName, Condition.NOT_NULL, null));
    }

    public RealmQuery<E> beginGroup() {
        Group inner = new Group(group);
        group.last().add(inner);
        group = inner;
        return this;
    }

    public RealmQuery<E> or() {
        group.sets.add(new ArrayList<Node>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        group = group.parent;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, this, null, null);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return new RealmResults<>(store, this, fieldName, Sort.ASCENDING);
    }

    /** The first match in stored order, or null. */
    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> add(Condition condition) {
        // A query over a RealmList has no class, so its field names are only resolved against each
        // item's class when it is matched. An unknown field then throws at the first match, and
        // never on an empty list, whereas Realm throws as soon as the condition is added.
        if (clazz != null) {
            condition.chain(clazz);
        }
        group.last().add(condition);
        return this;
    }

    /** The matching objects, in the order of the queried collection. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        Group root = group;
        while (root.parent != null) {
            root = root.parent;
        }
        if (store != null) {
            store.lock.lock();
        }
        try {
            Collection<E> rows = source != null ? source : (Collection<E>) store.rows(clazz);
            List<E> matches = new ArrayList<>();
            for (E row : rows) {
                if (root.matches(row)) {
                    matches.add(row);
                }
            }
            return matches;
        } finally {
            if (store != null) {
                store.lock.unlock();
            }
        }
    }

    /** The field chain that a dotted field name follows from the given class. */
    static Field[] chain(Class<?> clazz, String fieldName) {
        String[] names = fieldName.split("\\.");
        Field[] chain = new Field[names.length];
        Class<?> type = clazz;
        for (int i = 0; i < names.length; i++) {
            RealmStore.Model model = RealmStore.model(type);
            int index = model.indexOf(names[i]);
            if (index < 0) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '" + type.getSimpleName() + "'.");
            }
            chain[i] = model.fields[index];
            type = model.targets[index];
        }
        return chain;
    }

    /** Adds the values found at the end of the chain: one per list item passed on the way. */
    static void values(Object row, Field[] chain, int i, List<Object> out) {
        Object value = RealmStore.get(chain[i], row);
        if (i == chain.length - 1) {
            out.add(value);
        } else if (value == null) {
            out.add(null);
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                values(item, chain, i + 1, out);
            }
        } else {
            values(value, chain, i + 1, out);
        }
    }

    private abstract static class Node {
        abstract boolean matches(Object row);
    }

    private static final class Group extends Node {
        final Group parent;
        final List<List<Node>> sets = new ArrayList<>();

        Group(Group parent) {
            this.parent = parent;
            sets.add(new ArrayList<Node>());
        }

        List<Node> last() {
            return sets.get(sets.size() - 1);
        }

        @Override
        boolean matches(Object row) {
            for (List<Node> set : sets) {
                boolean all = true;
                for (Node node : set) {
                    if (!node.matches(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private static final class Condition extends Node {
        static final int EQUAL = 0;
        static final int NOT_EQUAL = 1;
        static final int CONTAINS = 2;
        static final int IN = 3;
        static final int NOT_EMPTY = 4;
        static final int NOT_NULL = 5;

        final String fieldName;
        final int operator;
        final Object value;
        boolean insensitive;
        private Class<?> chainClass;
        private Field[] chain;

        Condition(String fieldName, int operator, Object value) {
            this.fieldName = fieldName;
            this.operator = operator;
            this.value = value;
        }

        Field[] chain(Class<?> clazz) {
            if (clazz != chainClass) {
                chain = RealmQuery.chain(clazz, fieldName);
                chainClass = clazz;
            }
            return chain;
        }

        @Override
        boolean matches(Object row) {
            List<Object> found = new ArrayList<>();
            values(row, chain(row.getClass()), 0, found);
            for (Object item : found) {
                if (test(item)) {
                    return true;
                }
            }
            return false;
        }

        private boolean test(Object item) {
            switch (operator) {
                case EQUAL:
                    return Objects.equals(item, value);
                case NOT_EQUAL:
                    return !Objects.equals(item, value);
                case CONTAINS:
                    if (!(item instanceof String) || value == null) {
                        return false;
                    }
                    // Both strings are lower-cased in the root locale, so any letter with a
                    // lower-case form matches without case here, while Realm's case-insensitive
                    // matching covers only Latin-1 letters.
                    return insensitive
                            ? ((String) item).toLowerCase(Locale.ROOT).contains(((String) value).toLowerCase(Locale.ROOT))
                            : ((String) item).contains((String) value);
                case IN:
                    for (Object candidate : (Object[]) value) {
                        if (Objects.equals(item, candidate)) {
                            return true;
                        }
                    }
                    return false;
                case NOT_EMPTY:
                    return item instanceof Collection ? !((Collection<?>) item).isEmpty()
                            : item instanceof String && !((String) item).isEmpty();
                default:
                    return item != null;
            }
        }
    }
}
