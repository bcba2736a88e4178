/*
 * Resumes only cancellable continuations, and only while they are still active.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

fun <T> Continuation<T>.safeResume(value: T) {
    if (this !is CancellableContinuation<T>) {
        throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
    }
    // This skips resuming after cancellation or completion, which avoids a second resume.
    if (isActive) {
        resume(value)
    }
}
