/*
 * Checks how the screens and their ad rows behave with and without ad fill. Each test sets the
 * library's static testFill flags before it builds a screen; the base class resets both flags to
 * false. The tests then idle the main looper so that ad loads and dismissals run. Without fill,
 * taps open screens at once and every ad row hides; with interstitial fill, a tap waits for the ad
 * to close and the grid's native row fills.
 */
package com.elnomex.japanesepharsebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.elnomex.japanesepharsebook.activity.DetailActivity;
import com.elnomex.japanesepharsebook.activity.FavouriteActivity;
import com.elnomex.japanesepharsebook.activity.MainActivity;
import com.elnomex.japanesepharsebook.activity.SimpleConversationsActivity;
import com.facebook.ads.InterstitialAd;
import com.learnjapanese.offline.translator.R;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.Test;

public class AdsTest extends AppTestBase {

    /**
     * Visibility of the child with this id inside one item view; throws if the row has no such
     * child.
     */
    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    /**
     * No flag is set, so neither network fills.
     */
    @Test
    public void withNoFillEveryScreenOpensAtOnceAndAdRowsFallBackAndHide() {
        MainActivity home = home();
        home.findViewById(R.id.linearNewFeature2).performClick();
        // The tap started the conversations screen at once, since no ad could be shown.
        SimpleConversationsActivity conversations = open(started(home), SimpleConversationsActivity.class);
        DetailActivity list = category("Greetings", 3);
        // Rows 0 to 4 and 6 are liked, passing over the ad row at 5, so the favourites list has
        // content and its own ad row.
        like(0, 1, 2, 3, 4, 6);
        FavouriteActivity favourites = open(new Intent(app(), FavouriteActivity.class), FavouriteActivity.class);
        // Runs whatever the screens posted, so any failed ad load has hidden its row before the
        // checks.
        idle(0);

        // The tenth grid cell is the ad cell; in the lists the ad row sits at index 5, and in
        // conversations at index 4.
        View gridAd = rows(home.recyclerView).get(9);
        assertEquals(View.GONE, visibility(gridAd, R.id.linearNativeAds));
        assertEquals(View.GONE, visibility(gridAd, R.id.linearStartAppNativeAds));
        assertEquals(View.GONE, visibility(rows(list.recyclerView).get(5), R.id.linearMainAds));
        assertEquals(View.GONE, visibility(rows(conversations.recyclerView).get(4), R.id.linearMainAds));
        assertEquals(View.GONE, visibility(rows(favourites.recyclerView).get(5), R.id.linearMainAds));
    }

    @Test
    public void aDismissedInterstitialOpensTheTappedScreenAndABannerFillsItsRow() {
        // Interstitial fill only; the StartApp flag stays false.
        InterstitialAd.testFill = true;
        MainActivity home = home();
        // Lets the interstitial load before the tap, so it is ready when the tap comes.
        idle(0);
        home.findViewById(R.id.linearNewFeature2).performClick();
        // The ad is showing, so nothing has started yet.
        assertNull(started(home));
        // Running the posted dismissal opens the screen that was tapped.
        idle(0);
        assertEquals(SimpleConversationsActivity.class.getName(), started(home).getComponent().getClassName());

        // With fill the grid cell shows the native ad and hides the StartApp view.
        View gridAd = rows(home.recyclerView).get(9);
        assertEquals(View.VISIBLE, visibility(gridAd, R.id.linearNativeAds));
        assertEquals(View.GONE, visibility(gridAd, R.id.linearStartAppNativeAds));
        assertEquals("Sample advertiser", text(gridAd.findViewById(R.id.native_ad_container), R.id.native_ad_title));
    }

    @Test
    public void theStartAppAdsStandInWhenTheBannerDoesNotFill() {
        // Only StartApp fills, so its interstitial and native views are used.
        StartAppAd.testFill = true;
        MainActivity home = home();
        idle(0);
        home.findViewById(R.id.linearNewFeature1).performClick();
        // The first feature tile shows the StartApp interstitial before it opens Angry Words.
        assertNull(started(home));
        idle(0);
        Intent intent = started(home);
        assertNotNull(intent);
        assertEquals("Angry Words", intent.getStringExtra("category_name"));

        DetailActivity list = category("Greetings", 3);
        idle(0);
        // Row 5 of the Greetings list is the ad row; its StartApp native view shows the sample
        // title and button text.
        View ad = rows(list.recyclerView).get(5);
        assertEquals(View.VISIBLE, visibility(ad, R.id.linearMainAds));
        assertEquals(View.GONE, visibility(ad, R.id.linearNativeAds));
        assertEquals(View.VISIBLE, visibility(ad, R.id.linearStartAppNativeAds));
        assertEquals("Sample app", text(ad, R.id.titleStartApp));
        assertEquals("Install", text(ad, R.id.buttonStartApp));
    }
}
