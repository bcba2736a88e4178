/*
 * Runs the login flow by turning each state of AuthenticationViewModel into a child screen or an
 * activity launch. A change of stepId triggers transitionTo, which reads the whole current state.
 * Depending on that state it starts, pops to or pushes child fragments, or leaves for the home,
 * VCAS or face check enrollment activity. A second subscription shows a progress dialog while a
 * support request is loading. One-off events are handled only between onStart and onStop, and
 * child screens report back through the listener callbacks, which pass their results on to the
 * view model.
 */
package com.ralmetra.android.ui.auth

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.directive.DashboardDirective
import com.ralmetra.android.models.directive.FaceCheckEnrollmentDirective
import com.ralmetra.android.models.facecheck.FaceCheckInfo
import com.ralmetra.android.models.facecheck.FaceCheckMode
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.navigator.app.popTo
import com.ralmetra.android.navigator.app.push
import com.ralmetra.android.ui.auth.login.LoginFragment
import com.ralmetra.android.ui.auth.password.PasswordAuthFragment
import com.ralmetra.android.ui.auth.question.SecurityQuestionAuthFragment
import com.ralmetra.android.ui.auth.vcas.FCMDataStore
import com.ralmetra.android.ui.auth.vcas.VCASActivity
import com.ralmetra.android.ui.core.app.BindingFragment
import com.ralmetra.android.ui.core.app.ProgressDialog
import com.ralmetra.android.ui.core.app.SuccessDetailPanelFragment
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckEnrollmentActivity
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckFragment
import com.ralmetra.android.ui.facecheck.enrollment.IFaceCheckLoginListener
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.settings.totp.AuthenticatorAppVerifyFragment
import com.ralmetra.android.ui.support.CannotAccessEmailFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.launch
import javax.inject.Inject

