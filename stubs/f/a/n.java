// Stand-in for the object store's instance cache, under the short name the app's code calls (f.a.n).
package f.a;

public final class n {
    // One store per configuration.
    public static synchronized m b(p configuration, Class<m> type) {
        if (configuration.realm == null) {
            configuration.realm = new m(configuration);
        }
        return configuration.realm;
    }
}
