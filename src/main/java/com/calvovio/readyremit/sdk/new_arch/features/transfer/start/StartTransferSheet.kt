/*
 * Lists the bottom sheets the start-transfer screen can show. None means no sheet is open, and
 * only ViewPolicies carries data, the url of the policy to display.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

sealed interface StartTransferSheet {
    data object AcceptPolicies : StartTransferSheet
    data object KYCSheet : StartTransferSheet
    data object MethodsSheet : StartTransferSheet
    data object LearnMoreCurrenciesSheet : StartTransferSheet
    data object LearnMoreDeliveryMethodsSheet : StartTransferSheet
    data object CurrenciesSheet : StartTransferSheet
    data object CountryDropdown : StartTransferSheet
    data class ViewPolicies(val url: String) : StartTransferSheet
    data object None : StartTransferSheet
}
