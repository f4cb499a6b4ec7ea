/*
 * Forwards clicks on one favourites row to adapter.callback with the position fixed at
 * construction and both flags false, the same call FavouriteItemClickListener makes.
 */
package ui.adlisteners;

import android.view.View;

import com.elnomex.japanesepharsebook.adapter.FavouriteAdapter;

public class FavouriteClickListener implements View.OnClickListener {
    public final FavouriteAdapter adapter;
    public final int position;

    public FavouriteClickListener(FavouriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onPlaybackChanged(position, false, false);
    }
}
