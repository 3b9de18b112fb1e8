package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmFieldType;

/**
 * Stand-in for Realm's Table: named, typed columns of cells in memory. The static native* methods
 * take the number getNativeTablePointer gives out instead of a native pointer.
 */
public class Table {

    private static final List<Table> tables = new ArrayList<>();

    private final String name;
    private final long pointer;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final List<Boolean> columnNullable = new ArrayList<>();
    private final List<List<Object>> columns = new ArrayList<>();
    private long rowCount;
    private String primaryKey;

    Table(String name) {
        this.name = name;
        synchronized (tables) {
            pointer = tables.size();
            tables.add(this);
        }
    }

    public String getName() {
        return name;
    }

    public long getNativeTablePointer() {
        return pointer;
    }

    public long addColumn(RealmFieldType type, String columnName, boolean isNullable) {
        List<Object> cells = new ArrayList<>();
        for (long i = 0; i < rowCount; i++) {
            cells.add(null);
        }
        columnNames.add(columnName);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        columns.add(cells);
        return columns.size() - 1;
    }

    /**
     * Only the name is recorded; duplicate key values are never rejected, unlike Realm, which
     * throws on them.
     */
    public void setPrimaryKey(String columnName) {
        primaryKey = columnName;
    }

    public long getColumnCount() {
        return columns.size();
    }

    /** The index of the named column, or -1. */
    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    Object get(long columnIndex, long rowIndex) {
        return columns.get((int) columnIndex).get((int) rowIndex);
    }

    /** isDefault marks a value written while a proxy is constructed; it is stored the same way. */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        // The nullable flag is ignored, so null lands even in a non-nullable column, where Realm
        // throws IllegalArgumentException.
        columns.get((int) columnIndex).set((int) rowIndex, null);
    }

    /**
     * A null value is stored even in a non-nullable column, where Realm throws instead.
     */
    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        columns.get((int) columnIndex).set((int) rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        columns.get((int) columnIndex).set((int) rowIndex, value);
    }

    /** Appends empty rows and returns the index of the first. */
    public static long nativeAddEmptyRow(long tablePointer, long rows) {
        Table table = table(tablePointer);
        long first = table.rowCount;
        for (long i = 0; i < rows; i++) {
            for (List<Object> cells : table.columns) {
                cells.add(null);
            }
            table.rowCount++;
        }
        return first;
    }

    public static void nativeSetNull(long tablePointer, long columnIndex, long rowIndex, boolean isDefault) {
        table(tablePointer).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void nativeSetString(long tablePointer, long columnIndex, long rowIndex, String value,
                                       boolean isDefault) {
        table(tablePointer).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetBoolean(long tablePointer, long columnIndex, long rowIndex, boolean value,
                                        boolean isDefault) {
        table(tablePointer).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    private static Table table(long pointer) {
        synchronized (tables) {
            return tables.get((int) pointer);
        }
    }
}
