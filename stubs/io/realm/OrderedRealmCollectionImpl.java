// Stand-in for the object store's query results (io.realm.OrderedRealmCollectionImpl).
package io.realm;

import app.model.FavoritePhrase;

import io.realm.internal.Collection;

import java.util.ArrayList;
import java.util.Iterator;

public class OrderedRealmCollectionImpl implements Iterable<FavoritePhrase> {
    public final BaseRealm realm;
    public final Collection collection;

    public OrderedRealmCollectionImpl(BaseRealm realm, Collection collection) {
        this.realm = realm;
        this.collection = collection;
    }

    // The stored objects of the results.
    @Override
    public Iterator<FavoritePhrase> iterator() {
        collection.load();
        ArrayList<FavoritePhrase> objects = new ArrayList<>();
        for (Object[] row : collection.rows) {
            objects.add(new FavoritePhraseRealmProxy(realm, row));
        }
        return objects.iterator();
    }

    // Deletes every object of the results from the store (inside the open transaction).
    public void deleteAllFromRealm() {
        collection.load();
        realm.sharedRealm.rows.removeAll(collection.rows);
        collection.rows.clear();
    }
}
