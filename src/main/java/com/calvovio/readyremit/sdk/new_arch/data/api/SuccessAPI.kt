/*
 * The result for a response in the success range that has a parsed body.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

data class SuccessAPI<out T>(val data: T) : APIResponse<T>()
