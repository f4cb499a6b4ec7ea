/*
 * Base for the app's Robolectric tests. A @Before method resets static state; static helpers build
 * activities, read the queue of started intents, flatten lists into item views, and read texts,
 * drawables and colours. Other helpers tap toolbars and dialog buttons and like or read stored
 * favourites. Work that the code posts to the main looper runs only when a helper calls idle.
 */
package com.elnomex.japanesepharsebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.japanesepharsebook.activity.DetailActivity;
import com.elnomex.japanesepharsebook.activity.MainActivity;
import com.facebook.ads.InterstitialAd;
import com.learnjapanese.offline.translator.R;
import com.startapp.sdk.adsbase.StartAppAd;

import app.helper.PhraseRepository;
import app.helper.PlaybackUtils;
import app.model.FavoritePhrase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Shared set-up: the app's static state starts clean in every test (the host keeps statics between
 * tests), clips have a length as a device would report, and the ad networks don't fill.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Runs before every test in each subclass.
     */
    @Before
    public void resetAppState() {
        // Clears the rate prompt's singleton, so each test sets up its own prompt.
        hotchemi.android.rate.AppRate.singleton = null;
        PlaybackUtils.player = null;
        // The tests use playingIndex to count category taps and pendingIndex to count row taps
        // toward an interstitial, so both start from zero.
        PlaybackUtils.playingIndex = 0;
        PlaybackUtils.pendingIndex = 0;
        // -1 means that no row is playing or marked.
        DetailActivity.currentPosition = -1;
        InterstitialAd.testFill = false;
        StartAppAd.testFill = false;
        // Every clip reports 500 ms and prepares with no delay, so idle(0) starts playback and an
        // idle past 500 ms reaches completion.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the main looper's clock forward by millis and runs the tasks that fall due; idle(0)
     * runs only what is already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * setup drives create, start, resume and first layout, so the views are ready when this
     * returns.
     */
    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Opens a phrase list through the same extras that the grid passes, category_name and
     * category_id.
     */
    static DetailActivity category(String name, int id) {
        return open(new Intent(app(), DetailActivity.class)
                .putExtra("category_name", name).putExtra("category_id", id), DetailActivity.class);
    }

    static <T extends Activity> T open(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call uses up one start; it
     * returns null when nothing was started.
     */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The item views of a list, in adapter order; a grid's cells row by row. */
    static List<View> rows(RecyclerView list) {
        // Reads the list's first child as the container of its item views and walks that
        // container's children in order.
        ViewGroup inner = (ViewGroup) list.getChildAt(0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < inner.getChildCount(); i++) {
            View child = inner.getChildAt(i);
            // a grid row is a plain LinearLayout with a weight sum; item views have none
            if (child.getClass() == LinearLayout.class && ((LinearLayout) child).getWeightSum() > 0) {
                // Adds each cell of a grid row, left to right, so home's thirteen cells come back
                // as one flat list.
                for (int j = 0; j < ((ViewGroup) child).getChildCount(); j++) {
                    rows.add(((ViewGroup) child).getChildAt(j));
                }
            } else {
                // Any other child is one item view as it stands.
                rows.add(child);
            }
        }
        return rows;
    }

    /** The english texts that a list shows, ad rows left out. */
    static List<String> englishTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            // Ad rows have no tvEnglishName, so findViewById returns null and the row is skipped.
            TextView text = row.findViewById(R.id.tvEnglishName);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Throws if the id is missing from the row or is not a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Gives the resource id that the image's drawable was loaded from, so a test can compare it
     * with R.drawable constants.
     */
    static int imageRes(View row, int id) {
        Drawable drawable = ((ImageView) row.findViewById(id)).getDrawable();
        return shadowOf(drawable).getCreatedFromResId();
    }

    static int background(View view) {
        // Works only when the background is a ColorDrawable; returns its ARGB colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static int color(int res) {
        return app().getColor(res);
    }

    /** Taps the toolbar's navigation (menu or back) button. */
    static void tapNavigation(ViewGroup toolbar) {
        // The first ImageButton among the toolbar's children is taken as the navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    /**
     * The most recent AlertDialog; comparing its identity before and after an action shows whether
     * a new dialog appeared.
     */
    static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(AlertDialog dialog, int which) {
        // idle(0) then runs the work that the click posts, before the caller checks anything.
        dialog.getButton(which).performClick();
        idle(0);
    }

    static final int YES = DialogInterface.BUTTON_POSITIVE;
    static final int NO = DialogInterface.BUTTON_NEGATIVE;

    /** Likes the rows of the Greetings list at these positions. */
    static void like(int... positions) {
        // Each call opens a new Greetings screen (category id 3), which reads the stored flags
        // when it is set up.
        DetailActivity activity = category("Greetings", 3);
        for (int position : positions) {
            // Positions count adapter rows, ad row included, so like(0, 1, 2, 3, 4, 6) likes six
            // phrases and passes over row 5.
            rows(activity.recyclerView).get(position).findViewById(R.id.ivFavourite).performClick();
        }
    }

    static ArrayList<FavoritePhrase> stored() {
        // A new repository each time, so the result reflects what is stored now.
        return new PhraseRepository().getAllPhrases();
    }

    static List<String> storedEnglish() {
        List<String> texts = new ArrayList<>();
        for (FavoritePhrase phrase : stored()) {
            // Collects getAudioFile of each stored phrase, in store order; the tests compare these
            // values with english texts.
            texts.add(phrase.getAudioFile());
        }
        return texts;
    }
}
