// Stand-in for Realm (io.realm.internal), which no registry serves: named only by the generated
// io/realm files in src/, which compile against it; the in-memory Realm never calls it.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Table {

    static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("Tables are not used by the in-memory Realm");
    }

    public long getNativePtr() {
        throw unused();
    }

    public String getName() {
        throw unused();
    }

    public long getColumnCount() {
        throw unused();
    }

    public String getColumnName(long columnIndex) {
        throw unused();
    }

    public RealmFieldType getColumnType(long columnIndex) {
        throw unused();
    }

    public boolean hasPrimaryKey() {
        throw unused();
    }

    public long getPrimaryKey() {
        throw unused();
    }

    public boolean isColumnNullable(long columnIndex) {
        throw unused();
    }

    public Table getLinkTarget(long columnIndex) {
        throw unused();
    }

    public boolean hasSameSchema(Table other) {
        throw unused();
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        throw unused();
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw unused();
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        throw unused();
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw unused();
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw unused();
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        throw unused();
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw unused();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw unused();
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        throw unused();
    }
}
