/*
 * Sealed error event that holds either a list of reported errors or a throwable, each with an
 * eventId. The secondary constructors and the factories below start that id at 0.
 */
package com.ralmetra.android.core

public sealed class ErrorEvent {
  public abstract val eventId: Long
  public data class Errors(
    override val eventId: Long,
    public val reported: List<Error>
  ) : ErrorEvent() {
    public constructor(reported: List<Error>) : this(0L, reported)
  }

  public data class Exceptional(
    override val eventId: Long,
    public val throwable: Throwable
  ) : ErrorEvent() {
    public constructor(throwable: Throwable) : this(0L, throwable)
  }

  public companion object {
    public fun from(throwable: Throwable): ErrorEvent {
      return Exceptional(throwable)
    }

    /**
     * Reported errors become Errors and a Fatal throwable becomes Exceptional, both with eventId
     * 0.
     */
    public fun from(failure: Result.Failure<*>): ErrorEvent {
      return when (failure) {
        is Result.Failure.Errors -> Errors(failure.reported)
        is Result.Failure.Fatal -> Exceptional(failure.throwable)
      }
    }
  }
}
