package io.realm;

/**
 * Stand-in for Realm's RealmFieldType: the column types the checked-in proxy names.
 */
public enum RealmFieldType {
    STRING,
    BOOLEAN
}
