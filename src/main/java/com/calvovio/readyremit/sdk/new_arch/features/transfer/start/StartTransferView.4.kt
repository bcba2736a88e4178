package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.saveable.SaverScope

// Converts a StartTransferSheet to and from its saved string form.
private fun saveStartTransferSheet(
    scope: SaverScope,
    sheet: StartTransferSheet,
) = when (sheet) {
    is StartTransferSheet.None -> "None"
    is StartTransferSheet.AcceptPolicies -> "AcceptPolicies"
    is StartTransferSheet.ViewPolicies -> "ViewPolicies:${sheet.url}"
    is StartTransferSheet.CurrenciesSheet -> "CurrenciesSheet"
    is StartTransferSheet.LearnMoreCurrenciesSheet -> "LearnMoreCurrenciesSheet"
    is StartTransferSheet.MethodsSheet -> "MethodsSheet"
    is StartTransferSheet.LearnMoreDeliveryMethodsSheet -> "LearnMoreDeliveryMethodsSheet"
    is StartTransferSheet.KYCSheet -> "KYCSheet"
    is StartTransferSheet.CountryDropdown -> "CountryDropdown"
}

/**
 * Inverse of saveStartTransferSheet: each token here must match the string that function writes,
 * so renaming one side without the other drops the sheet to None on restore.
 */
private fun restoreStartTransferSheet(value: String): StartTransferSheet = when {
    value == "None" -> StartTransferSheet.None
    value == "AcceptPolicies" -> StartTransferSheet.AcceptPolicies
    // The URL is everything after the first "ViewPolicies:" prefix, so a URL containing colons
    // survives intact; an empty URL restores as ViewPolicies("").
    value.startsWith("ViewPolicies:") -> StartTransferSheet.ViewPolicies(value.removePrefix("ViewPolicies:"))
    value == "CurrenciesSheet" -> StartTransferSheet.CurrenciesSheet
    value == "LearnMoreCurrenciesSheet" -> StartTransferSheet.LearnMoreCurrenciesSheet
    value == "MethodsSheet" -> StartTransferSheet.MethodsSheet
    value == "LearnMoreDeliveryMethodsSheet" -> StartTransferSheet.LearnMoreDeliveryMethodsSheet
    value == "KYCSheet" -> StartTransferSheet.KYCSheet
    // Any unrecognised token, including one from a renamed sheet, falls through to None.
    value == "CountryDropdown" -> StartTransferSheet.CountryDropdown
    else -> StartTransferSheet.None // Safe fallback
}
