// Stand-in for AppCompat's ActionBarDrawerToggle, under the short name the app's code calls (b.b.c.c_2).
package b.b.c;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.d_2 {

    final Toolbar toolbar;
    public final DrawerLayout b;
    /** The drawer indicator; its level is the open position (0 closed, 10000 open). */
    public final Drawable c = new ColorDrawable(Color.TRANSPARENT);
    /** Drawer indicator enabled: the navigation button toggles the drawer, otherwise it calls h. */
    public boolean e = true;
    public final int f;
    public final int g;
    public View.OnClickListener h;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        this.toolbar = toolbar;
        b = drawerLayout;
        f = openDescRes;
        g = closeDescRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (e) {
                if (b.n(Gravity.START)) {
                    b.b(Gravity.START);
                } else {
                    b.s(Gravity.START);
                }
            } else if (h != null) {
                h.onClick(v);
            }
        });
    }

    /** Sets the indicator's open position, from 0 (closed) to 1 (open). */
    public void h(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    public void e(Drawable icon, int descRes) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(descRes);
    }

    public void f(boolean enabled) {
        e = enabled;
        if (enabled) {
            e(c, b.n(Gravity.START) ? g : f);
        }
    }

    public void g(int iconRes) {
        toolbar.setNavigationIcon(iconRes);
    }

    @Override
    public void a(View drawerView, boolean opened) {
        h(opened ? 1f : 0f);
        if (e) {
            e(c, opened ? g : f);
        }
    }
}
