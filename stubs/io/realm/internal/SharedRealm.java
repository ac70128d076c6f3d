// Stand-in for Realm (io.realm.internal), which no registry serves: named only by the generated
// io/realm files in src/, which compile against it; the in-memory Realm never calls it.
package io.realm.internal;

public class SharedRealm {

    public boolean hasTable(String name) {
        throw Table.unused();
    }

    public String getPath() {
        throw Table.unused();
    }

    public Table getTable(String name) {
        throw Table.unused();
    }
}
