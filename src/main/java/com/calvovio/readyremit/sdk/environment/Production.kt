/*
 * Holds the production and sandbox transfer API base URLs, chosen by environment.
 */
package com.calvovio.readyremit.sdk.environment

/**
 * Production server URLs
 */
internal object Production {
    const val BASE_URL_PRODUCTION = "https://api.moneyxfer.example/v1/"
    const val BASE_URL_SANDBOX = "https://sandbox-api.moneyxfer.example/v1/"
}
