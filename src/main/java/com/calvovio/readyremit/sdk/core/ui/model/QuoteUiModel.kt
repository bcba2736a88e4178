/*
 * Formats QuoteBo values for display: the exchange rate as a "1 SRC = rate DST" line, and an
 * estimated latest delivery date. Both rate functions format rate with the given locale's
 * NumberFormat, so the separators follow that locale. latestDeliveryDate moves the submission date
 * forward by a number of calendar days chosen from the delivery SLA id. It then passes the ISO
 * yyyy-MM-dd string to ReadyRemit.formatDateFromString.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.utils.orNull
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * returns string representation of the rate
 * ex: 1 AUD = 2.2089 USD
 *
 * @param [showSymbol] include currency symbols if needed
 * @param [defaultLocale]
 */
internal fun QuoteBo.getDisplayExchangeRate(
    showSymbol: Boolean = false,
    defaultLocale: Locale = Locale.getDefault()
): String {
    // When showSymbol is false, both symbols are empty, which gives "1 AUD = 2.2089 USD"-style
    // text. When it is true, each amount is prefixed with its currency's symbol.
    val sendSymbol = if (showSymbol) {
        sendAmount.currency.symbol
    } else {
        ""
    }
    val receiveSymbol = if (showSymbol) {
        receiveAmount.currency.symbol
    } else {
        ""
    }
    // A default NumberFormat instance keeps at most three fraction digits, so a rate of 2.2089
    // displays as "2.209" in an English locale.
    val numberFormat = NumberFormat.getInstance(defaultLocale)
    if (numberFormat is DecimalFormat) {
        numberFormat.decimalFormatSymbols = DecimalFormatSymbols(defaultLocale)
    }
    val rateString = numberFormat.format(this.rate)
    return "$sendSymbol" + "1 $sourceCurrencyIso3Code = $receiveSymbol$rateString $destinationCurrencyISO3Code"
}

internal fun QuoteBo.getDisplayExchangeRateWithSymbol(
    defaultLocale: Locale = Locale.getDefault()
): String {
    val numberFormat = NumberFormat.getInstance(defaultLocale)
    if (numberFormat is DecimalFormat) {
        numberFormat.decimalFormatSymbols = DecimalFormatSymbols(defaultLocale)
    }
    val rateString = numberFormat.format(this.rate)
    // Uses the receive currency's symbol, or "$" when orNull gives null.
    val symbol = receiveAmount.currency.symbol.orNull() ?: "$"

    // The leading symbol is always "$", whatever the send currency is.
    return "$" + "1 $sourceCurrencyIso3Code = $symbol$rateString $destinationCurrencyISO3Code"
}

/**
 * Retrieve the latest delivery date based on delivery SLA
 *
 * @param dateSubmitted
 */
fun QuoteBo.latestDeliveryDate(dateSubmitted: LocalDate = LocalDate.now()): String {
    // Plain calendar days are added, not business days. For example, NEXT_BUSINESS_DAY submitted
    // on a Friday yields Saturday. Unknown ids, and SLAs shorter than a day, return the submission
    // date itself.
    val date = when (deliverySLA.id) {
        "TEN_MINUTES" -> dateSubmitted
        "THIRTY_MINUTES" -> dateSubmitted
        "INSTANT" -> dateSubmitted
        "THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS" -> dateSubmitted.plus(2, ChronoUnit.DAYS)
        "SAME_BUSINESS_DAY" -> dateSubmitted
        "NEXT_BUSINESS_DAY" -> dateSubmitted.plus(1, ChronoUnit.DAYS)
        "TWO_BUSINESS_DAYS" -> dateSubmitted.plus(2, ChronoUnit.DAYS)
        "FIVE_BUSINESS_DAYS" -> dateSubmitted.plus(5, ChronoUnit.DAYS)
        else -> dateSubmitted
    }
    // format the yyyy-MM-dd date string for display
    return ReadyRemit.formatDateFromString(
        date.toString(),
        "yyyy-MM-dd"
    )
}
