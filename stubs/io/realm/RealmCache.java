// Stand-in for the object store's instance cache (io.realm.RealmCache).
package io.realm;

public final class RealmCache {
    // One store per configuration.
    public static synchronized Realm createRealmOrGetFromCache(RealmConfiguration configuration, Class<Realm> realmClass) {
        if (configuration.realm == null) {
            configuration.realm = new Realm(configuration);
        }
        return configuration.realm;
    }
}
