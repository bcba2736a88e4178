/*
 * Runs one face scan session for a fragment and turns its outcome into caller callbacks. The
 * constructor launches the session with this object as the scan processor. The SDK then hands the
 * finished scan to processSessionWhileJalvoLiaSDKWaits, which passes the data to onScanComplete
 * and subscribes to the returned Single. The backend Result decides whether the SDK callback is
 * told to succeed, retry or cancel. isSuccess records the latest outcome, and disposables holds
 * the pending subscription until a result has been handled.
 */
package com.ralmetra.android.jalvolia.processors

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.fragment.app.Fragment

import com.ralmetra.android.core.Error
import com.ralmetra.android.core.Result
import com.jalvolia.sdk.JalvoLiaCustomization
import com.jalvolia.sdk.JalvoLiaFaceScanProcessor
import com.jalvolia.sdk.JalvoLiaFaceScanResultCallback
import com.jalvolia.sdk.JalvoLiaSessionActivity
import com.jalvolia.sdk.JalvoLiaSessionResult
import com.jalvolia.sdk.JalvoLiaSessionStatus

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.net.SocketTimeoutException

import retrofit2.HttpException

/**
 * Drives one JalvoLia session for a fragment: launching happens in the constructor, the scan is
 * handed to onScanComplete, and exactly one of onSuccess or onError is expected per outcome.
 */
internal class FaceCheckProcessor<T>(
    fragment: Fragment,
    sessionToken: String,
    val onScanComplete: (FaceScanSuccess) -> Single<Result<T>>,
    val onSuccess: (T) -> Unit,
    val onError: (JalvoLiaSessionResult, List<Error>) -> Unit,
    val successMessage: String
) : Processor(), JalvoLiaFaceScanProcessor {

    /**
     * Holds the subscription to onScanComplete's Single; it is cleared once an outcome is handled,
     * except on the retry path.
     */
    private val disposables = CompositeDisposable()

    init {
        // Launching from init means that constructing the processor starts the session UI;
        // requireContext throws if the fragment is not attached.
        JalvoLiaSessionActivity.createAndLaunchSession(fragment.requireContext(), this, sessionToken)
    }

    /**
     * Becomes true only on Result.Success; every failure path, including retry, sets it back to
     * false.
     */
    private var isSuccess = false
    override fun isSuccess() = isSuccess

    /**
     * Once the Single resolves, each path below ends by calling succeed, retry or cancel on
     * faceScanResultCallback.
     */
    override fun processSessionWhileJalvoLiaSDKWaits(
        sessionResult: JalvoLiaSessionResult,
        faceScanResultCallback: JalvoLiaFaceScanResultCallback
    ) {
        val sessionId = sessionResult.sessionId
        val status = sessionResult.status
        // Both checks are required; a null sessionId or any other status goes to the else branch,
        // with no backend call.
        if (sessionId != null && status == JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            // Hand the scan data to onScanComplete for processing on the backend.
            val faceScanBase64 = sessionResult.faceScanBase64
            // Requires at least one audit trail, since [0] throws on an empty list; the
            // low-quality trail instead falls back to null.
            val auditTrailCompressedBase64 = sessionResult.auditTrailCompressedBase64[0]
            val lowQualityAuditTrailCompressedBase64 = sessionResult.lowQualityAuditTrailCompressedBase64.firstOrNull()


            // The onError lambda handles the Single itself failing, not a Result.Failure; it
            // cancels the session and reports one Error with an empty code and the throwable's
            // message.
            onScanComplete(
                FaceScanSuccess(
                    sessionId,
                    faceScanBase64,
                    auditTrailCompressedBase64,
                    lowQualityAuditTrailCompressedBase64
                )
            ).subscribeBy(
                onSuccess = { onScanCompleteOnSuccess(it, sessionResult, faceScanResultCallback) },
                onError = {
                    Log.d(
                        "JalvoLiaSDKSampleApp",
                        "Exception raised while attempting HTTPS call."
                    )
                    // Cancel out of the JalvoLia session.
                    faceScanResultCallback.cancel()
                    completeOnError(sessionResult, listOf(Error(code = "", message = "An error has occurred", description = it.message ?: "")))

                    disposables.clear()
                }).addTo(disposables)

            // If a long upload occurs, give user feedback.
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs on the main thread 6000 ms after the upload starts and replaces the upload
                // message text.
                faceScanResultCallback.uploadMessageOverride("Still Uploading...")
            }, 6000)

        } else {
            isSuccess = false
            disposables.clear()
            // The empty error list marks a session that ended without reaching the backend; here
            // onError runs before cancel.
            completeOnError(sessionResult, emptyList())

            // The session did not complete successfully; report it and cancel.
            faceScanResultCallback.cancel()
        }
    }

    /**
     * Maps the backend result onto the JalvoLia callback: success ends the session, codes US027 and
     * US025 ask for a rescan, and everything else cancels.
     */
    private fun onScanCompleteOnSuccess(
        response: Result<T>,
        sessionResult: JalvoLiaSessionResult,
        faceScanResultCallback: JalvoLiaFaceScanResultCallback
    ) {
        // Only the US027 or US025 case returns early; every other branch falls through to
        // disposables.clear().
        when (response) {
            is Result.Success -> {
                // Dynamically set the success screen message.
                isSuccess = true
                // Set on the shared customization before succeed() so that the message is in place
                // when succeed() is called.
                JalvoLiaCustomization.overrideResultScreenSuccessMessage = successMessage
                // The caller's onSuccess runs before the SDK is told to succeed.
                completeOnSuccess(response.data)

                faceScanResultCallback.succeed()
            }
            is Result.Failure.Errors -> {
                isSuccess = false
                // Only the first reported code is checked; an empty list gives null, which takes
                // the cancel branch.
                val firstErrorCode = response.reported.getOrNull(0)?.code
                if (firstErrorCode == "US027" || firstErrorCode == "US025") {
                    // Returns before disposables.clear(), and neither onSuccess nor onError runs,
                    // so the caller hears nothing for this attempt.
                    faceScanResultCallback.retry()
                    return
                } else {
                    completeOnError(sessionResult, response.reported)

                    faceScanResultCallback.cancel()
                }
            }
            is Result.Failure.Fatal -> {
                isSuccess = false
                // SocketTimeoutException and every HttpException map to code "408". For example,
                // an HTTP 500 from Retrofit is still reported as "408"; any other throwable gets
                // an empty code.
                val errors = when (response.throwable) {
                    is SocketTimeoutException,
                    is HttpException -> listOf(
                        Error(
                            code = "408",
                            message = "An error has occurred",
                            description = response.throwable.message ?: ""
                        )
                    )
                    else -> listOf(
                        Error(
                            code = "",
                            message = "An error has occurred",
                            description = response.throwable.message ?: ""
                        )
                    )
                }

                // Here cancel comes before onError, the reverse of the order in the
                // incomplete-session branch.
                faceScanResultCallback.cancel()
                completeOnError(sessionResult, errors)
            }
        }

        // Disposes the subscription that has already emitted, so the composite does not keep
        // finished work.
        disposables.clear()
    }

    /**
     * A thin wrapper that forwards the backend data to the caller's onSuccess.
     */
    private fun completeOnSuccess(lastSessionRemoteResult: T) {
        onSuccess(lastSessionRemoteResult)
    }

    /**
     * A thin wrapper that forwards the session result and errors to the caller's onError.
     */
    private fun completeOnError(
        lastSessionResult: JalvoLiaSessionResult,
        lastSessionErrors: List<Error>
    ) {
        onError(lastSessionResult, lastSessionErrors)
    }
}
