// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose child with a side layout_gravity (start) is a
// drawer, hidden (GONE) until opened; opening and closing are immediate and tell the listeners in mListeners.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    /** Drawer listeners; null until the caller makes the list. */
    public List<DrawerListener> mListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (at(child, Gravity.START)) {
            child.setVisibility(GONE);
        }
    }

    boolean at(View child, int gravity) {
        int mask = Gravity.HORIZONTAL_GRAVITY_MASK;
        int own = ((LayoutParams) child.getLayoutParams()).gravity;
        return (Gravity.getAbsoluteGravity(own, getLayoutDirection()) & mask)
                == (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & mask);
    }

    /** The drawer at that gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        for (int k = 0; k < getChildCount(); k++) {
            if (at(getChildAt(k), gravity)) {
                return getChildAt(k);
            }
        }
        return null;
    }

    public boolean isDrawerVisible(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        return drawer != null && isDrawerVisible(drawer);
    }

    /** Opens the drawer at that gravity. */
    public void openDrawer(int gravity) {
        show(gravity, true);
    }

    /** Closes the drawer at that gravity. */
    public void closeDrawer(int gravity) {
        show(gravity, false);
    }

    void show(int gravity, boolean open) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null || isDrawerVisible(drawer) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (mListeners != null) {
            for (DrawerListener listener : new ArrayList<>(mListeners)) {
                if (open) {
                    listener.onDrawerOpened(drawer);
                } else {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
