/*
 * Retrofit call-adapter factory for the newer API layer. It answers only for Call<APIResponse<T>>,
 * building a ResponseInterceptorAdapter from T and two converters that read error bodies either as
 * a list or as a single error. For any other type it returns null, which hands the method to the
 * next registered factory.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Lets API's suspend functions return APIResponse<T>: such a call becomes an [APICallInterceptor],
 * which reads error bodies with this Retrofit's converters for a list of [ApiError] or a single one.
 * Other return types are left to the next factory.
 */
internal class ResponseInterceptorAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Suspend service functions reach call adapters as Call<R>, so R is unwrapped first.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        // For Call<APIResponse<List<String>>>, responseType becomes List<String>. A raw
        // APIResponse with no type argument is refused.
        if (getRawType(callType) != APIResponse::class.java || callType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, callType)
        // A null skipPast starts the search at the first registered converter. Both converters are
        // resolved once here, for each service method.
        val errorListConverter: Converter<ResponseBody, List<ApiError>> = retrofit.nextResponseBodyConverter(
            null,
            Types.newParameterizedType(List::class.java, ApiError::class.java),
            annotations
        )
        val errorSingleConverter: Converter<ResponseBody, ApiError> =
            retrofit.nextResponseBodyConverter(null, ApiError::class.java, annotations)
        return ResponseInterceptorAdapter<Any>(responseType, errorListConverter, errorSingleConverter)
    }
}
