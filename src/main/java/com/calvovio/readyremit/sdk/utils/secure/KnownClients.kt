/*
 * Lists six client identifiers, and only BWP_NAVIGATOR is keyed in HashedClients.
 */
package com.calvovio.readyremit.sdk.utils.secure

enum class KnownClients {
    BWP_NAVIGATOR, DASH, ALZA, DAILYPAY, QUICKLLY, PERCAPITA
}
