package io.realm;

import java.util.HashMap;
import java.util.Map;

import io.realm.internal.ColumnInfo;

/**
 * Stand-in for Realm's RealmSchema: the object schemas by class name. The in-memory store keeps
 * plain objects, so it has no column layout to give out.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> objectSchemas = new HashMap<>();

    public RealmObjectSchema get(String className) {
        return objectSchemas.get(className);
    }

    public boolean contains(String className) {
        return objectSchemas.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema objectSchema = new RealmObjectSchema();
        objectSchemas.put(className, objectSchema);
        return objectSchema;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("The in-memory store has no column layout");
    }
}
