/*
 * Converts the Quote transport object into the domain QuoteBo. ISO3 code strings and the transfer
 * method go through their find lookups, and nested values go through their own toBo functions.
 */
@file:JvmName("QuoteKt")

package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import java.math.BigDecimal

/**
 * rate is converted through its shortest decimal string, so 0.1 becomes BigDecimal 0.1 instead of
 * the long binary expansion that new BigDecimal(0.1) would give. A null destinationCountry stays
 * null.
 */
internal fun Quote.toBo(): QuoteBo = QuoteBo(
    quoteHistoryId = quoteHistoryId,
    destinationCountryISO3Code = CountryIso3Code.find(destinationCountryISO3Code),
    destinationCurrencyISO3Code = CurrencyIso3Code.find(destinationCurrencyISO3Code),
    destinationCountrySubdivisionCode = destinationCountrySubdivisionCode,
    destinationCountry = destinationCountry?.toBo(),
    sourceCurrencyIso3Code = CurrencyIso3Code.find(sourceCurrencyIso3Code),
    transferMethod = TransferMethod.find(transferMethod),
    sendAmount = sendAmount.toBo(),
    receiveAmount = receiveAmount.toBo(),
    rate = BigDecimal(rate.toString()),
    adjustments = adjustments.map { it.toBo() },
    totalCost = totalCost.toBo(),
    disclosures = disclosures,
    deliverySLA = deliverySLA.toBo(),
    rsp = rsp
)
