/*
 * Covers the phrase list screen, DetailActivity: row playback and its mark, play-all, liking,
 * search in a list and in a conversation, the ad pacing of row taps, and where placeholders go.
 * Clips report 500 ms, so idle calls move playback on in a fixed order. The static PlaybackUtils
 * counters and DetailActivity.currentPosition show the state between taps.
 */
package com.elnomex.japanesepharsebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import com.elnomex.japanesepharsebook.activity.DetailActivity;
import com.elnomex.japanesepharsebook.activity.FavouriteActivity;
import com.elnomex.japanesepharsebook.activity.MainActivity;
import com.elnomex.japanesepharsebook.activity.SimpleConversationsActivity;
import com.facebook.ads.InterstitialAd;
import com.learnjapanese.offline.translator.R;

import app.helper.PlaybackUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class PhraseListTest extends AppTestBase {

    @Test
    public void rowTapPlaysAndMarksASecondTapPausesAndCompletionClearsTheMark() {
        DetailActivity activity = category("Greetings", 3);
        View row = rows(activity.recyclerView).get(1);
        View card = row.findViewById(R.id.cardViewItem);

        // The first tap prepares the clip; idle(0) starts it, and the row turns accent-coloured
        // with a pause icon.
        card.performClick();
        idle(0);
        assertTrue(PlaybackUtils.player.isPlaying());
        assertEquals(1, DetailActivity.currentPosition);
        assertEquals(color(R.color.colorAccent), background(card));
        assertEquals(R.drawable.ic_pause_white_rounded, imageRes(row, R.id.ivPlay));

        // A second tap on the playing row pauses it and restores the white card and play icon.
        card.performClick();
        assertFalse(PlaybackUtils.player.isPlaying());
        assertEquals(Color.WHITE, background(card));
        assertEquals(R.drawable.ic_play_white_rounded, imageRes(row, R.id.ivPlay));

        card.performClick();
        idle(0);
        assertTrue(PlaybackUtils.player.isPlaying());
        // 600 ms passes the 500 ms clip length, so completion clears the mark and sets the
        // position back to -1.
        idle(600);
        assertEquals(-1, DetailActivity.currentPosition);
        assertEquals(Color.WHITE, background(card));
    }

    @Test
    public void playAllPlaysTheRowsInTurnPassingOverTheAdRow() {
        DetailActivity activity = category("Greetings", 3);
        // Play-all then runs on its own, clip by clip, as the looper is idled.
        activity.fabPlayAll.performClick();
        List<Integer> played = new ArrayList<>();
        List<MediaPlayer> players = new ArrayList<>();
        // Runs at most 100 steps of 100 ms, about ten seconds, and stops once the activity's
        // player is gone.
        for (int step = 0; step < 100 && activity.mediaPlayer != null; step++) {
            if (!players.contains(activity.mediaPlayer)) {
                players.add(activity.mediaPlayer);
            }
            int current = DetailActivity.currentPosition;
            // A position is recorded only when it differs from the last recorded one, so each clip
            // appears once however many steps it lasts.
            if (current >= 0 && (played.isEmpty() || played.get(played.size() - 1) != current)) {
                played.add(current);
            }
            idle(100);
        }
        // Row 5 is the ad row and is passed over; seven clips each get their own player.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 6, 7), played);
        // When play-all finishes, its index returns to 0 and every player has been released.
        assertEquals(0, activity.playIndex);
        assertEquals(7, players.size());
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        assertEquals(android.R.drawable.ic_media_play, shadowOf(activity.fabPlayAll.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void heartStoresThePhraseForFavouritesAndASecondTapRemovesIt() {
        DetailActivity activity = category("Greetings", 3);
        View heart = rows(activity.recyclerView).get(0).findViewById(R.id.ivFavourite);

        // The first heart tap stores Hello and fills the heart.
        heart.performClick();
        assertEquals(Collections.singletonList("Hello"), storedEnglish());
        assertEquals(R.drawable.ic_favorite_heart, imageRes(rows(activity.recyclerView).get(0), R.id.ivFavourite));
        // A new screen reads the store, so its first flag is on.
        assertTrue(category("Greetings", 3).selectedFlags.get(0));
        View row = rows(open(new Intent(app(), FavouriteActivity.class), FavouriteActivity.class).recyclerView).get(0);
        // The favourites row shows the english text, Japanese text, reading and category name of
        // the stored phrase.
        assertEquals(Arrays.asList("Hello", "こんにちは", "Konnichiwa", "Greetings"),
                Arrays.asList(text(row, R.id.tvEnglishName), text(row, R.id.tvJapaneseName),
                        text(row, R.id.tvPronounce), text(row, R.id.tvCategoryName)));

        // A second tap removes it and empties the heart.
        heart.performClick();
        assertEquals(Collections.emptyList(), storedEnglish());
        assertEquals(R.drawable.ic_unfavourite_heart, imageRes(rows(activity.recyclerView).get(0), R.id.ivFavourite));
        // a new screen reads the store: the heart stays off
        assertFalse(category("Greetings", 3).selectedFlags.get(0));
        // a later like stores that phrase alone
        rows(activity.recyclerView).get(1).findViewById(R.id.ivFavourite).performClick();
        assertEquals(Collections.singletonList("Good morning"), storedEnglish());
    }

    @Test
    public void likingTwoPhrasesOnOneScreenStoresEachOnceAndHomeSearchLikesShowTheSameWay() {
        DetailActivity activity = category("Greetings", 3);
        rows(activity.recyclerView).get(0).findViewById(R.id.ivFavourite).performClick();
        rows(activity.recyclerView).get(1).findViewById(R.id.ivFavourite).performClick();
        // Two likes on one screen store two entries, in the order tapped.
        assertEquals(Arrays.asList("Hello", "Good morning"), storedEnglish());

        MainActivity home = home();
        shadowOf(home).clickMenuItem(R.id.menu_search);
        // The query matches only Nice to meet you, so it is row 0 of the results.
        home.edtSearch.setText("nice to meet");
        rows(home.searchRecyclerView).get(0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(Arrays.asList("Hello", "Good morning", "Nice to meet you"), storedEnglish());

        List<View> rows = rows(open(new Intent(app(), FavouriteActivity.class), FavouriteActivity.class).recyclerView);
        View liked = rows.get(2);
        // The phrase liked from search is stored with its Greetings category.
        assertEquals(Arrays.asList("Nice to meet you", "はじめまして", "Hajimemashite", "Greetings"),
                Arrays.asList(text(liked, R.id.tvEnglishName), text(liked, R.id.tvJapaneseName),
                        text(liked, R.id.tvPronounce), text(liked, R.id.tvCategoryName)));
        assertEquals(R.drawable.ic_favorite_heart, imageRes(rows(home.searchRecyclerView).get(0), R.id.ivFavourite));

        // Unliking through search, then liking Thank you very much, leaves three entries.
        rows(home.searchRecyclerView).get(0).findViewById(R.id.ivFavourite).performClick();
        home.edtSearch.setText("thank");
        rows(home.searchRecyclerView).get(0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(Arrays.asList("Hello", "Good morning", "Thank you very much"), storedEnglish());
    }

    @Test
    public void searchInAListNarrowsItAndEmptyingTheBoxShowsAllAgain() {
        DetailActivity activity = category("Greetings", 3);
        // good matches Goodbye as well, because the match is a lowercase contains.
        activity.edtSearch.setText("good");
        assertEquals(Arrays.asList("Good morning", "Good evening", "Good night", "Goodbye"),
                englishTexts(activity.recyclerView));
        // a heart in the narrowed list likes that row's phrase
        rows(activity.recyclerView).get(0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(Collections.singletonList("Good morning"), storedEnglish());
        assertEquals(R.drawable.ic_favorite_heart, imageRes(rows(activity.recyclerView).get(0), R.id.ivFavourite));
        // Liking row 0 of the narrowed list sets the flag at Good morning's own index, 1, not at
        // index 0.
        assertEquals(Arrays.asList(false, true), activity.selectedFlags.subList(0, 2));

        activity.edtSearch.setText("");
        // Emptying the box brings back all eight rows, the ad row among them, and seven english
        // texts.
        assertEquals(8, rows(activity.recyclerView).size());
        assertEquals(7, englishTexts(activity.recyclerView).size());
    }

    @Test
    public void searchInAConversationKeepsItsLinesWhenTheBoxIsEmptied() {
        SimpleConversationsActivity conversations = open(new Intent(app(), SimpleConversationsActivity.class)
                .putExtra("category_name", "Small Conversations"), SimpleConversationsActivity.class);
        rows(conversations.recyclerView).get(0).performClick();
        DetailActivity lines = open(started(conversations), DetailActivity.class);

        // The search runs over the lines of the one conversation that was opened.
        lines.edtSearch.setText("platform");
        assertEquals(Arrays.asList("Which platform is the train to Osaka?", "It is platform three."),
                englishTexts(lines.recyclerView));
        lines.edtSearch.setText("");
        // After the box is emptied, the conversation's three lines are back.
        assertEquals(3, englishTexts(lines.recyclerView).size());
    }

    @Test
    public void everyFifthRowTapShowsAReadyAdAndPlaysTheRowWhenItCloses() {
        InterstitialAd.testFill = true;
        DetailActivity activity = category("Greetings", 3);
        // Lets the interstitial load before the taps begin.
        idle(0);
        List<View> rows = rows(activity.recyclerView);
        for (int tap = 0; tap < 4; tap++) {
            rows.get(tap).findViewById(R.id.cardViewItem).performClick();
            // Each of the first four taps plays its row at once.
            assertEquals(tap, DetailActivity.currentPosition);
        }
        rows.get(4).findViewById(R.id.cardViewItem).performClick();
        // The fifth tap shows the ad and resets the row count to 0, and the old mark stays on row
        // 3.
        assertEquals(3, DetailActivity.currentPosition);
        assertEquals(0, PlaybackUtils.pendingIndex);
        idle(0);
        // Once the ad closes, the tapped row 4 plays.
        assertEquals(4, DetailActivity.currentPosition);
    }

    @Test
    public void withNoAdReadyTheFifthRowTapPlaysAtOnceAndTheNextTriesAgain() {
        DetailActivity activity = category("Greetings", 3);
        List<View> rows = rows(activity.recyclerView);
        for (int tap = 0; tap < 6; tap++) {
            // Taps rows 0 to 4 and then 6, passing over the ad row at 5.
            rows.get(tap == 5 ? 6 : tap).findViewById(R.id.cardViewItem).performClick();
        }
        assertEquals(6, DetailActivity.currentPosition);
        // With no ad ready, the fifth and sixth taps play at once, and the count stays at 4 so
        // each later tap tries again.
        assertEquals(4, PlaybackUtils.pendingIndex);
    }

    @Test
    public void placeholdersTakeEverySixthListRowAndEveryFifthConversation() {
        DetailActivity greetings = category("Greetings", 3);
        // Seven Greetings phrases plus a placeholder at index 5 make eight rows, with one flag
        // each.
        assertEquals(8, greetings.phrases.size());
        assertEquals(-1, greetings.phrases.get(5).categoryId);
        assertEquals(8, greetings.selectedFlags.size());

        DetailActivity angry = category("Angry Words", 1);
        // Angry Words has six phrases; the placeholder takes index 5 and the sixth phrase moves to
        // index 6.
        assertEquals(7, angry.phrases.size());
        assertEquals(-1, angry.phrases.get(5).categoryId);
        assertEquals("I'm really angry!", angry.phrases.get(6).english);
        assertEquals(7, angry.selectedFlags.size());

        SimpleConversationsActivity conversations = open(new Intent(app(), SimpleConversationsActivity.class),
                SimpleConversationsActivity.class);
        // Six conversations plus a placeholder at index 4 make seven, and six titles show.
        assertEquals(7, conversations.conversations.size());
        assertEquals(-1, conversations.conversations.get(4).categoryId);
        assertEquals(6, englishTexts(conversations.recyclerView).size());
    }
}
