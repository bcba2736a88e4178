/*
 * Holds the base URLs of the non-production transfer API hosts, each ending in the v1/ segment,
 * for selection by environment.
 */
package com.calvovio.readyremit.sdk.environment

/**
 * Internal non-production server URLs
 */
internal object Internal {
    const val BASE_URL_UAT = "https://apim-uat-001.gateway.example/v1/"
    const val BASE_URL_DEVELOPMENT = "https://dev-api.moneyxfer.example/v1/"
    const val BASE_URL_STG = "https://apim-staging-002.gateway.example/v1/"

    const val BASE_URL_DEV_122 = "https://apim-dev-122.gateway.example/v1/"
    const val BASE_URL_DEV_117 = "https://apim-dev-117.gateway.example/v1/"
}
