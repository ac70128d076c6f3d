// Stand-in for Realm (io.realm.log), which no registry serves: Realm's logger. Errors go to
// standard error; debug output is dropped.
package io.realm.log;

public final class RealmLog {

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
    }

    public static void error(Throwable throwable, String message, Object... args) {
        System.err.println("Realm: " + String.format(message, args));
        throwable.printStackTrace();
    }
}
