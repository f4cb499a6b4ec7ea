/*
 * Forwards clicks on one detail row to the adapter's listener with the position fixed at
 * construction, the first flag true and the second false.
 */
package ui.adlisteners;

import android.view.View;

import com.elnomex.japanesepharsebook.adapter.DetailAdapter;

public class DetailClickListener implements View.OnClickListener {
    public final DetailAdapter adapter;
    public final int position;

    public DetailClickListener(DetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onPlaybackChanged(position, true, false);
    }
}
