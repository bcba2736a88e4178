/*
 * Sends reported errors to Crashlytics as non-fatal exceptions, through one injected instance
 * shared behind the RemoteLog interface.
 */
package com.ralmetra.android.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseRemoteLog @Inject constructor(private val crashlytics: FirebaseCrashlytics) : RemoteLog {
    override fun reportError(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }
}
