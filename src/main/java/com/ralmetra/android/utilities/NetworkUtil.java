/*
 * Turns a thrown error into a user-facing message and a session-expired flag. HTTP 401 yields a
 * fixed re-login message with the flag set. Other HTTP codes below 500 have their body parsed as a
 * JSON ServerError, preferring its error field over its message. Socket failures map to a string
 * resource, and a ServerErrorResponse supplies its first error entry or its message. Anything else
 * keeps the generic fallback text.
 */
package com.ralmetra.android.utilities;

import android.content.Context;
import android.util.Pair;

import com.ralmetra.android.R;
import com.ralmetra.android.models.ServerError;
import com.ralmetra.android.network.models.ServerErrorResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public class NetworkUtil {
    private static final String TAG = "NetworkUtil";

    /**
     * Returns a Pair of message and flag, where the flag is true only for HTTP 401. A null context
     * makes socket errors fall through to the generic message.
     */
    public static Pair<String, Boolean> handleError(Context context, Throwable e) {
        ServerError serverError = null;
        String errorMessage = "Something went wrong.";
        Boolean isSessionExpired = false;

        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            Response response = error.response();
            //Return on 401 with friendlier copy over the ServerErrorMessage
            if (error.code() == 401) {
                return new Pair<>("Your session has expired, please authenticate again.", true);
            } else if (error.code() < 500) {
                Type errorType = new TypeToken<ServerError>() {
                }.getType();
                Gson gson = new Gson();
                try {
                    String body = response.errorBody().string();
                    serverError = gson.fromJson(body, errorType);
                } catch (IOException | JsonSyntaxException exception) {

                }
            }
        } else if (context != null && (e instanceof SocketException || e instanceof SocketTimeoutException)) {
            errorMessage = context.getString(R.string.no_network_error);
        } else if (e instanceof ServerErrorResponse) {
            ServerErrorResponse serverErrorResponse = (ServerErrorResponse) e;
            // The error list is checked before errors, and only the first entry of the first
            // non-empty one is used. For example, two entries in error yield the first entry's
            // text.
            if (serverErrorResponse.error != null && serverErrorResponse.error.size() > 0) {
                return new Pair<>(serverErrorResponse.error.get(0).errorMessage, isSessionExpired);
            } else if (serverErrorResponse.errors != null && serverErrorResponse.errors.size() > 0) {
                return new Pair<>(serverErrorResponse.errors.get(0).errorMessage, isSessionExpired);
            }
            return new Pair<>(serverErrorResponse.message, isSessionExpired);
        }

        //build error message out of ServerError
        if (serverError != null && serverError.getError() != null) {
            errorMessage = serverError.getError();
        } else if (serverError != null && serverError.getMessage() != null) {
            errorMessage = serverError.getMessage();
        }
        // Reached for HttpException, socket errors and all other throwables; isSessionExpired is
        // never changed, so the flag here is always false.
        return new Pair<>(errorMessage, isSessionExpired);
    }
}
