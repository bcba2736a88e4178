/*
 * Chooses the base URLs for transfer, event and card-entry requests from the selected environment.
 * Each getter first checks the server override system property, which is read again on every
 * access. It falls back to the per-environment constants only when that property is unset or
 * blank.
 */
package com.calvovio.readyremit.sdk.environment

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment

/**
 * System property naming one server root (e.g. "http://127.0.0.1:8080/") that every environment's
 * URLs are taken from instead: "v1/" for transfers, the root for events, "v2/add-card/" for card
 * pages. Unset, the URLs below are used.
 */
internal const val SERVER_URL_PROPERTY = "readyremit.server"

/**
 * Blank values count as unset, and a trailing slash is added when missing so the path suffixes
 * join correctly; for example "host:8080" becomes "host:8080/", giving "host:8080/v1/" for
 * transfers.
 */
private val serverUrl: String?
    get() = System.getProperty(SERVER_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let {
        if (it.endsWith("/")) it else "$it/"
    }

/**
 * Getters for URLs based on the provided environment
 */
internal val ReadyRemitEnvironment.transferApiBaseUrl: String
    get() {
        serverUrl?.let { return it + "v1/" }
        // The when has no else branch, so each environment constant needs a case here and in the
        // two getters below.
        return when (this) {
            ReadyRemitEnvironment.PRODUCTION -> Production.BASE_URL_PRODUCTION
            ReadyRemitEnvironment.SANDBOX -> Production.BASE_URL_SANDBOX
            ReadyRemitEnvironment.UAT -> Internal.BASE_URL_UAT
            ReadyRemitEnvironment.DEVELOPMENT -> Internal.BASE_URL_DEVELOPMENT
            ReadyRemitEnvironment.STG -> Internal.BASE_URL_STG
        }
    }

internal val ReadyRemitEnvironment.eventApiBaseUrl: String
    get() {
        serverUrl?.let { return it }
        // Event URLs use the same hosts as the transfer URLs, without the v1/ segment.
        return when (this) {
            ReadyRemitEnvironment.PRODUCTION -> "https://api.moneyxfer.example/"

            ReadyRemitEnvironment.SANDBOX -> "https://sandbox-api.moneyxfer.example/"

            ReadyRemitEnvironment.UAT -> "https://apim-uat-001.gateway.example/"

            ReadyRemitEnvironment.DEVELOPMENT -> "https://dev-api.moneyxfer.example/"

            ReadyRemitEnvironment.STG ->
                "https://apim-staging-002.gateway.example/"
        }
    }

internal val ReadyRemitEnvironment.iFrameApiBaseUrl: String
    get() {
        serverUrl?.let { return it + "v2/add-card/" }
        return when (this) {
            ReadyRemitEnvironment.PRODUCTION -> "https://card.cardvault.example/v2/add-card/"
            ReadyRemitEnvironment.SANDBOX -> "https://card-info-sandbox.cardvault.example/v2/add-card/"
            ReadyRemitEnvironment.UAT -> "https://card-info-uat.cardvault.example/v2/add-card/"
            ReadyRemitEnvironment.DEVELOPMENT -> "https://card-info-dev.cardvault.example/v2/add-card/"
            ReadyRemitEnvironment.STG -> "https://card-info-staging.cardvault.example/v2/add-card/"
        }
    }
