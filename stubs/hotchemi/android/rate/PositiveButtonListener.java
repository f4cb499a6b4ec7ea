// Stand-in for the android-rate library's "rate" button handler (an anonymous class in the library).
package hotchemi.android.rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The options, and so the store type, are ignored here, while android-rate picks Google Play or
 * Amazon from them.
 */
public class PositiveButtonListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final OnClickButtonListener listener;

    public PositiveButtonListener(DialogOptions options, Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
        context.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).commit();
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
