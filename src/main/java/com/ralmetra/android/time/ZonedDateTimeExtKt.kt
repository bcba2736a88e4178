/*
 * Compares one ZonedDateTime with a reference, first moving the receiver into the reference's zone
 * so that day, hour and year boundaries are those of the reference.
 */
package com.ralmetra.android.time

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

private const val ONE_HOUR_IN_MINUTES = 60

private const val ONE_MINUTE_IN_SECONDS = 60

fun ZonedDateTime.isSameYearAs(context: ZonedDateTime) =
    this.withZoneSameInstant(context.zone).year == context.year

fun ZonedDateTime.isSameDayAs(context: ZonedDateTime): Boolean =
    this.withZoneSameInstant(context.zone).truncatedTo(ChronoUnit.DAYS)
        .isEqual(context.truncatedTo(ChronoUnit.DAYS))

/**
 * Compares the midnight of the receiver's day with the midnight one day before context, so 23:50
 * the evening before matches and two evenings before does not.
 */
fun ZonedDateTime.isDayBefore(context: ZonedDateTime): Boolean =
    this.withZoneSameInstant(context.zone).truncatedTo(ChronoUnit.DAYS)
        .isEqual(context.minusDays(1).truncatedTo(ChronoUnit.DAYS))

fun ZonedDateTime.isSameHourAs(context: ZonedDateTime): Boolean =
    this.withZoneSameInstant(context.zone).truncatedTo(ChronoUnit.HOURS)
        .isEqual(context.truncatedTo(ChronoUnit.HOURS))

/**
 * The count is negative for later times, so any time after context also passes; 59 minutes 59
 * seconds earlier gives 59 and passes.
 */
fun ZonedDateTime.isWithinAnHourBefore(context: ZonedDateTime): Boolean =
    ChronoUnit.MINUTES.between(this.withZoneSameInstant(context.zone), context) < ONE_HOUR_IN_MINUTES

fun ZonedDateTime.isWithinMinuteBefore(context: ZonedDateTime): Boolean =
    ChronoUnit.SECONDS.between(this.withZoneSameInstant(context.zone), context) < ONE_MINUTE_IN_SECONDS
