/*
 * Sends a TOTP pass code to the server, either to switch the login method to an authenticator app
 * or to log in with it. Each outcome reaches the screen as an Action on onActionTriggered. Both
 * requests run on the io scheduler and deliver results on the main thread. compositeDisposable
 * holds each request until onViewDestroyed clears it.
 */
package com.ralmetra.android.ui.settings.totp

import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.auth.Authentication
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class AuthenticatorAppVerifyViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : LegacyBaseViewModel() {

    private val compositeDisposable = CompositeDisposable()
    fun getHowItWorksUrl(url: String) = "$url/totp-instructions"

    /**
     * A PublishSubject only reaches observers subscribed when it emits, so the screen must
     * subscribe before starting a request or that request's Action is lost.
     */
    val onActionTriggered = PublishSubject.create<Action>()

    fun setLoginMethodAsTOTP(passCode: String) {
        // subscribeOn moves the request to io wherever it sits in the chain, and observeOn runs
        // both callbacks on the main thread. The login method changes only on success.
        val disposable = apiManager.postTOTPCode(passCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                sessionManager.setLoginMethodType(SessionManager.LoginMethodType.AuthenticatorMethod)
                onActionTriggered.onNext(Action.LoginMethodSwitchedToTOTP)
            }, {
                onActionTriggered.onNext(Action.RequestError)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * The login method is stored as authenticator as soon as any result arrives, before success is
     * checked, so a failed result still changes it.
     */
    fun loginUsingTOTP(passCode: String, token: String) {
        val disposable = apiManager.loginWithTOTPCode(passCode, token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ authenticationResult ->
                sessionManager.setLoginMethodType(SessionManager.LoginMethodType.AuthenticatorMethod)
                authenticationResult.doOnSuccess { authentication ->
                    apiManager.checkForSuccessfulAuthentication(authenticationResult)
                    // GoToDashBoard is emitted only when the success value is an Authentication;
                    // any other value emits nothing. A null user name is not saved.
                    if (authentication is Authentication) {
                        authentication.userProfile.userName?.let {
                            sessionManager.saveUserNameIfRequired(it)
                        }
                        onActionTriggered.onNext(Action.GoToDashBoard)
                    }

                }
                authenticationResult.doOnFailure {
                    onActionTriggered.onNext(Action.RequestError)
                }
            }, {
                onActionTriggered.onNext(Action.RequestError)
            })
        compositeDisposable.add(disposable)
    }

    override fun onViewDestroyed() {
        // Clearing disposes pending requests so no callback emits after the view is gone, and it
        // leaves the container usable for later calls.
        compositeDisposable.clear()
        super.onViewDestroyed()
    }

    sealed class Action {
        object GoToDashBoard : Action()
        object LoginMethodSwitchedToTOTP : Action()
        object RequestError : Action()
    }

}
