/*
 * Holds, as one immutable value, the recipient and quote, available corridors, loading and error
 * status, card session parameters, the card's supported currency, button enablement, the tracked
 * accounts and two error-flow UI types. Being a data class, it gets value equality and copy(), so
 * a change can be made as a new instance with only some fields replaced.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient

import com.calvovio.readyremit.sdk.core.data.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.ui.model.CardNotAcceptedUiType
import com.calvovio.readyremit.sdk.core.ui.model.CurrencyMismatchUiType

/**
 * The defaults give the starting state: isLoading is true, the button is disabled, operation and
 * availableCorridors start empty, and every other field is null.
 */
internal data class RecipientCardViewState constructor(
    val recipient: RecipientBo? = null,
    val quote: QuoteBo? = null,
    val availableCorridors: List<CorridorBo> = emptyList(),
    val isLoading: Boolean = true,
    val error: RrError? = null,

    val cardId: String? = null,
    val domainURL: String? = null,
    val operation: String = "",
    val sessionCustomization: CardSessionCustomizationRequest? = null,
    val sessionCardCurrencyCode: CurrencyIso3Code? = null,

    val cardSupportedCurrency: CurrencyBo? = null,
    val isButtonEnabled: Boolean = false,

    // Saved/Selected card tracking
    val editingCard: RecipientAccountBo? = null,
    val createdAccount: RecipientAccountBo? = null,
    val useAccountToNextScreen: RecipientAccountBo? = null,

    // Error flows
    val currencyMismatchType: CurrencyMismatchUiType? = null,
    val cardNotAcceptedUiType: CardNotAcceptedUiType? = null
)
