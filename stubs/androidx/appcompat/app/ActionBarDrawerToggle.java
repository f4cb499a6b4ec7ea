// Stand-in for AppCompat's ActionBarDrawerToggle.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Unlike AppCompat, whose indicator is a DrawerArrowDrawable and whose listener also gets slide
 * and state-change events, this stub uses a transparent ColorDrawable and reacts only to opened
 * and closed.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    final Toolbar toolbar;
    public final DrawerLayout mDrawerLayout;
    /** The drawer indicator; its level is the open position (0 closed, 10000 open). */
    public final Drawable mSlider = new ColorDrawable(Color.TRANSPARENT);
    /** The navigation button toggles the drawer while this is set; otherwise it calls mToolbarNavigationClickListener. */
    public boolean mDrawerIndicatorEnabled = true;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public View.OnClickListener mToolbarNavigationClickListener;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.toolbar = toolbar;
        mDrawerLayout = drawerLayout;
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (mDrawerIndicatorEnabled) {
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            } else if (mToolbarNavigationClickListener != null) {
                mToolbarNavigationClickListener.onClick(v);
            }
        });
    }

    /** Sets the indicator's open position, from 0 (closed) to 1 (open). */
    public void setPosition(float position) {
        mSlider.setLevel(Math.round(position * 10000));
    }

    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        toolbar.setNavigationIcon(upDrawable);
        toolbar.setNavigationContentDescription(contentDescRes);
    }

    public void setDrawerIndicatorEnabled(boolean enable) {
        mDrawerIndicatorEnabled = enable;
        if (enable) {
            showIndicator(mDrawerLayout.isDrawerOpen(Gravity.START));
        }
    }

    public void setHomeAsUpIndicator(int resId) {
        toolbar.setNavigationIcon(resId);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        if (mDrawerIndicatorEnabled) {
            showIndicator(true);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        if (mDrawerIndicatorEnabled) {
            showIndicator(false);
        }
    }

    /** Shows the drawer indicator, described as the action the button takes from that state. */
    void showIndicator(boolean drawerOpen) {
        setActionBarUpIndicator(mSlider, drawerOpen ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
    }
}
