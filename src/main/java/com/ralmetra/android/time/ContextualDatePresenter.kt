/*
 * Turns a ZonedDateTime into a short relative label measured against a stored reference time,
 * context, which stays fixed from construction until resetContext is called. timestampStringFrom
 * tests the cases from newest to oldest and takes the first match, using the ZonedDateTime
 * extensions for the calendar checks and lazily built formatters, whose patterns come from string
 * resources, for absolute times.
 */
package com.ralmetra.android.time

import android.content.res.Resources

import com.ralmetra.android.R

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class ContextualDatePresenter @JvmOverloads constructor(
    private val resources: Resources,
    private var context: ZonedDateTime = ZonedDateTime.now()
) {
    private val dateFormatterSameYear by lazy {
        DateTimeFormatter.ofPattern(
            resources.getString(R.string.date_format_contextual_same_year),
        ).withZone(ZoneId.systemDefault())
    }

    private val dateFormatterFull by lazy {
        DateTimeFormatter.ofPattern(
            resources.getString(R.string.date_format_contextual_full),
        ).withZone(ZoneId.systemDefault())
    }

    /**
     * Patterns are read from resources on first use, and times are formatted in the system default
     * zone rather than in context's zone.
     */
    private val timeStampFormatter48Hrs by lazy {
        DateTimeFormatter.ofPattern(
            resources.getString(R.string.timestamp_format_contextual_48Hrs),
        ).withZone(ZoneId.systemDefault())
    }

    private val timeStampFormatterSameYear by lazy {
        DateTimeFormatter.ofPattern(
            resources.getString(R.string.timestamp_format_contextual_same_year),
        ).withZone(ZoneId.systemDefault())
    }

    private val timestampFormatterOtherYear by lazy {
        DateTimeFormatter.ofPattern(
            resources.getString(R.string.timestamp_format_contextual_other_year),
        ).withZone(ZoneId.systemDefault())
    }

    /**
     * Order matters: isWithinAnHourBefore is also true for any later time, so the future case must
     * come first, and a time 30 minutes earlier that falls before midnight reads as minutes ago,
     * not yesterday.
     */
    fun timestampStringFrom(dateTime: ZonedDateTime): String = when {
        dateTime.isAfter(context) || dateTime.isWithinMinuteBefore(context) ->
            resources.getString(R.string.text_now_lower)
        // MINUTES.between truncates, so 1 minute 30 seconds earlier shows 1 and 59 minutes 59
        // seconds earlier shows 59.
        dateTime.isWithinAnHourBefore(context) ->
            resources.getString(
                R.string.text_minutes_ago_format,
                ChronoUnit.MINUTES.between(
                    dateTime,
                    context
                )
            )
        dateTime.isSameDayAs(context) ->
            resources.getString(
                R.string.text_today_at_time_format,
                dateTime.format(timeStampFormatter48Hrs)
            )
        dateTime.isDayBefore(context) ->
            resources.getString(
                R.string.text_yesterday_at_time_format,
                dateTime.format(timeStampFormatter48Hrs)
            )
        dateTime.isSameYearAs(context) ->
            dateTime.format(timeStampFormatterSameYear)
        else -> dateTime.format(timestampFormatterOtherYear)
    }

    /**
     * Without this call, every label is measured against the construction time, so "now" grows
     * stale.
     */
    @JvmOverloads
    fun resetContext(context: ZonedDateTime = ZonedDateTime.now()) { this.context = context }
}
