// Stand-in for AppCompat's AppCompatActivity, on android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    /** Back dispatcher: onBackPressed() runs the default back action. */
    private final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);

    /** Sets the toolbar as this activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set by setSupportActionBar. */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }
}
