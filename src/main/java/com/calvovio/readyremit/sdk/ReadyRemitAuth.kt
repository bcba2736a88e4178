/*
 * Adds chainable handlers to authentication and transfer-submission results: each runs its action
 * only for the matching subtype, then returns the same result, so onSuccess and onError can be
 * chained.
 */
package com.calvovio.readyremit.sdk

/**
 * Result extensions
 */
fun AuthenticationResult.onSuccess(action: (AccessTokenDetails) -> Unit): AuthenticationResult {
    // Any other subtype skips the action; the receiver comes back unchanged either way.
    if (this is AuthenticationResult.Success) action(this.auth)
    return this
}

fun AuthenticationResult.onError(action: (ReadyRemitError) -> Unit): AuthenticationResult {
    if (this is AuthenticationResult.Error) action(this.error)
    return this
}

fun TransferSubmissionResult.onSuccess(action: (String) -> Unit): TransferSubmissionResult {
    // The action receives only the transfer ID.
    if (this is TransferSubmissionResult.Success) action(this.transferId)
    return this
}

fun TransferSubmissionResult.onError(action: (ReadyRemitError) -> Unit): TransferSubmissionResult {
    if (this is TransferSubmissionResult.Error) action(this.error)
    return this
}
