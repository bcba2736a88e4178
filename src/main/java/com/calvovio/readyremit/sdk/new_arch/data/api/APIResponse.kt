/*
 * Sealed base type of every call result. The extensions turn an optional exception into a
 * CustomException, taking its localized message first and then its plain message.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.internal.api.CustomException

sealed class APIResponse<out T> {
}

fun Exception?.toCustomException() = CustomException("", this?.localizedMessage ?: this?.message ?: "")

fun Throwable?.toCustomException() = CustomException("", this?.localizedMessage ?: this?.message ?: "")
