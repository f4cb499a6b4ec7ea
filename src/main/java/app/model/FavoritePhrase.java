package app.model;

import io.realm.FavoritePhraseRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// realm model class for storing favorite phrases
public class FavoritePhrase extends RealmObject implements FavoritePhraseRealmProxyInterface {

    /**
     * These fields are read and written through the realmGet$ and realmSet$ overrides below, as
     * FavoritePhraseRealmProxyInterface requires; keep each name paired with its field.
     */
    public String englishName;
    public String pinyin;
    public String japanese;
    public String voice;
    public int phraseId;
    public int categoryId;
    public String audioFile;
    public boolean favorite;

    /**
     * Runs for every instance; only subclasses that also implement RealmObjectProxy make the
     * realm$injectObjectContext() call, so plain instances skip it.
     */
    public FavoritePhrase() {
        // managed proxy instances get their object context injected here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // accessors required by the generated proxy interface

    @Override
    public void realmSet$voice(String voice) {
        this.voice = voice;
    }

    @Override
    public void realmSet$phraseId(int phraseId) {
        this.phraseId = phraseId;
    }

    /**
     * Each accessor maps to one field, as its body shows, with no validation.
     */
    @Override
    public boolean realmGet$favorite() {
        return favorite;
    }

    @Override
    public void realmSet$favorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public String realmGet$pinyin() {
        return pinyin;
    }

    @Override
    public String realmGet$japanese() {
        return japanese;
    }

    @Override
    public int realmGet$phraseId() {
        return phraseId;
    }

    @Override
    public void realmSet$categoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$audioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    @Override
    public void realmSet$japanese(String japanese) {
        this.japanese = japanese;
    }

    @Override
    public String realmGet$voice() {
        return voice;
    }

    @Override
    public void realmSet$pinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String realmGet$englishName() {
        return englishName;
    }

    @Override
    public String realmGet$audioFile() {
        return audioFile;
    }

    @Override
    public int realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public void realmSet$englishName(String englishName) {
        this.englishName = englishName;
    }

    // named accessors used by the screens, each through the accessor of its field

    public String getAudioFile() {
        return realmGet$audioFile();
    }

    public String getPinyin() {
        return realmGet$pinyin();
    }

    public String getEnglishName() {
        return realmGet$englishName();
    }

    public String getVoice() {
        return realmGet$voice();
    }

    public String getJapanese() {
        return realmGet$japanese();
    }

    public int getCategoryId() {
        return realmGet$categoryId();
    }

    public void setFavorite(boolean favorite) {
        realmSet$favorite(favorite);
    }
}
