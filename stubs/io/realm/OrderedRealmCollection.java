// Stand-in for Realm (io.realm), which no registry serves: the list type shared by RealmResults
// and RealmList.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E extends RealmModel> extends List<E> {

    /** A query over the items of this collection. */
    RealmQuery<E> where();
}
