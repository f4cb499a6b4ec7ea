// Stand-in for the android-rate library's "later" button handler, under the short name the app's code calls (e.a.a.c_2).
package e.a.a;

import android.content.Context;
import android.content.DialogInterface;

public class c_2 implements DialogInterface.OnClickListener {
    private final Context context;
    private final f_2 listener;

    public c_2(Context context, f_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_remind_interval", System.currentTimeMillis()).commit();
        if (listener != null) {
            listener.a(which);
        }
    }
}
