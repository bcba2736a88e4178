/*
 * Reducer that rebuilds a captured InitialLogin with rememberUsername set from
 * sessionManager.willSaveUsername(). The value is read when the reducer runs, not when it is
 * built.
 */
package com.ralmetra.android.ui.auth

import com.ralmetra.android.ui.auth.AuthenticationViewModel.State.InitialLogin

internal class SaveUserNameReducer(
    private val initialLoginState: InitialLogin,
    private val viewModel: AuthenticationViewModel
) : Function1<AuthenticationViewModel.State, AuthenticationViewModel.State> {

    override fun invoke(state: AuthenticationViewModel.State) =
        initialLoginState.copy(rememberUsername = viewModel.sessionManager.willSaveUsername())
}
