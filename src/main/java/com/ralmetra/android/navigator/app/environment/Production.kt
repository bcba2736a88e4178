/*
 * Holds the fixed server, OAuth and web address constants that Environment.PRODUCTION reads.
 */
package com.ralmetra.android.navigator.app.environment

object Production {
    const val BASE_URL = "https://api.payapp.example/"

    const val OAUTH_URL = "https://www.payapp.example/account/oauth?token={0}&redirectUrl={1}"

    const val WEB_URL = "https://payapp.example"
}
