package com.calvovio.readyremit.sdk.internal.resources

import com.calvovio.readyremit.sdk.internal.content.CodedResourceIdentifierCache

/**
 * Flag drawable ids already resolved, by country ISO code.
 */
internal val FlagCountryCodeResCache = CodedResourceIdentifierCache()

/**
 * Flag drawable ids already resolved, by currency ISO code.
 */
internal val FlagCurrencyCodeResCache = CodedResourceIdentifierCache()
