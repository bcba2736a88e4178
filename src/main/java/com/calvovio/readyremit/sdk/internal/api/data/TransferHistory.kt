/*
 * Defines the JSON shape of a paged transfer-history response and maps it into the domain types
 * TransferHistoryPage, TransferBo and CorridorBo. The toBo extensions run top-down: the page
 * copies pagination fields and maps each Transfer, and each Transfer in turn maps its recipient
 * details and its corridor. Money and rate Doubles become BigDecimal through their decimal text.
 * Transfer also answers UI questions directly, such as pending state and formatted received
 * amount. The mock functions build fixed sample instances.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferHistoryPage
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

/**
 * The four pagination numbers are copied unchanged, and transfers keep their order.
 */
public fun TransferHistory.toBo(): TransferHistoryPage = TransferHistoryPage(
    pageInfo = TransferHistoryPage.PageInfo(
        offset = pagination.offset,
        limit = pagination.limit,
        count = pagination.count,
        total = pagination.total,
    ),
    transfers = transfers.map { it.toBo() },
)

/**
 * Amounts pass through Double.toString before BigDecimal, so 20.1 becomes BigDecimal("20.1")
 * rather than the long binary expansion of the double. A null confirmationNumber becomes an empty
 * string. Status is matched by constant name through valueOf, which throws
 * IllegalArgumentException if TransferBo.Status has no constant with that name.
 */
public fun TransferHistory.Transfer.toBo() = TransferBo(
    transferId = transferId,
    confirmationNumber = confirmationNumber ?: "",
    createdAt = createdAt,
    recipientDetails = recipientDetails.toBo(),
    status = TransferBo.Status.valueOf(status.name),
    sendAmount = sendAmount.toString().toBigDecimal(),
    receiveAmount = receiveAmount.toString().toBigDecimal(),
    fees = fees?.toString()?.toBigDecimal(),
    adjustedSendAmount = adjustedSendAmount?.toString()?.toBigDecimal(),
    totalCost = totalCost?.toString()?.toBigDecimal(),
    actualMarkUpPercentage = actualMarkUpPercentage?.toString()?.toBigDecimal(),
    fxRate = fxRate?.toString()?.toBigDecimal(),
    markedUpFxRate = markedUpFxRate?.toString()?.toBigDecimal(),
    rspFxRate = rspFxRate?.toString()?.toBigDecimal(),
    unRoundedAdjustedSendAmount = unroundedAdjustedSendAmount?.toString()?.toBigDecimal(),
    corridor = corridor.toBo(),
    countryIso3Code = countryIso3Code,
    destinationCurrency = CurrencyBo(
        name = destinationCurrency.name,
        iso3Code = destinationCurrency.iso3Code,
        symbol = destinationCurrency.symbol,
        decimalPlaces = destinationCurrency.decimalPlaces,
        roundDirection = destinationCurrency.roundDirection,
        iso4217Code = destinationCurrency.iso4217Code,
    ),
    destinationCountryISO3Code = CountryIso3Code.find(destinationCountryISO3Code ?: ""),
    destinationCurrencyISO3Code = CurrencyIso3Code.find(destinationCurrencyISO3Code ?: ""),
    doddFrankReleaseDate = doddFrankReleaseDate,
)

/**
 * Only the ids carried by the response are filled. The country name and iso2Code are empty,
 * sourceCurrency is an empty list, and destinationCurrency is a one-element list with only
 * iso3Code set.
 */
public fun TransferHistory.Corridor.toBo() = CorridorBo(
    id = corridorId,
    destinationCountry = CountryBo(
        name = "",
        iso2Code = "",
        iso3Code = destinationCountryISO3Code,
    ),
    sourceCurrency = emptyList(),
    destinationCurrency = listOf(
        CurrencyBo(
            iso3Code = destinationCurrencyISO3Code,
        )
    ),
    transferMethod = TransferMethod.find(transferMethod),
)

/**
 * Moshi reads and writes this class through TransferHistoryJsonAdapter. Both properties are
 * non-null, so the adapter requires both keys.
 */
