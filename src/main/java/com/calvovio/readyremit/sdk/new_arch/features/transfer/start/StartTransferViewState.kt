/*
 * Holds the start-transfer screen's state as one immutable value: loading flags, country,
 * recipient, account and quote selections, currencies, typed amounts and one-shot flags for
 * opening dropdowns. Being a data class, it is changed by making a new copy with the changed
 * fields.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy

/**
 * The defaults form the first state: loading and initializing are on, the send amount reads
 * "100.00", quoting is by send amount, and the recipient count starts at -1, which no real count
 * can equal.
 */
data class StartTransferViewState(
    val isLoading: Boolean = true,
    val isFullScreenLoading: Boolean = false,
    val isDebouncing: Boolean = false,
    val error: RrError? = null,
    val countries: List<CountryUiModel> = emptyList(),
    val recentCountries: List<CountryUiModel> = emptyList(),
    val selectedCountry: CountryUiModel? = null,
    val selectedRecipient: RecipientBo? = null,
    val selectedRecipientAccount: RecipientAccountBo? = null,
    val quotes: List<QuoteByMethodBo> = emptyList(),
    val selectedQuote: QuoteByMethodBo? = null,
    val srcCurrency: CurrencyBo? = null,
    val dstCurrency: CurrencyBo? = null,
    val quoteBy: QuoteBy = QuoteBy.SEND_AMOUNT,
    val rsp: String? = null,
    val singleMethod: String? = null,
    val policiesAccepted: Boolean = false,
    val sourceAccounts: List<SourceAccountBo>? = null,
    val selectedSourceAccount: SourceAccountBo? = null,
    val typedSendAmount: String = "100.00",
    val typedReceiveAmount: String = "",
    val openInitialCountriesDropdown: Boolean = false,
    val openCountriesDropdown: Boolean = false,
    val openMethodSelection: Boolean = false,
    val updateCurrencySelection: CurrencyIso3Code? = null,
    val currentQuantityOfRecipients: Int = -1,
    val currentComponentInProcess: ComponentInProcess? = null,
    val isInitializing: Boolean = true,
    val forceTransferFieldsRefresh: Boolean = false,
) {
    /**
     * currentComponentInProcess holds one of these two values, or null when neither is set.
     */
    enum class ComponentInProcess { SendAmount, ReceiveAmount }

    /**
     * Gives false when no quote is selected or its quote is null; otherwise it returns that
     * quote's own check.
     */
    fun isMoneyGramDomesticCashTransfer(): Boolean = selectedQuote?.quote?.isMoneyGramDomesticTransfer() ?: false
}
