/*
 * Stores the Realm, row and flags that a generated proxy sets, and gives them back unchanged
 * through its getters.
 */
package io.realm;

import java.util.List;

import io.realm.internal.Row;

/**
 * Stand-in for Realm's ProxyState: what a generated proxy object (ReviewPostRealmProxy) is bound
 * to: its Realm and row, and whether it is still being constructed.
 */
public class ProxyState<E extends RealmModel> {

    private final Class<E> modelClass;
    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState(Class<E> modelClass, E model) {
        this.modelClass = modelClass;
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
    }
}
