// Stand-in for AppCompat's AlertDialog and its Builder, under the short names the app's code calls (b.b.c.i, i.a_2).
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AlertController;

public class i extends AlertDialog {

    i(Context context) {
        super(context);
    }

    public Button c(int which) {
        return getButton(which);
    }

    public static class a_2 {

        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        /** Creates the dialog from the parameters in a. */
        public i a() {
            i dialog = new i(a.a);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            dialog.setIcon(a.c);
            dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            return dialog;
        }
    }
}
