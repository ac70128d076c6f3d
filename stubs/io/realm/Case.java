// Stand-in for Realm (io.realm), which no registry serves: string matching with or without case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
