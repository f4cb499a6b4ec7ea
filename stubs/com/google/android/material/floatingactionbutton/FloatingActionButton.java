// Stand-in for Material's FloatingActionButton: an ImageButton that hide() hides and show(...) shows.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show(OnVisibilityChangedListener listener, boolean fromUser) {
        setVisibility(VISIBLE);
    }

    /** Visibility listener type of show; the app passes null. */
    public interface OnVisibilityChangedListener {
    }
}
