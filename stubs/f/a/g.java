// Stand-in for the object store's accessor interface of FavoritePhrase, under the short name the app's code calls (f.a.g).
package f.a;

public interface g {
    void a(String voice);

    void b(int phraseId);

    boolean d();

    void e(boolean favorite);

    String f();

    String g();

    int h();

    void i(int categoryId);

    void j(String audioFile);

    void k(String japanese);

    String l();

    void m(String pinyin);

    String n();

    String o();

    int p();

    void r(String englishName);
}
