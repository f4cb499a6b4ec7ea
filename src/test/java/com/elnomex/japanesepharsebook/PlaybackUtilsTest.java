/*
 * Checks three parts of PlaybackUtils: turning a phrase JSON object into Phrase records, finding a
 * voice code's audio clip among the assets, and swapping the shared static player when a new clip
 * starts. The player test reads PlaybackUtils.player between two playAudio calls, so that field
 * must hold the current player.
 */
package com.elnomex.japanesepharsebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;

import com.elnomex.japanesepharsebook.activity.DetailActivity;

import app.helper.PlaybackUtils;
import app.model.Phrase;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

public class PlaybackUtilsTest extends AppTestBase {

    @Test
    public void parsePhrasesKeepsWhatWasReadBeforeAMissingKey() throws Exception {
        List<Phrase> phrases = PlaybackUtils.parsePhrases(new JSONObject("{\"phrase\":["
                + "{\"_id\":7,\"category_id\":3,\"english\":\"Hello\",\"pinyin\":\"Konnichiwa\","
                + "\"japanese\":\"こんにちは\",\"voice\":\"jp007\"},{\"_id\":8,\"category_id\":3}]}"));
        // The second entry has only _id and category_id, so it gives no Phrase, while the complete
        // entry read before it is kept.
        assertEquals(1, phrases.size());
        assertEquals("jp007", phrases.get(0).voice);
        // An object with no phrase array gives an empty list, not an exception.
        assertEquals(0, PlaybackUtils.parsePhrases(new JSONObject("{}")).size());
    }

    @Test
    public void findAudioAssetMatchesTheVoiceCodesClipByPrefix() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // jp007 finds the asset whose name starts with it, jp007_f.wav; v018 and jp999 give the
        // empty string, the no-match result.
        assertEquals("jp007_f.wav", PlaybackUtils.findAudioAsset(activity, "jp007"));
        assertEquals("", PlaybackUtils.findAudioAsset(activity, "v018"));
        assertEquals("", PlaybackUtils.findAudioAsset(activity, "jp999"));
    }

    @Test
    public void playingAnotherClipReleasesThePreviousPlayer() {
        DetailActivity activity = category("Greetings", 3);
        PlaybackUtils.playAudio(activity, "jp001", activity.adapter);
        // player is static and replaced by the next call, so the first player must be saved here.
        MediaPlayer first = PlaybackUtils.player;
        PlaybackUtils.playAudio(activity, "jp002", activity.adapter);
        // END is the shadow's state after release(), so the first player was released, not just
        // stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }
}
