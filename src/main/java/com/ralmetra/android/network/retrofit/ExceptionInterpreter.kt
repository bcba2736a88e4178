/*
 * Turns any error signalled by the upstream Single into a Result through interpretException, so
 * the stream completes with a value instead of failing.
 */
package com.ralmetra.android.network.retrofit

import com.ralmetra.android.core.Result
import io.reactivex.SingleTransformer

internal interface ExceptionInterpreter<T> {

    fun withExceptionInterpretation(logTag: String?): SingleTransformer<Result<T>, Result<T>> {
        return SingleTransformer { upstream ->
            upstream.onErrorReturn { throwable -> interpretException(throwable, logTag) }
        }
    }

    fun interpretException(throwable: Throwable, logTag: String?): Result<T>
}
