// Stand-in for the object store, under the short name the app's code calls (f.a.m).
package f.a;

import android.content.Context;

public class m extends a_2 {
    // The default configuration, null until o(Context) runs.
    public static p g;

    // Initialises the store for the app: a new default configuration on the context's files dir.
    public static void o(Context context) {
        g = new p(context.getFilesDir());
    }

    m(p configuration) {
        super(configuration);
    }

    // Begins a write transaction.
    public void a() {
        e.begin();
    }

    public boolean h() {
        return e.inTransaction();
    }

    // Commits the write transaction to the file.
    public void d() {
        e.commit();
    }

    // Runs the transaction and commits it; on an exception cancels it and rethrows.
    public void m(b_2 transaction) {
        a();
        try {
            transaction.a(this);
        } catch (Throwable t) {
            e.cancel();
            throw t;
        }
        d();
    }

    public interface b_2 {
        void a(m realm);
    }
}
