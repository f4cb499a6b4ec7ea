/*
 * Covers the home screen: the category grid and its ad cell, the feature tiles, search mode, the
 * back and exit prompt, the ad pacing of category taps, and where placeholders go in the home
 * lists. Most tests build MainActivity with the base class's home() and drive it by clicks, menu
 * items and back presses. They then check the intents it starts and the views it shows.
 */
package com.elnomex.japanesepharsebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnomex.japanesepharsebook.activity.DetailActivity;
import com.elnomex.japanesepharsebook.activity.MainActivity;
import com.elnomex.japanesepharsebook.activity.SimpleConversationsActivity;
import com.learnjapanese.offline.translator.R;

import app.helper.PlaybackUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeScreenTest extends AppTestBase {

    @Test
    public void startShowsTheCategoryGridWithItsAdRowAndTheFeatureTiles() {
        // setup has run, so the grid is laid out when it is read.
        MainActivity activity = home();

        List<View> cells = rows(activity.recyclerView);
        // Twelve categories plus the ad cell give thirteen grid cells.
        assertEquals(13, cells.size());
        assertEquals(Arrays.asList("Greetings", "Numbers", "Food"),
                Arrays.asList(text(cells.get(0), R.id.tvCategoryName), text(cells.get(1), R.id.tvCategoryName),
                        text(cells.get(2), R.id.tvCategoryName)));
        assertEquals("Family", text(cells.get(12), R.id.tvCategoryName));
        // the tenth cell is the ad row, alone in its row across all three columns
        View adCell = cells.get(9);
        assertNotNull(adCell.findViewById(R.id.relativeAds));
        ViewGroup adRow = (ViewGroup) adCell.getParent();
        // The ad cell is the only child of its row.
        assertEquals(1, adRow.getChildCount());
        // The ad cell has weight 3 to span all three columns; cell 10, after it, has weight 1 like
        // the others.
        assertEquals(3f, ((LinearLayout.LayoutParams) adCell.getLayoutParams()).weight, 0f);
        assertEquals(1f, ((LinearLayout.LayoutParams) cells.get(10).getLayoutParams()).weight, 0f);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearNewFeature1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearNewFeature2).getVisibility());
        // Both feature tiles start on the first animation frame.
        assertEquals(R.drawable.new_animation_1, shadowOf(activity.ivNewAnimation.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.new_animation_1, shadowOf(activity.ivNewAnimation1.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_category_01, imageRes(cells.get(0), R.id.ivCategory));
    }

    @Test
    public void gridTapOpensThatCategorysPhrases() {
        MainActivity activity = home();

        // Cell 0 is Greetings.
        rows(activity.recyclerView).get(0).performClick();
        Intent intent = started(activity);
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Greetings", intent.getStringExtra("category_name"));

        DetailActivity detail = open(intent, DetailActivity.class);
        assertEquals("Greetings", detail.getActionBar().getTitle());
        List<String> english = englishTexts(detail.recyclerView);
        // Greetings has eight rows, and the ad row has no english text, so seven texts are read.
        assertEquals(7, english.size());
        assertEquals("Hello", english.get(0));
    }

    @Test
    public void featureTilesOpenAngryWordsAndTheConversations() {
        MainActivity activity = home();

        activity.findViewById(R.id.linearNewFeature1).performClick();
        // The first feature tile opens the Angry Words list straight away, since no ad is set to
        // fill.
        DetailActivity angry = open(started(activity), DetailActivity.class);
        assertEquals("Angry Words", angry.categoryName);
        assertEquals("Stop it!", englishTexts(angry.recyclerView).get(0));

        activity.findViewById(R.id.linearNewFeature2).performClick();
        SimpleConversationsActivity conversations = open(started(activity), SimpleConversationsActivity.class);
        assertEquals("Small Conversations", conversations.getActionBar().getTitle());
        List<String> titles = englishTexts(conversations.recyclerView);
        // Seven conversation rows minus the placeholder at index 4 give six titles.
        assertEquals(6, titles.size());
        assertEquals("At the station", titles.get(0));

        rows(conversations.recyclerView).get(0).performClick();
        Intent intent = started(conversations);
        // A conversation opens DetailActivity with isFromConversation set, and the list shows that
        // conversation's lines.
        assertTrue(intent.getBooleanExtra("isFromConversation", false));
        DetailActivity lines = open(intent, DetailActivity.class);
        assertEquals("At the station", lines.getActionBar().getTitle());
        assertEquals(3, englishTexts(lines.recyclerView).size());
        assertEquals("Which platform is the train to Osaka?", englishTexts(lines.recyclerView).get(0));
    }

    @Test
    public void homeSearchListsMatchesFromEveryCategoryAndBackArrowReturnsToTheGrid() {
        // The controller is kept so the activity can be paused and resumed below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Search mode shows the search box and results and hides the grid.
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        assertEquals(View.VISIBLE, activity.relativeSearch.getVisibility());
        assertEquals(View.VISIBLE, activity.searchRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());

        // Upper case still matches, because query and phrase are both lowercased.
        activity.edtSearch.setText("WHERE");
        // coming back to the app keeps the matches
        controller.pause().resume();
        List<String> found = englishTexts(activity.searchRecyclerView);
        // The matches come from several categories, in allItems order.
        assertEquals(Arrays.asList("Where is the cashier?", "Excuse me, where is the station?",
                "Excuse me, where is the bus stop?", "Where is the hospital?"), found);

        // The toolbar's back arrow leaves search mode, and clearing the box also fires the
        // empty-text path.
        tapNavigation(activity.toolbar);
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.searchRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.relativeSearch.getVisibility());
        assertEquals("", activity.edtSearch.getText().toString());
        // the emptied box lists every phrase again, placeholders included
        assertSame(activity.allItems, activity.detailAdapter.items);
    }

    @Test
    public void backAsksToExitNoStaysYesLeavesAndInSearchModeReturnsToTheGrid() {
        MainActivity activity = home();
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        // The dialog from before the back press, so identity shows whether back opened a new one.
        AlertDialog before = latestDialog();
        // The first back press in search mode only returns to the grid.
        activity.onBackPressed();
        assertSame(before, latestDialog());
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());

        activity.onBackPressed();
        // In grid mode back opens the exit prompt.
        AlertDialog prompt = latestDialog();
        assertTrue(prompt.isShowing());
        // No closes the prompt and the activity keeps running.
        press(prompt, NO);
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Yes finishes the activity.
        press(latestDialog(), YES);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyFourthCategoryTapTriesAnAdAndWithoutOneOpensAtOnceAndTriesAgain() {
        MainActivity activity = home();
        View greetings = rows(activity.recyclerView).get(0);
        // Each of the first three taps opens the category at once and raises the tap count to 3.
        for (int tap = 1; tap <= 3; tap++) {
            greetings.performClick();
            assertNotNull(started(activity));
        }
        assertEquals(3, PlaybackUtils.playingIndex);
        // The fourth tap tries for an ad; none is ready, so the category opens at once and the
        // count stays at 3, and the next tap tries again.
        greetings.performClick();
        assertNotNull(started(activity));
        assertEquals(3, PlaybackUtils.playingIndex);
    }

    @Test
    public void everyFourthCategoryTapShowsAReadyAdAndOpensTheCategoryWhenItCloses() {
        // The interstitial fills, and idle(0) below lets it load before the taps.
        com.facebook.ads.InterstitialAd.testFill = true;
        MainActivity activity = home();
        idle(0);
        View food = rows(activity.recyclerView).get(2);
        for (int tap = 1; tap <= 3; tap++) {
            food.performClick();
            assertNotNull(started(activity));
        }
        food.performClick();
        // The fourth tap shows the ad and resets the count to 0; no screen has started yet.
        assertNull(started(activity));
        assertEquals(0, PlaybackUtils.playingIndex);
        // Running the ad's dismissal opens Food, the category that was tapped.
        idle(0);
        Intent intent = started(activity);
        assertEquals("Food", intent.getStringExtra("category_name"));
    }

    @Test
    public void placeholdersTakeEveryTenthGridCellAndEverySixthSearchRow() {
        MainActivity activity = home();
        // Twelve categories plus a null-title placeholder at index 9 make thirteen.
        assertEquals(13, activity.categories.size());
        assertNull(activity.categories.get(9).title);
        assertEquals("Time", activity.categories.get(10).title);
        assertEquals(2, activity.specialCategories.size());
        // 46 phrases with a placeholder in every sixth slot
        assertEquals(55, activity.allItems.size());
        // Placeholders sit where i % 6 == 5: indices 5, 11, and so on up to 53, nine in all, so 46
        // + 9 = 55.
        for (int i = 0; i < activity.allItems.size(); i++) {
            assertEquals(i % 6 == 5, activity.allItems.get(i).categoryId == -1);
        }
        // One favourite flag for each item, placeholders included.
        assertEquals(activity.allItems.size(), activity.favoriteFlags.size());
    }
}
