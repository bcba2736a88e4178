/*
 * Request body listing entries, each pairing a service provider field id with a value of any type.
 * Both classes are marked for Moshi JSON adapters.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ValidateMoneyTransferWorkflowBody(
  @Json(name = "fields")
  val fields: List<Field>,
) : Serializable {
  @JsonClass(generateAdapter = true)
  data class Field(
    @Json(name = "serviceProviderFieldId")
    val serviceProviderFieldId: String,
    @Json(name = "value")
    val value: Any,
  ) : Serializable
}
