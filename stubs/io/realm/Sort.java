// Stand-in for Realm (io.realm), which no registry serves: sort order of results.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
