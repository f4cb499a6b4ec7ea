package app.ui;

import android.util.Log;

import com.elnomex.japanesepharsebook.activity.MainActivity;
import hotchemi.android.rate.OnClickButtonListener;

/**
 * The rate prompt's button listener; the prompt itself stores what the button means.
 */
public class RateDialogListener implements OnClickButtonListener {

    public final MainActivity activity;

    public RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickButton(int which) {
        Log.d("RateDialog", "button " + which);
    }
}
