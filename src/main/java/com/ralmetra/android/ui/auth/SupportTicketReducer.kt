/*
 * Reducer that stores the progress of a support request, an Async of
 * Result<SupportRequestResponse>, in the state's supportRequest field through State.with.
 */
package com.ralmetra.android.ui.auth

import com.airbnb.mvrx.Async
import com.ralmetra.android.core.Result
import com.ralmetra.android.network.models.SupportRequestResponse

internal object SupportTicketReducer : Function2<AuthenticationViewModel.State, Async<Result<SupportRequestResponse>>,
        AuthenticationViewModel.State> {
    override fun invoke(state: AuthenticationViewModel.State,
                        async: Async<Result<SupportRequestResponse>>
    ) = state.with(supportRequest = async)
}
