/*
 * Handles a security question answer. On an AnswerSecurityQuestion state where isSubmitting() is
 * false, a Text or Date answer with hasAnswer true is copied with the current questionId and the
 * errors are cleared. It then starts authWithSecurityQuestion with the state's authToken, and
 * progress reaches authRequest through SecurityAnswerAuthSubmissionReducer.
 */
package com.ralmetra.android.ui.auth

import com.airbnb.mvrx.MavericksState
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.rx.preventUIFlash
import com.ralmetra.android.ui.auth.AuthenticationViewModel.State.AnswerSecurityQuestion
import io.reactivex.android.schedulers.AndroidSchedulers

class SubmitSecurityAnswerStateHandler(
    private val securityAnswer: SecurityAnswer,
    private val viewModel: AuthenticationViewModel
): Function1<MavericksState, Unit> {

    override fun invoke(state: MavericksState) {
        if (state !is AnswerSecurityQuestion) return
        if (state.isSubmitting()) return
        // An Empty answer returns before any state change, leaving the errors as they are.
        if (securityAnswer is SecurityAnswer.Empty) return

        // When hasAnswer is false nothing is changed, not even the error list, unlike the password
        // flow, which still records validity.
        if (securityAnswer.hasAnswer) {
            // Tie the answer to the question currently being shown
            val compositeAnswer = when (securityAnswer) {
                is SecurityAnswer.Text -> securityAnswer.copy(questionId = state.questionId)
                is SecurityAnswer.Date -> securityAnswer.copy(questionId = state.questionId)
                else -> null
            }
            // Answer kinds other than Text or Date map to null, so no state change or request
            // happens.
            if (compositeAnswer != null) {

                viewModel.setState(SecurityAnswerReducer(state))

                viewModel.disposeOnNextAuthStep(
                    viewModel.execute(
                        viewModel.apiManager.authWithSecurityQuestion(state.authToken.toString(), compositeAnswer)
                            .preventUIFlash()
                            .observeOn(AndroidSchedulers.mainThread()),
                        SecurityAnswerAuthSubmissionReducer
                    )
                )
            }
        }
    }
}
