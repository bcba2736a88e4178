/*
 * Interceptor that swaps the scheme, host and port of production requests for those of
 * CALVOVIO_CUSTOM_PROD_URL. The environment is fixed per instance, while the shouldRedirectURL
 * flag is read again on every request.
 */
package com.calvovio.readyremit.sdk.internal.api.internals

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * For a client whose production calls go to the custom production host
 * (ReadyRemitEnvironment.shouldRedirectURL, set from the client id at start), sends each
 * production request there, keeping its path and query. Other requests pass unchanged.
 */
class RequestInterceptor(
    private val environment: ReadyRemitEnvironment,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Both conditions are required: a non-production environment never redirects, even when
        // the flag is set.
        if (environment != ReadyRemitEnvironment.PRODUCTION || !ReadyRemitEnvironment.shouldRedirectURL) {
            return chain.proceed(request)
        }
        // Only the scheme, host and port are taken from the target, so any path in the target URL
        // is ignored and the request keeps its own path and query.
        val target = ReadyRemitEnvironment.CALVOVIO_CUSTOM_PROD_URL.toHttpUrl()
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
