// Stand-in for AppCompat's ActionBar, under the short name the app's code calls (b.b.c.a_2); wraps the framework ActionBar.
package b.b.c;

import android.app.ActionBar;

public class a_2 {

    final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void n(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void s(CharSequence title) {
        bar.setTitle(title);
    }

    public void r(int titleRes) {
        bar.setTitle(titleRes);
    }
}
