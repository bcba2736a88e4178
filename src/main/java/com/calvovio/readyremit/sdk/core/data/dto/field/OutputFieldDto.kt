/*
 * Describes the JSON shapes of output fields that Moshi reads and writes through generated
 * adapters, and converts each shape into its OutputField domain model with toBo. Each subtype sets
 * its own OutputFieldType as the default for type, so a value built without passing type still
 * reports its own kind. Phone is the only subtype whose value is a nested object, and it is
 * converted through PhoneDataDto.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonClass

sealed interface OutputFieldDto {
    val id: String
    val name: String?
    val value: Any?
    val type: OutputFieldType

    fun toBo(): OutputField

    /**
     * Constructor defaults let the generated adapter fill in missing JSON keys: an absent name,
     * value or displayValue becomes null.
     */
    @JsonClass(generateAdapter = true)
    data class Dropdown(
        override val id: String,
        override val name: String? = null,
        override val value: String? = null,
        override val type: OutputFieldType = OutputFieldType.DROPDOWN,
        val displayValue: String? = null
    ) : OutputFieldDto {

        override fun toBo(): OutputField {
            return OutputField.Dropdown(
                id = id,
                name = name,
                value = value,
            )
        }
    }

    /**
     * Unlike Dropdown, name has no default here, so Kotlin callers must pass it, though null is
     * accepted.
     */
    @JsonClass(generateAdapter = true)
    data class Text(
        override val id: String,
        override val name: String?,
        override val value: String? = null,
        override val type: OutputFieldType = OutputFieldType.TEXT
    ) : OutputFieldDto {

        override fun toBo(): OutputField {
            return OutputField.Text(
                id = id,
                name = name,
                value = value,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Phone(
        override val id: String,
        override val name: String?,
        override val value: PhoneDataDto,
        override val type: OutputFieldType = OutputFieldType.PHONE_NUMBER
    ) : OutputFieldDto {

        override fun toBo(): OutputField {
            return OutputField.Phone(
                id = id,
                name = name,
                value = value.toBo(),
            )
        }

        /**
         * Every field has a default, so a missing key gives 0 or an empty string instead of null.
         * toBo passes the ISO3 string through CountryIso3Code.find to get the domain country
         * value.
         */
        @JsonClass(generateAdapter = true)
        data class PhoneDataDto(
            val countryPhoneCode: Int = 0,
            val number: String = "",
            val countryIso3Code: String = ""
        ) {
            internal fun toBo(): OutputField.Phone.PhoneData {
                return OutputField.Phone.PhoneData(
                    countryPhoneCode = countryPhoneCode,
                    number = number,
                    countryIso3Code = CountryIso3Code.find(
                        countryIso3Code
                    )
                )
            }
        }
    }

    /**
     * This is the fallback shape. id and name default to empty strings instead of null, and value
     * holds whatever untyped content it is given.
     */
    @JsonClass(generateAdapter = true)
    data class Unknown(
        override val id: String = "",
        override val name: String = "",
        override val value: Any? = null,
        override val type: OutputFieldType = OutputFieldType.UNKNOWN
    ) : OutputFieldDto {

        override fun toBo(): OutputField {
            return OutputField.Unknown(
                id = id,
                name = name,
                value = value,
            )
        }
    }

}
