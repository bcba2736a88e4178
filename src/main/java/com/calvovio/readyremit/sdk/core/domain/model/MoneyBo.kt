/*
 * Stores an amount as an integer in minor units and formats it for display by shifting the decimal
 * point by the currency's decimalPlaces.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.QuoteAmountRequestFormatter
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Locale

data class MoneyBo(
    // the smallest denomination of the currency
    // e.g. If the money is USD 20.77, then the value would be 2077 (cents)
    val value: Int,
    val currency: CurrencyBo = CurrencyBo()
) {
    /**
     * For example, 2077 with two decimal places becomes "20.77", then gets the symbol in front and
     * the ISO code after it.
     */
    fun getDisplayValue(showCurrency: Boolean = true, showSymbol: Boolean = true): String {
        val amount = value.toBigDecimal().movePointLeft(currency.decimalPlaces)
        val decimalSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
        // Any character listed in decimalSeparators is replaced with the separator of the device's
        // default locale.
        val regex = Regex("[${QuoteAmountRequestFormatter.decimalSeparators}]")
        val amountStr = amount.toPlainString().replace(regex, decimalSeparator.toString())
        val amountWithSymbol = if (showSymbol) "${currency.symbol}${amountStr}" else amountStr
        return if (showCurrency) "$amountWithSymbol ${currency.iso3Code}" else amountWithSymbol
    }

    /**
     * Works like getDisplayValue but never adds a symbol and puts the currency name after the
     * amount.
     */
    fun getReadableValue(): String {
        val amount = value.toBigDecimal().movePointLeft(currency.decimalPlaces)
        val decimalSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
        val regex = Regex("[${QuoteAmountRequestFormatter.decimalSeparators}]")
        val amountStr = amount.toPlainString().replace(regex, decimalSeparator.toString())
        return "$amountStr ${currency.name}"
    }

    /**
     * Returns the same shifted amount, such as 20.77 for 2077, with no formatting.
     */
    fun bigDecimal(): BigDecimal {
        return value.toBigDecimal().movePointLeft(currency.decimalPlaces)
    }
}
