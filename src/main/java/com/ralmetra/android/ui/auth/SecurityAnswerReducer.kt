/*
 * Reducer that returns a copy of a captured AnswerSecurityQuestion state with its error list
 * emptied. The state argument is ignored.
 */
package com.ralmetra.android.ui.auth

import com.ralmetra.android.ui.auth.AuthenticationViewModel.State.AnswerSecurityQuestion

internal class SecurityAnswerReducer(
    private val currentState: AnswerSecurityQuestion
): Function1<AuthenticationViewModel.State, AuthenticationViewModel.State> {

    override fun invoke(state: AuthenticationViewModel.State) = currentState.copy(errors = emptyList())
}
