/*
 * Adds logging as a side effect: each emitted Result is passed to logIfRequired and forwarded
 * unchanged, while errors skip logging.
 */
package com.ralmetra.android.network.retrofit

import com.ralmetra.android.core.Result
import io.reactivex.SingleTransformer

internal interface ResultLogger<T> {

    fun withLoggingIfRequired(): SingleTransformer<Result<T>, Result<T>> {
        return SingleTransformer { upstream ->
            upstream.doOnSuccess { result -> logIfRequired(result) }
        }
    }

    fun logIfRequired(result: Result<T>)
}
