/*
 * Loads the external Western Union info as soon as the view model is created and turns each stage
 * of the request into an immutable State. The loading, data, reported-error and failure outcomes
 * each go through a companion builder, so the screen reads only viewState and the fields that
 * builder fills. A reload is accepted only after a failure that set allowRetry. Instances come
 * from the assisted factory that the companion and the separate module register.
 */
package com.ralmetra.android.ui.transfer.external

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.map
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.network.models.ExternalWesternUnionInfo
import com.ralmetra.android.rx.preventUIFlash
import com.ralmetra.android.ui.base.ViewState
import com.ralmetra.android.ui.base.ViewState.CONTENT
import com.ralmetra.android.ui.base.ViewState.ERROR
import com.ralmetra.android.ui.base.ViewState.LOADING
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ExternalWesternUnionViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val apiManager: ApiManager
) : MvRxViewModel<ExternalWesternUnionViewModel.State>(initialState) {

    /**
     * Defaults describe the loading screen, and each builder names only the fields it changes, so
     * forResult and forErrors leave allowRetry false.
     */
    data class State(
        val viewState: ViewState = LOADING,
        val redirectUrl: String = "",
        val requiresPinCheck: Boolean = false,
        val errorMessage: String = "",
        val allowRetry: Boolean = false
    ) : MvRxState {

        companion object {
            fun forLoading() = State(LOADING)
            fun forResult(result: ExternalWesternUnionInfo) = State(
                CONTENT, redirectUrl = result.redirectUrl, requiresPinCheck = result.isPinRequired
            )

            /**
             * Only the first error's message is shown; an empty list keeps the default message.
             */
            fun forErrors(errors: List<Error>) = State(ERROR, errorMessage = errors.firstOrNull()?.message ?: "")
            /**
             * Used for request failures and the third map handler, and the only builder that
             * enables a reload.
             */
            fun forFatal() = State(ERROR, allowRetry = true)
        }
    }

    init {
        fetchExternalWesternUnionInfo()
    }

    fun reloadExternalWesternUniionInfo() {
        // Repeated calls do nothing unless the screen shows a retryable error; CONTENT or a
        // reported-error state ignores them.
        withState { if (it.viewState == ERROR && it.allowRetry) fetchExternalWesternUnionInfo() }
    }

    private fun fetchExternalWesternUnionInfo() {
        apiManager.fetchExternalWesternUnionInfo().preventUIFlash().execute { request ->
            when (request) {
                is Loading -> State.forLoading()
                is Success -> request().map(
                    { result -> State.forResult(result) },
                    { errors -> State.forErrors(errors) },
                    { State.forFatal() }
                )
                is Fail -> State.forFatal()
                is Uninitialized -> this
            }
        }
    }

    companion object : DaggerMvRxViewModelFactory<ExternalWesternUnionViewModel, State>(
        ExternalWesternUnionViewModel::class.java
    )

    @AssistedFactory
    interface Factory : AssistedMvRxViewModelFactory<ExternalWesternUnionViewModel, State> {
        override fun create(initialState: State): ExternalWesternUnionViewModel
    }
}
