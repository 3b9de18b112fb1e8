package io.realm;

/**
 * Stand-in for Realm's DynamicRealm: the Realm a RealmMigration is given; it offers the schema.
 */
public class DynamicRealm extends BaseRealm {
}
