package com.calvovio.readyremit.sdk.core.domain.userActivityTimer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This class <b>[UserActivityTimerManager]</b> allows to set the activity timeout
 * - [setActivityTimeout], set on close callback - [setOnCloseCallback],
 * subscribe to activity timer - [subscribeToActivityTimer], reset activity timer
 *  - [resetUserActivityTimer], cancel activity timer - [cancelUserActivityTimer],
 *  just close SDK - [justCloseSdk],
 *  and to notify that SDK is closed - [notifyCloseSdk].
 *  ----------
 *  [MIN_TIMEOUT] = 61 secs.
 *
 *  [EXPIRE_TIMEOUT_BUFFER] = 60 secs.
 *
 *  -----
 */
internal class UserActivityTimerManager(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    private var onSdkClosed: (() -> Unit)? = null
    private var activityTimerHandler: RrActivityTimerHandler? = null
    private var userActivityTimerCoroutineScope: CoroutineScope? = null
    private var userActivityTimerJob: Job? = null
    private var userActivityTimeout = MIN_TIMEOUT

    // set activity timer timeout in secs.
    internal fun setActivityTimeout(userActivityTimeout: Long) {
        this.userActivityTimeout = userActivityTimeout
    }

    internal fun setOnCloseCallback(callback: () -> Unit) {
        onSdkClosed = callback
    }

    internal fun subscribeToActivityTimer(activityTimerHandler: RrActivityTimerHandler) {
        this.activityTimerHandler = activityTimerHandler
    }

    /**
     * Cancelling the old job first means each call restarts both countdowns, so stray events from
     * an earlier period never fire.
     */
    internal fun resetUserActivityTimer() {
        userActivityTimerJob?.cancel()
        userActivityTimerJob = Job()
        // Both launches share this job, so one cancel stops the warning and the expiry together.
        userActivityTimerCoroutineScope = CoroutineScope(dispatcher + (userActivityTimerJob ?: Job()))

        userActivityTimerCoroutineScope?.launch {
            // Warns EXPIRE_TIMEOUT_BUFFER seconds before expiry; with the 61 second minimum the
            // warning comes after 1 second and expiry after 61.
            delay((userActivityTimeout - EXPIRE_TIMEOUT_BUFFER) * 1000)
            activityTimerHandler?.onTimeoutToExpire()
        }

        userActivityTimerCoroutineScope?.launch {
            delay(userActivityTimeout * 1000)
            activityTimerHandler?.onTimeoutExpired()
        }
    }

    /**
     * Only cancels; the next reset builds a fresh job and scope.
     */
    internal fun cancelUserActivityTimer() {
        userActivityTimerJob?.cancel()
    }

    internal fun justCloseSdk() {
        activityTimerHandler?.justClose()
    }

    internal fun notifyCloseSdk() {
        onSdkClosed?.invoke()
    }

    internal val userActivityJob
        get() = userActivityTimerJob

    companion object {
        /**
         * Kept one second above the buffer so the warning delay stays positive.
         */
        internal const val MIN_TIMEOUT = 61L
        internal const val EXPIRE_TIMEOUT_BUFFER = 60L
    }
}
