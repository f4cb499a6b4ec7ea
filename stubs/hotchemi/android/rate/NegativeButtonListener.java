// Stand-in for the android-rate library's "never" button handler (an anonymous class in the library).
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stores the never-show-again preference, then passes the button index to any listener.
 */
public class NegativeButtonListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final OnClickButtonListener listener;

    public NegativeButtonListener(Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).commit();
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
