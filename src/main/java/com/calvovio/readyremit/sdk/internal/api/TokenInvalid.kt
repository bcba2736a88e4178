/*
 * Failure carrying reported ApiError entries, kept apart from ApiErrors by type.
 */
package com.calvovio.readyremit.sdk.internal.api

data class TokenInvalid<T>(val reported: List<ApiError>) : Failure<T>()
