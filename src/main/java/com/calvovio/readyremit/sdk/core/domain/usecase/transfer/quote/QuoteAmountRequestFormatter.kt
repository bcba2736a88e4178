/*
 * Converts a typed amount into an integer of minor units: locale separators become dots, the text
 * is parsed as a BigDecimal, truncated to the chosen currency's decimal places, and the dot is
 * removed.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols

internal class QuoteAmountRequestFormatter : IQuoteAmountRequestFormatter {
    companion object {
        /**
         * Joins the default locale's decimal, monetary, pattern, grouping and exponent separators
         * into one string, used below inside a regex character class.
         */
        val decimalSeparators = hashSetOf(
            DecimalFormatSymbols.getInstance().decimalSeparator,
            DecimalFormatSymbols.getInstance().monetaryDecimalSeparator,
            DecimalFormatSymbols.getInstance().patternSeparator,
            DecimalFormatSymbols.getInstance().groupingSeparator,
            DecimalFormatSymbols.getInstance().exponentSeparator,
        ).reduce { acc, character -> "$acc$character" }.toString()
    }

    override fun formatAmountToGetQuote(
        value: String,
        quoteBy: QuoteBy,
        sourceCurrency: CurrencyBo,
        destinationCurrency: CurrencyBo,
    ): Int {
        // Send-amount quotes use the source currency's scale; any other QuoteBy uses the
        // destination currency's.
        val decimalPlaces = if (quoteBy == QuoteBy.SEND_AMOUNT) {
            sourceCurrency.decimalPlaces
        } else {
            destinationCurrency.decimalPlaces
        }
        val onlyValidSeparator: String = value.replace(Regex("[$decimalSeparators]"), ".")
        val sendAmount = BigDecimal(onlyValidSeparator)

        // Truncated to the currency's decimal places, then the separator is dropped to get minor units
        val stringValue = sendAmount.setScale(decimalPlaces, RoundingMode.DOWN).toPlainString()
        // Worked case where the locale treats ',' as a separator: with 2 places, "12,345" becomes
        // 12.34 and then 1234. A result beyond Int range becomes 0.
        return stringValue.replace(".", "").toIntOrNull() ?: 0
    }
}
