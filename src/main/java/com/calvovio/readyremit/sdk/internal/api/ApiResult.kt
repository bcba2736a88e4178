/*
 * Sealed root of API call outcomes: Success or a Failure subtype.
 */
package com.calvovio.readyremit.sdk.internal.api

sealed class ApiResult<T>
