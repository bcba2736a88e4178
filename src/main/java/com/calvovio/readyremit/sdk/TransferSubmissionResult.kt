/*
 * Reports a transfer submission outcome as either a transfer ID or a ReadyRemitError.
 */
package com.calvovio.readyremit.sdk

sealed class TransferSubmissionResult {
  data class Success(val transferId: String) : TransferSubmissionResult()
  data class Error(val error: ReadyRemitError) : TransferSubmissionResult()
}
