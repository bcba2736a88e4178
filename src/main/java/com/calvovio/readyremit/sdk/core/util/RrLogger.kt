/*
 * Writes SDK messages to Android's Log under one fixed tag.
 */
package com.calvovio.readyremit.sdk.core.util

import android.util.Log

/**
 * The SDK's debug log, written under one tag.
 */
internal object RrLogger {
    private const val TAG = "ReadyRemit"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    /**
     * The tag argument is not used as the Log tag; it is prefixed to the message text.
     */
    fun i(tag: String, message: String) {
        Log.i(TAG, "$tag: $message")
    }
}
