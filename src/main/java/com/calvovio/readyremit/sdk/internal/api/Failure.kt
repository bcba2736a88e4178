/*
 * Sealed parent of every non-success ApiResult, such as network errors.
 */
package com.calvovio.readyremit.sdk.internal.api

sealed class Failure<T> : ApiResult<T>()
