// Stand-in for Realm (io.realm.internal), which no registry serves: named only by the generated
// io/realm files in src/, which compile against it; the in-memory Realm never calls it.
package io.realm.internal;

public class OsObject {

    public static long createRow(Table table) {
        throw new UnsupportedOperationException("Rows are not used by the in-memory Realm");
    }
}
