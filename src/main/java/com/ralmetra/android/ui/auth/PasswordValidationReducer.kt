/*
 * Reducer that returns a copy of a captured VerifyPassword state with isValidPassword set and
 * errors emptied. Earlier errors are therefore cleared whenever a password is submitted.
 */
package com.ralmetra.android.ui.auth

import com.ralmetra.android.ui.auth.AuthenticationViewModel.State.VerifyPassword

internal class PasswordValidationReducer(
    private val currentState: VerifyPassword,
    private val isValidPassword: Boolean
) : Function1<AuthenticationViewModel.State, AuthenticationViewModel.State> {

    override fun invoke(state: AuthenticationViewModel.State) = currentState.copy(
        isValidPassword = isValidPassword,
        errors = emptyList()
    )
}
