// Stand-in for the object store's model mediator (io.realm.DefaultRealmModuleMediator): stores and copies
// FavoritePhrase objects.
package io.realm;

import app.model.FavoritePhrase;

import java.util.Collection;
import java.util.Map;

public final class DefaultRealmModuleMediator {
    // Stores the objects; one with a phraseId already stored updates that row. Values in Table.NAMES order.
    public void insertOrUpdate(Realm realm, Collection<? extends FavoritePhraseRealmProxyInterface> objects) {
        for (FavoritePhraseRealmProxyInterface x : objects) {
            realm.sharedRealm.put(new Object[] {x.realmGet$phraseId(), x.realmGet$categoryId(), x.realmGet$audioFile(),
                    x.realmGet$englishName(), x.realmGet$pinyin(), x.realmGet$japanese(), x.realmGet$voice(),
                    x.realmGet$favorite()});
        }
    }

    // A plain copy of a stored object; maxDepth and cache are unused, as a phrase links to nothing.
    public FavoritePhrase createDetachedCopy(Object realmObject, int maxDepth, Map<?, ?> cache) {
        FavoritePhraseRealmProxyInterface x = (FavoritePhraseRealmProxyInterface) realmObject;
        FavoritePhrase copy = new FavoritePhrase();
        copy.realmSet$phraseId(x.realmGet$phraseId());
        copy.realmSet$categoryId(x.realmGet$categoryId());
        copy.realmSet$audioFile(x.realmGet$audioFile());
        copy.realmSet$englishName(x.realmGet$englishName());
        copy.realmSet$pinyin(x.realmGet$pinyin());
        copy.realmSet$japanese(x.realmGet$japanese());
        copy.realmSet$voice(x.realmGet$voice());
        copy.realmSet$favorite(x.realmGet$favorite());
        return copy;
    }
}
