// Stand-in for the object store's typed query results (io.realm.RealmResults).
package io.realm;

import io.realm.internal.Collection;

public class RealmResults<E> extends OrderedRealmCollectionImpl {
    public RealmResults(BaseRealm realm, Collection collection, Class<E> clazz) {
        super(realm, collection);
    }
}
