/*
 * Handles a username login submission against the current view model state. It first records on
 * the InitialLogin state whether the username is non-blank. Only for a non-blank name does it
 * start authWithUserName, feeding progress into authRequest through LoginAuthSubmissionReducer.
 */
package com.ralmetra.android.ui.auth

import com.airbnb.mvrx.MavericksState
import com.ralmetra.android.rx.preventUIFlash
import com.ralmetra.android.ui.auth.AuthenticationViewModel.State.InitialLogin
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginStateHandler(
    private val userName: String,
    private val viewModel: AuthenticationViewModel
) : Function1<MavericksState, Unit> {

    override fun invoke(state: MavericksState) {
        // Nothing happens unless the state is InitialLogin and isSubmitting() is false, so a call
        // made while a request is pending starts nothing.
        if (state !is InitialLogin || state.isSubmitting()) return
        val isValidUsername = !userName.isBlank()

        // Validity is written before the request starts, so a blank name still updates the state.
        viewModel.setState(LoginStateReducer(state, isValidUsername, userName))

        if (isValidUsername) {
            // The disposable from execute is passed to disposeOnNextAuthStep, and results are
            // observed on the main thread.
            viewModel.disposeOnNextAuthStep(
                viewModel.execute(
                    viewModel.apiManager.authWithUserName(userName)
                        .preventUIFlash()
                        .observeOn(AndroidSchedulers.mainThread()),
                    LoginAuthSubmissionReducer
                )
            )
        }
    }

}
