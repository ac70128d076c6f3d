// Stand-in for Realm (io.realm), which no registry serves: the static members of the generated
// *RealmProxy classes that src/main/java/io/realm/SiteRealmModuleMediator.java names. Each of
// those proxies is a one-line subclass of this class; the mediator compiles against them, and the
// in-memory Realm never calls them.
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every member throws UnsupportedOperationException in this stub, unlike Realm's generated
 * proxies, which build the schema, validate tables, and copy, insert, or parse objects through the
 * native core.
 */
abstract class RealmProxyBase {

    private static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("Proxies are not used by the in-memory Realm");
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        throw unused();
    }

    static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        throw unused();
    }

    static List<String> getFieldNames() {
        throw unused();
    }

    static String getTableName() {
        throw unused();
    }

    static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        throw unused();
    }

    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        throw unused();
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw unused();
    }

    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        throw unused();
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw unused();
    }

    static <E extends RealmModel> E createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw unused();
    }

    static <E extends RealmModel> E createUsingJsonStream(Realm realm, JsonReader reader) {
        throw unused();
    }

    static <E extends RealmModel> E createDetachedCopy(E realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw unused();
    }
}
