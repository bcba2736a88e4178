/*
 * Handles a password submission. On a VerifyPassword state where isSubmitting() is false, it
 * records whether the password is non-blank. Only for a non-blank password does it call
 * authWithPassword with the state's authToken, feeding progress into authRequest through
 * PasswordAuthSubmissionReducer.
 */
package com.ralmetra.android.ui.auth

import com.airbnb.mvrx.MavericksState
import com.ralmetra.android.rx.preventUIFlash
import com.ralmetra.android.ui.auth.AuthenticationViewModel.State.VerifyPassword
import io.reactivex.android.schedulers.AndroidSchedulers

class SubmitPasswordStateHandler(
    private val passwordText: String,
    private val viewModel: AuthenticationViewModel
) : Function1<MavericksState, Unit> {

    override fun invoke(state: MavericksState) {
        if (state !is VerifyPassword) return
        if (state.isSubmitting()) return
        // Blank means empty or whitespace only, so "  " yields false and no request is sent.
        val isValidPassword = !passwordText.isBlank()

        viewModel.setState(PasswordValidationReducer(state, isValidPassword))

        if (isValidPassword) {
            // The disposable from execute goes to disposeOnNextAuthStep, and results are observed
            // on the main thread.
            viewModel.disposeOnNextAuthStep(
                viewModel.execute(
                    viewModel.apiManager.authWithPassword(state.authToken.toString(), passwordText)
                        .preventUIFlash()
                        .observeOn(AndroidSchedulers.mainThread()),
                    PasswordAuthSubmissionReducer
                )
            )
        }
    }

}
