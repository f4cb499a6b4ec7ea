// Stand-in for Glide's entry point, under the short name the app's code calls (d.b.a.b_2).
package d.b.a;

import android.app.Activity;
import android.content.Context;

public class b_2 {

    public static b_2 c(Context context) {
        return new b_2();
    }

    public static i e(Context context) {
        return new i(new b_2(), context);
    }

    public i d(Activity activity) {
        return new i(this, activity);
    }
}
