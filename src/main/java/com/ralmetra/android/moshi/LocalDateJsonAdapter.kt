/*
 * Converts LocalDate to and from ISO date-time JSON strings: reading keeps only the date part and
 * drops the time, while writing puts midnight as the time.
 */
package com.ralmetra.android.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@Suppress("unused", "RedundantVisibilityModifier")
public class LocalDateJsonAdapter {

  @FromJson
  public fun localDateFromJson(json: String): LocalDate = LocalDate.parse(json, DateTimeFormatter.ISO_DATE_TIME)

  @ToJson
  public fun jsonFromLocalDate(date: LocalDate): String = date.atStartOfDay().format(DateTimeFormatter.ISO_DATE_TIME)

}
