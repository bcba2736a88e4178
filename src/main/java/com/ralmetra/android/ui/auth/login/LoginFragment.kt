/*
 * Drives the login screen: it binds the username input, save-username checkbox, and
 * forgot-username and enrollment buttons to an AuthenticationViewModel, and redraws them from its
 * state in invalidate. State listeners for submission and errors are registered in onCreate, the
 * view binding is created in onViewCreated, and the view model's Rx error stream is only
 * subscribed between onStart and onStop. A notification panel is driven by two FCMDataStore flows
 * combined into one pair. The enrollment button opens a confirmation dialog whose confirm action
 * logs an analytics event and starts enrollment.
 */
package com.ralmetra.android.ui.auth.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentLoginBinding
import com.ralmetra.android.ui.auth.AuthenticationViewModel
import com.ralmetra.android.ui.auth.BaseAuthStepFragment
import com.ralmetra.android.ui.auth.toastForError
import com.ralmetra.android.ui.auth.vcas.FCMDataStore
import com.ralmetra.android.ui.core.app.setupToolbar
import com.ralmetra.android.ui.core.view.disableInputCapability
import com.ralmetra.android.ui.core.view.restoreInputCapability
import com.ralmetra.android.ui.enrollment.EnrollmentActivity
import com.ralmetra.android.ui.forgot.ForgotUsernameActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

class LoginFragment : BaseAuthStepFragment(R.layout.fragment_login) {

    companion object {
        fun newInstance() = LoginFragment()
    }

    @Inject lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read before onViewCreated has assigned _binding.
     */
    private val binding: FragmentLoginBinding get() = _binding!!
    /**
     * Filled in onStart and cleared, not disposed, in onStop, so error events are handled only
     * while started and the container can be reused on the next start.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept as one field so the same lambda can be installed in onViewStateRestored and handed to
     * updateIsChecked in invalidate.
     */
    private val saveUserNameChanged: (View, Boolean) -> Unit = { _, isChecked ->
        viewModel.saveUserName(isChecked)
    }

    private val forgotUserNameClickHandler: (View) -> Unit = {
        requireActivity().apply {
            startActivity(
                Intent(this, ForgotUsernameActivity::class.java)
            )
        }
    }

    private val enrollmentClickHandler: (View) -> Unit = {
        showEnrollmentInfoDialog()
    }

    override fun injectWith(component: FragmentComponent) {
        component.injectLoginFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSubmissionListener()
        setupErrorListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar {
            withNoElements()
            withActions(R.menu.menu_auth_flow, ::onToolbarActionSelected)
        }
        _binding = FragmentLoginBinding.bind(view)
        with(binding) {
            // Sends the input's current text; the validation result comes back through
            // state.isValidUsername.
            buttonSubmit.setOnClickListener {
                viewModel.login(inputUsername.inputText.toString())
            }
            version.text = getString(R.string.version, "3.29.0")
        }
        // Collection is suspended while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            // combine emits only after both flows have produced a value, then again on any change,
            // pairing the latest of each; a message "x" with a null header hides the group.
            combine(
                FCMDataStore.loginMessageFlow(requireContext()),
                FCMDataStore.verifyHeaderFlow(requireContext())
            ) { message, header -> message to header
            }.collect { (message, header) ->
                // The notification is shown only when both the message and its header are present
                if (!message.isNullOrEmpty() && !header.isNullOrEmpty()) {
                    binding.vcasInfoGroup.isVisible = true
                    binding.vcasNotificationSubtitle.text = message
                    binding.editInfoText.text = header
                } else {
                    binding.vcasInfoGroup.isVisible = false
                }
            }
        }
    }

    /**
     * Attaching the listener after super has restored the view hierarchy keeps the restored
     * checked state from calling saveUserName.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.checkboxSaveUsername.setOnCheckedChangeListener(saveUserNameChanged)
    }

    override fun onStart() {
        super.onStart()
        // Each event goes to handleErrorEvent, which passes it to displayErrorFor.
        disposables += viewModel.errors.subscribe { handleErrorEvent(it) }
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    /**
     * Any state other than InitialLogin leaves the views untouched.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (state !is AuthenticationViewModel.State.InitialLogin) return@withState
        invalidateSupportMenu(state)
        with(binding) {
            checkboxSaveUsername.updateIsChecked(state.shouldSaveUserName, saveUserNameChanged)
            checkboxSaveUsername.isClickable = !state.isSubmitting
            // A null listener leaves the button with no click handler when lookup is not allowed.
            buttonForgotUsername.setOnClickListener(
                if (state.shouldAllowUserNameLookup) View.OnClickListener(forgotUserNameClickHandler) else null
            )
            buttonSubmit.isLoading = state.isSubmitting
            buttonEnroll.setOnClickListener(
                if (state.shouldAllowEnrollment) View.OnClickListener(enrollmentClickHandler) else null
            )
            // Copies the stored user name into the input only while loadedInitialState is false,
            // then reports it through loadedInitialLoginState, so later redraws do not overwrite
            // typed text once that flag is set.
            if (!state.loadedInitialState) {
                inputUsername.updateInputText(state.userName)
                viewModel.loadedInitialLoginState()
            }
            // An empty string clears the error text.
            inputUsername.errorText =
                if (state.isValidUsername) "" else getString(R.string.login_username_required)
        }
    }
    private fun setupErrorListener() {
        // UniqueOnly keyed by subscriberId keeps a value already delivered to this subscriber from
        // being delivered again.
        viewModel.onEach(AuthenticationViewModel.State::errors, UniqueOnly(subscriberId)) { errors ->
            toastForError(errors)
        }
    }

    private fun setupSubmissionListener() {
        // Input is disabled while a login is in progress and restored once isSubmitting turns
        // false.
        viewModel.onEach(AuthenticationViewModel.State::isSubmitting, UniqueOnly(subscriberId)) {
            binding.inputUsername.apply {
                if (it) {
                    disableInputCapability()
                } else {
                    restoreInputCapability()
                }
            }
        }
    }

    private fun showEnrollmentInfoDialog() {
        // Inflated without a parent because the dialog supplies its own container.
        val dialogView = layoutInflater.inflate(R.layout.dialog_enrollment_info, null, false)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setCancelable(true)
            .create()
        dialogView.findViewById<View>(R.id.button_go_back).setOnClickListener { dialog.dismiss() }
        // The dialog is dismissed before the analytics event is logged and EnrollmentActivity is
        // started.
        dialogView.findViewById<View>(R.id.button_start_enrollment).setOnClickListener {
            dialog.dismiss()
            firebaseAnalyticsUtil.firebaseAnalytics.logEvent("enrollment_started", null)
            startActivity(Intent(requireActivity(), EnrollmentActivity::class.java))
        }
        dialog.show()
    }

    internal fun handleErrorEvent(errorEvent: ErrorEvent) {
        displayErrorFor(errorEvent)
    }
}
