/*
 * Models a transfer quote and derives display strings and MoneyGram and domestic flags from its
 * country, currency, method and rsp fields. The formatted amount properties turn stored minor-unit
 * values into decimal text that uses the default locale's separator. Two BigDecimal extensions
 * format amounts with currency fraction digits, no grouping, and an optional code and symbol.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.QuoteAmountRequestFormatter
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * destinationCountryISO3Code is the only var, so the country-based flags reflect its value at the
 * time they are called.
 */
data class QuoteBo(
    val quoteHistoryId: String,
    var destinationCountryISO3Code: CountryIso3Code,
    val destinationCurrencyISO3Code: CurrencyIso3Code,
    val destinationCountrySubdivisionCode: String?,
    val destinationCountry: CountryBo?,
    val sourceCurrencyIso3Code: CurrencyIso3Code,
    val transferMethod: TransferMethod,
    val sendAmount: MoneyBo,
    val receiveAmount: MoneyBo,
    val rate: BigDecimal,
    val adjustments: List<AdjustmentBo>,
    val totalCost: MoneyBo,
    val disclosures: List<String>,
    val deliverySLA: DeliverySlaBo,
    val rsp: String
) {

    val formattedExchangeRate: String
        get() {
            // toPlainString never uses exponent notation, so a rate of 1E+1 renders as "10".
            return rate.toPlainString()
        }

    fun isDomesticTransfer(): Boolean {
        // A same-currency transfer counts as domestic even outside the USA, and a USA destination
        // counts whatever the currencies.
        return CountryIso3Code.USA == destinationCountryISO3Code || sourceCurrencyIso3Code == destinationCurrencyISO3Code
    }

    /**
     * This is the same condition as isMoneyGramTransfer: cash pickup with an rsp that matches
     * MONEYGRAM in any letter case.
     */
    fun isMoneygramCashPickupTransfer(): Boolean {
        return transferMethod == TransferMethod.CASH_PICKUP && rsp.equals("MONEYGRAM", true)
    }

    fun isMoneyGramDomesticTransfer(): Boolean {
        return (CountryIso3Code.USA == destinationCountryISO3Code || CountryIso3Code.CAN == destinationCountryISO3Code) &&
            "MONEYGRAM".equals(
                rsp,
                ignoreCase = true
            ) && transferMethod == TransferMethod.CASH_PICKUP
    }

    /**
     * Together with isMoneyGramDomesticTransfer, this covers exactly the cases isMoneyGramTransfer
     * accepts, split on whether the destination is USA or CAN.
     */
    fun isMoneyGramInternationalTransfer(): Boolean {
        return (CountryIso3Code.USA != destinationCountryISO3Code && CountryIso3Code.CAN != destinationCountryISO3Code) &&
            "MONEYGRAM".equals(
                rsp,
                ignoreCase = true
            ) && transferMethod == TransferMethod.CASH_PICKUP
    }

    fun isMoneyGramTransfer(): Boolean {
        return "MONEYGRAM".equals(rsp, ignoreCase = true) && transferMethod == TransferMethod.CASH_PICKUP
    }

    val formattedSendAmount: String
        get() {
            val decimalSeperator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
            // The value is read as minor units and shifted by the currency's decimalPlaces, so
            // 12345 with 2 places becomes "123.45".
            var formattedAmount =
                BigDecimal.valueOf(sendAmount.value.toLong()).movePointLeft(sendAmount.currency.decimalPlaces).toPlainString()

            // Each character listed in QuoteAmountRequestFormatter.decimalSeparators becomes the
            // locale's separator, so "123.45" reads "123,45" in a comma locale if '.' is listed.
            formattedAmount = formattedAmount
                .replace(("[" + QuoteAmountRequestFormatter.decimalSeparators + "]").toRegex(), decimalSeperator.toString())

            return formattedAmount
        }

    val formattedReceiveAmount: String
        get() {
            val decimalSeperator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
            // These are the same steps as formattedSendAmount, applied to receiveAmount.
            var formattedAmount =
                BigDecimal.valueOf(receiveAmount.value.toLong()).movePointLeft(receiveAmount.currency.decimalPlaces).toPlainString()

            formattedAmount = formattedAmount
                .replace(("[" + QuoteAmountRequestFormatter.decimalSeparators + "]").toRegex(), decimalSeperator.toString())

            return formattedAmount
        }
}

fun BigDecimal.getCurrencyDisplayValue(
    currencyCode: String = "USD",
    showCurrencyCode: Boolean = true,
    showCurrencySymbol: Boolean = true
): String {
    // Currency.getInstance throws IllegalArgumentException for an unknown code.
    val currency = Currency.getInstance(currencyCode)
    val numberFormat = NumberFormat.getNumberInstance()
    // NumberFormat rounds half-even to the currency's digits, so 1.005 in USD gives "1.00", and
    // with grouping off 1234.5 gives "1234.50".
    numberFormat.maximumFractionDigits = currency.defaultFractionDigits
    numberFormat.minimumFractionDigits = currency.defaultFractionDigits
    numberFormat.isGroupingUsed = false

    var currencyFormatted = numberFormat.format(this)
    if (showCurrencyCode) {
        currencyFormatted = "$currencyFormatted ${currency.currencyCode}"
    }
    // The symbol is prepended after the code is appended, giving "$1234.50 USD" where the default
    // locale shows USD as "$".
    if (showCurrencySymbol) {
        currencyFormatted = "${currency.symbol}$currencyFormatted"
    }
    return currencyFormatted
}

fun BigDecimal.displayValueAsUsCurrency(
    showCurrencyCode: Boolean = true,
    showCurrencySymbol: Boolean = true
): String {
    val currency = Currency.getInstance("USD")
    // The decimal separator here still follows the default locale.
    val numberFormat = NumberFormat.getNumberInstance()
    numberFormat.maximumFractionDigits = currency.defaultFractionDigits
    numberFormat.minimumFractionDigits = currency.defaultFractionDigits
    numberFormat.isGroupingUsed = false

    var currencyFormatted = numberFormat.format(this)
    if (showCurrencyCode) {
        currencyFormatted = "$currencyFormatted USD"
    }
    // Always a plain dollar sign, independent of the locale's currency symbol
    if (showCurrencySymbol) {
        currencyFormatted = "\$$currencyFormatted"
    }
    return currencyFormatted
}
