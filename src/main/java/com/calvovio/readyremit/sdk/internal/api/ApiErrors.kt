/*
 * Failure carrying the list of ApiError entries the server reported.
 */
package com.calvovio.readyremit.sdk.internal.api

data class ApiErrors<T>(val reported: List<ApiError>) : Failure<T>()
