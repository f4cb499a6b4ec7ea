/*
 * Makes the same call as DetailClickListener when one detail item is clicked: the adapter listener
 * gets the captured position, true, then false.
 */
package ui.adlisteners;

import android.view.View;

import com.elnomex.japanesepharsebook.adapter.DetailAdapter;

public class DetailItemClickListener implements View.OnClickListener {
    public final DetailAdapter adapter;
    public final int position;

    public DetailItemClickListener(DetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onPlaybackChanged(position, true, false);
    }
}
