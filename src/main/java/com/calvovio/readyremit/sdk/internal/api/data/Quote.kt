/*
 * Quote holds one money-transfer quote as JSON-mapped data: amounts, exchange rate, adjustments,
 * disclosures and a delivery SLA. Its helpers turn stored strings into display text. The
 * transferMethod string is matched against TransferMethod names to pick a localized label. The
 * rate is printed to four decimals. The deliverySLA id is matched against SLAKeys names to work
 * out a formatted latest delivery date. mock() builds one fixed sample instance.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Moshi generates the adapter, so a field with a default may be missing from the JSON, but
 * sendAmount, receiveAmount, rate, adjustments, totalCost, disclosures and deliverySLA have no
 * default and must be present.
 */
@JsonClass(generateAdapter = true)
data class Quote(
    val quoteHistoryId: String = "",
    var destinationCountryISO3Code: String = "",
    val destinationCurrencyISO3Code: String = "",
    val destinationCountrySubdivisionCode: String? = null,

    val destinationCountry: Country? = null,
    val sourceCurrencyIso3Code: String = "",
    val transferMethod: String = "",
    val sendAmount: Money,
    val receiveAmount: Money,
    val rate: Double,
    val adjustments: List<Adjustment>,
    val totalCost: Money,
    val disclosures: List<String>,
    val deliverySLA: DeliverySLA,
    val rsp: String = ""
) {
    companion object {
        fun mock(): Quote {
            return Quote(
                destinationCountryISO3Code = "USA",
                destinationCurrencyISO3Code = "USD",
                destinationCountry = Country(
                    name = "USA",
                    iso3Code = "USA"
                ),
                sourceCurrencyIso3Code = "USD",
                transferMethod = "CASH_PICKUP",
                sendAmount = Money(
                    value = 5000,
                    currency = Currency("Dollar","USD","$",2)
                ),
                receiveAmount = Money(
                    value = 4900,
                    currency = Currency("Dollar","USD","$",2)
                ),
                rate = 10.5,
                adjustments = listOf(
                    Adjustment("","adjustment", Money(
                        value = 25,
                        currency = Currency("Dollar","USD","$",1)
                    ))
                ),
                totalCost = Money(
                    value = 25,
                    currency = Currency("Dollar","USD","$",1)
                ),
                disclosures = listOf(),
                deliverySLA = DeliverySLA("FIVE_BUSINESS_DAYS","FIVE_BUSINESS_DAYS"),
                rsp = "Moneygram"
            )
        }
    }

    /**
     * This is Composable only because stringResource needs a composition; an unknown or empty
     * transferMethod falls back to the cash pickup label.
     */
    @Composable
    fun getMethod(): String {
        return when (transferMethod) {
            TransferMethod.PUSH_TO_CARD.name -> stringResource(R.string.rrm_push_to_card_label)
            TransferMethod.BANK_ACCOUNT.name -> stringResource(R.string.rrm_bank_account_label)
            TransferMethod.CASH_PICKUP.name -> stringResource(R.string.rrm_cash_pickup_label)
            TransferMethod.MOBILE_WALLET().name -> stringResource(R.string.rrm_mobile_wallet)
            else -> stringResource(R.string.rrm_cash_pickup_label)
        }
    }

    /**
     * Locale.US fixes the decimal separator as a dot whatever the device locale, so a rate of 10.5
     * gives "10.5000".
     */
    fun getFormattedExchangeRate():String{
        return String.format(Locale.US, "%.4f", rate)
    }


    /**
     * This adds plain calendar days through ChronoUnit.DAYS; for example, an id of
     * FIVE_BUSINESS_DAYS gives dateSubmitted plus five days, and leaving out the argument uses
     * today.
     */
    fun latestDeliveryDate(dateSubmitted: LocalDate = LocalDate.now()): String {

        // The branch's LocalDate is turned into a string by toString in ISO yyyy-MM-dd form, which
        // matches the pattern given to formatDateFromString below.
        val latestDeliveryDay = when (deliverySLA.id) {
            SLAKeys.INSTANT.name,
            SLAKeys.TEN_MINUTES.name,
            SLAKeys.THIRTY_MINUTES.name,
            SLAKeys.SAME_BUSINESS_DAY.name -> {
                dateSubmitted
            }

            SLAKeys.FIVE_BUSINESS_DAYS.name -> {
                dateSubmitted.plus(5, ChronoUnit.DAYS)
            }

            SLAKeys.NEXT_BUSINESS_DAY.name -> {
                dateSubmitted.plus(1, ChronoUnit.DAYS)
            }

            SLAKeys.THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS.name -> {
                dateSubmitted.plus(2, ChronoUnit.DAYS)
            }

            SLAKeys.TWO_BUSINESS_DAYS.name -> {
                dateSubmitted.plus(2, ChronoUnit.DAYS)
            }

            else -> {
                // Any SLA id not listed here resolves to the submission date itself.
                dateSubmitted
            }
        }.toString()

        // If the formatter returns null, the caller gets an empty string rather than null.
        return ReadyRemit.formatDateFromString(latestDeliveryDay, "yyyy-MM-dd") ?: ""
    }

    /**
     * These constant names must match deliverySLA.id text exactly, since latestDeliveryDate
     * compares the id against each name.
     */
    enum class SLAKeys {
        INSTANT,
        TEN_MINUTES,
        THIRTY_MINUTES,
        SAME_BUSINESS_DAY,
        NEXT_BUSINESS_DAY,
        TWO_BUSINESS_DAYS,
        FIVE_BUSINESS_DAYS,
        THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS
    }
}
