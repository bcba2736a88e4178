/*
 * Models output fields as a sealed set of variants keyed by id, each able to convert itself to the
 * internal API OutputField through toOldOutputField. The conversions replace a null name or value
 * with an empty string and pass the field type as its enum constant name, so the old model gets no
 * nulls in those slots.
 */
package com.calvovio.readyremit.sdk.core.domain.model.field

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code

sealed interface OutputField {
    val id: String
    val name: String?
    val value: Any?
    val type: OutputFieldType

    data class Text(
        override val id: String,
        override val name: String?,
        override val value: String? = null,
        override val type: OutputFieldType = OutputFieldType.TEXT,
    ) : OutputField {
        override fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField.Text =
            com.calvovio.readyremit.sdk.internal.api.data.OutputField.Text(id, name.orEmpty(), type.name, value.orEmpty())
    }

    data class Dropdown(
        override val id: String,
        override val name: String? = null,
        override val value: String? = null,
        override val type: OutputFieldType = OutputFieldType.DROPDOWN,
        val displayValue: String? = null,
    ) : OutputField {
        override fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField.Dropdown =
            com.calvovio.readyremit.sdk.internal.api.data.OutputField.Dropdown(id, name.orEmpty(), type.name, value.orEmpty(), displayValue.orEmpty())
    }

    data class Phone(
        override val id: String,
        override val name: String?,
        override val value: PhoneData? = null,
        override val type: OutputFieldType = OutputFieldType.PHONE_NUMBER,
    ) : OutputField {
        /**
         * The defaults describe an empty phone: code 0, an empty number and an UNKNOWN country.
         */
        data class PhoneData(val countryPhoneCode: Int = 0, val number: String = "", val countryIso3Code: CountryIso3Code = CountryIso3Code.UNKNOWN) {
            override fun toString(): String {
                // Joins a plus sign, the code, a space and the number, so code 52 with number
                // "5551234" gives "+52 5551234", and a default PhoneData gives "+0 ".
                return "+$countryPhoneCode $number"
            }
        }

        /**
         * A null value still produces a PhoneValue, with an empty number, an empty country and
         * code 0; otherwise the country is sent by its name.
         */
        override fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField.Phone =
            com.calvovio.readyremit.sdk.internal.api.data.OutputField.Phone(id, name.orEmpty(), type.name,
                com.calvovio.readyremit.sdk.internal.api.data.OutputField.Phone.PhoneValue(
                    value?.number.orEmpty(), value?.countryIso3Code?.name.orEmpty(), value?.countryPhoneCode ?: 0
                )
            )
    }

    data class Unknown(
        override val id: String,
        override val name: String,
        override val value: Any? = null,
        override val type: OutputFieldType = OutputFieldType.UNKNOWN,
    ) : OutputField {
        /**
         * The id, name and value are dropped, and the old model gets an empty Unhandled marker.
         */
        override fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField.Unhandled =
            com.calvovio.readyremit.sdk.internal.api.data.OutputField.Unhandled()
    }

    fun toOldOutputField(): com.calvovio.readyremit.sdk.internal.api.data.OutputField
}
