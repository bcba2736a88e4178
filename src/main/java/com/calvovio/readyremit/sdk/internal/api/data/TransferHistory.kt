package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferHistoryPage
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod

/**
 * Copies offset, limit, count and total one-to-one into the page info.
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
 * A null confirmationNumber becomes "", so the result never holds null there.
 */
public fun TransferHistory.Transfer.toBo() = TransferBo(
    transferId = transferId,
    confirmationNumber = confirmationNumber ?: "",
    createdAt = createdAt,
    recipient = recipientDetails.toBo(),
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
    unroundedAdjustedSendAmount = unroundedAdjustedSendAmount?.toString()?.toBigDecimal(),
    corridor = corridor.toBo(),
    originCountryISO3Code = countryIso3Code,
    destinationCurrency = CurrencyBo(
        name = destinationCurrency.name,
        iso3Code = destinationCurrency.iso3Code,
        symbol = destinationCurrency.symbol,
        decimalPlaces = destinationCurrency.decimalPlaces,
        roundDirection = destinationCurrency.roundDirection,
        isoNumericCode = destinationCurrency.iso4217Code,
    ),
    destinationCountryISO3Code = CountryIso3Code.find(destinationCountryISO3Code ?: ""),
    destinationCurrencyISO3Code = CurrencyIso3Code.find(destinationCurrencyISO3Code ?: ""),
    doddFrankReleaseDate = doddFrankReleaseDate,
)

/**
 * The origin country is filled from destinationCountryISO3Code with empty names, and origin
 * currencies are left empty.
 */
public fun TransferHistory.Corridor.toBo() = CorridorBo(
    corridorId = corridorId,
    originCountry = CountryBo(
        displayName = "",
        shortName = "",
        isO3Code = destinationCountryISO3Code,
    ),
    originCurrencies = emptyList(),
    destinationCurrencies = listOf(
        CurrencyBo(
            iso3Code = destinationCurrencyISO3Code,
        )
    ),
    transferMethod = TransferMethod.find(transferMethod),
)
