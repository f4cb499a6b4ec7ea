// Stand-in for the object store's thread capabilities, under the short names the app's code calls (f.a.a0.p.a_2).
package f.a.a0;

import android.os.Looper;

public final class p {
    public static final class a_2 {
        // This thread has a Looper.
        public final boolean a = Looper.myLooper() != null;
        // This is an IntentService thread.
        public final boolean b = Thread.currentThread().getName().startsWith("IntentService[");
    }
}
