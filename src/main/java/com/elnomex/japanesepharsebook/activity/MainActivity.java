/*
 * Drives the main screen: it parses a JSON asset into a grid of categories and a flat phrase list,
 * sets up a navigation drawer and a search mode, shows a rating prompt, and sends taps either
 * straight to another screen or through an interstitial ad first. onCreate fills categories,
 * specialCategories and allItems, pads the first and last with placeholder entries at fixed
 * intervals, and hands them to CategoryAdapter and DetailAdapter, which report taps back through
 * onPlaybackChanged. selectedPosition is the state shared between a tap and the ad listeners built
 * in loadAds: when an ad closes, the listener reloads ads and opens the screen that
 * selectedPosition names. setupDrawer and the search menu action swap the toolbar button between
 * drawer and back behaviour. setupSearchAdapter rebuilds favoriteFlags so that flag i belongs to
 * phrase i of the list being shown.
 */
package com.elnomex.japanesepharsebook.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.navigation.NavigationView;
import com.learnjapanese.offline.translator.R;
import com.elnomex.japanesepharsebook.adapter.CategoryAdapter;
import com.elnomex.japanesepharsebook.adapter.DetailAdapter;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.DialogOptions;
import hotchemi.android.rate.NegativeButtonListener;
import hotchemi.android.rate.NeutralButtonListener;
import hotchemi.android.rate.OnClickButtonListener;
import hotchemi.android.rate.PositiveButtonListener;

