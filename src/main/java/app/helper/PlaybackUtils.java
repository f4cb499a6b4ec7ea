package app.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.model.Phrase;
import com.elnomex.japanesepharsebook.activity.DetailActivity;
import com.elnomex.japanesepharsebook.adapter.DetailAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// helper functions and state for phrase playback
public class PlaybackUtils {

    /**
     * Static state shared app-wide: one player at a time, and playAudio replaces the reference on
     * each call.
     */
    public static MediaPlayer player;
    public static ProgressDialog loadingDialog;
    public static int playingIndex;

    public static int pendingIndex;

    /**
     * Matches by prefix: with filename "12", "12_f.mp3" matches and "112_f.mp3" does not. The
     * result is an empty string when nothing matches or listing fails.
     */
    public static String findAudioAsset(Activity activity, String filename) {

        // get the partial filename prefix for audio resource from voice code
        String filePrefix = filename + "_f";

        String fileName = "";
        try {

            // get a list of audio resource files
            String[] list = activity.getAssets().list("audio");

            // There is no break, so a later match overwrites an earlier one and the last match in
            // the list wins.
            for (int j = 0; j < list.length; j++) {

                // find match resource file
                if (list[j].startsWith(filePrefix)) {
                    fileName = list[j];
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    // hide the soft keyboard
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);

        View currentFocus = activity.getCurrentFocus();
        // When nothing has focus, a new View stands in, so getWindowToken() is never called on
        // null.
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }

        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Read a text file from the assets of android
     *
     * @param fileName asset filename
     * @return file contents, or null if reading failed
     */
    public static String readAssetText(Context context, String fileName) {
        // Returns null on any IOException, so callers must check the result before parsing.
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /* parsePhrases reads the "phrase" array of the given JSON object into phrase models */
    public static ArrayList<Phrase> parsePhrases(JSONObject jsonObject) {

        ArrayList<Phrase> phraseArrayList = new ArrayList<>();

        // A missing key or a wrong type stops parsing. Phrases read before the error are still
        // returned, and a null jsonObject yields an empty list.
        try {
            JSONArray phrases = jsonObject.getJSONArray("phrase");

            for (int i = 0; i < phrases.length(); ++i) {

                JSONObject jObj = phrases.getJSONObject(i);

                Phrase phrase = new Phrase();
                // Every key below is required; "_id" and "category_id" fill phraseId and
                // categoryId.
                phrase.phraseId = jObj.getInt("_id");
                phrase.categoryId = jObj.getInt("category_id");
                phrase.english = jObj.getString("english");
                phrase.pinyin = jObj.getString("pinyin");
                phrase.japanese = jObj.getString("japanese");
                phrase.voice = jObj.getString("voice");

                phraseArrayList.add(phrase);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return phraseArrayList;
    }

    // create a new media player and configure data source and callbacks
    public static void playAudio(Activity activity, String fileName, DetailAdapter adapter) {

        try {
            // If no asset matches, filename is empty and openFd("audio/") throws. The catch below
            // swallows that, so nothing plays.
            String filename = PlaybackUtils.findAudioAsset(activity, fileName);
            AssetFileDescriptor afd = activity.getAssets().openFd("audio/" + filename);

            // A new player is created on every call and overwrites the static field; the earlier
            // player is released first.
            if (player != null) {
                player.release();
            }
            player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepareAsync returns at once; playback only starts in onPrepared.
            player.prepareAsync();

            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // After completion the player is reset, not released, and currentPosition -1
                    // tells the adapter nothing is playing.
                    mp.reset();

                    DetailActivity.currentPosition = -1;
                    adapter.notifyDataSetChanged();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // check if there is a media player instance and toggle between playing and pausing
    public static void togglePlayback() {
        // Does nothing before the first playAudio call or after stopPlayback has set the player to
        // null.
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        }
    }

    // stop phrase playback
    public static void stopPlayback() {
        if (player != null) {
            // A playing player is stopped; a playing or paused one is released.
            // DetailActivity.currentPosition is cleared in both cases.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        DetailActivity.currentPosition = -1;
    }
}
