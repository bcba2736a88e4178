/*
 * The result returned when an error body parses into an ApiError.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.internal.api.ApiError

data class FailureAPI<out T>(val error: ApiError) : APIResponse<T>()
