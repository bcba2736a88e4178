/*
 * Holds the body of a request to create a recipient. It matches the account request and adds a
 * userType string, and every property is required and non-null.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRecipientRequest(
    @Json(name = "dstCountryIso3Code")
    val dstCountryIso3Code: String,
    @Json(name = "dstCurrencyIso3Code")
    val dstCurrencyIso3Code: String,
    @Json(name = "userType")
    val userType: String,
    @Json(name = "transferMethod")
    val transferMethod: String,
    @Json(name = "fields")
    val fields: List<OutputFieldDto>,
) {
  /**
   * PERSON_TYPE is a constant string value for the userType property.
   */
  companion object {
    const val PERSON_TYPE = "PERSON"
  }
}
