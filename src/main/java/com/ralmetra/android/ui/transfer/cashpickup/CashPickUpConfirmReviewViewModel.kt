/*
 * Confirms a cash pickup transfer after a PIN check and loads the transfer's terms and conditions,
 * reporting each outcome as an Action on one subject. verifyPinTest starts the PIN check, and only
 * on success does it emit Loading and commit the quote through the API. Both kinds of request are
 * held in one CompositeDisposable that onViewDestroyed clears. Failed commits are also logged as
 * analytics events.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.os.Bundle
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionResponse
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.utilities.PinCheck
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class CashPickUpConfirmReviewViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
) : LegacyBaseViewModel() {

    private var serviceType: Int? = null
    /**
     * A PublishSubject does not replay, so the view must subscribe before calling verifyPinTest or
     * fetchTermsAndConditions, or it misses their actions.
     */
    val onActionTriggered = PublishSubject.create<Action>()
    private val compositeDisposable = CompositeDisposable()

    fun verifyPinTest(
        cashPickupActivity: LegacyBaseAuthenticatedActivity,
        quoteId: String,
        serviceType: String? = null,
    ) {
        // The Tracking values mark this PIN check as coming from a cash pickup money transfer.
        val pinCheck = PinCheck(
            cashPickupActivity,
            apiManager,
            sessionManager,
            PinCheck.Tracking(
                PinCheck.Tracking.Source.MONEY_TRANSFER,
                PinCheck.Tracking.Type.CASH_PICKUP,
            ),
            firebaseAnalyticsUtil,
        ).apply {
            // The commit is sent only from this callback, so it never goes out without an accepted
            // PIN.
            onPinCheckSucceeded = {
                onActionTriggered.onNext(Action.Loading)
                submitTransaction(quoteId, serviceType)
            }
        }
        pinCheck.checkPin()
    }

    private fun submitTransaction(quoteId: String, serviceType: String?) {
        // quoteId must be a numeric string, since toInt throws otherwise.
        val response = apiManager.commitMoneyTransferTransaction(quoteId.toInt(), serviceType)
        compositeDisposable.addAll(
            response.subscribe(
                {
                    // A response whose type is exactly "Receipt" yields CashPickUpTransfer with
                    // isAReceipt true, and any other type leaves it false; HideLoading is emitted
                    // first in every branch.
                    it.doOnSuccess {
                        if (it.type == "Receipt") {
                            onActionTriggered.onNext(Action.HideLoading)
                            onActionTriggered.onNext(Action.CashPickUpTransfer(it, true))
                        } else {
                            onActionTriggered.onNext(Action.HideLoading)
                            onActionTriggered.onNext(Action.CashPickUpTransfer(it))
                        }
                    }.doOnFailure {
                        // An API-level failure is shown as ErrorMessagePromo and logged with the
                        // failure's text as the reason.
                        onActionTriggered.onNext(Action.HideLoading)
                        onActionTriggered.onNext(Action.ErrorMessagePromo(it))
                        logErrorFirebaseEvent(it.toString())
                    }
                },
                {
                    // A thrown error becomes a fatal GenericError, and the analytics event gets
                    // the default message.
                    onActionTriggered.onNext(Action.HideLoading)
                    onActionTriggered.onNext(Action.GenericError(Result.Failure.Fatal(it)))
                    logErrorFirebaseEvent()
                },
            )
        )
    }

    /**
     * Unlike submitTransaction, neither branch emits Loading or HideLoading, and nothing is logged
     * to analytics.
     */
    fun fetchTermsAndConditions(quoteId: String) {
        compositeDisposable.add(
            apiManager.getMoneyTransferTermsAndConditions(quoteId = quoteId).subscribe(
                { result ->
                    result.doOnSuccess {
                        onActionTriggered.onNext(Action.TermsConditionModalString(it))
                    }.doOnFailure {
                        onActionTriggered.onNext(Action.ErrorMessageTermsConditionModalString(it))
                    }
                },
                {
                    onActionTriggered.onNext(Action.GenericError(Result.Failure.Fatal(it)))
                },
            )
        )
    }

    /**
     * Logs cash_pickup_submitted with success false, and errorMessage becomes failure_reason.
     */
    private fun logErrorFirebaseEvent(
        errorMessage: String = "An error occurred while transferring information. Please try again.",
    ) {
        val eventBundle = Bundle()
        eventBundle.putBoolean(
            "success",
            false,
        )
        eventBundle.putString(
            "failure_reason",
            errorMessage,
        )
        firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
            "cash_pickup_submitted",
            eventBundle,
        )
    }

    override fun onViewDestroyed() {
        // clear disposes pending requests so no actions arrive after the view is gone, while
        // leaving the container usable for later calls.
        compositeDisposable.clear()
        super.onViewDestroyed()
    }

    sealed class Action {
        object Loading : Action()
        object HideLoading: Action()
        data class GenericError(val errorMessage: Result.Failure.Fatal<Any>) : Action()
        data class TermsConditionModalString(
            val response: String,
        ) : Action()

        data class ErrorMessageTermsConditionModalString(
            val errorMessage: Result.Failure<String>,
        ) : Action()

        data class ErrorMessagePromo(val errorMessage: Result.Failure<CommitMoneyTransferTransactionResponse>) :
            Action()

        /**
         * isAReceipt is set true only for responses of type "Receipt".
         */
        data class CashPickUpTransfer(
            val response: CommitMoneyTransferTransactionResponse,
            var isAReceipt: Boolean = false,
        ) : Action()
    }
}
