/*
 * Adds a Bearer header from the session token to outgoing requests. For requests to the
 * environment's own scheme, host and port, it records a Crashlytics exception when no token exists
 * and the path is not exempt. The request proceeds either way, with or without the header.
 */
package com.ralmetra.android.network

import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.navigator.app.environment.Environment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.URL
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor(
    private val sessionManager: SessionManager,
    private val environment: Environment
) : Interceptor {

    private val environmentBaseUrl = URL(environment.baseUrl)

    /**
     * Each path is the base URL path plus a relative route, so base path /api/ gives
     * /api/v1/auth/username. Matching against encodedPath therefore needs the base path to end in
     * a slash.
     */
    private val noBearerTokenEndpoints = listOf(
        environmentBaseUrl.path + "v1/auth/username",
        environmentBaseUrl.path + "v1/auth/password",
        environmentBaseUrl.path + "v1/auth/securityquestion",
        environmentBaseUrl.path + "v1/auth/facecheck",
        environmentBaseUrl.path + "v1/auth/totp",
        environmentBaseUrl.path + "v1/GetAllCountries/false"
    )

    /**
     * These are exempt only for the listed method. Endpoint is a data class, so contains compares
     * the method and path by value, which is why the method is uppercased before the check.
     */
    private val optionalBearerTokenEndpoints = listOf(
        Endpoint("POST", environmentBaseUrl.path + "v1/support"),
        Endpoint("GET", environmentBaseUrl.path + "v1/support/categories")
    )

    private val environmentBaseUrlDefaultPort =
        if (environmentBaseUrl.protocol == "https") 443 else 80

    /**
     * URL.port is -1 when the base URL states no port, while OkHttp reports the effective port, so
     * the comparison falls back to 443 or 80.
     */
    private val environmentBaseUrlPort = if (environmentBaseUrl.port != -1) {
        environmentBaseUrl.port
    } else {
        environmentBaseUrlDefaultPort
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        if (sessionManager.hasAuthorizationToken()) {
            builder.addAuthorizationHeader()
        }
        val url = chain.request().url
        val method = chain.request().method.uppercase()
        if (
            url.scheme == environmentBaseUrl.protocol &&
            url.host == environmentBaseUrl.host &&
            url.port == environmentBaseUrlPort &&
            noBearerTokenEndpoints.contains(url.encodedPath).not() &&
            optionalBearerTokenEndpoints.contains(Endpoint(method, url.encodedPath)).not() &&
            sessionManager.hasAuthorizationToken().not()
        ) {
            FirebaseCrashlytics.getInstance().recordException(
                AuthenticationBearerTokenMissingException(sessionManager, method, url)
            )
        }
        return chain.proceed(builder.build())
    }

    /**
     * Returns null and leaves the builder unchanged when tokenResponse is null, so the request is
     * sent without the header.
     */
    private fun Request.Builder.addAuthorizationHeader(): Request.Builder? {
        return sessionManager.tokenResponse?.let { tokenResponse ->
            this.addHeader("Authorization", "Bearer ${tokenResponse.accessToken}")
        }
    }

    data class Endpoint(
        val method: String,
        val url: String
    )
}
