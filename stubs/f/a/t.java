// Stand-in for the object store's model base class, under the short name the app's code calls (f.a.t).
package f.a;

public abstract class t implements s {
    // A stored object is valid while its row exists and its store is open; a plain object always is.
    public static boolean s(Object object) {
        return !(object instanceof FavoritePhraseProxy proxy) || proxy.valid();
    }
}
