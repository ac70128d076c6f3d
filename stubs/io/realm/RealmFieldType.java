// Stand-in for Realm (io.realm), which no registry serves: column types, named only by the
// generated io/realm files in src/.
package io.realm;

public enum RealmFieldType {
    STRING,
    DOUBLE,
    OBJECT
}
