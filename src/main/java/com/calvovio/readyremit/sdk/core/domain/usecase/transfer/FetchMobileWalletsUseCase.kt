/*
 * Adapts transfer quotes for mobile wallets and passes wallet field lookups through to the
 * repository. For PHL, execute removes every MOBILE_WALLET entry from a copy of the list, fetches
 * the wallets in PHP, and appends one entry per wallet that reuses the removed entry's quote data.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.MobileWalletAccountFieldsDto
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IMobileWalletRepository
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import javax.inject.Inject

class FetchMobileWalletsUseCase @Inject constructor(
    private val repository: IMobileWalletRepository
) {
    suspend fun fieldsAndWallets(countryIso: String, dstCurrencyIso3Code: String): Result<MobileWalletAccountFieldsDto> = repository.getAllMobileWalletAccountFieldsForCountry(countryIso, dstCurrencyIso3Code)

    /** For PHL: replaces the generic MOBILE_WALLET quote with one entry per available mobile wallet, reusing its quote, quoteBy and error. */
    suspend fun execute(
        countryIso: String,
        existingQuotes: List<QuoteByMethodBo>
    ): List<QuoteByMethodBo> {
        val out = existingQuotes.toMutableList()
        // Read before removal so its quote, quoteBy and error survive; if several match, only the
        // first one's data is reused.
        val mobileWalletNullQuote = out.find { it.method == TransferMethod.MOBILE_WALLET() }
        val removed = countryIso == "PHL" && out.removeIf { it.method == TransferMethod.MOBILE_WALLET() }
        // Other countries keep their MOBILE_WALLET entry; PHL lists with none return unchanged.
        if (countryIso != "PHL" || !removed) return out

        // A failed fetch or missing wallet list becomes empty, so PHL then ends with no mobile
        // wallet entries at all.
        val mobileWallets = repository.getAllMobileWalletAccountFieldsForCountry(countryIso, "PHP")
            .getOrNull()
            ?.mobileWallets ?: emptyList()

        // The non-null assertion below holds because removed is true only when the find above
        // matched.
        val replacement = mobileWallets.map { wallet ->
            QuoteByMethodBo(
                method = TransferMethod.MOBILE_WALLET(wallet),
                quoteBy = mobileWalletNullQuote?.quoteBy ?: QuoteBy.SEND_AMOUNT,
                quote = mobileWalletNullQuote!!.quote,
                error = mobileWalletNullQuote.error,
            )
        }
        return out + replacement
    }
}
