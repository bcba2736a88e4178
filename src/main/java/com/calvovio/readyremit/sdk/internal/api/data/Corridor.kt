/*
 * Describes one remittance route as parsed from JSON: a destination country, the currencies that
 * can be sent and received, and a transfer method kept as a plain string. Moshi reads and writes
 * it through the generated CorridorJsonAdapter, and CorridorKt turns it into the domain
 * CorridorBo. The companion offers fixed sample data that needs no network.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Corridor(
    @Json(name = "destinationCountry") val destinationCountry: DestinationCountry,
    @Json(name = "sourceCurrency") val sourceCurrency: List<Currency>,
    @Json(name = "destinationCurrency") val destinationCurrency: List<Currency>,
    @Json(name = "transferMethod") val transferMethod: String
) {
    companion object {
        /**
         * Returns two fixed corridors, Brazil and Mexico, each sending US dollars by cash pickup;
         * the method is stored as the enum's name string, so it matches what Corridor.toBo later
         * passes to TransferMethod.find. A new list is built on every call.
         */
        fun mockCorridors(): List<Corridor> {
            return listOf(
                Corridor(
                    destinationCountry = DestinationCountry("Brazil", "BRA"),
                    sourceCurrency = listOf(
                        Currency(
                            "US Dollar",
                            "USD",
                            "$",
                            2,
                            "STANDARD"
                        )
                    ),
                    destinationCurrency = listOf(
                        Currency(
                            "Brazilian real",
                            "BRL",
                            "$",
                            2,
                            "STANDARD"
                        )
                    ),
                    transferMethod = TransferMethod.CASH_PICKUP.name
                ),
                Corridor(
                    destinationCountry = DestinationCountry("Mexico", "MEX"),
                    sourceCurrency = listOf(
                        Currency(
                            "US Dollar",
                            "USD",
                            "$",
                            2,
                            "STANDARD"
                        )
                    ),
                    destinationCurrency = listOf(
                        Currency(
                            "Mexican peso",
                            "MXN",
                            "$",
                            2,
                            "STANDARD"
                        )
                    ),
                    transferMethod = TransferMethod.CASH_PICKUP.name
                )
            )
        }
    }
}
