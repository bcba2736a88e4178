package com.ralmetra.android.dagger

import com.ralmetra.android.dagger.components.CalvovioComponent
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.HiltAndroidApp

/**
 * This is the main [Application] for the Calvovio app and
 * it provides a singular location for a [CalvovioComponent]
 * to be attached. Also, all [FirebaseApp] and [AndroidThreeTen]
 * initializations will occur here.
 */
@HiltAndroidApp
class CalvovioApplication : Hilt_CalvovioApplication() {

    var needsDataCorrection = false

    /**
     * The base setup must run before messaging, since Firebase is initialized there.
     */
    override fun onCreate() {
        super.onCreate()
        performInitialization()
        setupFirebaseMessaging()
    }

    override fun inject(component: CalvovioComponent) {
        component.inject(this)
    }

    private fun setupFirebaseMessaging() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The result may be null, and putString with null removes the stored key.
                    val result: String? = task.result
                    com.ralmetra.android.di.AppPreferences.buildSharedPreferences(this)
                        .edit()
                        .putString("fcm_token", result)
                        .apply()
                }
            }
    }
}
