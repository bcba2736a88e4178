/*
 * The result for asynchronous transport failures, holding the throwable passed to onFailure.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

data class UnexpectedThrowable<out T>(val error: Throwable?) : APIResponse<T>()
