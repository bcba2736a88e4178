/*
 * Supplies sample corridor data to Compose previews through the tooling's PreviewParameterProvider
 * contract. The values property is built once, when the provider is constructed. It holds one list
 * of five CorridorBo entries, so a preview parameterized with this class renders once and receives
 * all five corridors together rather than one per render. Every entry pairs a CountryBo with a
 * one-item USD list in outSendingAmountCurrency and a one-item local currency list in
 * countryCurrencies.
 */
package com.calvovio.readyremit.sdk.core.ui.composePreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Preview tooling creates parameter providers through a no-argument constructor, so changes to the
 * sample data have to stay inside the property initializer. The List type argument means the
 * receiving composable must take a List<CorridorBo>, not a single corridor.
 */
class CorridorPreviewParameterProvider : PreviewParameterProvider<List<CorridorBo>> {
    /**
     * The sequence has exactly one element, the list below, so previews show a single variant.
     * Three corridors use BANK_ACCOUNT (Mexico, Spain, Peru) and two use CASH_PICKUP (Colombia,
     * Brazil), so a list preview shows both methods side by side. Currency symbols range from "$",
     * shared by USD, MXN and COP, to two-character ones such as "R$" and "S/", plus "€", so
     * layouts see both short and longer symbols. A new corridor belongs in this list; adding a
     * second element to the sequence would instead produce a separate preview render.
     */
    override val values: Sequence<List<CorridorBo>> = sequenceOf(
        listOf(
            CorridorBo(
                id = "USA-USD",
                senderCountry = CountryBo(
                    name = "Mexico",
                    iso2Code = "MX",
                    iso3Code = "MEX",
                    phoneCode = "+52"
                ),
                outSendingAmountCurrency = listOf(
                    CurrencyBo(
                        name = "US Dollar",
                        isoCode = "USD",
                        symbol = "$"
                    ),
                ),
                countryCurrencies = listOf(
                    CurrencyBo(
                        name = "Mexican Peso",
                        isoCode = "MXN",
                        symbol = "$"
                    ),
                ),
                transferMethod = TransferMethod.BANK_ACCOUNT
            ),
            CorridorBo(
                id = "USA-COL",
                senderCountry = CountryBo(
                    name = "Colombia",
                    iso2Code = "CO",
                    iso3Code = "COL",
                    phoneCode = "+57"
                ),
                outSendingAmountCurrency = listOf(
                    CurrencyBo(
                        name = "US Dollar",
                        isoCode = "USD",
                        symbol = "$"
                    ),
                ),
                countryCurrencies = listOf(
                    CurrencyBo(
                        name = "Colombian Peso",
                        isoCode = "COP",
                        symbol = "$"
                    ),
                ),
                transferMethod = TransferMethod.CASH_PICKUP
            ),
            CorridorBo(
                id = "USA-BRA",
                senderCountry = CountryBo(
                    name = "Brazil",
                    iso2Code = "BR",
                    iso3Code = "BRA",
                    phoneCode = "+55"
                ),
                outSendingAmountCurrency = listOf(
                    CurrencyBo(
                        name = "US Dollar",
                        isoCode = "USD",
                        symbol = "$"
                    ),
                ),
                countryCurrencies = listOf(
                    CurrencyBo(
                        name = "Brazilian Real",
                        isoCode = "BRL",
                        symbol = "R$"
                    ),
                ),
                transferMethod = TransferMethod.CASH_PICKUP
            ),
            CorridorBo(
                id = "USA-ESP",
                senderCountry = CountryBo(
                    name = "Spain",
                    iso2Code = "ES",
                    iso3Code = "ESP",
                    phoneCode = "+34"
                ),
                outSendingAmountCurrency = listOf(
                    CurrencyBo(
                        name = "US Dollar",
                        isoCode = "USD",
                        symbol = "$"
                    ),
                ),
                countryCurrencies = listOf(
                    CurrencyBo(
                        name = "Euro",
                        isoCode = "EUR",
                        symbol = "€"
                    ),
                ),
                transferMethod = TransferMethod.BANK_ACCOUNT
            ),
            CorridorBo(
                id = "USA-PER",
                senderCountry = CountryBo(
                    name = "Peru",
                    iso2Code = "PE",
                    iso3Code = "PER",
                    phoneCode = "+51"
                ),
                outSendingAmountCurrency = listOf(
                    CurrencyBo(
                        name = "US Dollar",
                        isoCode = "USD",
                        symbol = "$"
                    ),
                ),
                countryCurrencies = listOf(
                    CurrencyBo(
                        name = "Peruvian Sol",
                        isoCode = "PEN",
                        symbol = "S/"
                    ),
                ),
                transferMethod = TransferMethod.BANK_ACCOUNT
            ),
        )
    )
}
