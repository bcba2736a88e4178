/*
 * Wraps a Retrofit Call so that every outcome arrives as a successful Response carrying an
 * ApiResult. That covers a 2xx body, an HTTP error status and a thrown exception alike. Both
 * execute and enqueue send responses through coerceResponse and throwables through
 * coerceException, while the other Call methods simply forward to the delegate. Each completed
 * response also writes the request id and status code into ReadyRemit's shared fields, overwriting
 * the previous call's values.
 */
package com.calvovio.readyremit.sdk.internal.api.internals

import android.util.Log
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.ApiErrors
import com.calvovio.readyremit.sdk.internal.api.ApiResult
import com.calvovio.readyremit.sdk.internal.api.NetworkError
import com.calvovio.readyremit.sdk.internal.api.ProtocolError
import com.calvovio.readyremit.sdk.internal.api.Success
import com.calvovio.readyremit.sdk.internal.api.TokenInvalid
import com.calvovio.readyremit.sdk.internal.api.UnexpectedError
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * Utility which wraps a `Call<T>` that returns an [ApiResult] to normalize the returned errors
 */
internal class ApiCall<T : Any>(
    private val delegate: Call<T>,
    private val errorConvertor: Converter<ResponseBody, List<ApiError>>,
    private val singleErrorConverter: Converter<ResponseBody, ApiError>
) : Call<ApiResult<T>> {

  override fun isExecuted(): Boolean {
    return delegate.isExecuted
  }

  override fun isCanceled(): Boolean {
    return delegate.isCanceled
  }

  override fun request(): Request {
    return delegate.request()
  }

  override fun timeout(): Timeout {
    return delegate.timeout()
  }

  /**
   * A Retrofit Call runs only once, so a retry needs a clone. The clone wraps a fresh delegate and
   * reuses the same converters.
   */
  override fun clone(): Call<ApiResult<T>> {
    return ApiCall(delegate.clone(), errorConvertor, singleErrorConverter)
  }

  /**
   * Any Exception from the delegate becomes an ApiResult, so callers of execute receive no
   * exceptions from the request itself.
   */
  override fun execute(): Response<ApiResult<T>> {
    return try {
      Response.success(coerceResponse(delegate.execute()))
    } catch (exception: Exception) {
      Response.success(coerceException(exception))
    }
  }

  /**
   * Failures are also delivered through callback.onResponse, so the caller's onFailure is never
   * invoked by this wrapper.
   */
  override fun enqueue(callback: Callback<ApiResult<T>>) {
    delegate.enqueue(object : Callback<T> {
      override fun onResponse(call: Call<T>, response: Response<T>) {
        callback.onResponse(this@ApiCall, Response.success(coerceResponse(response)))
      }

      override fun onFailure(call: Call<T>, throwable: Throwable) {
        callback.onResponse(this@ApiCall, Response.success(coerceException(throwable)))
      }
    })
  }

  override fun cancel() = delegate.cancel()

  private fun coerceResponse(response: Response<T>): ApiResult<T> {
    return try {
          // values returns a List, so toString gives "[a]" or "[a, b]". Stripping the brackets
          // leaves "a" or "a, b", and an empty string when the header is absent.
          ReadyRemit.requestIdValue = response.headers().values("Request-Id").toString().removePrefix("[").removeSuffix("]")
          ReadyRemit.responseErrorCode = response.code().toString()
          when {
            // Only 200, 201 and 202 count as success. A 2xx response without a body, and other 2xx
            // codes such as 204 (through else), become ProtocolError.
            response.code() == 200 || response.code() == 201 || response.code() == 202 -> {
              Success(response.body() ?: return handleError(ProtocolError()))
            }
            // The return inside let leaves coerceResponse entirely. A null converter result and a
            // missing error body both end as ProtocolError.
            response.code() == 400 -> {
              response.errorBody()?.let {
                ApiErrors(errorConvertor.convert(it) ?: return handleError(ProtocolError()))
              } ?: (return handleError(ProtocolError()))
            }
            // A 401 body is decoded as a single error and wrapped in a one-element list.
            response.code() == 401 -> {
              response.errorBody()?.let {
                ApiErrors(listOf(singleErrorConverter.convert(it) ?: return handleError(ProtocolError())))
              } ?: (return handleError(ProtocolError()))
            }
            // A 403 never reads the body and reports an empty error list.
            response.code() == 403 -> {
              TokenInvalid(emptyList())
            }
            response.code() == 500 -> {
              response.errorBody()?.let {
                ApiErrors(errorConvertor.convert(it) ?: return handleError(ProtocolError()))
              } ?: (return handleError(ProtocolError()))
            }
            else -> {
              // Any status not matched above, such as 404 or 502, ends here.
              handleError(ProtocolError())
            }
          }


    } catch (exception: Exception) {
      // Catches exceptions thrown by the converters, for example a JsonDataException from a
      // malformed error body, and classifies them.
      coerceException(exception)
    }
  }

  private fun coerceException(exception: Throwable): ApiResult<T> {
    // The first matching branch wins. JsonDataException becomes ProtocolError, other IOExceptions
    // become NetworkError, and any other throwable becomes UnexpectedError.
    return when (exception) {
      is SocketException -> NetworkError(exception)
      is SocketTimeoutException -> NetworkError(exception)
      is JsonDataException -> handleError(ProtocolError(exception))
      is IOException -> NetworkError(exception)
      else -> UnexpectedError(exception)
    }
  }
  /**
   * Logs the error and returns the same instance, so it can be used inline inside return
   * expressions.
   */
  private fun handleError(errorProtocol: ProtocolError<T>): ProtocolError<T> {
    Log.e("PROTOCOL ERROR ",errorProtocol.toString())

    return errorProtocol
  }
}
