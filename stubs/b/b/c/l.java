// Stand-in for AppCompat's AppCompatActivity, under the short name the app's code calls (b.b.c.l).
package b.b.c;

import android.app.Activity;
import android.widget.Toolbar;

public class l extends Activity {

    /** Back dispatcher: a() runs the default back action. */
    public final b_2 f = new b_2();

    /** Sets the toolbar as this activity's action bar. */
    public void x(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set by x. */
    public a_2 t() {
        return new a_2(getActionBar());
    }

    public class b_2 {
        public void a() {
            finish();
        }
    }
}
