package io.realm;

/**
 * Stand-in for Realm's Property: one field of an object schema.
 */
class Property {

    final String name;
    final RealmFieldType type;

    Property(String name, RealmFieldType type, boolean isPrimary, boolean isIndexed, boolean isRequired) {
        this.name = name;
        this.type = type;
    }
}
