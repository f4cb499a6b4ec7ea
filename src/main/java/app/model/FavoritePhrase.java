package app.model;

import f.a.a0.m;
import f.a.g;
import f.a.t;

// realm model class for storing favorite phrases
public class FavoritePhrase extends t implements g {

    /**
     * These fields are read and written through the single-letter overrides below, as the
     * interface g requires; keep each name paired with its field.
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
     * Runs for every instance; only subclasses that also implement m make the q() call, so plain
     * instances skip it.
     */
    public FavoritePhrase() {
        // managed proxy instances get their object context injected here
        if (this instanceof m) {
            ((m) this).q();
        }
    }

    // accessors required by the generated proxy interface

    @Override
    public void a(String voice) {
        this.voice = voice;
    }

    @Override
    public void b(int phraseId) {
        this.phraseId = phraseId;
    }

    /**
     * d() and e() read and write favorite; every other accessor maps to one field, as its body
     * shows, with no validation.
     */
    @Override
    public boolean d() {
        return favorite;
    }

    @Override
    public void e(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public String f() {
        return pinyin;
    }

    @Override
    public String g() {
        return japanese;
    }

    @Override
    public int h() {
        return phraseId;
    }

    @Override
    public void i(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void j(String audioFile) {
        this.audioFile = audioFile;
    }

    @Override
    public void k(String japanese) {
        this.japanese = japanese;
    }

    @Override
    public String l() {
        return voice;
    }

    @Override
    public void m(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String n() {
        return englishName;
    }

    @Override
    public String o() {
        return audioFile;
    }

    @Override
    public int p() {
        return categoryId;
    }

    @Override
    public void r(String englishName) {
        this.englishName = englishName;
    }

    // named accessors used by the screens, each through the accessor of its field

    public String getAudioFile() {
        return o();
    }

    public String getPinyin() {
        return f();
    }

    public String getEnglishName() {
        return n();
    }

    public String getVoice() {
        return l();
    }

    public String getJapanese() {
        return g();
    }

    public int getCategoryId() {
        return p();
    }

    public void setFavorite(boolean favorite) {
        e(favorite);
    }
}
