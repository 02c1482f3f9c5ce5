/*
 * Wraps at most one MediaPlayer per instance. play always goes through stop first, so the old
 * player is released before a new one is created.
 */
package audio

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays one raw sound at a time: a new sound stops the one still playing.
 */
class SoundPlayer {

    private var mediaPlayer: MediaPlayer? = null

    fun play(context: Context, uri: Int) {
        stop()
        // MediaPlayer.create answers null when the sound cannot be loaded, which leaves no player
        // and nothing playing.
        mediaPlayer = MediaPlayer.create(context, uri)?.apply { start() }
    }

    /** Stops and releases the current sound, if any; safe to call again. */
    fun stop() {
        mediaPlayer?.let {
            it.stop()
            it.release()
        }
        mediaPlayer = null
    }
}
