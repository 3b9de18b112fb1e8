package io.realm.internal;

import io.realm.ProxyState;

/**
 * Stand-in for Realm's RealmObjectProxy: implemented by generated proxy classes
 * (ReviewPostRealmProxy), which give out their ProxyState.
 */
public interface RealmObjectProxy {

    ProxyState realmGet$proxyState();

    /** A copy made while copying objects out, with the shallowest depth it was reached at. */
    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
