/*
 * Turns an OutputField into display text: a label and a value. verifiedName labels the field
 * through verifiedStringId's map from known field ids to string resources, and falls back to the
 * field's own name. localizedStringValue builds the value. For a BANK_ACCOUNT_TYPE dropdown, the
 * codes "c" and "p" are mapped through localizedValueId to the checking and savings strings. Other
 * values come from the getStringValueFor helpers, and the result is wrapped in a UiString that
 * asString resolves with the Context. In both id functions, a resource id of 0 means the id has no
 * mapping.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import android.content.Context
import androidx.annotation.StringRes
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.getStringValueForDropdownField
import com.calvovio.readyremit.sdk.core.domain.model.field.getStringValueForTextField
import com.calvovio.readyremit.sdk.core.ui.asString

/**
 * used to get the correct field name resource for the different id of output field, or 0 if there is none
 *
 */
@StringRes
internal fun OutputField.verifiedStringId(): Int = when (id) {
        "CARD_HOLDER_NAME" -> R.string.rrm_card_holder_name
        "CARD_BRAND" -> R.string.rrm_card_information_card_brand
        "BANK_ACCOUNT_TYPE" -> R.string.rrm_type_of_account
        "BANK_ACCOUNT_NUMBER" -> R.string.rrm_bank_account_label
        "IBAN" -> R.string.rrm_common_iban
        "BIC" -> R.string.rrm_common_bic
        "BANK_NAME" -> R.string.rrm_bank_name
        "MIDDLE_NAME" -> R.string.rrm_personal_information_legal_middle_name
        "SECOND_LAST_NAME" -> R.string.rrm_personal_information_legal_legal_second_last_name
        "ID_COUNTRY" -> R.string.rrm_country
        "ADDRESS_COUNTRY" -> R.string.rrm_country
        "LAST_NAME" -> R.string.rrm_personal_information_legal_last_name
        "FIRST_NAME" -> R.string.rrm_personal_information_legal_first_name
        "PHONE_NUMBER" -> R.string.rrm_phone_number
        "MOBILE_WALLET_PROVIDER" -> R.string.rrm_mobile_wallet
        else -> 0
    }

/**
 * return the string of [verifiedStringId] or [OutputField.name]
 *
 * @param [context]
 */
internal fun OutputField.verifiedName(context: Context): String {
    // Zero is the unmapped sentinel. For example, "IBAN" gets its resource label, while an
    // unlisted id falls back to name, or to an empty string when name is null.
    return if (verifiedStringId() != 0) {
        context.getString(verifiedStringId())
    } else {
        this.name.orEmpty()
    }
}

/**
 * Gives the resource for a BANK_ACCOUNT_TYPE dropdown value. The comparison ignores case, so "C"
 * and "c" both give checking. Any other field type, id or value, including null, yields 0.
 */
@StringRes
internal fun OutputField.localizedValueId(): Int {
        if (this is OutputField.Dropdown) {
            when {
                id == "BANK_ACCOUNT_TYPE"  -> {
                    when {
                        value?.lowercase() == "c" -> return R.string.rrm_checking_account
                        value?.lowercase() == "p" -> return R.string.rrm_savings_accounts
                    }
                }
            }
        }
        return 0
    }

/**
 * Get the localized display value of the field
 *
 * @param [context]
 */
internal fun OutputField.localizedStringValue(context: Context): String {
    // Dropdowns other than BANK_ACCOUNT_TYPE return their raw string straight away, without
    // building a UiString or calling asString.
    val value = when (this) {
        is OutputField.Dropdown -> {
            when (id) {
                "BANK_ACCOUNT_TYPE"  -> {
                    when {
                        // Both code branches call localizedValueId, which repeats this same check
                        // and returns the checking or savings resource. Any other code, such as
                        // "x", shows the dropdown's raw string.
                        this.value?.lowercase() == "c" -> UiString(id = localizedValueId())
                        this.value?.lowercase() == "p" -> UiString(id = localizedValueId())
                        else -> UiString(defaultValue = getStringValueForDropdownField(this).orEmpty())
                    }
                }
                else -> return getStringValueForDropdownField(this).orEmpty()
            }
        }
        is OutputField.Phone -> UiString(defaultValue = this.value?.toString().orEmpty())
        is OutputField.Text -> UiString(defaultValue = getStringValueForTextField(this))
        is OutputField.Unknown -> UiString()
    }
    return value.asString(context)
}
