/*
 * Builds a dialing-code picker option from a nullable country.
 */
package com.ralmetra.android.ui.model

import com.ralmetra.android.models.Country
import com.ralmetra.android.ui.core.widget.field.OptionInputField

fun Country?.asCountryCodeOption(): OptionInputField.Option? {
    val value = this ?: return null

    // A null phoneCode yields null; a phone code of 44 gives the title "+44".
    return value.phoneCode?.let { phoneCode ->
        OptionInputField.Option("+$phoneCode", value)
    }
}
