/*
 * Rewrites each Result emitted upstream through interpretResult and leaves errors of the Single
 * untouched.
 */
package com.ralmetra.android.network.retrofit

import com.ralmetra.android.core.Result
import io.reactivex.SingleTransformer

internal interface ResultInterpreter<T> {

    fun withResultInterpretation(): SingleTransformer<Result<T>, Result<T>> {
        return SingleTransformer { upstream -> upstream.map { result -> interpretResult(result) } }
    }

    fun interpretResult(result: Result<T>): Result<T>
}
