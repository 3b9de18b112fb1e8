package io.realm.internal;

import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;

/**
 * Stand-in for Realm's ColumnInfo: the column index of each field of one class, which generated
 * proxies (ReviewPostRealmProxy) subclass.
 */
public abstract class ColumnInfo implements Cloneable {

    private Map<String, Long> indicesMap;

    public Map<String, Long> getIndicesMap() {
        return indicesMap;
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = indicesMap;
    }

    /** The index of the named column; throws when the table has no such column. */
    protected final long getValidColumnIndex(String realmPath, Table table, String className,
                                             String columnName) {
        long index = table.getColumnIndex(columnName);
        if (index == -1) {
            throw new RealmMigrationNeededException(realmPath,
                    "Field '" + columnName + "' not found for type " + className);
        }
        return index;
    }

    public abstract void copyColumnInfoFrom(ColumnInfo other);

    @Override
    public ColumnInfo clone() {
        try {
            return (ColumnInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
