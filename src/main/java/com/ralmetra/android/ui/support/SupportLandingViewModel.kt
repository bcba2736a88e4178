/*
 * Loads the support landing page through ApiManager and keeps the data, loading flags and error
 * text in MvRx state. Refreshes go through fetchSupportLandingPage, which starts at most one
 * request at a time, and each stage of that request maps to a new State copy.
 */
package com.ralmetra.android.ui.support

import com.airbnb.mvrx.MvRxState
import com.ralmetra.android.analytics.firebase.AnalyticsKey
import com.ralmetra.android.analytics.firebase.FirebaseAnalytics
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.Conversation
import com.ralmetra.android.models.SupportInfo
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.buildUponWhen
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.ui.error.extractErrorMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SupportLandingViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val apiManager: ApiManager,
    private val firebaseAnalytics: FirebaseAnalytics,
    ) : MvRxViewModel<SupportLandingViewModel.State>(initialState) {

    @AssistedFactory
    interface Factory : AssistedMvRxViewModelFactory<SupportLandingViewModel, State> {
        override fun create(initialState: State): SupportLandingViewModel
    }

    data class State(
        val isLoading: Boolean = false,
        val isLoadingForUser: Boolean = false,
        val supportInfo: SupportInfo? = null,
        val errorEvent: ErrorEvent? = null,
        val errorString: String? = null,
    ) : MvRxState {
        /**
         * Sorted once per State instance on first read, by Conversation's natural order, and null
         * until support info is loaded.
         */
        val conversations: List<Conversation>? by lazy {
            supportInfo?.conversations?.sorted()
        }
        val phoneNumbers: List<SupportInfo.PhoneNumber>?
            get() = supportInfo?.phoneNumbers
    }

    fun refreshSupportLanding(requestedByUser: Boolean = false) {
        fetchSupportLandingPage(requestedByUser)
    }

    private fun fetchSupportLandingPage(requestedByUser: Boolean) = withState { state ->
        if (state.isLoading) {
            if (requestedByUser && !state.isLoadingForUser) {
                setState {
                    copy(isLoadingForUser = true)
                }
            }
            return@withState
        }
        apiManager.supportLandingPage().execute {
            buildUponWhen(it) {
                loading = {
                    copy(
                        isLoading = true,
                        isLoadingForUser = requestedByUser
                    )
                }
                // Success stores the data, while Failure keeps the previous supportInfo and sets
                // errorString; both clear the loading flags.
                success = { result ->
                    when (result) {
                        is Result.Success ->
                            copy(
                                isLoading = false,
                                isLoadingForUser = false,
                                supportInfo = result.data,
                            )

                        is Result.Failure ->
                            copy(
                                isLoading = false,
                                isLoadingForUser = false,
                                errorString = result.extractErrorMessage(null),
                            )
                    }
                }
                // A thrown error is wrapped as a fatal Failure, so its message comes from the same
                // extractErrorMessage path as failures the API returns.
                failure = { throwable ->
                    copy(
                        isLoading = false,
                        isLoadingForUser = false,
                        errorString = Result.Failure.Fatal<SupportInfo>(throwable).extractErrorMessage(null),
                    )
                }
            }
        }
    }

    /**
     * The event is logged before openBrowser runs, so it is recorded even if opening the browser
     * throws.
     */
    fun onClickCrewLink(openBrowser: () -> Unit) {
        firebaseAnalytics.logEvent(AnalyticsKey.CREW_LINK_SELECTED)
        openBrowser.invoke()
    }

    /**
     * Lets MvRx build this view model through the Dagger factory registered for its class.
     */
    companion object : DaggerMvRxViewModelFactory<SupportLandingViewModel, State>(SupportLandingViewModel::class.java)
}
