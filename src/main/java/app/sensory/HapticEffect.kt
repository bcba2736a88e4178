package app.sensory

import android.content.Context
import android.os.Vibrator

/**
 * A simple sensory effect that either does the sensory event or executes the given callback.
 */
class HapticEffect : SensoryEffect {

    var hapticEnabled = false

    override fun applyConfig(config: SensoryConfig) {
        hapticEnabled = config.hapticEnabled
    }

    override fun reset() {
        // nothing to do here
    }

    override fun play(context: Context, hapticEffectCompletion: (() -> Unit)?) {
        if (!hapticEnabled) {
            hapticEffectCompletion?.invoke()
        } else {
            // The completion callback runs only when haptics are disabled; when vibrating, it is
            // never invoked here. Repeat index -1 plays the pattern once.
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

             vibrator?.vibrate(
                longArrayOf(0, 102, 48, 114, 179, 84, 60, 90),
                -1
            );
        }
    }
}
