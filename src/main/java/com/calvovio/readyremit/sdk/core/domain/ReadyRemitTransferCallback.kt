package com.calvovio.readyremit.sdk.core.domain

import com.calvovio.readyremit.sdk.ReadyRemitError

/**
 * Callback interface for handling Ready Remit transfer events.
 */
interface ReadyRemitTransferCallback {

    /**
     * Called when the transfer has succeeded.
     */
    fun onTransferSucceeded(transferId: String?)

    /**
     * Called when the transfer has failed.
     */
    fun onTransferFailed(error: ReadyRemitError)
}
