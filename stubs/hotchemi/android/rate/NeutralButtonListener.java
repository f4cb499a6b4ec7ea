// Stand-in for the android-rate library's "later" button handler (an anonymous class in the library).
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stores the current time as the remind interval, then tells any listener.
 */
public class NeutralButtonListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final OnClickButtonListener listener;

    public NeutralButtonListener(Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_remind_interval", System.currentTimeMillis()).commit();
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
