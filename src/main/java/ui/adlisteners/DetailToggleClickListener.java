/*
 * Forwards clicks on one detail row's toggle to the adapter's listener with the captured position
 * and both flags true, where DetailClickListener passes true then false.
 */
package ui.adlisteners;

import android.view.View;

import com.elnomex.japanesepharsebook.adapter.DetailAdapter;

public class DetailToggleClickListener implements View.OnClickListener {
    public final DetailAdapter adapter;
    public final int position;

    public DetailToggleClickListener(DetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onPlaybackChanged(position, true, true);
    }
}
