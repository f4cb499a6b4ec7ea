// Stand-in for the object store's query results, under the short name the app's code calls (f.a.k).
package f.a;

import app.model.FavoritePhrase;
import io.realm.internal.Collection;

import java.util.ArrayList;
import java.util.Iterator;

public class k implements Iterable<FavoritePhrase> {
    public final a_2 a;
    public final Collection d;

    public k(a_2 realm, Collection collection) {
        a = realm;
        d = collection;
    }

    // The stored objects of the results.
    @Override
    public Iterator<FavoritePhrase> iterator() {
        d.load();
        ArrayList<FavoritePhrase> objects = new ArrayList<>();
        for (Object[] row : d.rows) {
            objects.add(new FavoritePhraseProxy(a, row));
        }
        return objects.iterator();
    }

    // Deletes every object of the results from the store (inside the open transaction).
    public void a() {
        d.load();
        a.e.rows.removeAll(d.rows);
        d.rows.clear();
    }
}
