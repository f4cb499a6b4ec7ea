// Stand-in for AndroidX's LinearLayoutManager: marks a RecyclerView as one vertical list (the only layout the app uses).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
