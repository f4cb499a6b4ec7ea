/*
 * Callback carrying a phrase id with its playing and error flags.
 */
package app.listener;

// phrase playback callback
public interface PlaybackListener {

    void onPlaybackChanged(int phraseId, boolean isPlaying, boolean isError);
}
