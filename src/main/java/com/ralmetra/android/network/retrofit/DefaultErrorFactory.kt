package com.ralmetra.android.network.retrofit

import com.ralmetra.android.core.Error

/**
 * Supplies the errors that response and exception handling fall back on when the server gives
 * nothing usable.
 */
interface DefaultErrorFactory {

    /**
     * Returns a default error that should be used if no other errors can be parsed.
     */
    fun defaultError(): Error

    /**
     * Returns the error returned from server.
     */
    fun errorFromServer(message: String): Error

    /**
     * Returns an error signifying that the server has invalidated the current session.
     */
    fun errorForExpiredSession(): Error

    /**
     * Returns an error signifying that the server failed to respond in the expected manner.
     */
    fun errorForInvalidResponseFromServer(): Error

    /**
     * Returns an error signifying a failure in the connection attempt with the server.
     */
    fun errorEstablishingConnectionToServer(): Error

    /**
     * Returns an error signifying a failure in the connection attempt with the server due to an OAuth protocol
     * conformance error.
     */
    fun errorEstablishingSessionWithServer(): Error

    /**
     * Returns an error signifying that a server communication attempt failed.
     */
    fun errorCommunicatingWithServer(): Error
}
