/*
 * Runs a support-ticket request screen. State starts as InitialState, built from the fragment
 * args. sendSupportTicket checks the email and, only if it is valid, calls authSupport. The Async
 * result is written back into InitialState.supportRequest. A subscription on that property
 * switches the whole state to SupportCreated when the call returns Result.Success. Request
 * subscriptions are collected in requestDisposables and cleared when the view model is cleared.
 */
package com.ralmetra.android.ui.support

import androidx.annotation.StringRes
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.network.models.SupportRequestResponse
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.rx.preventUIFlash
import com.ralmetra.android.utilities.ValidationUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class CannotAccessEmailViewModel @AssistedInject constructor(
    @Assisted val initialState: State,
    private val apiManager: ApiManager
) : MvRxViewModel<CannotAccessEmailViewModel.State>(initialState) {

    /**
     * Holds the authSupport subscriptions so that onCleared can dispose of in-flight requests.
     */
    private val requestDisposables = CompositeDisposable()

    companion object : DaggerMvRxViewModelFactory<CannotAccessEmailViewModel, State>(CannotAccessEmailViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): State {
            val args = viewModelContext.args<CannotAccessEmailFragment.CannotAccessEmailArgs>()
            // The args' token becomes authToken, which is sent with every support call made from
            // this state.
            return State.InitialState(args.titleRes, args.category, args.token)
        }
    }

    init {
        // Runs on each Async success of supportRequest, even when the wrapped Result is a Failure.
        // onFail ignores Async errors, so those leave the state unchanged.
        asyncSubscribe(
            State::supportRequest,
            onFail = {},
            onSuccess = { reduceSupportRequest(it) }
        )
    }

    override fun onCleared() {
        super.onCleared()
        requestDisposables.clear()
    }

    fun sendSupportTicket(email: String, supportQuestion: String? = null) {
        withState { state ->
            // Only an initial state without a pending request can send a ticket.
            if (state !is State.InitialState) {
                return@withState
            }

            // A Loading request blocks a second submission, so repeated taps cannot send duplicate
            // tickets.
            if (state.supportRequest is Loading) {
                return@withState
            }

            val isValidEmail = ValidationUtil.isValidEmail(email)
            // The flag is set before any call is made. An invalid address sets it to false and
            // sends nothing. A later valid address sets it back to true.
            setState { state.copy(isValidEmail = isValidEmail) }

            if (isValidEmail) {
                val single = apiManager.authSupport(
                    state.category,
                    email,
                    state.authToken,
                    supportQuestion
                ).preventUIFlash().observeOn(AndroidSchedulers.mainThread())

                // The reducer copies only into InitialState. If the state has already become
                // SupportCreated, the update is dropped and the state stays as it is.
                single.execute {
                    (this as? State.InitialState)?.copy(supportRequest = it) ?: this
                }.addToCustomDisposable(requestDisposables)
            }
        }
    }

    private fun reduceSupportRequest(supportRequest: Result<SupportRequestResponse>) {
        // Success replaces the state with SupportCreated. Failure keeps InitialState with a
        // non-Loading supportRequest, so sendSupportTicket will accept another attempt.
        when (supportRequest) {
            is Result.Success -> setState {
                State.SupportCreated(
                    supportRequestResponse = supportRequest.data,
                    supportRequest = this.supportRequest
                )
            }
            is Result.Failure -> Unit
        }
    }

    @AssistedFactory
    interface Factory : AssistedMvRxViewModelFactory<CannotAccessEmailViewModel, State> {
        override fun create(initialState: State): CannotAccessEmailViewModel
    }

    sealed class State : MvRxState {
        abstract val supportRequest: Async<Result<SupportRequestResponse>>

        data class InitialState(
            @StringRes val titleRes: Int,
            val category: String,
            val authToken: String? = null,
            val isValidEmail: Boolean = true,
            override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized
        ) : State()

        data class SupportCreated(
            val supportRequestResponse: SupportRequestResponse,
            override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized
        ) : State()
    }
}
