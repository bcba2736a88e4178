/*
 * Drives a settings screen where the user answers security questions and confirms with the current
 * password. On creation it loads question groups from the API into an ordered list of
 * configurations. The screen then edits answers and the password through setState, and submitting
 * builds a request from the current state. The loading status and the submitting flag live in
 * State and gate reloads and resubmits. Success is signalled through eventRelay, while errors go
 * to errorsRelay or, for one specific error code, to the password field.
 */
package com.ralmetra.android.ui.settings.security

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.map
import com.ralmetra.android.core.transform
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.SecurityQuestionConfig
import com.ralmetra.android.models.UpdateSecurityQuestionsRequest
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.mvrx.typedAsUnit
import com.ralmetra.android.rx.preventUIFlash
import com.jakewharton.rxrelay2.PublishRelay
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * View model for updating the security questions in settings.
 *
 * The user can submit answers if all configurations are complete and the [State.currentPassword] is not blank.
 * The API will validate the input, and any validation issues will be shown and [State.isSubmitting] set to false again.
 *
 * If the update succeeds, an [Event.UpdateSucceeded] event will be emitted.
 */
class UpdateSecurityQuestionsViewModel
@AssistedInject
constructor(
    @Assisted initialState: UpdateSecurityQuestionsViewModel.State,
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : MvRxViewModel<UpdateSecurityQuestionsViewModel.State>(initialState) {

    // Lets MvRx create this view model through the Dagger-backed factory for this class and its
    // State type.
    companion object : DaggerMvRxViewModelFactory<UpdateSecurityQuestionsViewModel, UpdateSecurityQuestionsViewModel.State>(
        UpdateSecurityQuestionsViewModel::class.java
    )

    // Dagger generates this factory: initialState is passed in at creation, while ApiManager and
    // SessionManager come from the graph.
    @AssistedFactory
    interface Factory : AssistedMvRxViewModelFactory<UpdateSecurityQuestionsViewModel, State> {
        override fun create(initialState: State): UpdateSecurityQuestionsViewModel
    }

    sealed class Event {
        object UpdateSucceeded : Event()
    }

    // A PublishRelay keeps no value, so an UpdateSucceeded emitted while nothing subscribes is not
    // replayed to later subscribers.
    val eventRelay = PublishRelay.create<Event>()

    // The fetch runs only when the state starts Uninitialized, so a state with any other
    // loadingStatus is not refetched here.
    init {
        withState { state ->
            if (state.loadingStatus is Uninitialized) fetchSecurityQuestionOptions(isInitial = true)
        }
    }

    data class State(
        val updateTriggerName: String? = null,
        val loadingStatus: Async<Unit> = Uninitialized,
        val configurations: List<SecurityQuestionConfig> = emptyList(),
        val currentPassword: String = "",
        val passwordError: String? = null,
        val isSubmitting: Boolean = false
    ) : MvRxState {
        /**
         * Takes only the trigger name from the args and leaves every other field at its default,
         * so loadingStatus starts Uninitialized and init triggers the first fetch.
         */
        constructor(args: UpdateSecurityQuestions.Args) : this(args.triggeredBy)

        /**
         * This is false while submitting, which blocks double submits. For example, if both
         * configurations are complete but the password is a single space, the result is false
         * because the password is blank.
         */
        val canSubmitAnswers: Boolean get() = !isSubmitting && configurations.all { it.isComplete } && currentPassword.isNotBlank()

        /**
         * An unknown id returns this unchanged. For example, with ids 0, 1 and 2 and configId 1,
         * index 1 gets the new answer and the others stay as they are.
         */
        fun updateConfiguration(configId: Int, answer: SecurityAnswer): State {
            val index = configurations.indexOfFirst { it.id == configId }
            if (index == -1) return this

            val configuration = configurations[index].copy(answer = answer)
            // Update the configuration in place, so as not to lose the current order
            val updatedConfigurations = configurations.toMutableList().apply { set(index, configuration) }
            return copy(configurations = updatedConfigurations.toList())
        }
    }

    fun updateConfiguration(configId: Int, answer: SecurityAnswer) {
        setState { updateConfiguration(configId, answer) }
    }

    fun updateCurrentPassword(password: String) {
        // Every edit clears passwordError, so a password field error disappears as soon as the
        // user types.
        setState { copy(currentPassword = password, passwordError = null) }
    }

    fun reloadSecurityQuestionOptions() {
        withState { state ->
            // Don't reload if we're already loading or submitting
            if (state.isSubmitting || state.loadingStatus is Loading) return@withState
            // A reload is not initial, so its request is wrapped with preventUIFlash.
            fetchSecurityQuestionOptions(isInitial = false)
        }
    }

    // The request is built from the state at the time of the call, so later edits do not change a
    // request already sent.
    fun submitSecurityQuestions() {
        withState { state ->
            if (state.canSubmitAnswers.not()) return@withState
            val request = buildUpdateRequest(state)
            // Loading sets isSubmitting, which makes canSubmitAnswers false and also stops reloads
            // until a result arrives.
            apiManager.updatePasswordQuestions(request).preventUIFlash().execute { async ->
                when (async) {
                    is Uninitialized -> this

                    is Loading -> copy(isSubmitting = true)

                    is Success -> when (val result = async()) {
                        is Result.Success -> {
                            // The event is emitted first, and isSubmitting is cleared in the
                            // returned state.
                            eventRelay.accept(Event.UpdateSucceeded)
                            copy(isSubmitting = false)
                        }

                        is Result.Failure -> {
                            // A wrong current password is shown on the password field instead of as a general error
                            val ckError = (result as? Result.Failure.Errors)
                                ?.reported
                                ?.find { it.code == "US009" }
                            // Any other failure, including one that is not Result.Failure.Errors,
                            // goes to errorsRelay. A matching error's message fills passwordError
                            // instead, and no match sets passwordError to null.
                            if (ckError == null) errorsRelay.accept(ErrorEvent.from(result))

                            copy(passwordError = ckError?.message, isSubmitting = false)
                        }
                    }

                    is Fail -> {
                        // Errors thrown by the stream are reported as Exceptional error events.
                        errorsRelay.accept(ErrorEvent.Exceptional(async.error))
                        copy(isSubmitting = false)
                    }
                }
            }
        }
    }

    /**
     * @param isInitial If false, the request is wrapped to prevent UI flash.
     */
    private fun fetchSecurityQuestionOptions(isInitial: Boolean = false) {
        // Each group becomes a configuration whose id is its list index, which is the id
        // updateConfiguration matches on. For example, three groups give ids 0, 1 and 2.
        val fetchSecurityQuestions = apiManager
            .fetchPasswordQuestions()
            .map { result ->
                result.transform { securityGroups ->
                    securityGroups.mapIndexed { i, group -> SecurityQuestionConfig(i, group) }
                }
            }

        (if (isInitial) fetchSecurityQuestions else fetchSecurityQuestions.preventUIFlash()).execute { configurationsAsync ->
            // Loading and failures start over from a fresh state, keeping only the trigger name
            val resetState = State(updateTriggerName, configurationsAsync.typedAsUnit())
            when (configurationsAsync) {
                is Uninitialized -> this

                is Loading -> resetState

                is Fail -> resetState

                is Success -> configurationsAsync().map({ configurations ->
                    State(updateTriggerName, configurationsAsync.typedAsUnit(), configurations)
                }) {
                    // A Result failure delivered inside a Success is turned into a Fail
                    // loadingStatus, so the screen shows a failed load with no configurations.
                    resetState.copy(loadingStatus = Fail(IllegalStateException("Security question options could not be loaded")))
                }
            }
        }
    }

    // Maps each configuration, in list order, to its question id and answer string, and adds the
    // current password and trigger name from the state.
    private fun buildUpdateRequest(state: State): UpdateSecurityQuestionsRequest {
        return UpdateSecurityQuestionsRequest(
            userId = sessionManager.userProfile?.userGuid ?: "",
            password = state.currentPassword,
            answers = state.configurations.map {
                UpdateSecurityQuestionsRequest.QuestionAndAnswer(
                    questionId = it.answer.questionId,
                    answer = it.answer.answerAsString()
                )
            },
            triggerName = state.updateTriggerName
        )
    }
}
