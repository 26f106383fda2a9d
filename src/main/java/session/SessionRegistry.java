/*
 * Holds a cache store, a session store and a listener list. Both stores are volatile, so a
 * replacement made on one thread is seen by others. The constructor installs default stores, then
 * registers a RegistryCallback to run when the deferred value is available.
 */
package session;

import cache.CacheStore;
import cache.DefaultCacheStore;

import deferred.DeferredValue;

import providers.DeferredProvider;

import store.SessionStore;

import stores.DefaultSessionStore;

import java.util.ArrayList;

public final class SessionRegistry {
    public volatile CacheStore cacheStore;
    public volatile SessionStore sessionStore;
    public final ArrayList listeners = new ArrayList();

    /**
     * The deferred value must be a DeferredProvider, or the cast after the defaults are set fails.
     */
    public SessionRegistry(DeferredValue deferredValue) {
        DefaultCacheStore defaultCacheStore = new DefaultCacheStore();
        DefaultSessionStore defaultSessionStore = new DefaultSessionStore(5);
        this.cacheStore = defaultCacheStore;
        this.sessionStore = defaultSessionStore;
        // Both defaults are assigned before the callback is registered, so a callback that runs at
        // once already sees both stores set.
        RegistryCallback callback = new RegistryCallback(this);
        ((DeferredProvider) deferredValue).whenAvailable(callback);
    }
}
