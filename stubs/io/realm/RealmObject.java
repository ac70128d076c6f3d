// Stand-in for Realm (io.realm), which no registry serves: the base class of the app's models.
package io.realm;

import java.util.Collections;

/**
 * Its only field is transient, so Gson, which skips transient fields, sees none of it. The field
 * names the store holding this object; it is null for unmanaged and deleted objects.
 */
public abstract class RealmObject implements RealmModel {

    transient RealmStore store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Only objects stored in a Realm can be deleted.");
        }
        store.delete(Collections.singletonList(this));
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return ((RealmObject) object).store != null;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return true;
    }
}
