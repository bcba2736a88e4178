/*
 * Reports each use-case outcome to two places: LogEventUseCase, and the analytics tracking
 * delegated to an AnalyticsViewModelDelegate built from the optional provider. On failure, one
 * RrError is chosen first, so both places get the same message.
 */
package com.calvovio.readyremit.sdk.new_arch.features.common

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsViewModel
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event

class RRViewModelDelegate(
    private val logEventUC: LogEventUseCase,
    private val errorMapper: ReadyRemitErrorMapper,
    iAnalyticsProvider: IAnalyticsProvider? = null,
) : IRRViewModel, IAnalyticsViewModel by AnalyticsViewModelDelegate(iAnalyticsProvider) {

    override suspend fun logSuccess(event: Event, eventDescription: String) {
        logEventUC(
            type = LogEventUseCase.EventType.SUCCESS,
            event = event,
            eventDescription = eventDescription,
        )

        // The description goes under the "description" key and is empty when the caller passes
        // none.
        trackSuccess(
            eventName = event.log,
            properties = mapOf("description" to eventDescription),
        )
    }

    override suspend fun logFailure(event: Event, error: Throwable?, mappedError: RrError?) {
        // An already mapped error comes first, then the mapped throwable, then a default
        // RrError(). For example, logFailure(event, null) logs RrError().
        val errorToLog = mappedError ?: error?.let { mapError(it) } ?: RrError()
        logEventUC(
            type = LogEventUseCase.EventType.FAILURE,
            event = event,
            eventDescription = errorToLog.getMessage(),
        )

        // A null message or code is sent as an empty string.
        trackFailure(
            eventName = event.log,
            properties = mapOf(
                "message" to (errorToLog.message ?: ""),
                "cause" to (errorToLog.code ?: ""),
            ),
        )
    }

    override fun mapError(throwable: Throwable): RrError = errorMapper.map(throwable)
}
