/*
 * Models the fields of an input form as a closed set of domain variants (text, phone, dropdown and
 * an unknown fallback) that share identity, display, requirement and ordering attributes. Each
 * variant turns itself into the matching type of the internal API data model through
 * toOldInputField. The conversion copies the shared values, writes the field type as its enum
 * constant name and maps Visibility by constant name with valueOf. A null regex becomes an empty
 * string on the way out.
 */
package com.calvovio.readyremit.sdk.core.domain.model.field

import com.calvovio.readyremit.sdk.core.domain.model.CountryBo

sealed interface InputField {
    val id: String
    val type: OutputFieldType
    val name: String
    val isRequired: Boolean
    val visibility: Visibility
    val hintText: String
    val placeholderText: String
    /**
     * hasError is never passed to the internal model by any variant's conversion, so it lives only
     * on the domain side.
     */
    val hasError: Boolean
    val sortOrder: Int

    data class Text(
        override val id: String,
        override val type: OutputFieldType = OutputFieldType.TEXT,
        override val name: String,
        override val isRequired: Boolean = false,
        override val visibility: Visibility,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val regex: String? = null
    ) : InputField {
        /**
         * Copies every Text property except hasError; for example, a regex of null arrives as ""
         * while minLength and maxLength pass through unchanged.
         */
        override fun toOldInputField() =
            com.calvovio.readyremit.sdk.internal.api.data.InputField.Text(
                fieldType = type.name,
                fieldId = id,
                name = name,
                isRequired = isRequired,
                visibility = com.calvovio.readyremit.sdk.internal.api.data.InputField.Visibility.valueOf(
                    visibility.name
                ),
                placeholderText = placeholderText,
                hintText = hintText,
                sortOrder = sortOrder,
                minLength = minLength,
                maxLength = maxLength,
                regex = regex ?: ""
            )
    }

    /**
     * Phone adds a list of countries to pick from; neither countryOptions nor hasError reaches the
     * internal Phone, which receives only the shared and length/regex values.
     */
    data class Phone(
        override val id: String,
        override val type: OutputFieldType = OutputFieldType.PHONE_NUMBER,
        override val name: String,
        override val isRequired: Boolean = false,
        override val visibility: Visibility,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val regex: String? = null,
        val countryOptions: List<CountryBo> = emptyList()
    ) : InputField {
        override fun toOldInputField() =
            com.calvovio.readyremit.sdk.internal.api.data.InputField.Phone(
                fieldType = type.name,
                fieldId = id,
                name = name,
                isRequired = isRequired,
                visibility = com.calvovio.readyremit.sdk.internal.api.data.InputField.Visibility.valueOf(
                    visibility.name
                ),
                placeholderText = placeholderText,
                hintText = hintText,
                sortOrder = sortOrder,
                minLength = minLength,
                maxLength = maxLength,
                regex = regex ?: ""
            )
    }

    /**
     * optionsSource is a var, so it can be changed after construction, and the data-class equality
     * and copy reflect its current value.
     */
    data class Dropdown(
        override val id: String,
        override val type: OutputFieldType = OutputFieldType.DROPDOWN,
        override val name: String,
        override val isRequired: Boolean = false,
        override val visibility: Visibility,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0,
        var optionsSource: String = "",
        val options: List<IDropdownOption> = emptyList(),
        val regex: String? = null
    ) : InputField {
        override fun toOldInputField() =
            com.calvovio.readyremit.sdk.internal.api.data.InputField.Dropdown(
                fieldType = type.name,
                fieldId = id,
                name = name,
                isRequired = isRequired,
                visibility = com.calvovio.readyremit.sdk.internal.api.data.InputField.Visibility.valueOf(
                    visibility.name
                ),
                placeholderText = placeholderText,
                hintText = hintText,
                sortOrder = sortOrder,
                options = options.map {
                    // Each option is reduced to its id and name, so any other data an
                    // IDropdownOption implementation holds is dropped in the internal model.
                    com.calvovio.readyremit.sdk.internal.api.data.Option(
                        id = it.id,
                        name = it.name
                    )
                },
                optionsSource = optionsSource,
                regex = regex ?: ""
            )
    }

    /**
     * Unlike the other variants, Unknown is a plain class, so two instances with equal values are
     * still unequal. Its conversion yields an Unhandled that carries none of its values.
     */
    class Unknown(
        override val id: String = "",
        override val type: OutputFieldType = OutputFieldType.UNKNOWN,
        override val name: String,
        override val isRequired: Boolean = false,
        override val visibility: Visibility = Visibility.UNKNOWN,
        override val hintText: String = "",
        override val placeholderText: String = "",
        override val hasError: Boolean = false,
        override val sortOrder: Int = 0,
    ) : InputField {
        override fun toOldInputField() =
            com.calvovio.readyremit.sdk.internal.api.data.InputField.Unhandled()
    }

    /**
     * Conversions look up the internal Visibility by this enum's constant name with valueOf, which
     * throws IllegalArgumentException for a name the internal enum lacks.
     */
    enum class Visibility {
        SHOW_AND_REQUIRED,
        HIDE_AND_OPTIONAL,
        SHOW_AND_OPTIONAL,
        HIDE_AND_REQUIRED,
        UNKNOWN
    }

    /**
     * Every variant must implement this one-way mapping. No conversion back from the internal
     * model is declared here.
     */
    fun toOldInputField(): com.calvovio.readyremit.sdk.internal.api.data.InputField
}
