package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmObjectSchema: the field names of one stored class.
 */
public class RealmObjectSchema {

    private final List<String> fieldNames = new ArrayList<>();

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        fieldNames.add(fieldName);
        return this;
    }

    void add(Property property) {
        fieldNames.add(property.name);
    }
}
