// Stand-in for Realm (io.realm.exceptions), which no registry serves: named only by the generated
// io/realm files in src/.
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String message) {
        super(message + " (" + canonicalRealmPath + ")");
    }
}
