/*
 * Lists the favourites stored in PhraseRepository, with a placeholder row of categoryId -1 at
 * every sixth position, and lets the user play, remove or clear them. loadFavourites reads the
 * favourites afresh, rebuilds the flags and adapter and switches between the list and the no-data
 * panel; it runs at start, after each removal, after delete-all and when the search panel closes.
 * Audio plays through this activity's own MediaPlayer, and the playing row is kept in
 * DetailActivity's static currentPosition, which stopPlayer resets to -1. While the search panel
 * is visible, row positions refer to filteredFavourites instead of favourites.
 */
package com.elnomex.japanesepharsebook.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.learnjapanese.offline.translator.R;
import com.elnomex.japanesepharsebook.adapter.FavouriteAdapter;

import app.helper.FilteredLoadTransaction;
import app.helper.PhraseRepository;
import app.helper.PlaybackUtils;
import app.listener.PlaybackListener;
import app.model.FavoritePhrase;

import java.util.ArrayList;

public class FavouriteActivity extends AppCompatActivity implements PlaybackListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.relativeFavouriteList)
    public RelativeLayout relativeFavouriteList;
    @BindView(R.id.relativeNoData)
    public RelativeLayout relativeNoData;
    @BindView(R.id.relativeSearch)
    public RelativeLayout relativeSearch;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.fabDeleteAll)
    public FloatingActionButton fabDeleteAll;

    public FavouriteAdapter adapter;
    /**
     * Player for the row being played; playAudio creates it, stopPlayer releases it and completion
     * only resets it.
     */
    public MediaPlayer mediaPlayer;
    public LinearLayoutManager layoutManager;
    public PhraseRepository database;
    /**
     * Rows handed to the adapter, placeholders included; replaced on every loadFavourites.
     */
    public ArrayList<FavoritePhrase> favourites = new ArrayList<>();
    /**
     * One true per entry of favourites, since every row on this screen is a favourite.
     */
    public ArrayList<Boolean> selectedFlags = new ArrayList<>();
    /**
     * Filled by its own getAllPhrases call; playback reads it while the search panel is visible.
     */
    public ArrayList<FavoritePhrase> filteredFavourites = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        ButterKnife.bind(this, getWindow().getDecorView());

        //action bar
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeButtonEnabled(true);
        actionbar.setTitle(R.string.favourites);

        //fetch db favourites
        database = new PhraseRepository();
        layoutManager = new LinearLayoutManager(FavouriteActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Runs after the layout manager is set, since it may attach an adapter to the list.
        loadFavourites();

        //delete all
        fabDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(FavouriteActivity.this);
                // The builder's params are filled directly with title, message, icon and both
                // buttons; the negative button has no listener, so choosing no only closes the
                // dialog.
                AlertController.AlertParams params = builder.P;
                params.mTitle = params.mContext.getText(R.string.delete_all);
                params.mMessage = params.mContext.getText(R.string.confirmation_all_delete);
                DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // FilteredLoadTransaction runs inside a transaction on the repository's
                        // realm, and the list is then rebuilt from what remains.
                        database.realm.executeTransaction(new FilteredLoadTransaction(database));
                        loadFavourites();
                    }
                };
                params.mPositiveButtonText = params.mContext.getText(android.R.string.yes);
                params.mPositiveButtonListener = positiveListener;
                params.mNegativeButtonText = params.mContext.getText(android.R.string.no);
                params.mNegativeButtonListener = null;
                params.mIcon = getResources().getDrawable(R.drawable.ic_alert);

                AlertDialog alert = builder.create();
                alert.show();
                // The buttons exist only after show, so their text color is set afterwards.
                Button pb = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                pb.setTextColor(getResources().getColor(R.color.colorPrimary));
                Button nb = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                nb.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shared search menu is inflated but its search item is hidden on this screen.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem search = menu.findItem(R.id.menu_search);
        search.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                break;
            case android.R.id.home:
                //close
                PlaybackUtils.hideKeyboard(FavouriteActivity.this);
                // Up first closes an open search panel and reloads the full list; only with the
                // panel closed does it leave the screen.
                if (relativeSearch.getVisibility() == View.VISIBLE) {
                    relativeSearch.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    loadFavourites();
                } else {
                    onBackPressed();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        stopPlayer();
        DetailActivity.currentPosition = -1;
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Row callback: a like click on a flagged row removes that favourite, any other click plays,
     * pauses or resumes the row's audio.
     */
    @Override
    public void onPlaybackChanged(int position, boolean isPlayClicked, boolean isLikeClicked) {

        if (isLikeClicked) {
            //delete
            if (selectedFlags.get(position)) {
                selectedFlags.set(position, false);
                // The audio file value holds the phrase's english as DetailActivity saved it.
                database.findByEnglishName(favourites.get(position).getAudioFile());
                // The local lists drop the row at once, then loadFavourites rebuilds them, the
                // flags and the adapter from the repository.
                favourites.remove(position);
                if (filteredFavourites.size() > 0) {
                    filteredFavourites.remove(position);
                }
                loadFavourites();
            } else {
                selectedFlags.set(position, true);
            }
            adapter.notifyDataSetChanged();

        } else {

            // A new row stops and releases the current player first; currentPosition is set after
            // stopPlayer because stopPlayer resets it to -1.
            if (position != DetailActivity.currentPosition) {
                stopPlayer();
                DetailActivity.currentPosition = position;
                // The panel's visibility decides which list the position indexes; the name passed
                // for audio is getJapanese.
                if (relativeSearch.getVisibility() == View.VISIBLE) {
                    playAudio(FavouriteActivity.this, filteredFavourites.get(position).getJapanese(), adapter);
                } else {
                    playAudio(FavouriteActivity.this, favourites.get(position).getJapanese(), adapter);
                }
            } else {
                // A second click on the playing row clears currentPosition and pauses or resumes
                // the existing player.
                DetailActivity.currentPosition = -1;
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        mediaPlayer.start();
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the player while it is playing and releases it either way; always clears the shared
     * row index.
     */
    public void stopPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        DetailActivity.currentPosition = -1;
    }

    /**
     * Rebuilds favourites, filteredFavourites and selectedFlags from the repository and attaches a
     * new adapter, or shows the no-data panel when nothing is stored.
     */
    public final void loadFavourites() {

        // The clears empty the old list objects before both fields point at new results from
        // getAllPhrases.
        favourites.clear();
        filteredFavourites.clear();
        favourites = database.getAllPhrases();
        filteredFavourites = database.getAllPhrases();
        selectedFlags.clear();
        // Example with 7 favourites: at count 5 a placeholder goes to index 5 in both lists,
        // favourites grows to 8, the loop runs to count 7 and leaves 8 flags. With none stored the
        // adapter is left as it was and only the panels switch.
        if (favourites.size() > 0) {

            relativeFavouriteList.setVisibility(View.VISIBLE);
            relativeNoData.setVisibility(View.GONE);

            //populate advertisements
            for (int count = 0; count < favourites.size(); count++) {

                selectedFlags.add(true);

                // No contains check here, since both lists are fresh on each call.
                if ((count + 1) % 6 == 0) {
                    FavoritePhrase phrase = new FavoritePhrase();
                    phrase.categoryId = -1;
                    favourites.add(count, phrase);
                    filteredFavourites.add(count, phrase);
                }
            }
            // The adapter shows favourites, not filteredFavourites.
            adapter = new FavouriteAdapter(this, favourites, FavouriteActivity.this, selectedFlags);
            recyclerView.setAdapter(adapter);

        } else {
            relativeFavouriteList.setVisibility(View.GONE);
            relativeNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the named audio asset in a new player, starts it once prepared, and on completion
     * resets it and clears currentPosition.
     */
    public void playAudio(final Activity mActivity, String audioFileName, final FavouriteAdapter adapter) {

        try {

            //retrieve the name of asset file
            String file_name = PlaybackUtils.findAudioAsset(mActivity, audioFileName);

            // findAudioAsset maps the stored name to a file under the audio folder of the assets.
            AssetFileDescriptor afd = mActivity.getAssets().openFd("audio/" + file_name);// path of the file in the assets folder
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // start is left to onPrepared because preparation is asynchronous.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });

            // setting callback for file completion
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    // reset keeps the player object, so stopPlayer on the next row still releases
                    // it.
                    mediaPlayer.reset();
                    DetailActivity.currentPosition = -1;
                    adapter.notifyDataSetChanged();
                }
            });

        } catch (Exception e) {

            // A failure here plays nothing, and the row set as current before this call loses
            // its highlight.
            DetailActivity.currentPosition = -1;
            e.getLocalizedMessage();
        }
    }
}
