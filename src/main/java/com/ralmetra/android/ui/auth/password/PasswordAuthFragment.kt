/*
 * Runs the password step of sign-in against a shared authentication view model: it shows the user
 * name and sends the typed password on submit. Listeners registered in onCreate lock the password
 * field during a submission and show either a locked-account message or a toast for errors.
 * invalidate redraws the user name, loading state, forgot-password link and validation text, but
 * only from the VerifyPassword state. Between onStart and onStop the fragment also follows one-off
 * actions, opening the authenticator-code screen when a TOTP login is requested, and follows error
 * events.
 */
package com.ralmetra.android.ui.auth.password

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentPasswordAuthBinding
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.ui.auth.AuthenticationViewModel
import com.ralmetra.android.ui.auth.BaseAuthStepFragment
import com.ralmetra.android.ui.auth.toastForError
import com.ralmetra.android.ui.core.app.NavigationOption
import com.ralmetra.android.ui.core.app.setupToolbar
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.view.disableInputCapability
import com.ralmetra.android.ui.core.view.restoreInputCapability
import com.ralmetra.android.ui.core.view.showOrCollapse
import com.ralmetra.android.ui.forgot.ForgotPasswordWebViewActivity
import com.ralmetra.android.ui.settings.totp.AuthenticatorAppVerifyFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PasswordAuthFragment : BaseAuthStepFragment(R.layout.fragment_password_auth) {

    private val binding: FragmentPasswordAuthBinding by FragmentViewBindingDelegate(
        FragmentPasswordAuthBinding::class.java,
        this
    )

    /**
     * One container holds both the action and the error-event subscriptions, so the single clear
     * in onStop ends both.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var environment: Environment

    override fun injectWith(component: FragmentComponent) = component.injectPasswordAuthFragment(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These state listeners are registered once per fragment instance.
        // UniqueOnly(subscriberId) keeps them from re-delivering a value they have already seen
        // when the view is recreated.
        setupSubmissionListener()
        setupErrorListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar {
            withElements(navigation = NavigationOption.BACK)
            withActions(R.menu.menu_auth_flow, ::onToolbarActionSelected)
        }

        binding.buttonSubmit.setOnClickListener {
            // The text is read when the button is clicked. Whether the password is valid is
            // decided by the view model and comes back as isValidPassword.
            viewModel.submitPassword(binding.inputPassword.inputText.toString())
        }
    }

    private fun bind() {
        // Subscribed in onStart; onStop clears it, so a restart does not register a second handler.
        viewModel.onActionTriggered.subscribe {
            // Only TOTPLogin is handled; any other action is ignored here.
            when (it) {
                is AuthenticationViewModel.TOTPAction.TOTPLogin -> {
                    // The activity's fragment manager is used, so the verify screen replaces this
                    // step in fragment_container. The back stack entry lets Back return to the
                    // password step.
                    val fragmentManager = requireActivity().supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(
                        R.id.fragment_container,
                        AuthenticatorAppVerifyFragment.newInstanceForLogin(
                            it.authTokenFromPasswordVerification.toString()
                        )
                    )
                        .addToBackStack("AuthenticatorAppSetUpFragment")
                    transaction.commit()
                }
                else -> {
                }
            }
        }.addTo(disposables)
    }

    override fun onStart() {
        super.onStart()
        bind()
        disposables += viewModel.errors.subscribe(::handleErrorEvent)
    }

    override fun onStop() {
        // Clearing, not disposing, keeps the container usable, so onStart can re-subscribe to
        // actions and errors after a restart.
        disposables.clear()

        super.onStop()
    }

    /**
     * Any state other than VerifyPassword leaves the views as they last were.
     */
    override fun invalidate() = withState(viewModel) { state ->
        when (state) {
            is AuthenticationViewModel.State.VerifyPassword -> {
                binding.textUsername.text = state.userName
                invalidateSupportMenu(state)
                binding.buttonSubmit.isLoading = state.isSubmitting

                // Passing null removes the listener, so when resets are not allowed the button
                // stops responding to clicks.
                binding.buttonForgotPassword.setOnClickListener(
                    if (state.shouldAllowPasswordReset) {
                        forgotPasswordClickHandler
                    } else {
                        null
                    }
                )

                // An empty string clears any error shown from an earlier invalid attempt.
                binding.inputPassword.errorText = (
                    if (state.isValidPassword) {
                        ""
                    } else {
                        getString(R.string.login_password_required)
                    }
                )
            }
            else -> Unit
        }
    }

    private fun setupErrorListener() {
        viewModel.onEach(
            AuthenticationViewModel.State::errors,
            UniqueOnly(subscriberId)
        ) { errors ->
            // "US013" is the error code for a locked account
            binding.imageErrorIcon.showOrCollapse(errors.isNotEmpty() && errors.first().code == "US013")
            // Only the first error is checked. With errors [US013, X] the locked message is shown
            // and nothing is toasted. With [X, US013] the icon and text collapse and the whole
            // list goes to toastForError.
            binding.textScreenError.showOrCollapse(errors.isNotEmpty() && errors.first().code == "US013")
            if (errors.isNotEmpty()) {
                if (errors.first().code == "US013") {
                    binding.textScreenError.setText(R.string.auth_account_locked)
                } else {
                    toastForError(errors)
                }
            }
        }
    }

    private fun setupSubmissionListener() {
        viewModel.onEach(
            AuthenticationViewModel.State::isSubmitting,
            UniqueOnly(subscriberId)
        ) { isSubmitting ->
            when (isSubmitting) {
                // The field is locked while a submission runs and unlocked for any other value.
                true -> binding.inputPassword.disableInputCapability()
                else -> binding.inputPassword.restoreInputCapability()
            }
        }
    }

    /**
     * Kept as a property, so every invalidate hands the same listener instance to the button.
     * environment is read only on click, after injection has run.
     */
    private val forgotPasswordClickHandler = { _: View ->
        startActivity(
            ForgotPasswordWebViewActivity.newIntent(
                requireContext(),
                environment.forgotPasswordUrl
            )
        )
    }

    /**
     * Error events are passed to the base class's displayErrorFor.
     */
    private fun handleErrorEvent(errorEvent: ErrorEvent) = displayErrorFor(errorEvent)

    companion object {
        // Takes no arguments; the user name and other data come from the view model state.
        fun newInstance(): PasswordAuthFragment = PasswordAuthFragment()
    }
}
