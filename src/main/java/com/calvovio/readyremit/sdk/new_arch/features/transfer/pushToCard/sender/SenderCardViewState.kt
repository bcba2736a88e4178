/*
 * Immutable snapshot of the sender card screen: ids, session settings, loading, error and button
 * flags, plus the card being edited or created.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender

import com.calvovio.readyremit.sdk.core.data.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo

/**
 * Defaults give a loading screen with the button disabled and every other field null.
 */
data class SenderCardViewState(
    val senderId: String? = null,
    val isLoading: Boolean = true,
    val error: RrError? = null,
    val cardId: String? = null,
    val domainURL: String? = null,
    val operation: String? = null,
    val sessionCustomization: CardSessionCustomizationRequest? = null,
    val isButtonEnabled: Boolean = false,
    val editingCard: SenderAccountBo? = null,
    val createdAccount: SenderAccountBo? = null,
)
