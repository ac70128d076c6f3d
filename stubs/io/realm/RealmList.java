// Stand-in for Realm (io.realm), which no registry serves: the list type of model list fields.
package io.realm;

import java.util.ArrayList;

/**
 * A plain list with a public no-arg constructor, so Gson can build it. Stored objects always
 * have one in each list field. Like Realm's object lists it refuses null items.
 */
public class RealmList<E extends RealmModel> extends ArrayList<E> implements OrderedRealmCollection<E> {

    public RealmList() {
    }

    @Override
    public boolean add(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        return super.add(object);
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(null, null, this);
    }

    /** Deletes every stored item from its Realm and empties the list. */
    public boolean deleteAllFromRealm() {
        boolean deleted = false;
        for (E item : this) {
            RealmStore store = ((RealmObject) item).store;
            if (store != null) {
                store.delete(new ArrayList<>(this));
                deleted = true;
                break;
            }
        }
        clear();
        return deleted;
    }
}
