/*
 * Sends the adapter's callback the captured position with both flags false when a favourites item
 * is clicked, matching FavouriteClickListener; FavouriteToggleClickListener passes true as the
 * last flag.
 */
package ui.adlisteners;

import android.view.View;

import com.elnomex.japanesepharsebook.adapter.FavouriteAdapter;

public class FavouriteItemClickListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    public final int position;

    public FavouriteItemClickListener(FavouriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onPlaybackChanged(position, false, false);
    }
}
