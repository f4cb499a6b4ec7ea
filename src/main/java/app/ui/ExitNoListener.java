package app.ui;

import android.content.DialogInterface;

import com.elnomex.japanesepharsebook.activity.MainActivity;

/**
 * The exit prompt's No: closes the prompt and stays.
 */
public class ExitNoListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitNoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
