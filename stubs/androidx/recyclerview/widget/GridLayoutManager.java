// Stand-in for AndroidX's GridLayoutManager: rows of spanCount columns, with mSpanSizeLookup giving each cell's span.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    final int spanCount;
    /** Gives each position's span; null means every cell spans 1. */
    public SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.spanCount = spanCount;
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
