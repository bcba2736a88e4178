package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DataTransferObject for get Recipient Account InputFields (to display in AddRecipient or update)
 */
@Deprecated("Use RecipientAccountFieldsDto")
@JsonClass(generateAdapter = true)
data class RecipientAccountFields(

    /** the fields **/
    @Json(name = "fieldSets")
    val fieldSets: List<FieldSet>,
) {

    /**
     * Every property is non-null, so the adapter throws when fieldSetId, fieldSetName or fields is
     * absent or null rather than defaulting them.
     */
    @JsonClass(generateAdapter = true)
    data class FieldSet(

        /** identifier of the field set **/
        @Json(name = "fieldSetId")
        val fieldSetId: String,

        /** display name of the field set **/
        @Json(name = "fieldSetName")
        val fieldSetName: String,

        /** the fields **/
        @Json(name = "fields")
        val fields: List<InputField>,
    )

    /** returns all the fields whose visibility is SHOW_AND_REQUIRED or SHOW_AND_OPTIONAL
     */
    fun getVisibleFields(): List<InputField> = fieldSets.flatMap {
        /**
         * Fields with any other visibility are dropped, and the order of field sets and fields
         * within them is kept.
         */
        it.fields.filter { field ->
            setOf(
                InputField.Visibility.SHOW_AND_REQUIRED,
                InputField.Visibility.SHOW_AND_OPTIONAL
            ).contains(field.visibility)
        }
    }
}
