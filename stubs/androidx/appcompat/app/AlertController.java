// Stand-in for AppCompat's AlertController, holding only its parameters class.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public class AlertController {

    /**
     * Unlike AppCompat's AlertParams, holds no neutral button, list items or custom view.
     */
    public static class AlertParams {
        public final Context mContext;
        public Drawable mIcon;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
