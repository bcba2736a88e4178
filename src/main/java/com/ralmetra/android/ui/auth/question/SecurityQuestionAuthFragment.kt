/*
 * Drives the security-question step of authentication from AuthenticationViewModel state. On each
 * state change, invalidate shows either the text or the date input to match the question type. It
 * also wires the submit button to a handler that wraps the entered value in a SecurityAnswer for
 * the view model. Two state subscriptions made in onCreate react to changes in isSubmitting and
 * errors. A separate error-event stream is only subscribed between onStart and onStop. A
 * confirmation dialog can send a support request when support access is allowed.
 */
package com.ralmetra.android.ui.auth.question

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentSecurityQuestionAuthBinding
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.SecurityQuestionType
import com.ralmetra.android.ui.auth.AuthenticationViewModel
import com.ralmetra.android.ui.auth.BaseAuthStepFragment
import com.ralmetra.android.ui.auth.toastForError
import com.ralmetra.android.ui.core.app.NavigationOption
import com.ralmetra.android.ui.core.app.setupToolbar
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.view.disableInputCapability
import com.ralmetra.android.ui.core.view.restoreInputCapability
import com.ralmetra.android.ui.core.view.showOrCollapse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class SecurityQuestionAuthFragment : BaseAuthStepFragment(R.layout.fragment_security_question_auth) {

    private val binding by FragmentViewBindingDelegate(FragmentSecurityQuestionAuthBinding::class.java, this)

    /**
     * Holds only the error-event subscription made in onStart; clear() in onStop ends it but keeps
     * the container usable for the next start.
     */
    private val disposables = CompositeDisposable()

    /**
     * Reads the text at click time; the unused View parameter lets this be passed as a
     * click-listener function reference.
     */
    private fun submitTextAnswerHandler(view: View) {
        viewModel.submitSecurityAnswer(
            SecurityAnswer.Text(
                answer = binding.inputAnswerText.inputText.toString()
            )
        )
    }

    private fun submitDateAnswerHandler(view: View) {
        viewModel.submitSecurityAnswer(
            SecurityAnswer.Date(
                answer = binding.inputAnswerDate.date
            )
        )
    }

    /**
     * Asks for confirmation before the view model sends anything; the dialog body is a string
     * resource rendered as HTML in legacy mode.
     */
    private fun supportRequestHandler(view: View) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.auth_forgot_security_answers_modal_title)
            .content(
                HtmlCompat.fromHtml(
                    getString(R.string.auth_forgot_security_answers_modal_content),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
            .positiveText(R.string.submit)
            .negativeText(R.string.cancel)
            .onPositive { dialog, _ ->
                dialog.hide()
                viewModel.sendForgotAnswerSupportTicket(
                    getString(R.string.support_question_help_security_question)
                )
            }
            .show()
    }

    override fun injectWith(component: FragmentComponent) {
        component.injectSecurityQuestionAuthFragment(this)
    }

    /**
     * Both state subscriptions use UniqueOnly keyed by subscriberId, so a recreated fragment does
     * not receive a value it has already handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSubmissionListener()
        setupErrorListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar {
            withElements(navigation = NavigationOption.BACK)
            withActions(R.menu.menu_auth_flow, ::onToolbarActionSelected)
        }
    }

    /**
     * Each event from viewModel.errors goes to handleErrorEvent, but only while the fragment is
     * started, because onStop clears the subscription.
     */
    override fun onStart() {
        super.onStart()
        viewModel.errors
            .subscribe(::handleErrorEvent).also {
                disposables += it
            }
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    /**
     * Any state other than AnswerSecurityQuestion leaves the views untouched.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            when (state) {
                is AuthenticationViewModel.State.AnswerSecurityQuestion -> {
                    invalidateSupportMenu(state)
                    binding.apply {
                        inputAnswerText.apply {
                            labelText = state.questionText
                            // Only the input that matches answerType is shown; an answerType other
                            // than TEXT or DATE collapses both inputs.
                            showOrCollapse(state.answerType == SecurityQuestionType.TEXT)
                        }
                        inputAnswerDate.apply {
                            labelText = state.questionText
                            showOrCollapse(state.answerType == SecurityQuestionType.DATE)
                        }
                        buttonSubmit.apply {
                            isLoading = state.isSubmitting
                            // While isSubmitting is true the listener is null, so a second tap
                            // cannot send another answer; once it turns false, the listener for
                            // the current answer type is attached again.
                            setOnClickListener(
                                when {
                                    state.isSubmitting -> null
                                    state.answerType == SecurityQuestionType.TEXT ->
                                        ::submitTextAnswerHandler
                                    state.answerType == SecurityQuestionType.DATE ->
                                        ::submitDateAnswerHandler
                                    else -> null
                                }
                            )
                        }
                        // Without support access, the button stays in place but has no click
                        // action.
                        buttonRequestSupport.setOnClickListener(
                            if (state.shouldAllowSupportAccess) ::supportRequestHandler else null
                        )

                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Only the first error in the list decides the reaction; any later errors are ignored.
     */
    private fun setupErrorListener() =
        viewModel.onEach(
            AuthenticationViewModel.State::errors,
            UniqueOnly(subscriberId)
        ) {
            binding.run {
                // The error icon and screen message appear only when the first code is US013; any
                // other code, or an empty list, collapses them.
                val showError = it.isNotEmpty() && it.first().code == "US013"
                imageErrorIcon.showOrCollapse(showError)
                textScreenError.showOrCollapse(showError)
                if (it.isNotEmpty()) {
                    // For example, a first code of US025 puts the wrong-answer text on whichever
                    // input is visible, and SU001 replaces the message with the
                    // ticket-already-exists string before showing the toast.
                    when (it.first().code) {
                        "US013" -> binding.textScreenError.setText(R.string.auth_account_locked)
                        "US025" -> withState(viewModel) { state ->
                            when (state) {
                                is AuthenticationViewModel.State.AnswerSecurityQuestion -> {
                                    when (state.answerType) {
                                        SecurityQuestionType.TEXT -> {
                                            inputAnswerText.errorText = (
                                                getString(R.string.text_error_wrong_answer)
                                            )
                                        }
                                        SecurityQuestionType.DATE -> {
                                            inputAnswerDate.errorText = (
                                                getString(R.string.text_error_wrong_answer)
                                            )
                                        }
                                    }
                                }
                                else -> Unit
                            }
                        }
                        "SU001" -> toastForError(
                            listOf(Error(
                            it[0].code,
                            getString(R.string.support_ticket_already_exists),
                            ""
                        )
                        ))
                        else -> toastForError(it)
                    }
                } else {
                    // An empty error list clears any wrong-answer text left on both inputs.
                    inputAnswerText.errorText = ""
                    inputAnswerDate.errorText = ""
                }
            }
        }

    /**
     * Only the text input is disabled while submitting; the date input is left unchanged, though
     * the submit button still loses its listener through invalidate.
     */
    private fun setupSubmissionListener() =
        viewModel.onEach(
            AuthenticationViewModel.State::isSubmitting,
            UniqueOnly(subscriberId)
        ) {
            binding.inputAnswerText.run {
                if (it) disableInputCapability()
                else restoreInputCapability()
            }
        }

    /**
     * Public so it can be passed as a function reference to the error-event subscription in
     * onStart.
     */
    fun handleErrorEvent(errorEvent: ErrorEvent) {
        displayErrorFor(errorEvent)
    }

    companion object {
        fun newInstance() = SecurityQuestionAuthFragment()
    }
}
