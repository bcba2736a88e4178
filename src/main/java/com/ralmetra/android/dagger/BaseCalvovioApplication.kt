/*
 * Sets up the app when a subclass calls performInitialization: it starts Firebase, time-zone data,
 * Crashlytics and remote config, locks activities to portrait, injects the subclass through the
 * Dagger component and clears old preference keys. The Dagger component and the Hilt entry point
 * are built lazily on first read, and sharedPreferences and remoteConfig are both taken from that
 * entry point. Remote config is initialized on the calling thread, while its fetch and activation
 * run in a background coroutine whose failures are sent to Crashlytics.
 */
package com.ralmetra.android.dagger

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import com.airbnb.mvrx.Mavericks
import com.ralmetra.android.core.RemoteConfig
import com.ralmetra.android.dagger.components.CalvovioComponent
import com.ralmetra.android.dagger.components.DaggerCalvovioComponent
import com.ralmetra.android.dagger.modules.CalvovioModule
import com.ralmetra.android.di.ApplicationEntryPoint
import com.jalvolia.sdk.JalvoLiaSessionActivity
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.jakewharton.threetenabp.AndroidThreeTen

import dagger.hilt.android.EntryPointAccessors

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * This is the main [Application] for the Calvovio app and
 * it provides a singular location for a [CalvovioComponent]
 * to be attached. Also, all [FirebaseApp] and [AndroidThreeTen]
 * initializations will occur here.
 */
abstract class BaseCalvovioApplication : Application() {

    /**
     * Built on first read from a module that wraps this application; Components.from reads it for
     * each activity, and performInitialization hands it to inject.
     */
    val calvovioComponent: CalvovioComponent by lazy {
        DaggerCalvovioComponent
            .builder()
            .calvovioModule(CalvovioModule(this))
            .build()
    }

    /**
     * Looked up through Hilt's entry point accessor on first use; sharedPreferences and
     * remoteConfig both come from it.
     */
    private val applicationEntryPoint: ApplicationEntryPoint by lazy {
        EntryPointAccessors.fromApplication(this, ApplicationEntryPoint::class.java)
    }

    internal val sharedPreferences: SharedPreferences by lazy {
        applicationEntryPoint.sharedPreferences()
    }

    private val remoteConfig: RemoteConfig by lazy {
        applicationEntryPoint.remoteConfig()
    }

    /**
     * The SupervisorJob keeps one failed child from cancelling the scope; nothing here ever
     * cancels it, so it lasts as long as the application object.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Order matters: Firebase is started before the Crashlytics calls, and remote config is
     * initialized before its fetch is launched.
     */
    protected fun performInitialization() {
        FirebaseApp.initializeApp(this)
        AndroidThreeTen.init(this)
        FirebaseCrashlytics
            .getInstance()
            .setCrashlyticsCollectionEnabled(true)

        // Initialize remote config
        remoteConfig.initialize()
        // The fetch is launched and not awaited, so startup goes on before the new config is
        // active.
        applicationScope.launch {
            try {
                remoteConfig.fetchAndActivate()
            } catch (e: CancellationException) {
                throw e
            } catch (throwable: Throwable) {
                // Any other failure is only recorded, and the app keeps running.
                Firebase.crashlytics.recordException(throwable)
            }
        }

        // Disable Mavericks view model debugging
        Mavericks.initialize(false)

        // Applies only to activities created after registration.
        registerActivityLifecycleCallbacks(object : AbstractActivityLifecycleCallbacks() {
            // Example: a JalvoLiaSessionActivity on API 27 is still locked, because only SDK_INT
            // 26 is excluded.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)

                // JalvoLia sessions on Android 8.0 keep their own orientation
                if (!(activity is JalvoLiaSessionActivity && Build.VERSION.SDK_INT == Build.VERSION_CODES.O)) {
                    // Lock only for portrait
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        })
        // Hands the component to the subclass; if nothing read it earlier, it is built at this
        // point.
        inject(calvovioComponent)

        // Purge deprecated shared preferences
        purgeDeprecatedSharedPrefs()
    }

    /**
     * Subclasses implement this to inject themselves into the given component.
     */
    protected abstract fun inject(component: CalvovioComponent)

    /**
     * Removes the three keys below in a single edit, leaving every other preference alone.
     */
    private fun purgeDeprecatedSharedPrefs() {
        val deprecatedPreferenceKeys: Array<String> = arrayOf(
            PREF_IS_FINGERPRINT_LOGIN_ENABLED,
            PREF_PASSWORD_ENCRYPTED,
            PREF_USERNAME_ENCRYPTED
        )
        val editor = sharedPreferences.edit()
        // Keys that are absent are skipped, so on later launches the editor has nothing to remove.
        deprecatedPreferenceKeys.forEach { key ->
            if (sharedPreferences.contains(key)) {
                editor.remove(key)
            }
        }
        // apply() makes the change in memory at once and writes it to disk in the background.
        editor.apply()
    }

    /**
     * Preference keys that are no longer used and are deleted at startup.
     */
    companion object {
        private const val PREF_IS_FINGERPRINT_LOGIN_ENABLED = "CalvovioIsFingerprintEnabled"
        private const val PREF_PASSWORD_ENCRYPTED = "CalvovioPasswordEncrypted"
        private const val PREF_USERNAME_ENCRYPTED = "CalvovioUsernameEncrypted"
    }
}
