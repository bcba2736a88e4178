/*
 * Holds the session-expired error code constant and maps ApiErrorDetails into the error mapper's
 * DTO, passing fields through in order and resolving quoteBy by exact enum name.
 */
@file:JvmName("ApiResultKt")

package com.calvovio.readyremit.sdk.internal.api

import com.calvovio.readyremit.sdk.core.data.ReadyRemitErrorMapperImpl
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy

const val IFRAME_SESSION_EXPIRED: String = "IFRAME_SESSION_EXPIRED"

fun ApiErrorDetails.toDto(): ReadyRemitErrorMapperImpl.ApiErrorDto.ApiErrorDetailsDto =
    ReadyRemitErrorMapperImpl.ApiErrorDto.ApiErrorDetailsDto(
        transferMethod,
        minLimit,
        sourceCurrencyIso3Code,
        destinationCurrencyISO3Code,
        destinationCountryISO3Code,
        // Unknown quoteBy names map to null
        QuoteBy.entries.firstOrNull { it.name == quoteBy },
    )
