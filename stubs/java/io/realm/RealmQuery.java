package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Realm's RealmQuery: equality conditions on Java field names, all of which must
 * hold, over the stored objects of one class.
 */
public class RealmQuery<E extends RealmModel> {

    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, matches());
    }

    /** The first match, or null when there is none. */
    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** Matches ordered by the field's value; a null value sorts before any other. */
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        List<E> matches = matches();
        matches.sort((a, b) -> compare(Realm.get(a, fieldName), Realm.get(b, fieldName)));
        if (sortOrder == Sort.DESCENDING) {
            Collections.reverse(matches);
        }
        return new RealmResults<>(clazz, matches);
    }

    private List<E> matches() {
        List<E> matches = new ArrayList<>();
        for (E object : Realm.rows(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        return matches;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fieldNames.size(); i++) {
            if (!Realm.valueEquals(Realm.get(object, fieldNames.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
