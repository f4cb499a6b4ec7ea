// Stand-in for AndroidX's RecyclerView: a ScrollView over one vertical LinearLayout that holds every
// adapter position's item view (in rows of spans for a GridLayoutManager), bound eagerly and bound again
// when the adapter notifies.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * AndroidX's RecyclerView extends ViewGroup and recycles views; this ScrollView keeps one holder
 * per position.
 */
public class RecyclerView extends ScrollView {

    public static final int VERTICAL = 1;

    final LinearLayout list;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    LinearLayoutManager layout;
    Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        place();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(this);
        }
        this.adapter = adapter;
        holders.clear();
        list.removeAllViews();
        if (adapter != null) {
            adapter.mObservable.registerObserver(this);
        }
        refresh();
    }

    /** Binds every position again, keeping each holder whose view type is unchanged. */
    @SuppressWarnings("unchecked")
    void refresh() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        boolean changed = count != holders.size();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
        for (int p = 0; p < count; p++) {
            int type = adapter.getItemViewType(p);
            ViewHolder holder = p < holders.size() ? holders.get(p) : null;
            if (holder == null || holder.type != type) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.type = type;
                if (p < holders.size()) {
                    holders.set(p, holder);
                } else {
                    holders.add(holder);
                }
                changed = true;
            }
            adapter.onBindViewHolder(holder, p);
        }
        if (changed) {
            place();
        }
    }

    /** Puts the holders' views into the list: one per line, or in rows of spans for a grid. */
    void place() {
        list.removeAllViews();
        GridLayoutManager grid = layout instanceof GridLayoutManager ? (GridLayoutManager) layout : null;
        LinearLayout row = null;
        int used = 0;
        for (int p = 0; p < holders.size(); p++) {
            View view = holders.get(p).itemView;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (grid == null) {
                list.addView(view);
                continue;
            }
            int span = grid.mSpanSizeLookup == null ? 1 : grid.mSpanSizeLookup.getSpanSize(p);
            // A span above spanCount still gets its own row here, where AndroidX's
            // GridLayoutManager throws.
            if (row == null || used + span > grid.spanCount) {
                row = new LinearLayout(getContext());
                row.setWeightSum(grid.spanCount);
                list.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                used = 0;
            }
            ViewGroup.LayoutParams old = view.getLayoutParams();
            LinearLayout.LayoutParams params = old instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) old)
                    : new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.width = 0;
            params.weight = span;
            row.addView(view, params);
            used += span;
        }
    }

    /**
     * Offers only notifyDataSetChanged; AndroidX's Adapter also has per-item notify methods.
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        /** The RecyclerViews showing this adapter; notifyChanged() makes them bind again. */
        final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    static class AdapterDataObservable extends Observable<RecyclerView> {
        public void notifyChanged() {
            // Rebinding runs at once inside the notify call; AndroidX instead requests a layout
            // and binds on the next pass.
            for (RecyclerView view : new ArrayList<>(mObservers)) {
                view.refresh();
            }
        }
    }

    public static class ViewHolder {

        public final View itemView;
        int type;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
