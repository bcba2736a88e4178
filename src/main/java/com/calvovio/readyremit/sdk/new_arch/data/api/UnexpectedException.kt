/*
 * The result for thrown exceptions and unparseable responses; error may be null.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

data class UnexpectedException<out T>(val error: Exception?) : APIResponse<T>()
