/*
 * ApiResult holding the data of a successful call.
 */
package com.calvovio.readyremit.sdk.internal.api

data class Success<T>(val data: T) : ApiResult<T>()
