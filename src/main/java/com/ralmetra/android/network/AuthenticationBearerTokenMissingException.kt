/*
 * An IOException that reports itself to Crashlytics when constructed. Its second constructor
 * builds the message from the session's token state, the HTTP method and the request URL.
 */
package com.ralmetra.android.network

import com.ralmetra.android.managers.SessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import okhttp3.HttpUrl

class AuthenticationBearerTokenMissingException(message: String) : IOException(message) {
	init {
		FirebaseCrashlytics.getInstance().recordException(this)
	}
	/**
	 * Puts one fact on each line, joined with newline separators.
	 */
	constructor(sessionManager: SessionManager, method: String, requestUrl: HttpUrl): this(
		listOf(
			"SessionManager missing Authorization Token.",
			"sessionManager.hasAuthorizationToken(): ${sessionManager.hasAuthorizationToken()}",
			"sessionManager.tokenResponse?.accessToken: ${sessionManager.tokenResponse?.accessToken}",
			"method: $method",
			"requestUrl: $requestUrl"
		).joinToString(separator = "\n")
	)
}
