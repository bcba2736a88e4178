/*
 * When sound is enabled, plays a bundled sound about 220 ms after play is called; otherwise it
 * runs the completion callback at once. applyConfig must run first to set the flag.
 */
package app.sensory

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.visa.R

/**
 * A simple sensory effect that either does the sensory event or executes the given callback.
 */
class SoundEffect : SensoryEffect {

    var soundEnabled = false

    override fun applyConfig(config: SensoryConfig) {
        soundEnabled = config.soundEnabled
    }

    override fun reset() {
      // nothing to do here
    }

    override fun play(context: Context, soundEffectCompletion: (() -> Unit)?) {
        if (!soundEnabled) {
            soundEffectCompletion?.invoke()
        } else {
            val mp = MediaPlayer.create(context, R.raw.visa_sound)

            // Releasing on completion frees the player once playback ends, so each play call
            // creates and disposes of its own player.
            mp.setOnCompletionListener { player -> releasePlayer(player) }

            // Posting to the main looper delays the start by 220 ms, whichever thread calls play.
            Handler(Looper.getMainLooper()).postDelayed(
                { startPlayer(mp) },
                220)
        }
    }

    companion object {
        private fun releasePlayer(mp: MediaPlayer) {
            mp.reset()
            mp.release()
        }

        private fun startPlayer(mp: MediaPlayer) {
            mp.start()
        }
    }
}
