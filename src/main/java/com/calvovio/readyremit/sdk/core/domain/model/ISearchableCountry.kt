/*
 * Requires implementations to expose a country name as a string.
 */
package com.calvovio.readyremit.sdk.core.domain.model

interface ISearchableCountry {
    val name: String
}
