// Stand-in for AppCompat's AlertController, holding only its parameters class under the short name the app's code uses (b_2).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public class AlertController {

    public static class b_2 {
        public final Context a;
        public Drawable c;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public b_2(Context context) {
            a = context;
        }
    }
}
