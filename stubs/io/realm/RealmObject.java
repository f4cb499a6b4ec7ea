// Stand-in for the object store's model base class (io.realm.RealmObject).
package io.realm;

public abstract class RealmObject implements RealmModel {
    // A stored object is valid while its row exists and its store is open; a plain object always is.
    public static boolean isValid(Object object) {
        return !(object instanceof FavoritePhraseRealmProxy proxy) || proxy.valid();
    }
}