@JsonClass(generateAdapter = true)
data class TransferHistory(
    val pagination: Pagination,
    val transfers: List<Transfer>
) {
    @JsonClass(generateAdapter = true)
    data class Pagination(
        val offset: Int,
        val limit: Int,
        val count: Int,
        val total: Int
    )
    // Nullable properties may be absent in the JSON, while non-null ones must be present.
    // Serializable lets a transfer be stored or passed as a whole, which also needs its nested
    // Corridor, DestinationCurrency and recipient types to serialize.
    @JsonClass(generateAdapter = true)
    data class Transfer(
        val transferId: String,
        val confirmationNumber: String?,
        val createdAt: String,
        val recipientDetails: GetTransfer.RecipientDetails,
        val status: GetTransfer.Status,
        val sendAmount: Double,
        val receiveAmount: Double,
        val fees: Double?,
        val adjustedSendAmount: Double?,
        val totalCost: Double?,
        val actualMarkUpPercentage: Double?,
        val fxRate: Double?,
        val markedUpFxRate: Double?,
        val rspFxRate: Double?,
        val unroundedAdjustedSendAmount: Double?,
        val corridor: Corridor,
        val countryIso3Code:String?,
        val destinationCurrency: DestinationCurrency,
        val destinationCountryISO3Code:String?,
        val destinationCurrencyISO3Code:String?,
        val doddFrankReleaseDate:String?,
    ) : Serializable{
        /**
         * Both Pending and Initiated count as pending, and every other status does not.
         */
        fun isPending(): Boolean {
            return (status == GetTransfer.Status.Pending || status == GetTransfer.Status.Initiated)
        }
        // Received amount with the currency symbol, rounded to the currency's decimal places,
        // optionally followed by the ISO code.
        fun getDisplayValue(showCurrency: Boolean = true): String {
            // Parsing the Double's text keeps the decimal value as written: "20.125" stays exactly
            // 20.125 instead of a slightly smaller binary value.
            val decimal = BigDecimal(receiveAmount.toString())
            // For a BigDecimal, Formatter rounds half up and uses the default locale's decimal
            // separator. With decimalPlaces 2, 20.125 gives "20.13".
            val formatedString = String.format(
                "%.${destinationCurrency.decimalPlaces}f",
                decimal
            )
            // With the mock currency, receiveAmount 20.0 gives "€20.00 EUR", or "€20.00" when
            // showCurrency is false.
            return if (showCurrency) "${destinationCurrency.symbol}$formatedString ${destinationCurrency.iso3Code}" else "${destinationCurrency.symbol}${formatedString}"
        }
    }
    @JsonClass(generateAdapter = true)
    data class Corridor(
        val corridorId: String,
        val destinationCountryISO3Code:String,
        val destinationCurrencyISO3Code:String,
        val transferMethod:String,
    ) : Serializable {
        companion object {
            /**
             * Returns one fixed corridor with CASH_PICKUP as the transfer method, stored by enum
             * name as toBo expects.
             */
            fun mock(): Corridor {
                return Corridor(
                    destinationCountryISO3Code = "USD",
                    destinationCurrencyISO3Code = "USD",
                    corridorId = "USA",
                    transferMethod = TransferMethod.CASH_PICKUP.name
                )
            }
        }
    }
    // The whole currency record is copied field by field into CurrencyBo by Transfer.toBo.
    @JsonClass(generateAdapter = true)
    data class DestinationCurrency(
        val name: String,
        val iso3Code: String,
        val symbol: String,
        val decimalPlaces: Int,
        val roundDirection: String,
        val iso4217Code: String
    ) : Serializable

    companion object {
        /**
         * Builds one page with offset 0, limit 100 and count and total of 88, holding a single
         * pending transfer of 20.0. Arguments are positional, so adding or reordering Transfer or
         * Pagination properties shifts these values onto other fields.
         */
        fun mock(): TransferHistory {
            return TransferHistory(
                Pagination(
                    0,
                    100, 88, 88
                ),
                listOf(
                    Transfer(
                        "111",
                        "111",
                        "2024-05-15T00:00:00Z",
                        GetTransfer.mock().recipientDetails,
                        GetTransfer.Status.Pending,
                        20.0,
                        20.0,
                        1.0,
                        21.0,
                        21.0, 0.0, 0.0, 0.0, 0.0, 1.0, Corridor.mock(),
                        null,
                        DestinationCurrency("Euro", "EUR", "€", 2, "STANDARD", "978"),null
                        ,null,
                        null
                    )
                )
            )
        }
    }
}
