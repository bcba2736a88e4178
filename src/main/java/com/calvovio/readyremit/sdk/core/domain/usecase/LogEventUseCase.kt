package com.calvovio.readyremit.sdk.core.domain.usecase

import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import javax.inject.Inject

/**
 * Use case responsible for logging events using the ILogEventRepository.
 *
 * This use case is designed to log events with different event types, including successful and failed operations.
 *
 * @property repository The ILogEventRepository used for event logging.
 */
class LogEventUseCase @Inject constructor(
    private val repository: ILogEventRepository
) {
    /**
     * Enum class representing event types.
     */
    enum class EventType {
        SUCCESS, // Represents a successful event.
        FAILURE // Represents a failed event.
    }

    /**
     * Invokes the use case to log an event.
     *
     * @param type The event type, indicating whether it was a success or failure.
     * @param event The event to be logged.
     * @param eventDescription The description associated with the event (optional).
     */
    suspend operator fun invoke(
        type: EventType,
        event: Event,
        eventDescription: String = ""
    ) {
        // The when is exhaustive over EventType, so adding a constant forces a branch here; each
        // type maps to exactly one EventProperty subtype.
        when (type) {
            EventType.SUCCESS -> success(event, eventDescription)
            EventType.FAILURE -> failure(event, eventDescription)
        }
    }

    /**
     * Logs a successful event.
     *
     * @param event The event to be logged.
     * @param eventDescription The description associated with the event.
     */
    private suspend fun success(event: Event, eventDescription: String) {
        // An empty description is still sent as the message, since invoke defaults it to "" rather
        // than null.
        val success = EventProperty.APISuccess(description = eventDescription)
        repository.logEvent(event, success)
    }

    /**
     * Logs a failed event.
     *
     * @param event The event to be logged.
     * @param eventDescription The description associated with the event.
     */
    private suspend fun failure(event: Event, eventDescription: String) {
        // Failures carry the same description text as successes; only the EventProperty subtype
        // tells the repository which outcome occurred.
        val failure = EventProperty.APIFailure(error = eventDescription)
        repository.logEvent(event, failure)
    }
}
