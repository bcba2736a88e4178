/*
 * Callback through which a LegacyBaseViewModel asks its screen to display an error from a failed
 * Result, an exception or a plain message.
 */
package com.ralmetra.android.ui.base

import com.ralmetra.android.core.Result

@Deprecated("Legacy error handler kept for legacy screens.")
interface NetworkFailureHandler {
    @Deprecated("Legacy error handler kept for legacy screens.")
    fun displayErrorFor(failure: Result.Failure<*>)

    @Deprecated("Legacy error handler kept for legacy screens.")
    fun displayErrorFor(throwable: Throwable)

    @Deprecated("Legacy error handler kept for legacy screens.")
    fun displayErrorForString(string: String)
}
