/*
 * Wraps Firebase Remote Config behind the RemoteConfig interface as one process-wide object.
 * initialize applies fetch settings, and fetchAndActivate downloads and activates values, then
 * settles the shared fetchedAndActivated deferred with the outcome. The getters suspend on that
 * deferred until an attempt finishes. They then read by key name, returning null and reporting to
 * Crashlytics on any failure other than cancellation.
 */
package com.ralmetra.android.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.hours

object RemoteConfigImpl : RemoteConfig {

    /**
     * Only the first success, failure or cancel takes effect, because a CompletableDeferred
     * ignores later complete calls. After a failed first attempt, every getter returns null.
     */
    private val fetchedAndActivated = CompletableDeferred<Unit>()
    private var initialized = false

    override fun initialize() {
        // Locking on the object makes the check and set of initialized atomic, so concurrent
        // callers apply the settings once.
        synchronized(this) {
            if (initialized) {
                return
            }
            Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                // Fetch at most once an hour
                minimumFetchIntervalInSeconds = 1.hours.inWholeSeconds
            })
            initialized = true
        }
    }

    override suspend fun fetchAndActivate(): Unit =
        suspendCancellableCoroutine { continuation ->
            val remoteConfig = Firebase.remoteConfig
            // Passing 0 as the minimum interval overrides the hourly setting from initialize for
            // this one call.
            remoteConfig.fetch(0)
                .addOnSuccessListener {
                    // Activation runs only after a successful fetch, so waiting getters resume
                    // only once fetched values are live.
                    remoteConfig.activate()
                        .addOnSuccessListener {
                            fetchedAndActivated.complete(Unit)
                            continuation.resume(Unit) { cause, _, _ ->
                                // On cancellation, cancel fetchedAndActivated as well
                                fetchedAndActivated
                                    .cancel(CancellationException(null, cause))
                                continuation.cancel(cause)
                            }
                        }.addOnFailureListener { error ->
                            fetchedAndActivated.completeExceptionally(error)
                            continuation.resumeWithException(error)
                        }.addOnCanceledListener {
                            fetchedAndActivated.cancel()
                            continuation.cancel()
                        }
                }.addOnFailureListener { error ->
                    fetchedAndActivated.completeExceptionally(error)
                    continuation.resumeWithException(error)
                }.addOnCanceledListener {
                    fetchedAndActivated.cancel()
                    continuation.cancel()
                }
        }

    private suspend fun <Value : Any> get(
        key: RemoteConfig.Key<Value>,
        function: (key: String) -> Value?
    ): Value? {
        // Cancellation is rethrown, so a cancelled fetchedAndActivated cancels the waiting getter
        // instead of yielding null.
        val exception = try {
            fetchedAndActivated.await()
            null
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            error
        }
        if (exception != null) {
            Firebase.crashlytics.recordException(exception)
            return null
        }
        return try {
            // Firebase looks values up by the key's name string.
            function(key.name)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Firebase.crashlytics.recordException(error)
            null
        }
    }

    override suspend fun getBoolean(key: RemoteConfig.Key<Boolean>): Boolean? =
        get(key, Firebase.remoteConfig::getBoolean)

    override suspend fun getString(key: RemoteConfig.Key<String>): String? =
        get(key, Firebase.remoteConfig::getString)
}
