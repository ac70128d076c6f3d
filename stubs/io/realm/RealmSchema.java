// Stand-in for Realm (io.realm), which no registry serves: named only by the generated io/realm
// files in src/, never called.
package io.realm;

import io.realm.internal.ColumnInfo;

class RealmSchema {

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Columns are not used by the in-memory Realm");
    }
}
