/*
 * Forwards clicks on one favourites row's toggle to adapter.callback with the position fixed at
 * construction, false, then true; the plain click listeners pass false twice.
 */
package ui.adlisteners;

import android.view.View;

import com.elnomex.japanesepharsebook.adapter.FavouriteAdapter;

public class FavouriteToggleClickListener implements View.OnClickListener {

    public final int position;
    public final FavouriteAdapter adapter;

    public FavouriteToggleClickListener(FavouriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onPlaybackChanged(position, false, true);
    }
}
