/*
 * Holds the process-wide current Environment, which is injected as EnvironmentProvider and starts
 * at Environment.DEFAULT. switchTo replaces the in-memory value and then saves its name to
 * SharedPreferences. loadEnvironment turns a stored name back into an Environment, and falls back
 * to DEFAULT when the name is absent or unknown.
 */
package com.ralmetra.android.environment

import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnvironmentManager @Inject constructor(private val sharedPreferences: SharedPreferences) :
    EnvironmentProvider {

    /**
     * AtomicReference makes a switch made on one thread visible to readers on other threads
     * without locking.
     */
    private val environment: AtomicReference<Environment> = AtomicReference(Environment.DEFAULT)

    companion object {
        private const val KEY_ENVIRONMENT_SELECTED =
            "com.ralmetra.android.KEY_ENVIRONMENT_SELECTED"
    }

    override fun environment(): Environment { return environment.get() }

    fun switchTo(environment: Environment) {
        // Changes memory and writes the choice to preferences.
        this.environment.set(environment)
        saveEnvironment()
    }

    private fun loadEnvironment(): Environment {
        return try {
            val environmentName = sharedPreferences.getString(KEY_ENVIRONMENT_SELECTED, null)
            // A missing key gives null and then DEFAULT. A stored name that matches no constant,
            // such as a constant later removed, makes valueOf throw IllegalArgumentException, and
            // the catch below also maps that to DEFAULT.
            if (environmentName != null) Environment.valueOf(environmentName)
            else Environment.DEFAULT
        } catch (e: IllegalArgumentException) {
            Environment.DEFAULT
        }
    }

    private fun saveEnvironment() {
        // apply writes asynchronously, so switchTo returns before the name reaches disk. The name
        // is read back from the reference, so a concurrent switchTo may already have replaced it.
        sharedPreferences.edit()
            .putString(KEY_ENVIRONMENT_SELECTED, environment.get().name)
            .apply()
    }

    // No-op: the stored selection is not restored.
    fun restoreSelectedEnvironment() {
    }
}
