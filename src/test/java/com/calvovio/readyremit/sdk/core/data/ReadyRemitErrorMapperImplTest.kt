/*
 * Checks how ReadyRemitErrorMapperImpl turns failures into SDK errors: HTTP errors whose body is a
 * list of API errors, a single error object or unreadable text, and a socket timeout. The mapper
 * gets Moshi converters for a list and for a single ApiError. Each test passes map() an exception
 * built by httpError and checks the code, message, request id and error type on the result.
 */
package com.calvovio.readyremit.sdk.core.data

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.SocketTimeoutException
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReadyRemitErrorMapperImplTest {

    // the converters ErrorMapperModule gives the mapper: Retrofit's Moshi converters for ApiError
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://127.0.0.1/v1/")
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
    /**
     * The list converter is built from the parameterized type List<ApiError>, so Moshi reads a
     * JSON array with it; the second converter reads a lone object.
     */
    private val mapper = ReadyRemitErrorMapperImpl(
        retrofit.responseBodyConverter<List<ApiError>>(
            Types.newParameterizedType(List::class.java, ApiError::class.java), emptyArray()
        ) as Converter<ResponseBody, List<ApiError>>,
        retrofit.responseBodyConverter<ApiError>(ApiError::class.java, emptyArray()) as Converter<ResponseBody, ApiError>,
    )

    /**
     * Every error has the same request and the Request-Id header req-42, so only the status and
     * the JSON body differ between tests. The reason phrase stays the same whatever the status.
     */
    private fun httpError(status: Int, body: String) = HttpException(
        Response.error<Any>(
            body.toResponseBody("application/json".toMediaType()),
            okhttp3.Response.Builder()
                .request(okhttp3.Request.Builder().url("http://127.0.0.1/v1/quote").build())
                .protocol(okhttp3.Protocol.HTTP_1_1)
                .code(status)
                .message("Bad Request")
                .headers(headersOf("Request-Id", "req-42"))
                .build()
        )
    )

    @Test
    fun anApiErrorListGivesTheStatusTheFirstErrorsMessageAndItsCode() {
        // Of the two array elements only the first is used for the message and the API code. The
        // code field carries the HTTP status as text, not the API code.
        val error = mapper.map(
            httpError(
                422,
                """[{"code": "QUOTE_EXPIRED", "message": "The quote has expired", "description": "Ask again"},
                    {"code": "OTHER", "message": "second"}]"""
            )
        )
        assertEquals("422", error.code)
        assertEquals("The quote has expired", error.message)
        assertEquals("req-42", error.requestId)
        assertEquals(ErrorType.API("QUOTE_EXPIRED"), error.errorType)
    }

    @Test
    fun aSingleErrorObjectOrAnUnreadableBodyStillMapsToAnApiError() {
        // A bare object instead of an array is still read: its code becomes the API type and its
        // message is kept.
        val single = mapper.map(httpError(400, """{"code": "INVALID_FIELD", "message": "Bad amount", "fieldId": "amount"}"""))
        assertEquals(ErrorType.API("INVALID_FIELD"), single.errorType)
        assertEquals("Bad amount", single.message)

        // HTML parses as neither shape, so the status 502 serves both as the code and inside the
        // API error type.
        val unreadable = mapper.map(httpError(502, "<html>gateway</html>"))
        assertEquals("502", unreadable.code)
        assertEquals(ErrorType.API("502"), unreadable.errorType)
    }

    @Test
    fun aTimeoutIsANetworkErrorWithTheTimeoutText() {
        // No HTTP response exists, so there is no status to give as a code; the user-facing text
        // is the timeout string resource.
        val error = mapper.map(SocketTimeoutException("timeout"))
        assertEquals(ErrorType.NETWORK, error.errorType)
        assertEquals(R.string.rrm_timeout, error.uiMessage!!.id)
        assertEquals(null, error.code)
    }
}
