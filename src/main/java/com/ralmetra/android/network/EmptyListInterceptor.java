/*
 * Wraps each OkHttp call so that callers get a Response instead of an exception. A 404 from a list
 * endpoint matched by shouldInterceptRoute becomes a 200 with an empty JSON array; other responses
 * pass through unchanged. Any Exception is logged, reported to Crashlytics and turned into a
 * synthetic status-999 response whose message depends on the exception type.
 */
package com.ralmetra.android.network;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.ConnectionShutdownException;

public class EmptyListInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        try {

            Response response = chain.proceed(chain.request());

            // List routes answer 404 when empty; turn that into an empty JSON array
            if (response.code() == 404) {
                // The check runs on the full URL string, so a query string defeats it: .../cards
                // matches, but .../cards?page=1 does not and keeps its 404.
                if (shouldInterceptRoute(request.url().url().toString())) {
                    ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), "[]");

                    // newBuilder keeps the original request, headers and protocol, and replaces
                    // only the status and body.
                    return response.newBuilder()
                            .code(200)
                            .body(body)
                            .build();
                }
            }

            return response;

        } catch (Exception e) {

            Log.e("errorLog", "Error occurred during EmptyListInterceptor intercept $e");
            FirebaseCrashlytics.getInstance().recordException(e);


            String message;
            // SocketTimeoutException, UnknownHostException and ConnectionShutdownException are all
            // IOException subtypes, so they must be tested before the general IOException branch,
            // or they would get its message instead.
            if (e instanceof SocketTimeoutException) {

                message = "Timeout - Please check your internet connection";

            } else if (e instanceof UnknownHostException) {

                message = "Unable to make a connection. Please check your internet";

            } else if (e instanceof ConnectionShutdownException) {

                message = "Connection shutdown. Please check your internet";

            } else if (e instanceof IOException) {

                message = "Server is unreachable, please try again later.";

            } else if (e instanceof IllegalStateException) {

                message = e.getMessage();

            } else {
                message = e.getMessage();
            }

            // Status 999 is not a standard HTTP code. The body is the exception's toString wrapped
            // in braces, with no media type.
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(999)
                    .message(message)
                    .body(ResponseBody.create(null, "{" + e + "}"))
                    .build();

        }

    }

    private boolean shouldInterceptRoute(String url) {
        return (url.endsWith("/recipients") ||
                url.endsWith("/cards") ||
                url.endsWith("/transactions") ||
                url.endsWith("/notifications") ||
                url.endsWith("/documents"));
    }
}
