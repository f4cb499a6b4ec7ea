// Stand-in for ButterKnife's click listener base, under the short name the bindings call (c.b.b_2).
package c.b;

import android.view.View;

public abstract class b_2 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
