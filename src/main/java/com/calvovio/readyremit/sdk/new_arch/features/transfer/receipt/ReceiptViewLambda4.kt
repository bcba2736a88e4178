/*
 * Renders ReceiptScreen with fixed sample state and no-op callbacks.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import androidx.compose.runtime.Composable

/**
 * Share options stay closed and pdfData is a zero-length array, so taps do nothing and no receipt
 * bytes exist.
 */
internal val receiptViewLambda4: (@Composable () -> Unit) = {
    ReceiptScreen(
        state = ReceiptViewState(
            isOpenShareOptions = false,
            pdfData = ByteArray(0)
        ),
        onBackClick = {},
        onDoneClick = {},
        onDownloadReceiptClick = {},
        onOpenShareShowHandled = {}
    )
}
