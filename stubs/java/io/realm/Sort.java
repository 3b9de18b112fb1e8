package io.realm;

/**
 * Stand-in for Realm's Sort: the order findAllSorted returns.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