class AuthenticationFragment :
    MvRxFragment(R.layout.fragment_authentication),
    IFaceCheckLoginListener,
    SuccessDetailPanelFragment.Listener {

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    internal lateinit var sessionManager: SessionManager

    /**
     * Holds the event subscription made in onStart. It is cleared in onStop rather than disposed,
     * so the next onStart can add to it again.
     */
    private val disposables = CompositeDisposable()

    private var exitHandler: OnBackPressedCallback? = null

    private val viewModel: AuthenticationViewModel by fragmentViewModel()

    /**
     * Lazy because requireContext only works once the fragment is attached; the first use comes
     * from the loading subscription or from onStop.
     */
    private val loadingDialog: ProgressDialog by lazy { ProgressDialog(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        // Both subscriptions are registered once per fragment creation, not on every start, and
        // each is keyed by TAG.
        setupTransitionSubscription()
        setupLoadingIndicator()

        // The callback stays enabled, so every back press goes to the view model instead of the
        // default back-stack pop. It is tied to this fragment's lifecycle and removed when the
        // fragment is destroyed.
        exitHandler = requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.abandonAuthentication()
        }
    }

    override fun onStart() {
        super.onStart()

        // Events are handled only while the fragment is started. An Exited event finishes every
        // activity in the task affinity.
        disposables += viewModel.events.subscribe(::onAuthEvent)
    }

    override fun onStop() {
        // Clearing disposes the active subscription but keeps the container reusable. Dismissing
        // the dialog keeps it from outliving the visible screen.
        disposables.clear()
        loadingDialog.dismiss()

        super.onStop()
    }

    private fun setupTransitionSubscription() {
        // Fires only when stepId changes; the action then reads the full state, because the step
        // data lives in the state subclasses. UniqueOnly stops a value that was already delivered
        // from being replayed after a lifecycle restart.
        viewModel.onEach(
            prop1 = AuthenticationViewModel.State::stepId,
            deliveryMode = UniqueOnly(TAG),
            action = { withState(viewModel, ::transitionTo) },
        )
    }

    private fun setupLoadingIndicator() {
        viewModel.onEach(
            prop1 = AuthenticationViewModel.State::supportRequest,
            deliveryMode = UniqueOnly(TAG),
            action = { supportRequestResponse ->
                when {
                    // Every other Async value, including Uninitialized, Success and Fail, hides
                    // the dialog.
                    supportRequestResponse is Loading -> loadingDialog.show()
                    else -> loadingDialog.hide()
                }
            },
        )
    }

    private fun transitionTo(state: AuthenticationViewModel.State) {
        // The top child in the container decides whether the login screen must be created, popped
        // back to, or left alone.
        val currentTopFragment = childFragmentManager.findFragmentById(R.id.fragment_container)

        // Password and security-question steps push onto the child stack. The TOTP step instead
        // replaces the container through the activity's fragment manager, with its own back-stack
        // entry. The face check step pushes a FaceCheckFragment in LOGIN mode with forced
        // enrollment.
        when (state) {
            is AuthenticationViewModel.State.InitialLogin -> {
                // An empty container starts with login, and any other screen on top is popped back
                // to login. If login is already on top nothing happens, so no second copy is
                // stacked.
                when {
                    currentTopFragment == null -> initWith(fragment = LoginFragment.newInstance())
                    currentTopFragment !is LoginFragment -> popTo(fragment = LoginFragment.newInstance())
                }
            }
            is AuthenticationViewModel.State.VerifyPassword ->
                push(fragment = PasswordAuthFragment.newInstance())
            is AuthenticationViewModel.State.AnswerSecurityQuestion ->
                push(fragment = SecurityQuestionAuthFragment.newInstance())
            is AuthenticationViewModel.State.TOTPSetUp ->
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        AuthenticatorAppVerifyFragment.newInstanceForLogin(
                            token = state.authToken.toString(),
                        ),
                    )
                    .addToBackStack("AuthenticatorAppSetUpFragment")
                    .commit()
            is AuthenticationViewModel.State.FacecheckLogin ->
                push(
                    FaceCheckFragment.newInstance(
                        info = FaceCheckInfo(
                            forceEnrollment = true,
                            livenessSessionToken = state.livenessSessionToken,
                            deviceKey = state.deviceKey,
                            licenseKey = state.licenseKey,
                            message = null,
                            preferredLoginType = state.preferredLoginType,
                        ),
                        faceCheckMode = FaceCheckMode.LOGIN,
                        authToken = state.authToken,
                    ),
                )
            is AuthenticationViewModel.State.Authenticated -> {
                // A missing directive is handled like a dashboard directive; directive types not
                // listed here are ignored.
                when (val directive = state.directive) {
                    null, is DashboardDirective -> {
                        // Runs in lifecycleScope so the stored step-up id can be read inside a
                        // coroutine, which is cancelled if the fragment is destroyed first.
                        lifecycleScope.launch {
                            val stepupTransactionId =
                                FCMDataStore.getStepupRequestId(requireContext())
                            // VCAS is chosen only when both conditions hold. For example, a
                            // password login with a stored step-up id still goes to home.
                            if (sessionManager.loginMethodType ==
                                SessionManager.LoginMethodType.FaceCheckMethod &&
                                stepupTransactionId.isNullOrEmpty().not()
                            ) {
                                firebaseAnalyticsUtil.firebaseAnalytics
                                    .logEvent("vcas_verify_transaction_start", null)
                                // Unlike the home path, this leaves the current activities in
                                // place.
                                requireActivity().startActivity(VCASActivity.newIntent(requireActivity()))
                            } else {
                                requireActivity().apply {
                                    startActivity(HomeActivity.newIntent(this))
                                    // Finishing the affinity removes the login activities, so
                                    // pressing back from home does not return to authentication.
                                    finishAffinity()
                                }
                            }
                        }
                    }
                    is FaceCheckEnrollmentDirective -> requireActivity().apply {
                        startActivity(
                            FaceCheckEnrollmentActivity.newIntent(
                                this,
                                directive.faceCheckInfo,
                            ),
                        )
                        finishAffinity()
                    }
                    else -> {}
                }
            }
            is AuthenticationViewModel.State.SupportCreated -> {
                // requireNotNull throws if the support response has no email.
                push(
                    fragment = SuccessDetailPanelFragment.newInstance(
                        bindingTarget = BindingFragment.BindingTarget.FRAGMENT_PARENT,
                        toolbarTitleRes = R.string.auth_forgot_security_answers_title,
                        title = getString(R.string.auth_support_success_title),
                        description = getString(
                            R.string.auth_support_success_description_format,
                            state.supportRequestResponse.ticketNumber,
                        ),
                        subtitle = getString(R.string.auth_support_success_subtitle),
                        content = requireNotNull(state.supportRequestResponse.email),
                        primaryActionLabel = R.string.back_to_login,
                        secondaryActionLabel = R.string.auth_support_cannot_access_email,
                    ),
                )
            }
        }
    }

    /**
     * The when is exhaustive, so a new Event type must be handled here before the code compiles.
     */
    private fun onAuthEvent(event: AuthenticationViewModel.Event) = when (event) {
        AuthenticationViewModel.Event.Exited -> requireActivity().finishAffinity()
    }

    override fun injectWith(component: FragmentComponent) {
        component.injectAuthenticationFragment(authenticationFragment = this)
    }

    /**
     * Called through IFaceCheckLoginListener when a face check login finishes; the result is
     * passed on unchanged.
     */
    override fun completeFaceCheckLogin(authResult: AuthResult) {
        viewModel.completeFaceCheckLogin(authResult)
    }

    override fun onSuccessDetailPrimaryAction() {
        // The primary action acts like a back press and abandons authentication.
        viewModel.abandonAuthentication()
    }

    override fun onSuccessDetailSecondaryAction() {
        // Acts only in the SupportCreated state; the token passed on is null when the state has no
        // auth token.
        withState(viewModel) { state ->
            when (state) {
                is AuthenticationViewModel.State.SupportCreated ->
                    push(
                        CannotAccessEmailFragment.newInstance(
                            titleRes = R.string.auth_forgot_security_answers_title,
                            category = "forgot_security_question",
                            token = state.authToken?.toString(),
                        ),
                    )
                else -> {}
            }
        }
    }

    /**
     * Left empty because screen changes come from the onEach subscriptions, not from invalidate.
     */
    override fun invalidate() {}

    companion object {
        /**
         * Also serves as the key for UniqueOnly delivery in both subscriptions.
         */
        private const val TAG = "AuthenticationFragment"

        fun newInstance() = AuthenticationFragment()
    }
}
