/*
 * Maps each emitted Retrofit Response to a Result via interpretResponse; an ApiException thrown
 * during interpretation becomes an error of the resulting Single.
 */
package com.ralmetra.android.network.retrofit

import com.ralmetra.android.core.Result
import io.reactivex.SingleTransformer
import retrofit2.Response

internal interface ResponseInterpreter<T> {

    fun withResponseInterpretation(logTag: String?): SingleTransformer<Response<T>, Result<T>> {
        return SingleTransformer { upstream ->
            upstream.map { response -> interpretResponse(response, logTag) }
        }
    }

    fun interpretResponse(response: Response<T>, logTag: String?): Result<T>
}
