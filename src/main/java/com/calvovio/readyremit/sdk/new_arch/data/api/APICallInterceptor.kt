/*
 * Wraps a Retrofit call so that every outcome reaches the caller as a successful Response holding
 * an APIResponse, never as a thrown exception or an onFailure callback. Both execute and enqueue
 * pass the raw response through handleResponse, which picks SuccessAPI, FailureAPI or
 * UnexpectedException. A failure of the delegate call itself becomes UnexpectedException on the
 * synchronous path and UnexpectedThrowable on the asynchronous path. Each handled response also
 * writes its Request-Id header and status code into shared fields on ReadyRemit.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.api.ApiError
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

internal class APICallInterceptor<T>(
    private val delegate: Call<T>,
    private val errorListConverter: Converter<ResponseBody, List<ApiError>>,
    private val errorSingleConverter: Converter<ResponseBody, ApiError>
) : Call<APIResponse<T>> {
    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * The delegate is cloned as well, so the copy can run on its own with the same error
     * converters.
     */
    override fun clone(): Call<APIResponse<T>> {
        return APICallInterceptor(
            delegate.clone(),
            errorListConverter,
            errorSingleConverter
        )
    }

    override fun execute(): Response<APIResponse<T>> =
        try {
            val response = delegate.execute()
            Response.success(handleResponse(response))
        } catch (e: Exception) {
            Response.success(UnexpectedException(e))
        }

    override fun enqueue(callback: Callback<APIResponse<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) =
                callback.onResponse(this@APICallInterceptor, Response.success(handleResponse(response)))

            // Transport failures are delivered through onResponse, so callback.onFailure is never
            // called by this wrapper.
            override fun onFailure(call: Call<T>, throwable: Throwable) =
                callback.onResponse(this@APICallInterceptor, Response.success(UnexpectedThrowable(throwable)))
        })
    }

    /**
     * Any exception raised here, including first() on an empty error list, is caught at the end
     * and becomes UnexpectedException. Example: header values ["abc"] print as "[abc]" and are
     * stored as "abc".
     */
    fun handleResponse(response: Response<T>): APIResponse<T> = try {
        // The header values list prints as "[...]"; strip the brackets
        ReadyRemit.requestIdValue = response.headers()
                .values("Request-Id")
                .toString()
                .removePrefix("[")
                .removeSuffix("]")
        ReadyRemit.responseErrorCode = response.code().toString()
        val code = response.code()
        if (code in 200..300) {
            // A successful response with no body, such as a 204, cannot become SuccessAPI.
            response.body()?.let {
                SuccessAPI(it)
            } ?: run {
                UnexpectedException(null)
            }
        } else {
            response.errorBody()?.let { body ->
                val contentType = body.contentType()
                // The body can be read only once, so its bytes are kept and a fresh ResponseBody
                // is built for each converter attempt.
                val bytes = body.bytes()
                expressionOrNull { errorListConverter.convert(ResponseBody.create(contentType, bytes)) }?.let {
                    FailureAPI(it.first().trackable())
                } ?: run {
                    // The single-error converter is tried only when the list converter threw or
                    // returned null.
                    expressionOrNull { errorSingleConverter.convert(ResponseBody.create(contentType, bytes)) }?.let {
                        FailureAPI(it.trackable())
                    } ?: run {
                        UnexpectedException(null)
                    }
                }
            } ?: run {
                UnexpectedException(null)
            }
        }
    } catch (e: Exception) {
        UnexpectedException(e)
    }

    /**
     * Swallows every Throwable from a converter, so a parse failure moves on to the next fallback.
     */
    @Suppress("TooGenericExceptionCaught")
    private inline fun <R> expressionOrNull(block: () -> R?): R? =
        try {
            block()
        } catch (_: Throwable) {
            null
        }
}
