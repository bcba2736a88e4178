/*
 * Drives the TOTP login-method screen. Each request goes to ApiManager on an io thread, and the
 * result comes back on the main thread. It is then published as an Action through
 * onActionTriggered, which the view must subscribe to. Pending requests sit in one
 * CompositeDisposable that onViewDestroyed clears. SessionManager supplies the stored login method
 * and is updated after TOTP is disabled.
 */
package com.ralmetra.android.ui.settings.totp

import android.util.Log
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.network.models.ToTPGetResponse
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class LoginMethodViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : LegacyBaseViewModel() {

    /**
     * A hot subject with no replay, so any Action emitted before the view subscribes is lost.
     */
    val onActionTriggered =
        PublishSubject.create<Action>()

    private val compositeDisposable: CompositeDisposable =
        CompositeDisposable()

    fun getLoginMethod(): SessionManager.LoginMethodType? {
        return sessionManager.loginMethodType
    }

    /**
     * Appends the fixed path to the given base, so a base that already ends in "/" yields a double
     * slash.
     */
    fun getHowItWorksUrl(url: String) = "$url/totp-instructions"

    fun setUpTOTPMethod() {
        try {
            compositeDisposable.add(
                apiManager.getTOTPForSetUp()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ result: ToTPGetResponse? ->
                        result?.let {
                            // Splits the setup code into groups of four characters
                            val space = "...."
                            // Each run of four characters is replaced by itself plus a space ($0
                            // is the whole match), e.g. "ABCDEFGHIJ" becomes "ABCD EFGH IJ"; a
                            // length divisible by four leaves a trailing space.
                            val spaceToEncrypt = space.toRegex()
                            val secret1 = spaceToEncrypt.replace(
                                result.manualSetupCode,
                                "$0 "
                            )

                            // A null response emits nothing, so the view gets neither a code nor
                            // an error.
                            onActionTriggered.onNext(Action.TOTPSetUpResponse(secret1))
                        }
                    },
                        {
                            // Any failure of the request reaches the view only as RequestError,
                            // without its cause.
                            onActionTriggered.onNext(Action.RequestError)

                        })
            )
        } catch (e: Exception) {
            // This catch only sees exceptions thrown while building or subscribing the chain;
            // failures during the request go to the error callback above.
            Log.e("errorTestVal", "Error occurred during setUpTOTPMethod() => ${e.message}.")
            onActionTriggered.onNext(Action.RequestError)
        }
    }

    fun disableToTp() {
        compositeDisposable.add(
            apiManager.disableTOTP()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // PublishSubject delivers synchronously, so an observer that calls
                    // getLoginMethod inside this event still sees the old type, because the
                    // session is updated afterwards.
                    onActionTriggered.onNext(Action.TOTPDisabled)
                    sessionManager.loginMethodType =
                        SessionManager.LoginMethodType.FaceCheckMethod
                    sessionManager.featureFlags
                        .remove("TOTP_DisplaySetup")
                },
                    {
                        onActionTriggered.onNext(Action.RequestError)
                    })
        )
    }

    sealed class Action {
        object RequestError : Action()
        object TOTPDisabled : Action()
        data class TOTPSetUpResponse(val manualSetUpCode: String) : Action()
    }

    override fun onViewDestroyed() {
        // clear disposes pending requests so no Action arrives after the view is gone, while
        // keeping the container usable if the view is created again.
        compositeDisposable.clear()
        super.onViewDestroyed()
    }
}
