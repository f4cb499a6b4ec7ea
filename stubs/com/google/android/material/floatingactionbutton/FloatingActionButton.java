// Stand-in for Material's FloatingActionButton: an ImageButton that i() hides and p(...) shows.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void i() {
        setVisibility(GONE);
    }

    public void p(a_2 listener, boolean animate) {
        setVisibility(VISIBLE);
    }

    /** Visibility listener type of p; the app passes null. */
    public interface a_2 {
    }
}
