// Stand-in for the Visa sensory-branding library's effect interface (the library is not served):
// the members HapticEffect and SoundEffect implement.
package app.sensory

import android.content.Context

interface SensoryEffect {
    fun applyConfig(config: SensoryConfig)
    fun reset()
    fun play(context: Context, completion: (() -> Unit)?)
}
