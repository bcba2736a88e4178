/*
 * Date text helpers in Locale.US; each call builds its own SimpleDateFormat, which is not
 * thread-safe, so no formatter is shared between threads.
 */
package com.ralmetra.android.utilities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {

    /**
     * Today's date, as the transfer screens show a send date ("MMM dd, yyyy").
     */
    val formattedDate: String
        get() = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(Date())

    /**
     * The time of day of [date] with AM/PM, e.g. "3:07 PM".
     */
    @JvmStatic
    fun formatTimeWithAmPm(date: Date): String = SimpleDateFormat("h:mm a", Locale.US).format(date)

    /**
     * Re-formats an ISO date ("yyyy-MM-dd", optionally followed by a time) with [pattern]; a null
     * or unreadable date gives an empty string.
     */
    @JvmStatic
    fun dateFormatter(date: String?, pattern: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            // Only the first 10 characters are parsed, so a value shaped like yyyy-MM-ddTHH:mm:ss
            // keeps only its day, and the time and zone are dropped; unreadable text ends in the
            // catch and gives "".
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.take(10)) ?: return ""
            SimpleDateFormat(pattern, Locale.US).format(parsed)
        } catch (e: java.text.ParseException) {
            ""
        }
    }
}
