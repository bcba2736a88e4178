/*
 * Immutable screen state for choosing a recipient account, holding loading and error flags, the
 * recipient, transfer type and currency, accounts split into matching and non-matching lists, and
 * the chosen account.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo

internal data class ChooseRecipientAccountViewState(
    val error: RrError? = null,
    val isLoading: Boolean = false,
    val recipient: RecipientBo? = null,
    val transferType: String? = null,
    val destinationCurrency: String? = "",
    val matchingAccounts: List<RecipientAccountBo> = emptyList(),
    val nonMatchingAccounts: List<RecipientAccountBo> = emptyList(),
    val selectedAccount: RecipientAccountBo? = null,
)
