/*
 * Plugs into Retrofit's call-adapter chain: get() is asked about each service method's return
 * type. It answers only for Call<ApiResult<T>>, building an adapter from T and two error-body
 * converters taken from the same Retrofit instance.
 */
package com.calvovio.readyremit.sdk.internal.api.internals

import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.ApiResult
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Lets TransferApi's suspend functions return ApiResult<T>: such a call becomes an [ApiCall], which
 * reads error bodies with this Retrofit's converters for a list of [ApiError] or a single one.
 * Other return types are left to the next factory.
 */
internal class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Retrofit presents a suspend service function to call adapters as Call<R>. Returning null
        // makes Retrofit ask the next factory.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        // For Call<ApiResult<List<String>>> both checks pass and resultType becomes List<String>.
        // A Call of any other type stops here.
        if (getRawType(callType) != ApiResult::class.java || callType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, callType)
        // A null skipPast starts the search at the first registered converter, so error bodies are
        // parsed with the same JSON setup as successful ones. The converters are looked up once
        // per service method, not once per call.
        val errorConverter: Converter<ResponseBody, List<ApiError>> = retrofit.nextResponseBodyConverter(
            null,
            Types.newParameterizedType(List::class.java, ApiError::class.java),
            annotations
        )
        val singleErrorConverter: Converter<ResponseBody, ApiError> =
            retrofit.nextResponseBodyConverter(null, ApiError::class.java, annotations)
        return ApiCallAdapter<Any>(resultType, errorConverter, singleErrorConverter)
    }
}
