/*
 * Positive-button listener for the exit prompt: onClick finishes the held MainActivity and does
 * not use the dialog or the button index.
 */
package app.ui;

import android.content.DialogInterface;

import com.elnomex.japanesepharsebook.activity.MainActivity;

/**
 * The exit prompt's Yes: leaves the app.
 */
public class ExitYesListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitYesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
