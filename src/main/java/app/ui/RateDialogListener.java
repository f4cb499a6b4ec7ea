package app.ui;

import android.util.Log;

import com.elnomex.japanesepharsebook.activity.MainActivity;

/**
 * The rate prompt's button listener; the prompt itself stores what the button means.
 */
public class RateDialogListener implements e.a.a.f_2 {

    public final MainActivity activity;

    public RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int which) {
        Log.d("RateDialog", "button " + which);
    }
}
