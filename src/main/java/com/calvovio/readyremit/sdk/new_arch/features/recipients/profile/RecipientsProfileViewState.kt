/*
 * Holds the immutable state of the recipient profile screen: loading and error status, the
 * recipient with its accounts and the selected one, and display strings for card and bank details.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo

/**
 * Every field has a default, so an empty instance is possible, and changes are made with copy().
 */
data class RecipientsProfileViewState(
    val isLoading: Boolean = false,
    val error: RrError? = null,
    val selectedAccount: RecipientAccountBo? = null,
    val accounts: List<RecipientAccountBo> = emptyList(),
    val recipient: RecipientBo? = null,
    val cardHolderName: String? = null,
    val accountHolderName: String? = null,
    val cardNumber: String? = null,
    val country: String? = null,
    val bankName: String? = null,
    val bankBranch: String? = null,
)
