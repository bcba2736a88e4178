/*
 * The token is read from ReadyRemit on every request rather than captured once, so a new login or
 * a flush takes effect on the next call.
 */
package com.calvovio.readyremit.sdk.internal.api.internals

import com.calvovio.readyremit.sdk.ReadyRemit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the token the host authenticated with (ReadyRemit.accessToken) as the bearer token of every
 * call; before authentication, or after the SDK is flushed, calls go without one.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // With no token, the original request proceeds untouched.
        val token = ReadyRemit.accessToken ?: return chain.proceed(chain.request())
        // header() replaces any Authorization header the request already carries.
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer ${String(token)}")
            .build()
        return chain.proceed(request)
    }
}
