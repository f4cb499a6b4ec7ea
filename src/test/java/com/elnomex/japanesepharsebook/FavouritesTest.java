/*
 * Covers the favourites screen against the store. Tests like phrases through the Greetings list,
 * then open FavouriteActivity and check its rows, playback, unliking and delete-all against what
 * PhraseRepository returns. They also cover a restart and the store's refusals when it is not set
 * up or is used off a looper thread.
 */
package com.elnomex.japanesepharsebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnomex.japanesepharsebook.activity.DetailActivity;
import com.elnomex.japanesepharsebook.activity.FavouriteActivity;
import com.elnomex.japanesepharsebook.activity.MainActivity;
import com.learnjapanese.offline.translator.R;

import app.helper.PhraseRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class FavouritesTest extends AppTestBase {

    @Test
    public void favouritesFromTheDrawerListPlayUnlikeAndDeleteAll() {
        // Six favourites, so the saved list reaches the ad slot at index 5.
        like(0, 1, 2, 3, 4, 6);
        MainActivity home = home();
        // Opens the drawer; its first child is the Favourites entry.
        tapNavigation(home.toolbar);
        assertEquals(View.VISIBLE, home.navView.getVisibility());
        ViewGroup drawer = home.navView;
        TextView item = (TextView) drawer.getChildAt(0);
        assertEquals("Favourites", item.getText().toString());
        item.performClick();
        Intent intent = started(home);
        assertEquals(FavouriteActivity.class.getName(), intent.getComponent().getClassName());
        // Choosing the entry also closes the drawer.
        assertEquals(View.GONE, home.navView.getVisibility());

        FavouriteActivity activity = open(intent, FavouriteActivity.class);
        assertEquals("Favourites", activity.getActionBar().getTitle());
        // six favourites and the ad row in the sixth slot, one flag each
        assertEquals(7, rows(activity.recyclerView).size());
        assertEquals(Arrays.asList("Hello", "Good morning", "Good evening", "Good night", "Thank you very much",
                "Nice to meet you"), englishTexts(activity.recyclerView));
        // Index 5 of the favourites is the placeholder that holds the ad row, marked by category
        // id -1.
        assertEquals(-1, activity.favourites.get(5).getCategoryId());
        assertEquals(7, activity.selectedFlags.size());

        View row = rows(activity.recyclerView).get(1);
        row.findViewById(R.id.cardViewItem).performClick();
        // The clip prepares with no delay, so one idle starts it.
        idle(0);
        assertTrue(activity.mediaPlayer.isPlaying());
        // The favourites screen shares DetailActivity's static position for the marked row.
        assertEquals(1, DetailActivity.currentPosition);
        assertEquals(color(R.color.colorAccent), background(row.findViewById(R.id.cardViewItem)));
        // pausing it and playing another row releases the paused player
        MediaPlayer paused = activity.mediaPlayer;
        row.findViewById(R.id.cardViewItem).performClick();
        rows(activity.recyclerView).get(2).findViewById(R.id.cardViewItem).performClick();
        // END is the state of a released player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());

        // Unliking row 0 removes Hello from the store and from the shown list.
        rows(activity.recyclerView).get(0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(Arrays.asList("Good morning", "Good evening", "Good night", "Thank you very much",
                "Nice to meet you"), storedEnglish());
        assertEquals(5, englishTexts(activity.recyclerView).size());

        activity.fabDeleteAll.performClick();
        // Delete-all asks first; Yes empties the store and swaps the list for the no-data view.
        press(latestDialog(), YES);
        assertEquals(Collections.emptyList(), storedEnglish());
        assertEquals(View.VISIBLE, activity.relativeNoData.getVisibility());
        assertEquals(View.GONE, activity.relativeFavouriteList.getVisibility());
    }

    @Test
    public void withNothingStoredFavouritesShowsTheNoDataView() {
        FavouriteActivity activity = open(new Intent(app(), FavouriteActivity.class), FavouriteActivity.class);
        assertEquals(View.VISIBLE, activity.relativeNoData.getVisibility());
        assertEquals(View.GONE, activity.relativeFavouriteList.getVisibility());
        // With nothing stored no adapter is ever built.
        assertNull(activity.adapter);
    }

    @Test
    public void deleteAllAsksFirstAndNoKeepsTheFavourites() {
        like(0);
        FavouriteActivity activity = open(new Intent(app(), FavouriteActivity.class), FavouriteActivity.class);
        activity.fabDeleteAll.performClick();
        // No leaves the one stored favourite in place.
        press(latestDialog(), NO);
        assertEquals(Collections.singletonList("Hello"), storedEnglish());
    }

    @Test
    public void favouritesOutliveARestart() {
        like(0, 1);
        // a new process opens a new store on the same files dir
        io.realm.Realm.init(app());
        assertEquals(Arrays.asList("Hello", "Good morning"), storedEnglish());
        // A new Greetings screen reads the store: the first two rows come back liked and the third
        // does not.
        List<Boolean> flags = category("Greetings", 3).selectedFlags;
        assertEquals(Arrays.asList(true, true, false), flags.subList(0, 3));
    }

    @Test
    public void theStoreRefusesUseBeforeItsSetUpAndOnAThreadWithoutALooper() throws Exception {
        PhraseRepository repository = new PhraseRepository();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // A plain Thread has no Looper, so the store refuses to read there; the AtomicReference
        // carries the error back to the test thread.
        Thread thread = new Thread(() -> {
            try {
                repository.getAllPhrases();
            } catch (Throwable e) {
                error.set(e);
            }
        });
        thread.start();
        // join makes sure the thread has finished before its error is read.
        thread.join();
        assertTrue(error.get() instanceof IllegalStateException);

        // Clearing the default configuration leaves the store as if init had never run, so the
        // constructor throws.
        io.realm.Realm.defaultConfiguration = null;
        try {
            new PhraseRepository();
            throw new AssertionError("no exception");
        } catch (IllegalStateException e) {
            assertEquals("Call `Realm.init(Context)` before calling this method.", e.getMessage());
        }
    }
}
