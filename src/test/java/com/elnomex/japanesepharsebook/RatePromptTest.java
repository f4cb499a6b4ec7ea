/*
 * Drives the rate prompt through real MainActivity launches, setting install date, launch count,
 * remind time and the agree flag directly in the android_rate_pref_file preferences. launch()
 * tells whether a given launch showed the prompt by comparing the newest dialog before and after
 * it. Each test's steps run in order, since each launch raises the stored count the next one
 * reads.
 */
package com.elnomex.japanesepharsebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.elnomex.japanesepharsebook.activity.MainActivity;

import org.junit.Test;

public class RatePromptTest extends AppTestBase {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Activity from the latest launch(), used to read the intent a button started.
     */
    private MainActivity launched;

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("android_rate_pref_file", 0);
    }

    private static void installed(long daysAgo, int launches) {
        // Backdates install time by daysAgo days and sets the launch counter the next launch
        // builds on.
        prefs().edit().putLong("android_rate_install_date", System.currentTimeMillis() - daysAgo * DAY)
                .putInt("android_rate_launch_times", launches).commit();
    }

    /** Starts the app; returns the rate prompt if this launch showed one. */
    private AlertDialog launch() {
        AlertDialog before = latestDialog();
        launched = home();
        AlertDialog after = latestDialog();
        // Only a new, showing dialog counts; a dialog from an earlier launch gives null.
        return after != before && after.isShowing() ? after : null;
    }

    @Test
    public void thePromptAppearsOnTheFifthLaunchTwoDaysAfterInstall() {
        assertNull(launch());
        // The first launch already stores a count of 1 with no prompt.
        assertEquals(1, prefs().getInt("android_rate_launch_times", 0));
        // This will be the fifth launch, but one day after install is too soon, so no prompt.
        installed(1, 4);
        assertNull(launch());
        // Three days old and three launches: this launch is the fourth and shows nothing, the next
        // is the fifth and prompts.
        installed(3, 3);
        assertNull(launch());
        assertNotNull(launch());
    }

    @Test
    public void itsButtonsRateLaterAndNeverChangeWhetherItComesBack() {
        installed(3, 4);
        // After the neutral (later) button the next launch shows nothing until the remind time is
        // three days past.
        launch().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertNull(launch());
        prefs().edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 3 * DAY).commit();

        // YES opens the store page with a market VIEW intent, and the prompt does not come back.
        press(launch(), YES);
        Intent store = started(launched);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.learnjapanese.offline.translator", store.getDataString());
        assertNull(launch());

        // Turning the agree flag back on brings the prompt back so NO can be checked; after NO it
        // stays away.
        prefs().edit().putBoolean("android_rate_is_agree_show_dialog", true).commit();
        press(launch(), NO);
        assertNull(launch());
    }
}
