/*
 * Holds the field sets for a transfer and picks out the transfer set and the cash pickup set by
 * id. Each set can be mapped to the domain FieldSet through toBo.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet

@JsonClass(generateAdapter = true)
data class TransferFields(
  @Json(name = "fieldSets") val fieldSets: List<FieldSet>
) {
  /**
   * find returns the first set with a matching id, or null when no set matches.
   */
  val requiredFieldSet: FieldSet?
    get() = fieldSets.find { it.fieldSetId == FieldIds.TRANSFER_FIELDS }

  val cashPickupFieldSet: FieldSet?
    get() = fieldSets.find { it.fieldSetId == FieldIds.CASH_PICKUP_FIELDS }

  object FieldIds {
    const val TRANSFER_FIELDS = "TRANSFER_FIELDS"
    const val CASH_PICKUP_FIELDS = "CASH_PICKUP_FIELDS"
  }

  @JsonClass(generateAdapter = true)
  data class FieldSet(
    @Json(name = "fieldSetId") val fieldSetId: String,
    @Json(name = "fieldSetName") val fieldSetName: String,
    @Json(name = "fields") val fields: List<InputField>
  ) {

    /**
     * Returns the dropdowns whose optionsSource contains the given field's id in braces; for
     * example, a field with id "country" matches any source containing "{country}".
     */
    fun getDependentFields(of: InputField): List<InputField> {
      return fields
          .filterIsInstance(InputField.Dropdown::class.java)
          .filter { it.optionsSource.contains("{${of.fieldId}}") }
    }

    /**
     * Drops only HIDE_AND_OPTIONAL fields; fields with any other visibility stay.
     */
    val fieldsToShow: List<InputField>
      get() = fields.filter {
        it.visibility != InputField.Visibility.HIDE_AND_OPTIONAL
      }
  }
}

public fun TransferFields.FieldSet.toBo(): FieldSet = FieldSet(
    fieldSetId = fieldSetId,
    fieldSetName = fieldSetName,
    fields = fields.map {
        it.toBo()
    },
)
