/*
 * Getter-only message and error strings. Nothing here assigns them, so they start null.
 */
package com.ralmetra.android.models;

public class ServerError {

    private String message;
    private String error;

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

}
