// Stand-in for the object store's base class, under the short name the app's code calls (f.a.a_2).
package f.a;

import io.realm.internal.SharedRealm;

import java.io.File;

public abstract class a_2 {
    public final p d_4;
    public final SharedRealm e;
    public final z f_3;
    // Nothing closes a store; c() and t.s(Object) honour this flag.
    public boolean closed;

    a_2(p configuration) {
        d_4 = configuration;
        e = new SharedRealm(new File(configuration.dir, "favourites.ser"));
        f_3 = new z(this);
    }

    // Checks the store is open and takes the calling thread's capabilities (one store serves every thread).
    public void c() {
        if (closed) {
            throw new IllegalStateException("This store has already been closed.");
        }
        e.f_3 = new f.a.a0.p.a_2();
    }
}
