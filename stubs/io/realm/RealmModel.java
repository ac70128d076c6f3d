// Stand-in for Realm (io.realm), which no registry serves: the marker interface of model classes.
package io.realm;

public interface RealmModel {
}
