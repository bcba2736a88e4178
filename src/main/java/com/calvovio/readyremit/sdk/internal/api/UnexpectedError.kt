/*
 * Failure result for unexpected errors, optionally carrying the causing Throwable.
 */
package com.calvovio.readyremit.sdk.internal.api

data class UnexpectedError<T>(val cause: Throwable? = null) : Failure<T>()
