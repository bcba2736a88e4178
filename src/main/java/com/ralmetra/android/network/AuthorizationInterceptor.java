/*
 * Adds a bearer Authorization header to each outgoing OkHttp request while the session manager
 * reports a token, and otherwise sends the request on unchanged.
 */
package com.ralmetra.android.network;

import com.ralmetra.android.managers.SessionManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {
    private static final String TAG = "AuthorizationInterceptr";
    private final SessionManager sessionManager;

    public AuthorizationInterceptor(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();
        // The header is built as "Bearer " plus the stored access token, and addHeader appends
        // rather than replaces, so a request that already carries Authorization would end up with
        // two.
        if (sessionManager.hasAuthorizationToken()) {
            builder.addHeader("Authorization", "Bearer " + sessionManager.getTokenResponse().getAccessToken());
        }
        return chain.proceed(builder.build());
    }
}
