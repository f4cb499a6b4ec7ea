// Stand-in for AppCompat's ActionBar, wrapping the framework ActionBar.
package androidx.appcompat.app;

public class ActionBar {
    final android.app.ActionBar bar;

    /**
     * AppCompat's ActionBar is abstract; this stub forwards to the framework bar.
     */
    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setTitle(int titleRes) {
        bar.setTitle(titleRes);
    }
}
