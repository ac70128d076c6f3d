// Stand-in for Realm (io.realm.internal), which no registry serves: named only by the generated
// io/realm files in src/, which compile against it; the in-memory Realm never calls it.
package io.realm.internal;

public interface Row {
    Table getTable();

    long getIndex();

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    double getDouble(long columnIndex);

    void setDouble(long columnIndex, double value);

    boolean isNull(long columnIndex);

    void setNull(long columnIndex);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);
}
