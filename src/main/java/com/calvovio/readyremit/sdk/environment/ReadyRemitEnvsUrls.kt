package com.calvovio.readyremit.sdk.environment

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment

/**
 * Getters for URLs based on the provided environment
 */
internal val ReadyRemitEnvironment.transferApiBaseUrl: String
    get() {
        // The when is exhaustive over the enum, so adding an environment fails compilation until
        // it is mapped here.
        return when (this) {
            ReadyRemitEnvironment.PRODUCTION -> Production.BASE_URL_PRODUCTION
            ReadyRemitEnvironment.SANDBOX -> Production.BASE_URL_SANDBOX
            ReadyRemitEnvironment.UAT -> Internal.BASE_URL_UAT
            ReadyRemitEnvironment.DEVELOPMENT -> Internal.BASE_URL_DEVELOPMENT
            ReadyRemitEnvironment.STG -> Internal.BASE_URL_STG
        }
    }

/**
 * Event API bases are the host roots without the version segment used for transfer calls.
 */
internal val ReadyRemitEnvironment.eventApiBaseUrl: String
    get() {
        return when (this) {
            ReadyRemitEnvironment.PRODUCTION -> "https://api.moneyxfer.example/"

            ReadyRemitEnvironment.SANDBOX -> "https://sandbox-api.moneyxfer.example/"

            ReadyRemitEnvironment.UAT -> "https://apim-uat-001.gateway.example/"

            ReadyRemitEnvironment.DEVELOPMENT -> "https://dev-api.moneyxfer.example/"

            ReadyRemitEnvironment.STG ->
                "https://apim-staging-002.gateway.example/"
        }
    }

/**
 * Card entry pages live on separate hosts per environment, each ending in the versioned add-card
 * path with a trailing slash.
 */
internal val ReadyRemitEnvironment.iFrameApiBaseUrl: String
    get() {
        return when (this) {
            ReadyRemitEnvironment.PRODUCTION -> "https://card.cardvault.example/v2/add-card/"
            ReadyRemitEnvironment.SANDBOX -> "https://card-info-sandbox.cardvault.example/v2/add-card/"
            ReadyRemitEnvironment.UAT -> "https://card-info-uat.cardvault.example/v2/add-card/"
            ReadyRemitEnvironment.DEVELOPMENT -> "https://card-info-dev.cardvault.example/v2/add-card/"
            ReadyRemitEnvironment.STG -> "https://card-info-staging.cardvault.example/v2/add-card/"
        }
    }
