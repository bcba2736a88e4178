/*
 * Lists which bottom sheet the recipients screen shows: accepting policies, viewing policies at a
 * URL, or none.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

internal sealed interface RecipientsBottomSheetType {
    data object AcceptPolicies : RecipientsBottomSheetType
    data class ViewPolicies(val url: String) : RecipientsBottomSheetType
    data object None : RecipientsBottomSheetType
}
