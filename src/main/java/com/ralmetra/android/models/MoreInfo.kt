/*
 * Carries the label, title, message and icon of an information item, all four required in JSON.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.EnumCoding
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MoreInfo(
  @Json(name = "label") val label: String,
  @Json(name = "image") val image: Icon,
  @Json(name = "title") val title: String,
  @Json(name = "message") val message: String,
) : Serializable {

  enum class Icon : EnumCoding {
    @EnumCoding.DefaultValue INFO;

    /**
     * The code equals the ordinal, so INFO has code 0.
     */
    override val code: Int
      get() = ordinal
  }
}
