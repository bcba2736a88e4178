/*
 * Ends an authenticated session on the main thread. The host activity forwards its lifecycle and
 * touch events to this monitor. It calls onSessionEnded in three cases: when there is no token at
 * start, when more than five minutes passed between saving state and resuming, or after ten
 * minutes without interaction.
 */
package com.ralmetra.android.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ralmetra.android.core.RemoteConfig
import com.ralmetra.android.managers.SessionManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AuthenticationMonitor(
    private val sessionManager: SessionManager
) {
    companion object {
        private const val KEY_TIME_WHEN_BACKGROUNDED = "CalvovioBackgroundedAtTime"

        fun newInstance(
            sessionManager: SessionManager,
            remoteConfig: RemoteConfig
        ): AuthenticationMonitor? {
            // Blocks the calling thread for at most one second; a timeout yields null, which falls
            // back to false, so the monitor stays enabled.
            val isDisabled = runBlocking {
                withTimeoutOrNull(1.toDuration(DurationUnit.SECONDS)) {
                    remoteConfig.getBoolean(RemoteConfig.Key.AuthenticationMonitorDisabled)
                }
            } ?: false
            return if (isDisabled) null else AuthenticationMonitor(sessionManager)
        }
    }

    var onSessionEnded: (() -> Unit)? = null

    /**
     * Starts at construction time, so a fresh monitor never ends the session on its first
     * onResume.
     */
    private var timeWhenBackgrounded = SystemClock.elapsedRealtime()
    private val disconnectHandler = Handler(Looper.getMainLooper())
    private val disconnectWarningHandler = Handler(Looper.getMainLooper())
    private val disconnectCallback = Runnable { triggerSessionEndedEvent() }
    private val disconnectWarningCallback = Runnable { showSessionTimeoutAlert() }

    fun onStart() {
        checkAuthentication()
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // getLong gives 0 when the key is absent, which makes onResume measure the time since
        // boot.
        timeWhenBackgrounded = savedInstanceState.getLong(KEY_TIME_WHEN_BACKGROUNDED)
    }

    fun onResume() {
        resetDisconnectTimers()
        // Example: state saved at 1,000,000 ms and resumed at 1,400,000 ms gives 400,000, which is
        // above the 300,000 ms limit, so the session ends.
        if (SystemClock.elapsedRealtime() - timeWhenBackgrounded > 5 * 60 * 1000) {
            triggerSessionEndedEvent()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        timeWhenBackgrounded = SystemClock.elapsedRealtime()
        outState.putLong(KEY_TIME_WHEN_BACKGROUNDED, timeWhenBackgrounded)
    }

    fun onStop() {
        stopDisconnectTimers()
    }

    fun onUserInteraction() {
        resetDisconnectTimers()
    }

    private fun checkAuthentication() {
        if (sessionManager.tokenResponse == null) {
            triggerSessionEndedEvent()
        }
    }

    private fun resetDisconnectTimers() {
        stopDisconnectTimers()
        // Removing first leaves only one pending pair; the warning fires 540,000 ms and the end
        // 600,000 ms after the latest call.
        disconnectWarningHandler.postDelayed(disconnectWarningCallback, 9 * 60 * 1000)
        disconnectHandler.postDelayed(disconnectCallback, 10 * 60 * 1000)
    }

    private fun stopDisconnectTimers() {
        disconnectWarningHandler.removeCallbacks(disconnectWarningCallback)
        disconnectHandler.removeCallbacks(disconnectCallback)
    }

    private fun triggerSessionEndedEvent() {
        onSessionEnded?.invoke()
    }

    private fun showSessionTimeoutAlert() {
    }
}
