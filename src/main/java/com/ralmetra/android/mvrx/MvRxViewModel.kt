/*
 * Base view model that adds a stream of error events to Mavericks state handling. Subclasses push
 * errors through emitErrorEvent, and views subscribe to errors. The PublishRelay replays nothing,
 * so only subscribers present at emission see an event.
 */
package com.ralmetra.android.mvrx

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksState
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.core.Result
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

abstract class MvRxViewModel<S : MavericksState>(
    initialState: S
) : BaseMvRxViewModel<S>(
    initialState
) {

    protected val errorsRelay = PublishRelay.create<ErrorEvent>()

    /**
     * Exposed as a plain Observable, so outside code can subscribe but cannot push events.
     */
    val errors: Observable<ErrorEvent>
        get() = errorsRelay

    protected fun emitErrorEvent(throwable: Throwable) {
        errorsRelay.accept(ErrorEvent.from(throwable))
    }

    protected fun emitErrorEvent(failure: Result.Failure<*>) {
        errorsRelay.accept(ErrorEvent.from(failure))
    }

    /**
     * Runs block only when the current state is the subtype T, and otherwise does nothing.
     */
    protected inline fun <reified T : S> withStateAs(crossinline block: T.() -> Unit) {
        withState { state ->
            if (state is T) {
                block(state)
            }
        }
    }
}
