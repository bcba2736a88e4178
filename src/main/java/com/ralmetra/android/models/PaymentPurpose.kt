package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PaymentPurpose(
  @Json(name = "id") @JvmField val id: Int = 0,
  @Json(name = "name") @JvmField val name: String
) : Serializable {

  /**
   * The name alone is returned so the object can be shown directly wherever its string form is
   * used, such as a list item.
   */
  override fun toString(): String = name

  companion object {
    @JvmStatic
    fun getPaymentPurposes(countryId: Int): List<PaymentPurpose> {
      // The list depends only on countryId and is not read from JSON.
      return listOfPaymentPurposesFor(countryId)
    }
  }

}
