/*
 * Reducer that takes a state and an Async of any type and returns the state with authRequest
 * replaced by it.
 */
package com.ralmetra.android.ui.auth

import com.airbnb.mvrx.Async

object AuthSubmissionReducer : Function2<AuthenticationViewModel.State, Async<*>, AuthenticationViewModel.State> {
    override fun invoke(state: AuthenticationViewModel.State, async: Async<*>)
            = state.with(authRequest = async)
}
