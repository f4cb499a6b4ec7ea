/*
 * Shows the phrases of one category as a list and handles favourites, single-row playback, a
 * play-all sequence and interstitial ads. onCreate takes the phrases either from a serialized list
 * in the launching intent or from the entries of a JSON asset whose category_id matches the
 * intent's id. refreshAdapter then inserts a placeholder row with categoryId -1 at every sixth
 * position, marks stored favourites and attaches a new DetailAdapter. Row clicks arrive in
 * onPlaybackChanged, which saves or looks up favourites in PhraseRepository or plays a row through
 * PlaybackUtils; a play click that follows four counted ones waits for an ad, and the ad's close
 * callback plays it. The play-all button drives its own MediaPlayer through phrases by playIndex,
 * while the static currentPosition holds the playing row and is also written by FavouriteActivity.
 */
package com.elnomex.japanesepharsebook.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.learnjapanese.offline.translator.R;
import com.elnomex.japanesepharsebook.adapter.DetailAdapter;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.helper.AdEventAdapter;
import app.helper.FacebookAds;
import app.helper.PhraseRepository;
import app.helper.PlaybackUtils;
import app.listener.PlaybackListener;
import app.model.FavoritePhrase;
import app.model.Phrase;
import app.phrasebook.core.watcher.SearchTextWatcher;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends AppCompatActivity implements PlaybackListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.fabPlayAll)
    public FloatingActionButton fabPlayAll;
    @BindView(R.id.edtSearch1)
    public EditText edtSearch;

    /**
     * Rebuilt by refreshAdapter; onPlaybackChanged writes into its favourites list by visible row.
     */
    public DetailAdapter adapter;
    /**
     * Player of the play-all sequence only, since single rows play through PlaybackUtils; it is
     * null when no sequence is loaded, set by playAudio and released on completion and in
     * onBackPressed.
     */
    public MediaPlayer mediaPlayer;
    public LinearLayoutManager layoutManager;
    /**
     * Full list of the category including placeholders; selectedFlags and playIndex index into it.
     */
    public ArrayList<Phrase> phrases = new ArrayList<>();
    /**
     * The adapter shows this list; while the search box has text, togglePlay and onPlaybackChanged
     * read row positions against it.
     */
    public ArrayList<Phrase> filteredPhrases = new ArrayList<>();

    public String categoryName;
    public int categoryId;
    public boolean isFromConversation;
    /**
     * Row of the last play click, kept so the ad close callbacks can still play it after the ad.
     */
    public int selectedPosition;
    //ads related
    public AdDisplayListener adDisplayListener;
    public StartAppAd startAppAd;
    public FacebookAds adHelper;
    public InterstitialAd interstitialAd;
    //current selected item
    public static int currentPosition = -1;
    /**
     * One flag per entry of phrases, true when that phrase's english equals the audio file of a
     * stored favourite.
     */
    public ArrayList<Boolean> selectedFlags = new ArrayList<>();
    public PhraseRepository database;
    public ArrayList<FavoritePhrase> favouritesList = new ArrayList<>();
    /**
     * Reused so that insertPhrases receives a one-element list.
     */
    public ArrayList<FavoritePhrase> newFavourites = new ArrayList<>();
    /**
     * Index into phrases of the next play-all entry; it wraps to 0 after the last one has played.
     */
    public int playIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this, getWindow().getDecorView());

        categoryName = getIntent().getStringExtra(getString(R.string.category_name));
        categoryId = getIntent().getIntExtra(getString(R.string.category_id), -1);
        isFromConversation = getIntent().getBooleanExtra("isFromConversation", false);

        //action bar
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeButtonEnabled(true);
        actionbar.setTitle(categoryName);

        //ads
        adHelper = new FacebookAds(this);

        //fetch db favourites
        database = new PhraseRepository();
        // Read once here, and refreshAdapter compares against this snapshot; later likes change
        // selectedFlags directly.
        favouritesList = database.getAllPhrases();

        layoutManager = new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // show message while data added in model class
        PlaybackUtils.loadingDialog = new ProgressDialog(DetailActivity.this, ProgressDialog.THEME_HOLO_LIGHT);
        // The dialog lives in a static field of PlaybackUtils so refreshAdapter or the JSON
        // failure path can dismiss it; it is not cancelable, so it stays up until one of them
        // does.
        PlaybackUtils.loadingDialog.setMessage(getResources().getString(R.string.progress_message));
        PlaybackUtils.loadingDialog.setCancelable(false);
        PlaybackUtils.loadingDialog.show();

        if (isFromConversation) {

            phrases = (ArrayList<Phrase>) getIntent().getSerializableExtra("conversationDetailBeanArrayList");
            filteredPhrases = (ArrayList<Phrase>) getIntent().getSerializableExtra("conversationDetailBeanArrayList");
            // onCreate already runs on the UI thread, so runOnUiThread runs refreshAdapter
            // straight away rather than posting it.
            this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    refreshAdapter();
                }
            });

        } else {

            try {

                // The asset named by the json_file string holds a phrase array covering all
                // categories; only entries whose category_id equals categoryId are kept, in array
                // order, and with the default id of -1 only entries carrying -1 match.
                JSONObject obj = new JSONObject(PlaybackUtils.readAssetText(DetailActivity.this, getString(R.string.json_file)));
                JSONArray m_jArry = obj.getJSONArray("phrase");

                for (int i = 0; i < m_jArry.length(); i++) {

                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    if (jo_inside.getInt("category_id") == categoryId) {

                        Phrase bean = new Phrase();
                        bean.phraseId = jo_inside.getInt("_id");
                        bean.categoryId = jo_inside.getInt("category_id");
                        bean.english = jo_inside.getString("english");
                        bean.pinyin = jo_inside.getString("pinyin");
                        bean.japanese = jo_inside.getString("japanese");
                        bean.voice = jo_inside.getString("voice");
                        phrases.add(bean);
                        filteredPhrases.add(bean);

                    }
                }

                // Reached only if every entry parsed; a JSONException skips the adapter, so no
                // rows appear.
                refreshAdapter();

            } catch (JSONException e) {
                // Without this the non-cancelable dialog would stay on screen, since
                // refreshAdapter normally dismisses it.
                if (PlaybackUtils.loadingDialog != null && PlaybackUtils.loadingDialog.isShowing()) {
                    PlaybackUtils.loadingDialog.dismiss();
                }
                e.printStackTrace();
            }

        }

        //search
        edtSearch.addTextChangedListener(new SearchTextWatcher(this));

        //setup ads
        loadInterstitialAd();
    }

    /**
     * Builds selectedFlags, inserts placeholders, marks favourites, dismisses the loading dialog
     * and attaches a new adapter over filteredPhrases.
     */
    public final void refreshAdapter() {

        // phrases.size() is read on each pass, so the loop also covers placeholders inserted
        // inside it. Example with 10 phrases: at count 5 a placeholder goes to index 5 and the old
        // sixth phrase moves to 6, the list grows to 11, and the loop ends after count 10 with 11
        // flags, one per entry.
        for (int count = 0; count < phrases.size(); count++) {

            selectedFlags.add(false);

            // True at counts 5, 11, 17 and so on, so each sixth row becomes a placeholder.
            if ((count + 1) % 6 == 0) {

                Phrase phrase = new Phrase();
                phrase.categoryId = -1;
                // contains compares through Phrase.equals, so an equal entry already present
                // prevents a second insert; the two lists are checked separately.
                if (!phrases.contains(phrase)) {
                    phrases.add(count, phrase);
                }
                if (!filteredPhrases.contains(phrase)) {
                    filteredPhrases.add(count, phrase);
                }
            }
        }

        // A flag ends true only if some favourite's audio file equals that phrase's english; the
        // else branch resets it to false until a match breaks the scan, and with no favourites the
        // inner loop never runs and the flag keeps the false from the first loop.
        for (int favCount = 0; favCount < selectedFlags.size(); favCount++) {
            for (int jCount = 0; jCount < favouritesList.size(); jCount++) {
                if (favouritesList.get(jCount).getAudioFile().equals(phrases.get(favCount).english)) {
                    selectedFlags.set(favCount, true);
                    break;
                } else {
                    //reset to false
                    selectedFlags.set(favCount, false);
                }
            }
        }
        //hide progress dialog
        if (PlaybackUtils.loadingDialog != null && PlaybackUtils.loadingDialog.isShowing()) {
            // Dismissed only once the rows are built, so the dialog covers the whole load.
            PlaybackUtils.loadingDialog.dismiss();
        }

        adapter = new DetailAdapter(DetailActivity.this, filteredPhrases, DetailActivity.this, selectedFlags);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                // Hides the play-all button while the search item is used; the home branch shows
                // it again.
                fabPlayAll.hide();
                break;
            case android.R.id.home:
                //close
                PlaybackUtils.hideKeyboard(DetailActivity.this);
                fabPlayAll.show(null, true);
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Stops both the shared PlaybackUtils audio and the play-all player; the latter is
        // released whether playing or paused.
        PlaybackUtils.stopPlayback();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // currentPosition is static and also read by FavouriteActivity, so it is reset to -1,
        // meaning no row playing, before leaving.
        currentPosition = -1;
        getOnBackPressedDispatcher().onBackPressed();

    }

    /**
     * Row callback: a like click toggles that row's favourite, any other click goes through the ad
     * gate and then to playback.
     */
    @Override
    public void onPlaybackChanged(int position, boolean isPlayClicked, boolean isLikeClicked) {

        // Stored before branching so the ad close callbacks in loadInterstitialAd can play this
        // row later.
        selectedPosition = position;
        if (isLikeClicked) {
            // With search text, position is a row of filteredPhrases; selectedFlags and phrases
            // index the full list.
            int row = position;
            if (edtSearch.getText().length() > 0) {
                // Example: if the first filtered row is the entry at index 14 of phrases, row
                // stays 0 for the adapter and position becomes 14 for selectedFlags and phrases.
                position = phrases.indexOf(filteredPhrases.get(row));
            }
            // A set flag marks a stored favourite; it is cleared and findByEnglishName is called
            // with the phrase's english.
            if (selectedFlags.get(position)) {
                selectedFlags.set(position, false);
                //delete
                database.findByEnglishName(phrases.get(position).english);
            } else {
                selectedFlags.set(position, true);
                //save
                Phrase phrase = phrases.get(position);
                // Fields are copied one slot over: audioFile takes english, englishName takes
                // pinyin, pinyin takes japanese, japanese takes voice and voice takes the category
                // name. refreshAdapter matches favourites through audioFile against english, and
                // FavouriteActivity hands getJapanese to its audio lookup.
                FavoritePhrase favoritePhrase = new FavoritePhrase();
                favoritePhrase.phraseId = phrase.phraseId;
                favoritePhrase.categoryId = phrase.categoryId;
                favoritePhrase.audioFile = phrase.english;
                favoritePhrase.englishName = phrase.pinyin;
                favoritePhrase.pinyin = phrase.japanese;
                favoritePhrase.japanese = phrase.voice;
                favoritePhrase.voice = categoryName;
                favoritePhrase.setFavorite(true);
                // newFavourites is cleared first, so each insert passes only this phrase.
                newFavourites.clear();
                newFavourites.add(favoritePhrase);
                database.insertPhrases(newFavourites);
            }
            // The adapter's list is indexed by visible row, hence row, while the value is read at
            // the full-list index position.
            adapter.favourites.set(row, selectedFlags.get(position));
            adapter.notifyDataSetChanged();
        } else {

            //show ads
            if (PlaybackUtils.pendingIndex == 4) {
                //show
                if (interstitialAd.isAdLoaded()) {
                    // This click does not play here; onInterstitialDismissed plays
                    // selectedPosition once the ad closes.
                    interstitialAd.show();
                    // Back to 0, so four more play clicks pass before the next ad.
                    PlaybackUtils.pendingIndex = 0;
                } else if (startAppAd.isReady()) {
                    startAppAd.showAd(adDisplayListener);
                    PlaybackUtils.pendingIndex = 0;
                } else {
                    // With no ad ready the count stays at 4, so the next play click tries again; a
                    // fresh load starts and the row plays now.
                    loadInterstitialAd();
                    togglePlay(position);
                }
            } else {
                // Counts up from 0: the first four play clicks take it to 4 and play, and the
                // fifth is the one held for an ad.
                PlaybackUtils.pendingIndex = PlaybackUtils.pendingIndex + 1;
                togglePlay(position);
            }
        }
    }

    /**
     * Plays, pauses or resumes single-row audio through PlaybackUtils and keeps currentPosition on
     * the clicked row.
     */
    public final void togglePlay(int position) {

        // A click on a different row stops what PlaybackUtils was playing and makes that row
        // current.
        if (position != currentPosition) {
            PlaybackUtils.stopPlayback();
            currentPosition = position;
            // While the play-all player is running, the new row is not played;
            // PlaybackUtils.togglePlayback is called instead.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                PlaybackUtils.togglePlayback();
            } else {
                // With search text the row position refers to filteredPhrases, otherwise to
                // phrases.
                if (edtSearch.getText().length() > 0) {
                    PlaybackUtils.playAudio(DetailActivity.this, filteredPhrases.get(position).voice, adapter);
                } else {
                    PlaybackUtils.playAudio(DetailActivity.this, phrases.get(position).voice, adapter);
                }
            }
        } else {
            // A second click on the current row clears currentPosition to -1 and calls
            // togglePlayback.
            currentPosition = -1;
            PlaybackUtils.togglePlayback();
        }
        // Redraws every row after currentPosition changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Play-all button: pauses or resumes a loaded sequence, or starts one at playIndex when none
     * is loaded.
     */
    @OnClick(R.id.fabPlayAll)
    public void onViewClicked() {

        // Single-row audio from PlaybackUtils is stopped before the sequence is touched.
        PlaybackUtils.stopPlayback();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                fabPlayAll.setImageDrawable(getResources().getDrawable(android.R.drawable.ic_media_play));
            } else {
                mediaPlayer.start();
                fabPlayAll.setImageDrawable(getResources().getDrawable(android.R.drawable.ic_media_pause));
            }
        } else {
            // playIndex is 0 on first use and again after the last entry has played.
            playAudio(DetailActivity.this, phrases.get(playIndex).voice, adapter);
        }
    }

    /**
     * Replaces both ad objects with fresh ones and loads them; runs at start, after each ad closes
     * and when the ad gate finds nothing ready.
     */
    public final void loadInterstitialAd() {

        //load facebook
        adHelper = new FacebookAds(this);
        interstitialAd = adHelper.loadInterstitialAd();
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Loads the next ad first, then plays the row that the ad gate held back.
                loadInterstitialAd();
                //on ad close action to be taken
                togglePlay(selectedPosition);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        interstitialAd.setAdListener(interstitialAdListener);

        //load start app
        startAppAd = new StartAppAd(adHelper.activity);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventAdapter(adHelper));
        adDisplayListener = new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {

                // Same order as the Facebook close path: reload, then play the held row.
                loadInterstitialAd();
                //on ad close action to be taken
                togglePlay(selectedPosition);
            }

            @Override
            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                //on ad displayed
            }

            @Override
            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                //on ad clicked
            }

            @Override
            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                //on ad not displayed
            }
        };
    }

    /**
     * Builds the play-all player for one asset; on completion it releases that player and calls
     * itself for the next entry of phrases, so one player exists at a time.
     */
    public void playAudio(final Activity mActivity, String audioFileName, final DetailAdapter adapter) {

        try {

            //retrieve the name of asset file
            String file_name = PlaybackUtils.findAudioAsset(mActivity, audioFileName);

            // findAudioAsset turns the phrase's voice value into a file name under the audio
            // folder of the assets.
            AssetFileDescriptor afd = mActivity.getAssets().openFd("audio/" + file_name);// path of the file in the assets folder
            mediaPlayer = new MediaPlayer();
            // Offset and length select this file's bytes within the descriptor, which may be
            // closed once setDataSource returns.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // Preparation is asynchronous, so start waits for onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });

            // Example: playIndex 3 with currentPosition -1 gives 3; if currentPosition already
            // equals playIndex it becomes 0.
            if (playIndex != currentPosition) {
                currentPosition = playIndex;
            } else {
                currentPosition = 0;
            }

            adapter.notifyDataSetChanged();
            fabPlayAll.setImageDrawable(getResources().getDrawable(android.R.drawable.ic_media_pause));
            // setting callback for file completion
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    // Example: after the entry at 4 finishes, playIndex becomes 5; if that is a
                    // placeholder it moves to 6 and that entry plays.
                    playIndex = playIndex + 1;
                    // The player is released so the next step builds a new one.
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    currentPosition = -1;

                    if (playIndex < phrases.size()) {

                        //skip the advertisement placeholder
                        if (phrases.get(playIndex).categoryId == -1) {
                            playIndex = playIndex + 1;
                            playAudio(DetailActivity.this, phrases.get(playIndex).voice, adapter);
                        } else {
                            playAudio(DetailActivity.this, phrases.get(playIndex).voice, adapter);
                        }
                    } else {
                        // After the last entry the sequence wraps to 0 and the button shows the
                        // play icon, so the next press starts over.
                        playIndex = 0;
                        fabPlayAll.setImageDrawable(getResources().getDrawable(android.R.drawable.ic_media_play));
                    }
                    adapter.notifyDataSetChanged();
                }
            });

        } catch (Exception e) {

            // Any failure, such as an asset that cannot be opened, is swallowed: nothing plays and
            // playIndex does not advance.
            e.getLocalizedMessage();
        }
    }
}
