/*
 * Failure with an optional Throwable cause, null unless one is given.
 */
package com.calvovio.readyremit.sdk.internal.api

data class ProtocolError<T>(
    val cause: Throwable? = null,
) : Failure<T>()
