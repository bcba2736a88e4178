package com.calvovio.readyremit.sdk.internal.api.internals

import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.ApiResult
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Wraps the error returned by retrofit clients as [ApiError], mapping pre-defined status codes to the [ApiError] via the corresponding
 * [ApiError] models. Converts a `Call<T>` to a [Call<ApiResult<T>>] which can be consumed by the ApiResult
 */
internal class ApiCallAdapter<T : Any>(
  private val responseType: Type,
  private val errorConverter: Converter<ResponseBody, List<ApiError>>,
  private val singleErrorConverter: Converter<ResponseBody, ApiError>
) : CallAdapter<T, Call<ApiResult<T>>> {

  /**
   * Exposes the body type Retrofit must convert before the call is wrapped.
   */
  override fun responseType() = responseType

  /**
   * Every adapted call is wrapped so results carry normalized errors instead of thrown exceptions.
   */
  override fun adapt(call: Call<T>): Call<ApiResult<T>> {
    return ApiCall(call, errorConverter, singleErrorConverter)
  }
}
