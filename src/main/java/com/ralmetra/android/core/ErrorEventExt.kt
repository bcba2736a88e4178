/*
 * Builds the next error event after an optional previous one and gives it the previous id plus
 * one, so 3 becomes 4. This keeps a new event with the same content unequal to the last one as a
 * data object; with no previous event the id is 0.
 */
package com.ralmetra.android.core

public infix fun ErrorEvent?.followWith(throwable: Throwable): ErrorEvent = if (this != null) {
  ErrorEvent.Exceptional(eventId = eventId.inc(), throwable = throwable)
} else {
  ErrorEvent.Exceptional(throwable = throwable)
}

public infix fun ErrorEvent?.followWith(failure: Result.Failure<*>): ErrorEvent {
  return if (this != null) {
    when (failure) {
      is Result.Failure.Errors ->
        ErrorEvent.Errors(eventId = eventId.inc(), reported = failure.reported)
      is Result.Failure.Fatal ->
        ErrorEvent.Exceptional(eventId = eventId.inc(), throwable = failure.throwable)
    }
  } else {
    ErrorEvent.from(failure)
  }
}
