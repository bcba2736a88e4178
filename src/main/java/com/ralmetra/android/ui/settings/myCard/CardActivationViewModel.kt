/*
 * Activates a card through the API, running the call on an io thread and delivering its outcome on
 * the main thread, then reports the outcome to observers as an Action pushed through a
 * PublishSubject. When the callback passed to doOnSuccess runs, the session's stored card is
 * flagged active if its last four digits match the request's card number. A failure result becomes
 * ErrorMessageSecond, and an error raised by the stream itself becomes ErrorMessage wrapping a
 * Fatal failure. Subscriptions are held in a CompositeDisposable that is cleared when the view is
 * destroyed, so no action is emitted after that.
 */
package com.ralmetra.android.ui.settings.myCard

import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.ActivateOrEnrollRequest
import com.ralmetra.android.models.ErrorResponse
import com.ralmetra.android.ui.base.LegacyBaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class CardActivationViewModel(
    private val apiManager: ApiManager,
    val sessionManager: SessionManager,
) : LegacyBaseViewModel() {

    /**
     * Subscribers only receive actions emitted after they subscribe; earlier actions are not
     * replayed.
     */
    val onActionTriggered: PublishSubject<Action> = PublishSubject.create()

    private val compositeDisposable = CompositeDisposable()

    fun activateCard(request: ActivateOrEnrollRequest) {
        compositeDisposable.add(
            apiManager.activateCard(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        result?.doOnSuccess {
                            // Mark the stored card active when it is the card just activated
                            sessionManager.storedCard
                                ?.apply {
                                    // For a request card number ending in 1234, takeLast(4) gives
                                    // "1234", and only a stored card whose lastFour equals "1234"
                                    // is flagged; a number shorter than four characters is
                                    // compared whole.
                                    if (lastFour == request.cardNumber.takeLast(4)) {
                                        isActive = true
                                    }
                                }
                            onActionTriggered.onNext(Action.Success)
                        }
                        result.doOnFailure {
                            onActionTriggered.onNext(Action.ErrorMessageSecond(it))
                        }
                    },
                    {
                        // This runs for errors raised by the stream rather than for failure
                        // results returned by the API.
                        onActionTriggered.onNext(Action.ErrorMessage(Result.Failure.Fatal(it)))
                    },
                )
        )
    }

    override fun onViewDestroyed() {
        // clear disposes the pending subscriptions but, unlike dispose, leaves the container
        // usable, so activateCard can still add new ones later.
        compositeDisposable.clear()
        super.onViewDestroyed()
    }

    sealed class Action {
        data class ErrorMessage(val errorMessage: Result.Failure.Fatal<Any>) : Action()
        data class ErrorMessageSecond(val errorMessage: Result.Failure<ErrorResponse>) : Action()
        object Success : Action()
    }
}
