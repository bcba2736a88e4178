package com.calvovio.readyremit.sdk.new_arch.features.common

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event

/**
 * Shared logging and error mapping for feature view models.
 */
interface IRRViewModel {
    /**
     * Logs a success event with its description of the Use Case invocation.
     */
    suspend fun logSuccess(event: Event, eventDescription: String = "")

    /**
     * Logs a failure including an error with its description of the Use Case invocation.
     */
    suspend fun logFailure(event: Event, error: Throwable?, mappedError: RrError? = null)

    /**
     * Maps any error to a [RrError].
     */
    fun mapError(throwable: Throwable): RrError
}
