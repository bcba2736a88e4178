package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.R

/**
 * A data class used to represent the model of Cancellation Reasons to be used locally to display the strings on the UI
 *
 * @property [id] id of the reason
 * @property uiName resource String Id of the name
 */
data class LocalCancellationReason(
    val id: String,
    val uiName: Int
) {
    /**
     * The id strings are the reason codes; each is paired with a string resource for its label,
     * and the list order is the order the reasons are given in.
     */
    companion object {
        internal fun defaultList(): List<LocalCancellationReason> {
            // A new list is built on every call, so callers may hold or change their copy without
            // affecting others.
            return listOf(
                LocalCancellationReason("INCORRECT_AMT", R.string.rrm_incorrect_amount),
                LocalCancellationReason("WRONG_COUNTRY", R.string.rrm_wrong_country),
                LocalCancellationReason("WRONG_CRNCY", R.string.rrm_wrong_currency),
                LocalCancellationReason("TECH_PROB", R.string.rrm_technical_issues),
                LocalCancellationReason("DUPLICATE", R.string.rrm_duplicate_transfer),
                LocalCancellationReason("WRONG_DELIVERY", R.string.rrm_wrong_delivery_method),
                LocalCancellationReason("WRONG_RECIPIENT", R.string.rrm_wrong_recipient),
                LocalCancellationReason("RECIPIENT_UNREACHABLE", R.string.rrm_recipient_not_responding),
                LocalCancellationReason("CHANGE_MIND", R.string.rrm_dont_send_transfer),
                LocalCancellationReason("OTHER", R.string.rrm_other)
            )
        }
    }
}
