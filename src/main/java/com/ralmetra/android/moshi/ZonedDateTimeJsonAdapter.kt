/*
 * Converts ZonedDateTime to and from ISO date-time JSON strings, including the offset and, for
 * region zones, a bracketed zone ID.
 */
package com.ralmetra.android.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@Suppress("unused", "RedundantVisibilityModifier")
public class ZonedDateTimeJsonAdapter {

  /**
   * Parsing fails when the string carries no offset or zone.
   */
  @FromJson
  public fun zonedDateTimeFromJson(json: String): ZonedDateTime = ZonedDateTime.parse(json, DateTimeFormatter.ISO_DATE_TIME)

  @ToJson
  public fun jsonFromZonedDateTime(date: ZonedDateTime): String = date.format(DateTimeFormatter.ISO_DATE_TIME)

}
