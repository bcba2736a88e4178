/*
 * Wraps the non-null BankAccount read from the JSON key bankAccountDetails; the class is marked
 * for a Moshi adapter and is Serializable.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class BankDetailsResponse(
  @Json(name = "bankAccountDetails")
  public val bankAccountDetails: BankAccount,
) : Serializable
