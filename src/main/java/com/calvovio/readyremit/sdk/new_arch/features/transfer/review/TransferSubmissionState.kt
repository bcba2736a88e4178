/*
 * Submission states; TransferReviewViewState starts at Idle by default.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

enum class TransferSubmissionState {
    Idle,
    Submitting,
    Completed,
    VisaSensoryBranding,
    ProcessFinished
}
