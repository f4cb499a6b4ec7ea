// Stand-in for the android-rate library's AppRate, under the short name the app's code calls (e.a.a.a_2).
package e.a.a;

import android.content.Context;

public class a_2 {
    public static a_2 a;
    public final Context b;
    public final e_2 c = new e_2();
    public int d;
    public int e;
    public int f;
    public boolean g;

    public a_2(Context context) {
        b = context;
    }

    public static boolean a(long date, int days) {
        return System.currentTimeMillis() - date >= days * 24L * 60 * 60 * 1000;
    }
}
