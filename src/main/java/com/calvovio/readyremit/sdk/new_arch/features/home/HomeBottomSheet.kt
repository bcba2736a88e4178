/*
 * Closed set of bottom-sheet states: none shown, policies at a URL, or policy acceptance.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

sealed interface HomeBottomSheet{
    data object None : HomeBottomSheet
    data class ViewPolicies(val url: String) : HomeBottomSheet
    data object AcceptPolicies : HomeBottomSheet
}
