package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.QuoteAmountRequestFormatter
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.time.ZonedDateTime
import java.util.Locale

/**
 * @property transferId: the identification of this transfer.
 * @property confirmationNumber: human-friendly string, used to communicate about a transfer.
 * @property createdAt: Timestamp of when the transfer was created.
 * @property recipientDetails: the details of the transfer's recipient, defined by [RecipientBo] model class.
 * @property status: the transfer's status, defined by the [Status] enum class.
 * @property sendAmount: the amount of money that the sender want to send.
 * @property receiveAmount: the amount of money that the recipient will receive.
 * @property corridor: the detail info of transfer's corridor, defined by the [CorridorBo] model class.
 * @property countryIso3Code: Alpha 3 code for the country.
 * @property destinationCurrency: the transfer's receive currency ([CurrencyBo] object).
 * @property destinationCountryISO3Code: The 3 letter ISO code for the destination country for this transfer
 * @property destinationCurrencyISO3Code: The 3 letter ISO code for the destination currency for this transfer
 * @property doddFrankReleaseDate: the Dodd-Frank release date of the transfer.
 */
data class TransferBo(
    val transferId: String,
    val confirmationNumber: String,
    val createdAt: String,
    val recipientDetails: RecipientBo,
    val status: Status,
    val sendAmount: BigDecimal,
    val receiveAmount: BigDecimal,
    val fees: BigDecimal?,
    val adjustedSendAmount: BigDecimal?,
    val totalCost: BigDecimal?,
    val actualMarkUpPercentage: BigDecimal?,
    val fxRate: BigDecimal?,
    val markedUpFxRate: BigDecimal?,
    val rspFxRate: BigDecimal?,
    val unRoundedAdjustedSendAmount: BigDecimal?,
    val corridor: CorridorBo,
    val countryIso3Code: String?,
    val destinationCurrency: CurrencyBo,
    val destinationCountryISO3Code: CountryIso3Code,
    val destinationCurrencyISO3Code: CurrencyIso3Code,
    val doddFrankReleaseDate: String?
) {

    /**
     * Represents the status of the Transfer
     */
    enum class Status {
        /**
         * Names must match the incoming status strings exactly, because valueOfOrUnknown compares
         * against name.
         */
        Submitted,
        Complete,
        Initiated,
        Pending,
        Failed,
        Canceled,
        Refunded,
        Unknown;

        /**
         * Use this instead of valueOf, which throws IllegalArgumentException on unrecognised
         * names.
         */
        companion object {
            fun valueOfOrUnknown(value: String): Status {
                // Matching is exact and case-sensitive, so "pending" or an unrecognised status
                // maps to Unknown instead of throwing.
                return entries.firstOrNull { it.name == value } ?: Unknown
            }
        }
    }

    /**
     * Checks whether the transfer is in a Pending state or not.
     */
    fun isPending() = status == Status.Pending || status == Status.Initiated

    /**
     * The status of this transfer
     * @property name: Gets the name of the status.
     * @property status: The status of the transfer
     * @property changedDate: Timestamp of when the transfer's status changed.
     */
    data class TransferStatus(
        val name: String,
        val status: Status,
        val changedDate: ZonedDateTime
    )

    /**
     * Get the 'receiveAmount' property in formatted String for displaying
     * @param showCurrency: If true, a space and 3 letters ISO code of destination currency are appended to the result
     * @param showSymbol: if true, the currency's symbol is displayed before the amount value
     * @return a String value representing 'receiveAmount' property
     */
    fun getReceiveAmountDisplayValue(
        showCurrency: Boolean = true,
        showSymbol: Boolean = true
    ): String {
        /**
         * The device locale picks the separator, so the same amount shows as 12.30 or 12,30
         * depending on the user's settings.
         */
        val localDecimalSeparator =
            DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator

        /**
         * setScale without a rounding mode throws ArithmeticException if receiveAmount has more
         * fraction digits than decimalPlaces; e.g. 12.345 at 2 places fails, while 12.3 becomes
         * 12.30.
         */
        var formatted = receiveAmount
            .setScale(destinationCurrency.decimalPlaces)
            .toPlainString()
            .replace(
                Regex("[${QuoteAmountRequestFormatter.decimalSeparators}]"),
                localDecimalSeparator.toString()
            )

        /**
         * The symbol is prepended with no space, giving e.g. "$12.30"; with both flags true the
         * result is "$12.30 USD".
         */
        if (showSymbol) {
            formatted = "${destinationCurrency.symbol}$formatted"
        }
        /**
         * Applied after the symbol so the ISO code always ends up last, separated by one space.
         */
        if (showCurrency) {
            formatted += " ${destinationCurrency.iso3Code}"
        }
        return formatted
    }
}
