// Stand-in for the object store's managed FavoritePhrase (io.realm.FavoritePhraseRealmProxy): a stored object as
// the store hands it out, read from its live row.
package io.realm;

import app.model.FavoritePhrase;

import io.realm.internal.RealmObjectProxy;

/**
 * Getters skip the store's validity check, so a deleted object keeps reading its old values, where
 * Realm's proxies throw.
 */
public final class FavoritePhraseRealmProxy extends FavoritePhrase implements RealmObjectProxy {
    final BaseRealm realm;
    final Object[] row;

    FavoritePhraseRealmProxy(BaseRealm realm, Object[] row) {
        this.realm = realm;
        this.row = row;
    }

    boolean valid() {
        return !realm.closed && realm.sharedRealm.rows.contains(row);
    }

    @Override
    public void realm$injectObjectContext() {
    }

    @Override
    public int realmGet$phraseId() {
        return (Integer) row[0];
    }

    @Override
    public int realmGet$categoryId() {
        return (Integer) row[1];
    }

    @Override
    public String realmGet$audioFile() {
        return (String) row[2];
    }

    @Override
    public String realmGet$englishName() {
        return (String) row[3];
    }

    @Override
    public String realmGet$pinyin() {
        return (String) row[4];
    }

    @Override
    public String realmGet$japanese() {
        return (String) row[5];
    }

    @Override
    public String realmGet$voice() {
        return (String) row[6];
    }

    @Override
    public boolean realmGet$favorite() {
        return (Boolean) row[7];
    }
}
