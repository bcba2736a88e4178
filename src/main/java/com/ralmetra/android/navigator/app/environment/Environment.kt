package com.ralmetra.android.navigator.app.environment

import android.net.Uri

enum class Environment(
    @JvmField val baseUrl: String,
    @JvmField val oauthUrl: String
) {
    PRODUCTION(Production.BASE_URL, Production.OAUTH_URL);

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
