package io.realm.internal;

/**
 * Stand-in for Realm's Row: one row of a Table, read and written by column index.
 */
public class Row {

    private final Table table;
    private final long index;

    public Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isNull(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) table.get(columnIndex, index);
    }

    /**
     * Nullability is not checked here, so a non-nullable column takes null, where Realm throws
     * IllegalArgumentException.
     */
    public void setNull(long columnIndex) {
        table.setNull(columnIndex, index, false);
    }

    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, index, value, false);
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.setBoolean(columnIndex, index, value, false);
    }
}
