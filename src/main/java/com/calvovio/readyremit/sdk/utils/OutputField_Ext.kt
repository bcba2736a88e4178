/*
 * Turns recipient output fields into strings. getStringValue returns a raw value: text and
 * dropdown values as they are, and phones as "(+code) number". getDisplayValue builds the
 * on-screen form. It masks account numbers and resolves country, account-type and wallet names.
 * For other dropdowns it prefers their display text. Unhandled fields give an empty string in
 * both.
 */
package com.calvovio.readyremit.sdk.utils

import android.content.Context
import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.asString
import com.calvovio.readyremit.sdk.core.ui.model.getLocalizedName
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount

internal fun OutputField.getStringValue(): String = when (this) {
    is OutputField.Text -> value
    is OutputField.Phone -> "(+${value.countryPhoneCode}) ${value.number}"
    is OutputField.Dropdown -> value
    is OutputField.Unhandled -> ""
}

internal fun OutputField.getDisplayValue(context: Context? = null): String = when (this) {
    is OutputField.Text -> {
        // Account identifiers show only their last four characters, for example "12345678" becomes
        // "* 5678".
        when (id) {
            "BANK_ACCOUNT_NUMBER", "IBAN", "CCI", "IFSC" -> "* ${value.takeLast(4)}"
            "PAYMENT_ACCOUNT_NUMBER" -> {
                // A value containing any card brand name, in any letter case, is shown in full;
                // any other value is masked like a bank account.
                CardBrandType.entries.any {
                    value.contains(it.value, true)
                }.let {
                    if (it) value else "* ${value.takeLast(4)}"
                }
            }
            else -> value
        }
    }
    is OutputField.Phone -> "(+${value.countryPhoneCode}) ${value.number}"
    is OutputField.Dropdown -> {
        when {
            id == "ADDRESS_COUNTRY" -> value.iso3ToCountryName()
            // Account-type and wallet names need a Context for resources. With a null context
            // these ids fall through to displayText, or to value when displayText is empty.
            id == "BANK_ACCOUNT_TYPE" && context != null -> RecipientAccount.getAccountDisplayName(this).asString(context = context)
            id == "MOBILE_WALLET_PROVIDER" && context != null -> TransferMethod.MOBILE_WALLET(
                MobileWallet(
                    id = value
                )
            ).getLocalizedName(context)
            displayText.isEmpty() -> value
            else -> displayText
        }
    }
    is OutputField.Unhandled -> ""
}

/**
 * Fields that are not phones give an empty string.
 */
internal val OutputField.phoneValue: String get() = (this as? OutputField.Phone)?.value?.number.orEmpty()

internal val OutputField.phoneCountryCode: String get() = (this as? OutputField.Phone)?.value?.countryIso3Code.orEmpty()
