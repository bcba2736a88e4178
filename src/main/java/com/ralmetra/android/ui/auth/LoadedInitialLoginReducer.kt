/*
 * State reducer that returns a copy of a captured InitialLogin marked isLoaded = true, whatever
 * the current state is.
 */
package com.ralmetra.android.ui.auth

import com.ralmetra.android.ui.auth.AuthenticationViewModel.State.InitialLogin

internal class LoadedInitialLoginReducer(
    private val initialLoginState: InitialLogin
) : Function1<AuthenticationViewModel.State, AuthenticationViewModel.State> {

    /**
     * The state argument is ignored, so the result depends only on the InitialLogin given at
     * construction.
     */
    override fun invoke(state: AuthenticationViewModel.State) = initialLoginState.copy(isLoaded = true)
}
