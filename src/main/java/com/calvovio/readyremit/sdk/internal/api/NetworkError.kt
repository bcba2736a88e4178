/*
 * Failure that carries the Throwable behind a network-level error.
 */
package com.calvovio.readyremit.sdk.internal.api

data class NetworkError<T>(val cause: Throwable) : Failure<T>()
