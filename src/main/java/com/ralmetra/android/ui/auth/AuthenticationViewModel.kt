/*
 * Drives a multi-step sign-in flow as a Mavericks view model whose state is a sealed hierarchy,
 * one subclass per screen. Each public submit method checks the current state type, sends the
 * matching ApiManager request and stores its progress in authRequest or supportRequest through the
 * shared with() copier. Subscriptions set up in init react to those Async fields: a reply is
 * reduced into the next state subclass with stepId advanced by one, and a thrown error goes to
 * errorsRelay. A change of stepId clears the composite of running requests, so a late reply from
 * an earlier step is dropped.
 */
package com.ralmetra.android.ui.auth

import android.os.Bundle
import androidx.annotation.StringRes
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.auth0.android.jwt.JWT
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.ResManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.SecurityQuestionType
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.auth.Authentication
import com.ralmetra.android.models.auth.FaceCheckAuthStep
import com.ralmetra.android.models.auth.PasswordAuthStep
import com.ralmetra.android.models.auth.SecurityQuestionAuthStep
import com.ralmetra.android.models.auth.TotpAuthStep
import com.ralmetra.android.models.auth.Unknown
import com.ralmetra.android.models.auth.UsernameAuthStep
import com.ralmetra.android.models.directive.Directive
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.network.models.SupportRequestResponse
import com.ralmetra.android.network.shouldEndSession
import com.ralmetra.android.rx.preventUIFlash
import com.ralmetra.android.ui.auth.AuthenticationViewModel.State
import com.ralmetra.android.ui.base.LegacyBaseActivity
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

/**
 * Gets its first state through the assisted factory, normally from the companion's initialState.
 * Of the injected collaborators, the session manager is the one the flow also writes to: the
 * save-username preference, the login method and the saved username.
 */
class AuthenticationViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager,
    private val resourceManager: ResManager
) : MvRxViewModel<State>(initialState) {

    /**
     * One-off signals for the screen, sent through eventsRelay instead of state so they are not
     * replayed. Exited is emitted only when abandonAuthentication runs while still on the first
     * login step.
     */
    sealed class Event {
        object Exited : Event()
    }

    @AssistedFactory
    interface Factory : AssistedMvRxViewModelFactory<AuthenticationViewModel, State> {
        override fun create(initialState: State): AuthenticationViewModel
    }

    /**
     * Each subclass is one screen of the flow. All of them share userName, stepId, errors and the
     * two Async request fields, so the reducers can move between screens while carrying these
     * along.
     */
    sealed class State : MavericksState {
        abstract val userName: String
        abstract val stepId: Int
        abstract val errors: List<Error>

        /**
         * Every step change builds the next state with this value, so stepId 2 gives 3. The
         * changed stepId is what triggers the clearing of running requests in init.
         */
        val nextStepId: Int
            get() = stepId + 1

        /**
         * True only while an auth request is Loading. The shouldAllow flags below are its
         * negation, so those actions are blocked during a submission. A pending supportRequest
         * does not count.
         */
        val isSubmitting: Boolean
            get() = authRequest is Loading

        abstract val authRequest: Async<Result<AuthResult>>
        abstract val supportRequest: Async<Result<SupportRequestResponse>>

        /**
         * Lets generic code such as the execute reducers update the four shared fields without
         * knowing the concrete subclass. Each subclass implements it with its own data-class copy,
         * which keeps its screen-specific fields unchanged.
         */
        abstract fun with(
            userName: String = this.userName,
            authRequest: Async<Result<AuthResult>> = this.authRequest,
            supportRequest: Async<Result<SupportRequestResponse>> = this.supportRequest,
            errors: List<Error> = this.errors
        ): State

        /**
         * The first screen, and the state built by resetToInitialLogin. loadedInitialState and
         * shouldSaveUserName are changed only through this type's copy, in the methods that check
         * for it.
         */
        data class InitialLogin(
            val loadedInitialState: Boolean = false,
            val shouldSaveUserName: Boolean = false,
            val isValidUsername: Boolean = true,
            override val stepId: Int = 0,
            override val userName: String = "",
            override val authRequest: Async<Result<AuthResult>> = Uninitialized,
            override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
            override val errors: List<Error> = emptyList()
        ) : State() {

            val shouldAllowUserNameLookup: Boolean
                get() = !isSubmitting

            val shouldAllowEnrollment: Boolean
                get() = !isSubmitting

            override fun with(
                userName: String,
                authRequest: Async<Result<AuthResult>>,
                supportRequest: Async<Result<SupportRequestResponse>>,
                errors: List<Error>
            ): State =
                copy(
                    userName = userName,
                    authRequest = authRequest,
                    supportRequest = supportRequest,
                    errors = errors
                )
        }

        /**
         * Marks the steps that carry a server-issued JWT. reduceSupportResponse reads the token
         * through this interface so it is kept when the flow moves to SupportCreated.
         */
        interface Tokenized {
            val authToken: JWT
        }

        /**
         * Reached from a PasswordAuthStep. submitPassword sends the stored token's string form
         * together with the typed password.
         */
        data class VerifyPassword(
            val isValidPassword: Boolean = true,
            override val stepId: Int,
            override val authToken: JWT,
            override val userName: String,
            val preferredLoginType: String? = null,
            override val authRequest: Async<Result<AuthResult>> = Uninitialized,
            override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
            override val errors: List<Error> = emptyList()
        ) : State(), Tokenized {

            val shouldAllowPasswordReset: Boolean
                get() = !isSubmitting

            override fun with(
                userName: String,
                authRequest: Async<Result<AuthResult>>,
                supportRequest: Async<Result<SupportRequestResponse>>,
                errors: List<Error>
            ): State =
                copy(
                    userName = userName,
                    authRequest = authRequest,
                    supportRequest = supportRequest,
                    errors = errors
                )
        }

        /**
         * Holds the question from a SecurityQuestionAuthStep. It is the only state from which a
         * support ticket is requested.
         */
        data class AnswerSecurityQuestion(
            val questionId: Int,
            val questionText: String,
            val answerType: SecurityQuestionType,
            override val stepId: Int,
            override val authToken: JWT,
            override val userName: String,
            override val authRequest: Async<Result<AuthResult>> = Uninitialized,
            override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
            override val errors: List<Error> = emptyList()
        ) : State(), Tokenized {

            val shouldAllowSupportAccess: Boolean
                get() = !isSubmitting

            override fun with(
                userName: String,
                authRequest: Async<Result<AuthResult>>,
                supportRequest: Async<Result<SupportRequestResponse>>,
                errors: List<Error>
            ): State =
                copy(
                    userName = userName,
                    authRequest = authRequest,
                    supportRequest = supportRequest,
                    errors = errors
                )
        }

        /**
         * authToken is nullable because the state before the support reply may not implement
         * Tokenized, in which case null is stored.
         */
        data class SupportCreated(
            val supportRequestResponse: SupportRequestResponse,
            val authToken: JWT?,
            override val stepId: Int,
            override val userName: String,
            override val authRequest: Async<Result<AuthResult>> = Uninitialized,
            override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
            override val errors: List<Error> = emptyList()
        ) : State() {

            override fun with(
                userName: String,
                authRequest: Async<Result<AuthResult>>,
                supportRequest: Async<Result<SupportRequestResponse>>,
                errors: List<Error>
            ): State =
                copy(
                    userName = userName,
                    authRequest = authRequest,
                    supportRequest = supportRequest,
                    errors = errors
                )
        }

        /**
         * Carries the values from a FaceCheckAuthStep. No submit method acts on this state; the
         * face check outcome comes back through completeFaceCheckLogin.
         */
        data class FacecheckLogin(
            val livenessSessionToken: String,
            val deviceKey: String,
            val licenseKey: String,
            val preferredLoginType: String? = null,
            override val stepId: Int,
            override val authToken: JWT,
            override val userName: String,
            override val authRequest: Async<Result<AuthResult>> = Uninitialized,
            override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
            override val errors: List<Error> = emptyList()
        ) : State(), Tokenized {

            override fun with(
                userName: String,
                authRequest: Async<Result<AuthResult>>,
                supportRequest: Async<Result<SupportRequestResponse>>,
                errors: List<Error>
            ): State =
                copy(
                    userName = userName,
                    authRequest = authRequest,
                    supportRequest = supportRequest,
                    errors = errors
                )
        }

        /**
         * Entered from a TotpAuthStep. The same token is also pushed to onActionTriggered when
         * this state is set.
         */
        data class TOTPSetUp(
            val preferredLoginType: String? = null,
            override val authToken: JWT,
            override val userName: String,
            override val authRequest: Async<Result<AuthResult>> = Uninitialized,
            override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
            override val errors: List<Error> = emptyList(),
            override val stepId: Int
        ) : State(), Tokenized {

            override fun with(
                userName: String,
                authRequest: Async<Result<AuthResult>>,
                supportRequest: Async<Result<SupportRequestResponse>>,
                errors: List<Error>
            ): State =
                copy(
                    userName = userName,
                    authRequest = authRequest,
                    supportRequest = supportRequest,
                    errors = errors
                )
        }

        /**
         * The final state of a successful login. It is built only when the Authentication result
         * has at least one card.
         */
        data class Authenticated(
            val directive: Directive?,
            override val stepId: Int,
            override val userName: String,
            override val authRequest: Async<Result<AuthResult>> = Uninitialized,
            override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
            override val errors: List<Error> = emptyList(),
        ) : State() {

            override fun with(
                userName: String,
                authRequest: Async<Result<AuthResult>>,
                supportRequest: Async<Result<SupportRequestResponse>>,
                errors: List<Error>
            ): State =
                copy(
                    userName = userName,
                    authRequest = authRequest,
                    supportRequest = supportRequest,
                    errors = errors
                )
        }
    }

    /**
     * As a PublishSubject it delivers only to observers subscribed at the time onNext is called,
     * so a screen that subscribes later misses the TOTPLogin action.
     */
    val onActionTriggered: PublishSubject<TOTPAction> = PublishSubject.create()

    /**
     * A relay has no terminal events. The screen reads it only through events.
     */
    private val eventsRelay: Relay<Event> = PublishRelay.create()
    /**
     * Holds every auth and support request subscription of the current step. It is cleared on each
     * stepId change and in onCleared.
     */
    private val authRequestDisposables = CompositeDisposable()

    init {
        // Clearing on each new stepId disposes requests still running from the previous step, so a
        // late reply cannot write authRequest or supportRequest into the new screen's state.
        this.selectSubscribe(State::stepId) {
            authRequestDisposables.clear()
        }

        // Both Async fields are watched here instead of in the submit methods, so every request
        // goes through one path. A thrown error is tracked as a failed step and sent to
        // errorsRelay, while a returned Result, success or failure, goes to reduceAuthResponse.
        this.asyncSubscribe(State::authRequest, onFail = { throwable ->
            trackAuthStepSuccess(false)
            errorsRelay.accept(ErrorEvent.from(throwable))
        }, onSuccess = { response ->
            reduceAuthResponse(response)
        })

        // Same pattern for support tickets, except that a thrown error is not tracked in
        // analytics.
        this.asyncSubscribe(State::supportRequest, onFail = { throwable ->
            errorsRelay.accept(ErrorEvent.from(throwable))
        }, onSuccess = { response ->
            reduceSupportResponse(response)
        })
    }

    val events: Observable<Event>
        get() = eventsRelay

    /**
     * Disposes pending requests before the base class tears down, so no request keeps running
     * after the view model is gone.
     */
    override fun onCleared() {
        authRequestDisposables.clear()

        super.onCleared()
    }

    /**
     * Does nothing outside InitialLogin, so a late call from the first screen cannot alter a later
     * step.
     */
    fun loadedInitialLoginState() = withState {
        if (it is State.InitialLogin) {
            setState { it.copy(loadedInitialState = true) }
        }
    }

    /**
     * Writes the preference first and then reads it back, so the state shows what the session
     * manager actually holds. The preference is written even when the state is not InitialLogin.
     */
    fun saveUserName(enabled: Boolean) {
        sessionManager.setWillSaveUsername(enabled)

        withState {
            if (it is State.InitialLogin) {
                setState { it.copy(shouldSaveUserName = sessionManager.willSaveUsername()) }
            }
        }
    }

    /**
     * userName is stored before the request starts, so the following steps, which copy userName
     * forward, carry it. The call is ignored outside InitialLogin.
     */
    fun login(userName: String) = withState {
        if (it is State.InitialLogin) {
            setState { with(userName = userName) }
            executeAuthSubmission(apiManager.authWithUserName(userName))
        }
    }

    /**
     * Sends the password step's token in its toString form. The call is ignored in any other
     * state.
     */
    fun submitPassword(password: String) = withState {
        if (it is State.VerifyPassword) {
            executeAuthSubmission(apiManager.authWithPassword(it.authToken.toString(), password))
        }
    }

    /**
     * Acts only on AnswerSecurityQuestion. Answer types other than Text and Date are sent as
     * given.
     */
    fun submitSecurityAnswer(securityAnswer: SecurityAnswer) = withState {
        if (it is State.AnswerSecurityQuestion) {
            // Tie the answer to the question being shown; the screen sends only the answer.
            val answer = when (securityAnswer) {
                is SecurityAnswer.Text -> securityAnswer.copy(questionId = it.questionId)
                is SecurityAnswer.Date -> securityAnswer.copy(questionId = it.questionId)
                else -> securityAnswer
            }
            executeAuthSubmission(apiManager.authWithSecurityQuestion(it.authToken.toString(), answer))
        }
    }

    /**
     * The request type is a fixed string, and the result lands in supportRequest for the init
     * subscription. It joins the same composite as auth requests, so a step change also cancels
     * it.
     */
    fun sendForgotAnswerSupportTicket(supportQuestion: String? = null) = withState {
        if (it is State.AnswerSecurityQuestion) {
            apiManager.authSupport(
                "forgot_security_question",
                token = it.authToken.toString(),
                supportQuestion = supportQuestion
            )
                .preventUIFlash()
                .observeOn(AndroidSchedulers.mainThread())
                .execute { with(supportRequest = it) }
                .addTo(authRequestDisposables)
        }
    }

    /**
     * Keeps the current screen when already on InitialLogin, refreshing only the save flag and
     * errors. From any other step it builds a fresh InitialLogin with stepId advanced, for example
     * 3 to 4, which also clears running requests. That fresh state keeps the typed userName, while
     * fields such as loadedInitialState start at their defaults.
     */
    private fun resetToInitialLogin(errors: List<Error> = emptyList()) = setState {
        val willSaveUsername = sessionManager.willSaveUsername()

        when (this) {
            is State.InitialLogin -> copy(
                shouldSaveUserName = willSaveUsername,
                errors = errors
            )
            else -> State.InitialLogin(
                shouldSaveUserName = willSaveUsername,
                stepId = nextStepId,
                userName = userName,
                errors = errors
            )
        }
    }

    /**
     * Back navigation: on the first screen it tells the screen to exit, and otherwise it returns
     * to the first screen with no errors.
     */
    fun abandonAuthentication() = withState {
        when (it) {
            is State.InitialLogin -> eventsRelay.accept(Event.Exited)
            else -> resetToInitialLogin()
        }
    }

    /**
     * Lets the face check screen feed its result into the same reducer used for server replies,
     * with no check of the current state.
     */
    fun completeFaceCheckLogin(authResult: AuthResult) {
        reduceAuthResult(authResult)
    }

    /**
     * A Success moves the flow to the next step. A Failure either becomes errors on the current
     * state or triggers a reset.
     */
    private fun reduceAuthResponse(reduceMe: Result<AuthResult>) = when (reduceMe) {
        is Result.Success -> reduceAuthResult(reduceMe.data)
        is Result.Failure -> reduceAuthResultError(reduceMe)
    }

    /**
     * Counts as a failed step in analytics, even though the request itself completed.
     */
    private fun reduceAuthResultError(reduceMe: Result.Failure<*>) {
        trackAuthStepSuccess(false)

        // A Fatal failure has no server error list, so one is built. It has an empty code, the
        // generic network message, and the throwable's message (or an empty string if there is
        // none).
        val reportedErrors =
            when (reduceMe) {
                is Result.Failure.Errors -> reduceMe.reported
                is Result.Failure.Fatal -> listOf(
                    Error(
                        code = "",
                        message = resourceManager.getString(R.string.generic_network_error),
                        description = reduceMe.throwable.message.orEmpty()
                    )
                )
            }

        when {
            // When the errors say the session must end, the user goes back to the first screen
            // with those errors shown. Otherwise the errors replace those on the current step and
            // the step stays.
            reportedErrors.shouldEndSession() -> resetToInitialLogin(reportedErrors)
            else -> setState { with(errors = reportedErrors) }
        }
    }

    /**
     * supportTicketCreated decides the outcome: true moves to SupportCreated, and any other value
     * keeps the current screen with one fixed-code error. A Failure goes through the same handling
     * as auth failures, including its analytics event.
     */
    private fun reduceSupportResponse(reduceMe: Result<SupportRequestResponse>) = when (reduceMe) {
        is Result.Success -> when (reduceMe.data.supportTicketCreated) {
            true -> setState {
                // A safe cast, so a state without a token gives a null authToken instead of
                // throwing.
                val tokenizedState = this as? State.Tokenized

                State.SupportCreated(
                    supportRequestResponse = reduceMe.data,
                    authToken = tokenizedState?.authToken,
                    stepId = nextStepId,
                    userName = userName,
                    authRequest = authRequest,
                    supportRequest = supportRequest
                )
            }
            else -> setState {
                // The error has only a code and empty texts. It replaces any errors already on the
                // state.
                val errors = listOf(
                    Error(
                        code = "SU001",
                        message = "",
                        description = ""
                    )
                )

                with(errors = errors)
            }
        }
        is Result.Failure -> reduceAuthResultError(reduceMe)
    }

    /**
     * Every result that reaches here is tracked as a success for the current step before the state
     * changes. That includes Unknown and UsernameAuthStep, which send the user back to the first
     * screen with an error.
     */
    private fun reduceAuthResult(authResult: AuthResult) {
        trackAuthStepSuccess(true)

        when (authResult) {
            is Unknown, is UsernameAuthStep ->
                resetToInitialLogin(
                    listOf(errorWithMessage(R.string.text_login_error_unknown_auth_step))
                )
            is PasswordAuthStep -> {
                // The chosen login method is recorded on the session manager before the state
                // moves, here and in the face check and TOTP branches. The security question
                // branch leaves it as it was.
                sessionManager.loginMethodType = SessionManager.LoginMethodType.PasswordMethod
                setState {
                    State.VerifyPassword(
                        stepId = nextStepId,
                        authToken = authResult.token,
                        userName = userName
                    )
                }
            }
            is SecurityQuestionAuthStep ->
                setState {
                    State.AnswerSecurityQuestion(
                        questionId = authResult.questionId,
                        questionText = authResult.question,
                        answerType = authResult.dataType,
                        stepId = nextStepId,
                        authToken = authResult.token,
                        userName = userName
                    )
                }
            is FaceCheckAuthStep -> {
                sessionManager.loginMethodType = SessionManager.LoginMethodType.FaceCheckMethod
                setState {
                    State.FacecheckLogin(
                        livenessSessionToken = authResult.livenessSessionToken,
                        deviceKey = authResult.deviceKey,
                        licenseKey = authResult.licenseKey,
                        preferredLoginType = authResult.preferredLoginMethod,
                        stepId = nextStepId,
                        authToken = authResult.token,
                        userName = userName
                    )
                }
            }
            is TotpAuthStep -> {
                sessionManager.loginMethodType = SessionManager.LoginMethodType.AuthenticatorMethod
                // The TOTP token goes out on onActionTriggered before the state changes, so
                // observers get it even though the new state carries it too.
                onActionTriggered.onNext(
                    TOTPAction.TOTPLogin(
                        authResult.token
                    )
                )
                setState {
                    State.TOTPSetUp(
                        preferredLoginType = authResult.preferredLoginMethod,
                        authToken = authResult.token,
                        userName = "",
                        stepId = 1
                    )
                }
            }
            is Authentication -> {
                // An Authentication with a null or empty card list is treated as a failed login
                // and returns to the first screen with the no-cards message.
                if (authResult.cards.isNullOrEmpty()) {
                    resetToInitialLogin(
                        listOf(errorWithMessage(R.string.text_login_error_no_cards))
                    )
                } else {
                    // Reads the current state to pass its userName to the session manager, which
                    // decides whether to store it, and then moves to Authenticated.
                    withState {
                        sessionManager.saveUserNameIfRequired(it.userName)

                        setState {
                            State.Authenticated(
                                directive = authResult.directive,
                                stepId = nextStepId,
                                userName = userName
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports against the step the user is on. The username step logs one event with no details
     * whatever the outcome. The password and security question steps log success, or failure with
     * the errors text. Other states log nothing.
     */
    private fun trackAuthStepSuccess(wasSuccess: Boolean) = withState {
        when (it) {
            is State.InitialLogin -> firebaseAnalyticsUtil.firebaseAnalytics
                .logEvent("login_username_submitted", null)
            is State.VerifyPassword -> {
                if (wasSuccess) {
                    logFirebaseEvent("login_password_submitted", true, null)
                } else {
                    logFirebaseEvent(
                        "login_password_submitted", false, errors.toString()
                    )
                }
            }
            is State.AnswerSecurityQuestion -> {
                if (wasSuccess) {
                    logFirebaseEvent("login_security_question_submitted", true, null)
                } else {
                    logFirebaseEvent(
                        "login_security_question_submitted", false, errors.toString()
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Builds a client-side error from a string resource, with an empty code and description.
     */
    private fun errorWithMessage(@StringRes messageResource: Int) =
        Error(code = "", message = resourceManager.getString(messageResource), description = "")

    /**
     * execute puts Loading, then the Success or Fail outcome, into authRequest. The subscription
     * is tied to the current step, so a step change cancels it.
     */
    private fun <T : Result<AuthResult>> executeAuthSubmission(request: Single<T>) {
        request.preventUIFlash().observeOn(AndroidSchedulers.mainThread())
            .execute { with(authRequest = it) }
            .disposeOnNextAuthStep()
    }

    /**
     * Uses the same composite as the support request, so clearing it cancels both.
     */
    private fun Disposable.disposeOnNextAuthStep() {
        this.addTo(authRequestDisposables)
    }

    /**
     * success is sent as the text true or false. failure_reason is added only on failure and may
     * be null.
     */
    private fun logFirebaseEvent(eventKey: String, wasSuccessful: Boolean, errors: String?) {
        val firebaseAnalytics = firebaseAnalyticsUtil.firebaseAnalytics
        val bundle = Bundle()

        if (wasSuccessful) {
            bundle.putString("success", "true")
        } else {
            bundle.putString("success", "false")
            bundle.putString("failure_reason", errors)
        }
        firebaseAnalytics.logEvent(eventKey, bundle)
    }

    companion object :
        DaggerMvRxViewModelFactory<AuthenticationViewModel, State>(AuthenticationViewModel::class.java) {

        /**
         * Requires the host activity to be a LegacyBaseActivity; any other activity makes the cast
         * throw. The first state takes the saved-username setting and the stored username, or an
         * empty string when none is stored.
         */
        override fun initialState(viewModelContext: ViewModelContext): State {
            val activityComponent = (viewModelContext.activity as LegacyBaseActivity).activityComponent
            val sessionManager = activityComponent.retrieveSessionManager()

            return State.InitialLogin(
                shouldSaveUserName = sessionManager.willSaveUsername(),
                userName = sessionManager.username.orEmpty()
            )
        }
    }

    /**
     * TOTPLogin carries the token from a TotpAuthStep and is sent by reduceAuthResult.
     */
    sealed class TOTPAction {
        data class TOTPLogin(val authTokenFromPasswordVerification: JWT) : TOTPAction()
    }
}
