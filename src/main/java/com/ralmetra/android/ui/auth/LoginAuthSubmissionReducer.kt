/*
 * Reducer that stores the progress of the username authentication request, an Async wrapping
 * Result<AuthResult>, in the state's authRequest field through State.with.
 */
package com.ralmetra.android.ui.auth

import com.airbnb.mvrx.Async
import com.ralmetra.android.core.Result
import com.ralmetra.android.models.auth.AuthResult

object LoginAuthSubmissionReducer : Function2<AuthenticationViewModel.State, Async<Result<AuthResult>>,
        AuthenticationViewModel.State> {
    override fun invoke(state: AuthenticationViewModel.State, async: Async<Result<AuthResult>>)
    = state.with(authRequest = async)
}
