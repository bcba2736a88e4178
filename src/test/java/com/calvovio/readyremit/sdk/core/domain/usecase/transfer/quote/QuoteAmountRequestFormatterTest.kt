/*
 * Checks how QuoteAmountRequestFormatter turns typed text into minor units, using the decimal
 * places of the currency the quote is made by.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The amount typed on the start-transfer screen becomes the quote request's amount in minor units. */
class QuoteAmountRequestFormatterTest {
    private val formatter = QuoteAmountRequestFormatter()
    private val usd = CurrencyBo(iso3Code = "USD", decimalPlaces = 2)
    private val jpy = CurrencyBo(iso3Code = "JPY", decimalPlaces = 0)

    @Test
    fun theQuotedSideDecidesThePrecisionAndExtraDigitsAreCutNotRounded() {
        // Sending USD (2 places): 12.509 gives 1250, which is 12.50 with the trailing 9 cut rather
        // than rounded up to 1251.
        assertEquals(1250, formatter.formatAmountToGetQuote("12.509", QuoteBy.SEND_AMOUNT, usd, jpy))
        // Receiving JPY (0 places): the same text gives 12.
        assertEquals(12, formatter.formatAmountToGetQuote("12.509", QuoteBy.RECEIVE_AMOUNT, usd, jpy))
        assertEquals(1200, formatter.formatAmountToGetQuote("12", QuoteBy.SEND_AMOUNT, usd, jpy))
    }

    @Test
    fun aCommaIsReadAsTheDecimalSeparator() {
        // 12,5 is read as 12.5, which gives 1250 in USD.
        assertEquals(1250, formatter.formatAmountToGetQuote("12,5", QuoteBy.SEND_AMOUNT, usd, jpy))
    }

    @Test
    fun anAmountBeyondTheRequestRangeGivesZero() {
        // Scaled by 100 this would be 9,999,999,999,900, outside the range the request takes, so 0
        // comes back.
        assertEquals(0, formatter.formatAmountToGetQuote("99999999999", QuoteBy.SEND_AMOUNT, usd, jpy))
    }
}
