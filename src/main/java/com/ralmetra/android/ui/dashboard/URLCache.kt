/*
 * Thread-safe map from URL to content type and bytes. Callers check get before downloading and
 * call put afterwards; nothing is ever removed.
 */
package com.ralmetra.android.ui.dashboard

import java.util.concurrent.ConcurrentHashMap

/**
 * Merchant logos downloaded for the purchase receipt, by URL: the content type and the bytes.
 * Kept for the life of the process so reopening a receipt does not download its logo again.
 */
object URLCache {
    /**
     * ConcurrentHashMap allows reads and writes from several threads without locking; null keys or
     * values throw.
     */
    private val entries = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    fun get(url: String): Pair<String, ByteArray>? = entries[url]

    fun put(url: String, value: Pair<String, ByteArray>) {
        entries[url] = value
    }
}
