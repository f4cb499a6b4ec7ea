// Stand-in for the object store's typed query results, under the short name the app's code calls (f.a.w).
package f.a;

import io.realm.internal.Collection;

public class w<E> extends k {
    public w(a_2 realm, Collection collection, Class<E> type) {
        super(realm, collection);
    }
}
