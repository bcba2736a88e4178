/*
 * Wraps an authentication outcome as either token details on success or a ReadyRemitError, so a
 * when-expression can match each case.
 */
package com.calvovio.readyremit.sdk

sealed class AuthenticationResult {
    data class Success(val auth: AccessTokenDetails) : AuthenticationResult()
    data class Error(val error: ReadyRemitError) : AuthenticationResult()
}
