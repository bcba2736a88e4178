/*
 * Supplies the fallback Error values the network layer uses, each pairing a fixed client code with
 * a message. Every message except one is a string resource resolved through the injected
 * application Context, so it follows the app's locale. The CLI00x codes cover generic,
 * server-message, invalid-response, connection and communication failures. CLI101 and CLI102 cover
 * authentication and session expiry.
 */
package com.ralmetra.android.navigator

import android.content.Context
import com.ralmetra.android.R
import com.ralmetra.android.core.Error
import com.ralmetra.android.dagger.ApplicationContext
import com.ralmetra.android.network.retrofit.DefaultErrorFactory
import javax.inject.Inject

/**
 * An implementation of [DefaultErrorFactory] for [Navigator] defaults.
 */
class NavigatorDefaultErrorFactory @Inject constructor(
    @ApplicationContext private val context: Context
) : DefaultErrorFactory {
    override fun defaultError(): Error {
        return Error.from(
            "CLI001",
            context.getString(R.string.text_error_message_default)
        )
    }

    /**
     * This is the only method that uses a message from outside, passing the server's text verbatim
     * under code CLI002 instead of a local resource.
     */
    override fun errorFromServer(message: String): Error {
        return Error.from(
            "CLI002",
            message
        )
    }

    override fun errorForInvalidResponseFromServer(): Error {
        return Error.from(
            "CLI003",
            context.getString(R.string.text_error_message_invalid_server_response)
        )
    }

    override fun errorEstablishingConnectionToServer(): Error {
        return Error.from(
            "CLI004",
            context.getString(R.string.text_error_message_server_connection)
        )
    }

    override fun errorCommunicatingWithServer(): Error {
        return Error.from(
            "CLI005",
            context.getString(R.string.text_error_message_server_communication)
        )
    }

    /**
     * Session problems use the CLI1xx range, separate from the CLI00x transport and response
     * errors.
     */
    override fun errorEstablishingSessionWithServer(): Error {
        return Error.from(
            "CLI101",
            context.getString(R.string.text_error_message_authentication_failed)
        )
    }

    override fun errorForExpiredSession(): Error {
        return Error.from(
            "CLI102",
            context.getString(R.string.text_error_message_session_expiration)
        )
    }
}