import app.helper.FacebookAds;
import app.helper.PhraseRepository;
import app.helper.PlaybackUtils;
import app.helper.AdEventAdapter;
import app.listener.PlaybackListener;
import app.model.FavoritePhrase;
import app.model.Phrase;
import app.model.Section;
import app.ui.ExitNoListener;
import app.ui.ExitYesListener;
import app.ui.RateDialogListener;
import app.ui.SearchTextWatcher;
import d.b.a.h;
import d.b.a.q.f_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements PlaybackListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Grid data: every non-special category from the JSON, with an empty Section inserted at
     * indices 9, 19, 29 and so on. openCategory indexes it directly by grid position, so
     * placeholders count.
     */
    public ArrayList<Section> categories = new ArrayList<>();
    /**
     * Every parsed phrase, with a placeholder Phrase whose categoryId is -1 inserted at indices 5,
     * 11, 17 and so on.
     */
    public ArrayList<Phrase> allItems = new ArrayList<>();
    /**
     * While edtSearch has text, positions reported to onPlaybackChanged index this list rather
     * than allItems.
     */
    public ArrayList<Phrase> searchResults = new ArrayList<>();
    /**
     * One flag per entry of the list last passed to setupSearchAdapter. A flag is true when a
     * stored favourite's audioFile equals that phrase's english text, and onPlaybackChanged flips
     * flags in place.
     */
    public ArrayList<Boolean> favoriteFlags = new ArrayList<>();
    /**
     * Replaced by the store's full contents on each setupSearchAdapter call.
     */
    public ArrayList<FavoritePhrase> favorites = new ArrayList<>();
    /**
     * Scratch list for addFavorite, holding exactly one entry at each insert.
     */
    public ArrayList<FavoritePhrase> favoriteEntries = new ArrayList<>();
    /**
     * The "Angry Words" and "Small Conversations" entries in JSON order. Index 0 is read by
     * openFirstSpecialCategory and index 1 by openSmallConversations.
     */
    public ArrayList<Section> specialCategories = new ArrayList<>();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.categoryRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.searchRecyclerView)
    public RecyclerView searchRecyclerView;
    @BindView(R.id.relativeSearch)
    public RelativeLayout relativeSearch;
    @BindView(R.id.nav_view)
    public NavigationView navView;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.ivNewAnimation)
    public ImageView ivNewAnimation;
    @BindView(R.id.ivNewAnimation1)
    public ImageView ivNewAnimation1;
    public PhraseRepository favoritesStore;
    public FacebookAds adHelper;
    public CategoryAdapter categoryAdapter;
    public DetailAdapter detailAdapter;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Target to open once an ad closes: -1 for the first feature tile, -2 for the second,
     * otherwise a category index.
     */
    public int selectedPosition;
    /**
     * This field, startAppAd and startAppAdListener are replaced on every loadAds call, so the
     * isAdLoaded and isReady checks always test the newest objects.
     */
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    public AdDisplayListener startAppAdListener;

    /**
     * Column count of the grid, and also the width a full-row cell takes.
     */
    public int spanCount = 3;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Each tile records its target in selectedPosition before anything else, because when an ad is
     * shown the screen is opened later by the ad's close listener, not here. The interstitial is
     * tried first, then StartApp. With neither ready, ads are requested again and the screen opens
     * at once.
     */
    @OnClick({R.id.linearNewFeature1, R.id.linearNewFeature2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearNewFeature1:

                selectedPosition=-1;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else if (startAppAd.isReady()) {
                    startAppAd.showAd(startAppAdListener);
                } else {
                    loadAds();
                    openFirstSpecialCategory();
                }

                break;
            case R.id.linearNewFeature2:
                selectedPosition=-2;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else if (startAppAd.isReady()) {
                    startAppAd.showAd(startAppAdListener);
                } else {
                    loadAds();
                    openSmallConversations();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills the @BindView fields and tile click handlers. It must follow setContentView and
        // come before any use of toolbar or the other bound views.
        ButterKnife.bind(this, getWindow().getDecorView());
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);
        toolbar.setTitle(getString(R.string.app_name));
        favoritesStore = new PhraseRepository();
        PreferenceManager.getDefaultSharedPreferences(this);
        // adHelper supplies the ads that loadAds requests and the activity StartAppAd is built on.
        adHelper = new FacebookAds(this);

        // Animated GIF banners
        d.b.a.i requestManager = d.b.a.b_2.c(this).d(this);
        h gifRequest = new h<>(requestManager.c, requestManager, d.b.a.m.u.g.c_2.class, requestManager.d_4);
        f_2 gifOptions = d.b.a.i.b_4;
        gifRequest.a(gifOptions).w(R.drawable.new_animation_1).v(ivNewAnimation);

        // The second image view gets the same request chain, with the same drawable and the same
        // gifOptions.
        d.b.a.i requestManager1 = d.b.a.b_2.c(this).d(this);
        new h<>(requestManager1.c, requestManager1, d.b.a.m.u.g.c_2.class, requestManager1.d_4)
                .a(gifOptions)
                .w(R.drawable.new_animation_1)
                .v(ivNewAnimation1);

        // Rate dialog configuration
        if (AppRate.singleton == null) {
            // Double-checked creation: the outer test avoids locking once the singleton exists,
            // and the inner test stops two threads that both passed the outer test from each
            // creating one.
            synchronized (AppRate.class) {
                if (AppRate.singleton == null) {
                    AppRate.singleton = new AppRate(this);
                }
            }
        }
        AppRate appRate = AppRate.singleton;
        DialogOptions rateOptions = appRate.options;
        rateOptions.storeType = 1;
        appRate.installDate = 2;
        appRate.launchTimes = 5;
        appRate.remindInterval = 2;
        rateOptions.showNeutralButton = true;
        appRate.isDebug = false;
        rateOptions.cancelable = false;
        // The listener is held only through a WeakReference, so the dialog code below reads it
        // with get(), and the button listeners can receive null.
        rateOptions.listener = new WeakReference<>(new RateDialogListener(this));
        rateOptions.titleResId = R.string.rate_dialog_title;
        rateOptions.messageResId = R.string.rate_message;
        rateOptions.textNeutralResId = R.string.remind_later;
        rateOptions.textNegativeResId = R.string.never;
        rateOptions.textPositiveResId = R.string.rate_dialog_ok;

        // Record the install date once and count launches
        Context rateContext = appRate.context;
        // The install date is written only while the stored value is still 0, so it keeps the time
        // of the first launch.
        if (rateContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        // The count goes up on every onCreate, which also runs when the activity is recreated, not
        // only on a fresh start. Example: a stored 4 becomes 5, which meets appRate.launchTimes of
        // 5.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
        editor.putInt("android_rate_launch_times", launchTimes);
        editor.apply();

        // The dialog needs all of these: appRate.isDebug false, the agree flag true (it defaults to
        // true when unset), at least appRate.launchTimes (5) launches, and both date checks against
        // appRate.installDate and appRate.remindInterval passing.
        if (!appRate.isDebug
                && rateContext.getSharedPreferences("android_rate_pref_file", 0)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && rateContext.getSharedPreferences("android_rate_pref_file", 0)
                .getInt("android_rate_launch_times", 0) >= appRate.launchTimes
                && AppRate.isOverDate(rateContext.getSharedPreferences("android_rate_pref_file", 0)
                .getLong("android_rate_install_date", 0L), appRate.installDate)
                && AppRate.isOverDate(rateContext.getSharedPreferences("android_rate_pref_file", 0)
                .getLong("android_rate_remind_interval", 0L), appRate.remindInterval)) {
            // Skips the dialog when the activity is already closing, where showing a window would
            // fail.
            if (!isFinishing()) {
                int sdkVersion = Build.VERSION.SDK_INT;
                // API 21 and 22 get CustomLollipopDialogStyle. Every other level passes theme 0,
                // so the builder falls back to the context's default alert theme.
                AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this,
                        sdkVersion == Build.VERSION_CODES.LOLLIPOP || sdkVersion == Build.VERSION_CODES.LOLLIPOP_MR1
                                ? R.style.CustomLollipopDialogStyle : 0);
                rateBuilder.setMessage(getString(rateOptions.messageResId));
                rateBuilder.setTitle(getString(rateOptions.titleResId));
                rateBuilder.setCancelable(rateOptions.cancelable);
                Reference<OnClickButtonListener> listenerReference = rateOptions.listener;
                OnClickButtonListener rateListener;
                if (listenerReference != null) {
                    rateListener = listenerReference.get();
                } else {
                    rateListener = null;
                }
                rateBuilder.setPositiveButton(getString(rateOptions.textPositiveResId), new PositiveButtonListener(rateOptions, this, rateListener));
                // The neutral button appears only because rateOptions.showNeutralButton is set true above.
                if (rateOptions.showNeutralButton) {
                    rateBuilder.setNeutralButton(getString(rateOptions.textNeutralResId), new NeutralButtonListener(this, rateListener));
                }
                rateBuilder.setNegativeButton(getString(rateOptions.textNegativeResId), new NegativeButtonListener(this, rateListener));
                rateBuilder.create().show();
            }
        }

        // A vertical grid with spanCount columns. The lookup below makes some cells span the whole
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false);

        // Every tenth item spans the full row
        gridLayoutManager.mSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 9, 19, 29 and so on take all spanCount columns, and every other cell
                // takes one. These are the indices where placeholders are inserted into categories
                // below.
                switch ((position + 1) % 10) {
                    case 0:
                        return spanCount;
                    default:
                        return (position == -1) ? spanCount : 1;
                }
            }
        };

        recyclerView.setLayoutManager(gridLayoutManager);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        try {
            // Reads the asset named by the json_file string. A JSONException anywhere in this
            // block skips everything after the failing call and only prints the stack trace, so
            // the grid or the search list can end up without an adapter.
            JSONObject json = new JSONObject(PlaybackUtils.readAssetText(this, getString(R.string.json_file)));
            categories = new ArrayList<>();
            JSONArray categoryArray = json.getJSONArray("category");
            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject categoryObject = categoryArray.getJSONObject(i);
                Section category = new Section();
                // _id becomes position. openCategory sends it as the category id extra, and
                // addFavorite matches it against Phrase.categoryId.
                category.position = categoryObject.getInt("_id");
                category.title = categoryObject.getString("english");

                // Both titles must match exactly. They are kept out of the grid, and their order
                // in the JSON decides which one sits at index 0 of specialCategories.
                if (category.title.equals("Angry Words")) {
                    specialCategories.add(category);
                } else if (category.title.equals("Small Conversations")) {
                    specialCategories.add(category);
                } else {
                    categories.add(category);
                }
            }

            if (categories.size() > 0) {
                // Insert an empty placeholder at every tenth position
                for (int i = 0; i < categories.size(); i++) {
                    if ((i + 1) % 10 == 0) {
                        Section nullSection = new Section();
                        categories.add(i, nullSection);
                    }
                }

                this.categoryAdapter = new CategoryAdapter(this, categories, this);
                recyclerView.setAdapter(this.categoryAdapter);
            }

            allItems = PlaybackUtils.parsePhrases(json);
            // Insert a placeholder phrase (category -1) at every sixth position
            for (int i = 0; i < allItems.size(); i++) {
                if ((i + 1) % 6 == 0) {
                    Phrase nullPhrase = new Phrase();
                    nullPhrase.categoryId = -1;
                    allItems.add(i, nullPhrase);
                }
            }

            setupSearchAdapter(allItems);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        edtSearch.addTextChangedListener(new SearchTextWatcher(this));
        // Puts the screen into grid mode with the drawer button before the first ad request.
        setupDrawer();
        loadAds();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Rebuilds the drawer toggle and returns to grid mode.
            case android.R.id.home:
                setupDrawer();
                break;
            // Search mode: the full list is rebuilt so the flags are current, and the grid is
            // hidden. The toolbar button becomes a back arrow whose click hides the keyboard,
            // clears the query and returns to grid mode through setupDrawer.
            case R.id.menu_search:
                setupSearchAdapter(allItems);
                relativeSearch.setVisibility(View.VISIBLE);
                searchRecyclerView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

                drawerToggle.setDrawerIndicatorEnabled(false);
                drawerToggle.setHomeAsUpIndicator(R.drawable.ic_back);
                drawerToggle.mToolbarNavigationClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlaybackUtils.hideKeyboard(MainActivity.this);
                        edtSearch.setText("");
                        setupDrawer();
                    }
                };

                break;
        }
        return true;
    }

    /**
     * Returns the screen to grid mode and rebuilds the drawer toggle. It is called from onCreate,
     * from the home item, from the search back arrow and from onBackPressed.
     */
    public final void setupDrawer() {
        relativeSearch.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        searchRecyclerView.setVisibility(View.GONE);

        // A new toggle is created and appended on every call, in place of the previous one.
        // drawerToggle always refers to the newest one, which search mode then changes.
        if (drawerLayout.mListeners != null) {
            drawerLayout.mListeners.remove(drawerToggle);
        }
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(drawerToggle);
        // Sync the toggle with the current drawer state
        if (drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START)) {
            drawerToggle.setPosition(1.0F);
        } else {
            drawerToggle.setPosition(0.0F);
        }
        // The indicator is still enabled at this point, so this draws the slider with the open or
        // close description that fits the drawer's current state.
        if (drawerToggle.mDrawerIndicatorEnabled) {
            drawerToggle.setActionBarUpIndicator(drawerToggle.mSlider, drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes);
        }
        navView.setNavigationItemSelectedListener(this);

        // The stock indicator is then turned off in favour of the ic_menu icon and a click handler
        // that toggles the start drawer itself.
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu);
        drawerToggle.mToolbarNavigationClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
                // isDrawerVisible also counts a drawer that is only partly open, so a click during
                // a slide closes the drawer.
                if (drawerView != null && drawerLayout.isDrawerVisible(drawerView)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        };
    }

    /**
     * Recomputes favoriteFlags for the given list from the stored favourites, then installs a new
     * DetailAdapter over that same list. Matching compares each favourite's audioFile with the
     * phrase's english text, which is where addFavorite stores it. With no stored favourites,
     * every flag is false. The cost is list size times favourite count.
     */
    public final void setupSearchAdapter(ArrayList<Phrase> allItems) {

        favorites.clear();
        favorites = favoritesStore.getAllPhrases();
        favoriteFlags.clear();

        for (int i = 0; i < allItems.size(); i++) {
            // A false slot is appended first so that set(i, ...) has an entry to write. A match
            // sets it to true and stops scanning that phrase.
            favoriteFlags.add(false);
            for (int j = 0; j < favorites.size(); j++) {
                if (favorites.get(j).getAudioFile().equals(allItems.get(i).english)) {
                    favoriteFlags.set(i, true);
                    break;
                } else {
                    favoriteFlags.set(i, false);
                }
            }
        }

        detailAdapter = new DetailAdapter(this, allItems, this, favoriteFlags);
        searchRecyclerView.setAdapter(detailAdapter);
    }

    /**
     * Back leaves search mode first. Only from grid mode does it ask whether to exit.
     */
    @Override
    public void onBackPressed() {

        if (searchRecyclerView.getVisibility() == View.VISIBLE) {
            setupDrawer();
        } else {

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mTitle = params.mContext.getText(R.string.app_name);
            params.mMessage = params.mContext.getText(R.string.confirm_exit);
            params.mNegativeButtonText = params.mContext.getText(R.string.no);
            params.mNegativeButtonListener = new ExitNoListener(this);
            params.mPositiveButtonText = params.mContext.getText(R.string.yes);
            params.mPositiveButtonListener = new ExitYesListener(this);

            androidx.appcompat.app.AlertDialog topDialog = builder.create();
            topDialog.show();

            // Colours are set after show(), because AlertDialog creates its buttons only when
            // shown and getButton returns null before that.
            Button pbutton = topDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            pbutton.setTextColor(getResources().getColor(R.color.colorPrimary));

            Button nbutton = topDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            nbutton.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * One callback for three kinds of tap. With isItem and checkFav it toggles a favourite; with
     * isItem alone it plays or pauses a phrase; otherwise it opens a category, possibly after an
     * ad. position indexes searchResults while edtSearch has text and allItems otherwise.
     */
    @Override
    public void onPlaybackChanged(final int position, final boolean isItem, final boolean checkFav) {

        // Stored first so that, when an ad is shown, its close listener can open this category.
        selectedPosition = position;

        if (isItem) {

            if (checkFav) {

                // Unsetting flips the flag and calls findByEnglishName with the phrase's english
                // text. Setting flips it and stores the phrase through addFavorite. The adapter is
                // then refreshed so the row redraws.
                if (favoriteFlags.get(position)) {
                    favoriteFlags.set(position, false);
                    if (edtSearch.getText().length() > 0) {
                        favoritesStore.findByEnglishName(searchResults.get(position).english);
                    } else {
                        favoritesStore.findByEnglishName(allItems.get(position).english);
                    }

                } else {
                    favoriteFlags.set(position, true);

                    if (edtSearch.getText().length() > 0) {
                        addFavorite(true, searchResults.get(position));
                    } else {
                        addFavorite(true, allItems.get(position));
                    }
                }

                detailAdapter.notifyDataSetChanged();
            } else {

                // DetailActivity.currentPosition holds the index of the phrase now playing. A
                // different position stops the current audio and starts the new one. Tapping the
                // same position again resets it to -1 and toggles playback.
                if (position != DetailActivity.currentPosition) {

                    PlaybackUtils.stopPlayback();
                    DetailActivity.currentPosition = position;
                    if (edtSearch.getText().length() > 0) {
                        PlaybackUtils.playAudio(this, searchResults.get(position).voice, detailAdapter);
                    } else {
                        PlaybackUtils.playAudio(this, allItems.get(position).voice, detailAdapter);
                    }

                } else {

                    DetailActivity.currentPosition = -1;
                    PlaybackUtils.togglePlayback();
                }

                detailAdapter.notifyDataSetChanged();
            }
        } else {

            // PlaybackUtils.playingIndex counts category opens. At 0, 1 and 2 it is incremented
            // and the category opens directly; the fourth tap, at 3, tries an ad. The count resets
            // to 0 only when an ad is actually shown. With no ad ready it stays at 3, so the next
            // tap tries again.
            if (PlaybackUtils.playingIndex == 3) {

                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    PlaybackUtils.playingIndex = 0;
                } else if (startAppAd.isReady()) {
                    startAppAd.showAd(startAppAdListener);
                    PlaybackUtils.playingIndex = 0;
                } else {
                    // The category opens here only when no ad is shown; otherwise the close
                    // listener opens it.
                    loadAds();
                    openCategory(position);
                }

            } else {
                PlaybackUtils.playingIndex = PlaybackUtils.playingIndex + 1;
                openCategory(position);
            }

        }
    }

    /**
     * The drawer's Favourites item opens FavouriteActivity and closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_favourites) {
            startActivity(new Intent(this, FavouriteActivity.class));
        }
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Builds one FavoritePhrase from a phrase and writes it through insertPhrases. Both calls in
     * this file pass isFav as true.
     */
    public final void addFavorite(boolean isFav, Phrase item) {

        // Stored with DetailActivity's mapping: audioFile holds english, englishName the pinyin,
        // pinyin the japanese, japanese the voice and voice the category name.
        FavoritePhrase favoritePhrase = new FavoritePhrase();
        favoritePhrase.phraseId = item.phraseId;
        favoritePhrase.categoryId = item.categoryId;
        favoritePhrase.audioFile = item.english;
        favoritePhrase.englishName = item.pinyin;
        favoritePhrase.pinyin = item.japanese;
        favoritePhrase.japanese = item.voice;

        favoritePhrase.favorite = isFav;

        // There is no break, so if several categories share the id, the last match names the
        // entry. With no match, the category name is left unset.
        for (int j = 0; j < categories.size(); j++) {
            if (categories.get(j).position == item.categoryId) {
                favoritePhrase.voice = categories.get(j).title;
            }
        }

        // favoriteEntries is cleared first, so only this entry goes to insertPhrases.
        favoriteEntries.clear();
        favoriteEntries.add(favoritePhrase);
        favoritesStore.insertPhrases(favoriteEntries);
    }

    /**
     * position is a grid position, so placeholders count when indexing categories. The extra keys
     * come from string resources.
     */
    public final void openCategory(int position) {
        Intent myIntent = new Intent(this, DetailActivity.class);
        myIntent.putExtra("isFromConversation", false);
        myIntent.putExtra(getString(R.string.category_name), categories.get(position).title);
        myIntent.putExtra(getString(R.string.category_id), categories.get(position).position);
        startActivity(myIntent);
    }

    /**
     * Opens DetailActivity for specialCategories index 0, the first of the two titles in JSON
     * order. It needs at least one special category to have been parsed.
     */
    public final void openFirstSpecialCategory() {
        Intent myIntent = new Intent(this, DetailActivity.class);
        myIntent.putExtra("isFromConversation", false);
        myIntent.putExtra(getString(R.string.category_name), specialCategories.get(0).title);
        myIntent.putExtra(getString(R.string.category_id), specialCategories.get(0).position);
        startActivity(myIntent);
    }

    /**
     * Opens SimpleConversationsActivity rather than DetailActivity, for specialCategories index 1,
     * so both special titles must have been found.
     */
    public final void openSmallConversations() {
        Intent myIntent = new Intent(this, SimpleConversationsActivity.class);
        myIntent.putExtra("isFromConversation", false);
        myIntent.putExtra(getString(R.string.category_name), specialCategories.get(1).title);
        myIntent.putExtra(getString(R.string.category_id), specialCategories.get(1).position);
        startActivity(myIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The favourites store is reread on each resume, so changes made on other screens show up.
        // The list chosen matches the one that onPlaybackChanged indexes.
        setupSearchAdapter(edtSearch.getText().length() > 0 ? searchResults : allItems);
        loadAds();
    }

    /**
     * Replaces both ad objects and the StartApp display listener with fresh ones and starts
     * loading. Each close callback, onInterstitialDismissed and adHidden, first requests new ads
     * and then opens the screen named by selectedPosition: -1 the first special category, -2 the
     * small conversations screen, anything else that category index.
     */
    public final void loadAds() {

        interstitialAd = adHelper.loadInterstitialAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadAds();

                if (selectedPosition == -1) {
                    openFirstSpecialCategory();
                } else if (selectedPosition == -2) {
                    openSmallConversations();

                } else {
                    openCategory(selectedPosition);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Built on adHelper's activity. AdEventAdapter receives adHelper for this ad's load
        // events.
        StartAppAd exitAd = new StartAppAd(adHelper.activity);
        exitAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventAdapter(adHelper));
        startAppAd = exitAd;
        startAppAdListener = new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {

                loadAds();
                if (selectedPosition == -1) {
                    openFirstSpecialCategory();
                } else if (selectedPosition == -2) {
                    openSmallConversations();

                } else {
                    openCategory(selectedPosition);
                }
            }

            @Override
            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
            }
        };
    }
}
