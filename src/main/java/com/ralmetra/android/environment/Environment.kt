/*
 * Lists the backend targets the app can talk to. Each one carries an API base URL and an OAuth URL
 * template, and derives a web portal URL and a forgot-password link lazily. EnvironmentManager
 * holds one of these values, starting from DEFAULT, which is PRODUCTION.
 */
package com.ralmetra.android.environment

import android.net.Uri

enum class Environment(val baseUrl: String, val oauthUrl: String) {
    PRODUCTION(
        baseUrl = PROD_BASE_URL,
        oauthUrl = PROD_OAUTH_URL),

    /**
     * STAGING reuses the production base and OAuth URLs and the production web URL, so only its
     * name differs from PRODUCTION.
     */
    STAGING(
        baseUrl = PROD_BASE_URL,
        oauthUrl = PROD_OAUTH_URL),

    DEVELOPMENT(
        baseUrl = READINESS_BASE_URL,
        oauthUrl = READINESS_OAUTH_URL),

    QA1(
        baseUrl = QA_1_BASE_URL,
        oauthUrl = QA_1_OAUTH_URL),

    QA2(
        baseUrl = QA_2_BASE_URL,
        oauthUrl = QA_2_OAUTH_URL),

    QA4(
        baseUrl = QA_4_BASE_URL,
        oauthUrl = QA_4_OAUTH_URL),

    QA5(
        baseUrl = QA_5_BASE_URL,
        oauthUrl = QA_5_OAUTH_URL);

    companion object {
        /**
         * Base URLs end with a slash so that relative paths resolve beneath them instead of
         * replacing the last path segment.
         */
        private const val PROD_BASE_URL =
            "https://api.walletportal.example/"
        /**
         * {0} and {1} are positional placeholders that a caller fills with the token and the
         * redirect URL, as the query names show.
         */
        private const val PROD_OAUTH_URL = "https://www.walletportal.example/account/oauth?token={0}&redirectUrl={1}"

        private const val QA_1_BASE_URL = "http://10.10.6.91:1556/"
        private const val QA_1_OAUTH_URL = "http://10.10.6.91:1556/account/oauth?token={0}&redirectUrl={1}"

        private const val QA_2_BASE_URL = "http://10.10.6.92:1556/"
        private const val QA_2_OAUTH_URL = "http://10.10.6.92:1556/account/oauth?token={0}&redirectUrl={1}"

        private const val QA_4_BASE_URL = "http://203.0.113.4:1556/"
        private const val QA_4_OAUTH_URL = "http://203.0.113.4:1556/account/oauth?token={0}&redirectUrl={1}"

        private const val QA_5_BASE_URL = "http://203.0.113.5:1556/"
        private const val QA_5_OAUTH_URL = "http://203.0.113.5:1556/account/oauth?token={0}&redirectUrl={1}"

        private const val READINESS_BASE_URL =
            "https://readiness.walletstage.example/externalapi/"
        private const val READINESS_OAUTH_URL =
            "https://readiness.walletstage.example/externalapi/"

        @JvmField
        val DEFAULT = PRODUCTION
    }

    /**
     * Computed once per constant. Because this when is exhaustive over the enum, adding a constant
     * without a web URL fails to compile.
     */
    val webUrl: String by lazy {
        when (this) {
            PRODUCTION -> "https://walletportal.example"
            STAGING -> "https://walletportal.example"
            DEVELOPMENT -> "https://readiness.walletstage.example/walletportal"
            QA1 -> "http://10.10.6.91:9110"
            QA2 -> "http://10.10.6.92:9110"
            QA4 -> "http://203.0.113.4:9110"
            QA5 -> "http://203.0.113.5:9110"
        }
    }

    val forgotPasswordUrl: String by lazy {
        Uri.parse(webUrl).buildUpon().appendPath("Account").appendPath("ForgotPassword").build().toString()
    }

}
