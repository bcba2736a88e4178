/*
 * Unchecked exception for a failed transfer submission, with an optional error code and a required
 * message.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

data class TransferSubmissionException(val code: String?, override val message: String) : RuntimeException()
