/*
 * Sends clicks on one category row to the adapter's listener, with the row index fixed when the
 * listener is built and both flags false.
 */
package ui.adlisteners;

import android.view.View;

import com.elnomex.japanesepharsebook.adapter.CategoryAdapter;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onPlaybackChanged(position, false, false);
    }
}
