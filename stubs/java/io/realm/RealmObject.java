package io.realm;

/**
 * Stand-in for Realm's RealmObject: the base class of the app's stored models. Stored objects are
 * plain objects, so every object stays valid.
 */
public abstract class RealmObject implements RealmModel {

    public static boolean isValid(RealmModel object) {
        return true;
    }
}
