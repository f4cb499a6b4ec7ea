// Stand-in for the object store's accessor interface of FavoritePhrase (io.realm.FavoritePhraseRealmProxyInterface).
package io.realm;

/**
 * Get and set accessors for each of the eight stored FavoritePhrase fields.
 */
public interface FavoritePhraseRealmProxyInterface {
    void realmSet$voice(String voice);

    void realmSet$phraseId(int phraseId);

    boolean realmGet$favorite();

    void realmSet$favorite(boolean favorite);

    String realmGet$pinyin();

    String realmGet$japanese();

    int realmGet$phraseId();

    void realmSet$categoryId(int categoryId);

    void realmSet$audioFile(String audioFile);

    void realmSet$japanese(String japanese);

    String realmGet$voice();

    void realmSet$pinyin(String pinyin);

    String realmGet$englishName();

    String realmGet$audioFile();

    int realmGet$categoryId();

    void realmSet$englishName(String englishName);
}
