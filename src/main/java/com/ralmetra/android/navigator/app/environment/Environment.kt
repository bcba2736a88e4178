package com.ralmetra.android.navigator.app.environment

import android.net.Uri

enum class Environment(
    @JvmField val baseUrl: String,
    @JvmField val oauthUrl: String
) {
    // The JVM property "ralmetra.baseUrl" points a run at another server (the backend stand-in).
    PRODUCTION(System.getProperty("ralmetra.baseUrl", Production.BASE_URL), Production.OAUTH_URL);

    val webUrl: String = Production.WEB_URL

    val forgotPasswordUrl: String by lazy {
        Uri.parse(webUrl)
            .buildUpon()
            .appendPath("Account")
            .appendPath("ForgotPassword")
            .build()
            .toString()
    }
}
