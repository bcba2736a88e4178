/*
 * Reducer that writes the entered username and its validity flag onto a copy of a captured
 * InitialLogin.
 */
package com.ralmetra.android.ui.auth

import com.ralmetra.android.ui.auth.AuthenticationViewModel.State.InitialLogin

internal class LoginStateReducer(
    private val currentState: InitialLogin,
    private val isValidUsername: Boolean,
    private val userName: String
) : Function1<AuthenticationViewModel.State, AuthenticationViewModel.State> {

    /**
     * The state argument is ignored, and all other fields come from the InitialLogin captured at
     * construction.
     */
    override fun invoke(state: AuthenticationViewModel.State) = currentState.copy(
        isValidUsername = isValidUsername,
        userName = userName
    )
}
