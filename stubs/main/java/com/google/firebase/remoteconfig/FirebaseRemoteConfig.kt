// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): only the
// members the app calls (RemoteConfigImpl). There is no config server here, so a fetch finds no
// remote values: activate() makes the fetched (empty) set active and every key reads its default.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfig internal constructor() {

    private var fetchedValues: Map<String, String>? = null
    private var activeValues: Map<String, String> = emptyMap()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        synchronized(this) { this.settings = settings }
        return Tasks.forResult(null)
    }

    /**
     * The interval argument is ignored here. Every call stages a new empty set. The library
     * instead skips the network and keeps its cached fetch while the last fetch is younger than
     * the interval.
     */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        synchronized(this) { fetchedValues = emptyMap() }
        return Tasks.forResult(null)
    }

    /** True when fetched values were made active, false when there was nothing new. */
    fun activate(): Task<Boolean> {
        synchronized(this) {
            val fetched = fetchedValues ?: return Tasks.forResult(false)
            fetchedValues = null
            if (fetched == activeValues) return Tasks.forResult(false)
            activeValues = fetched
            return Tasks.forResult(true)
        }
    }

    /** Like the library: "true"/"1"/"yes"/"y"/"on" are true; a missing key is false. */
    fun getBoolean(key: String): Boolean =
        synchronized(this) { activeValues[key] }?.lowercase() in setOf("true", "1", "yes", "y", "on")

    /** A missing key gives "". */
    fun getString(key: String): String = synchronized(this) { activeValues[key] } ?: ""

    internal companion object {
        val instance by lazy { FirebaseRemoteConfig() }
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
