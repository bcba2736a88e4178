/*
 * Immutable state the recipients screen renders from. The defaults describe a first load: loading,
 * no error, empty lists and search text, and policies not accepted. The screen lists
 * filteredRecipients but picks its empty-state and button text from recipients.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo

data class RecipientsViewState(
    val isLoading: Boolean = true,
    val error: RrError? = null,
    val recipients: List<RecipientBo> = emptyList(),
    val filteredRecipients: List<RecipientBo> = emptyList(),
    val senderDetails: SenderDetailsBo? = null,
    val searchString: String = "",
    val policiesAccepted: Boolean = false,
)
