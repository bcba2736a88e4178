/*
 * Moshi converts Date through threeten's Instant. Parsing fails on strings that Instant.parse
 * can't read, and printing always uses UTC with a trailing Z.
 */
package com.ralmetra.android.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant

/**
 * java.util.Date as an ISO-8601 instant in UTC, for example "2026-12-12T08:30:32Z".
 */
@Suppress("unused")
class JavaDateJsonAdapter {

    @FromJson
    fun dateFromJson(json: String): Date = DateTimeUtils.toDate(Instant.parse(json))

    @ToJson
    fun jsonFromDate(date: Date): String = DateTimeUtils.toInstant(date).toString()
}
