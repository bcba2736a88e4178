/*
 * Holds the country-code and currency-code flag caches in one list, so one resetAll call resets
 * both.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.internal.content.CodedResourceIdentifierCache
import com.calvovio.readyremit.sdk.internal.resources.FlagCountryCodeResCache
import com.calvovio.readyremit.sdk.internal.resources.FlagCurrencyCodeResCache

internal object CodedResourceIdentifierCaches {

    private val caches: List<CodedResourceIdentifierCache> = listOf(
      FlagCountryCodeResCache,
      FlagCurrencyCodeResCache
    )

    /**
     * Calls reset once per cache in list order, country code first; the index is ignored.
     */
    fun resetAll() {
      caches.forEachIndexed { _, cache ->
        cache.reset()
      }
    }
}
