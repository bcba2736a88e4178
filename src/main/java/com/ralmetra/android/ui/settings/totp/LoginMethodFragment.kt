/*
 * Shows the account's current login method and offers a button that switches between authenticator
 * app and face check, driven by LoginMethodViewModel. onCreateView picks the label and the button
 * behaviour from the view model's method type, then bind subscribes to the view model's actions. A
 * button click shows the progress bar and starts a request, and the next action hides it again. A
 * TOTP setup response opens AuthenticatorAppSetUpFragment with the returned manual code, while a
 * disable result updates the label and rewires the button in place. An analytics event with device
 * details is logged each time the view is created.
 */
package com.ralmetra.android.ui.settings.totp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.profile.ProfileWebview
import javax.inject.Inject

class LoginMethodFragment : LegacyBaseFragment() {

    /**
     * These fields are filled by inject(component) and must be set before onCreateView, which uses
     * all three.
     */
    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var loginMethodViewModel: LoginMethodViewModel

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * The view references are kept as nullable fields so that the subscriber in bind can update
     * them after a result arrives; they stay null until onCreateView assigns them.
     */
    private var loginMethodValue: TextView? = null
    private var changeMethodBtn: Button? = null
    private var learnHowItWorksTextView: TextView? = null
    private var changeGroup: Group? = null
    private var progressBar: ProgressBar? = null

    /**
     * Built from the environment's web url and shared by the help text click handler and the setup
     * fragment opened after a TOTP setup response.
     */
    private var howItWorksLink = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_login_method, container, false)

        howItWorksLink = loginMethodViewModel.getHowItWorksUrl(environment.webUrl)

        view.findViewById<AppCompatImageView>(R.id.backPressBtn).setOnClickListener {
            requireActivity().onBackPressed()
        }

        progressBar = view.findViewById(R.id.loginMethodProgressbar)
        changeMethodBtn = view.findViewById(R.id.btnChangeLoginMethod)
        learnHowItWorksTextView = view.findViewById<TextView>(R.id.learnHowItWorksText).apply {
            setOnClickListener {
                val intent = android.content.Intent(requireActivity(), ProfileWebview::class.java)
                intent.putExtra("url", howItWorksLink)
                startActivity(intent)
            }
        }
        changeGroup = view.findViewById<Group>(R.id.totpSwitchGroup)

        // The resulting label also serves as the state key for the button setup below. A method
        // type other than the three handled gives an empty label, and only the authenticator case
        // hides the learn-how-it-works link.
        val loginMethod: String = when (loginMethodViewModel.getLoginMethod()) {
            is SessionManager.LoginMethodType.AuthenticatorMethod -> {
                learnHowItWorksTextView?.visibility = View.GONE
                requireContext().getString(R.string.auth_app_string)
            }
            is SessionManager.LoginMethodType.FaceCheckMethod -> {
                requireContext().getString(R.string.face_check_string)
            }
            is SessionManager.LoginMethodType.PasswordMethod -> {
                requireContext().getString(R.string.password_string)
            }
            else -> {
                ""
            }
        }

        loginMethodValue = view.findViewById<TextView>(R.id.currentLoginMethodValue).apply {
            text = loginMethod
        }

        if (changeMethodBtn != null) {

            // Matches on the displayed string, so these branches compare against
            // auth_app_string and face_check_string or the button falls to the else branch.
            when (loginMethod) {
                requireContext().getString(R.string.auth_app_string) -> {
                    changeMethodBtn?.text = requireContext().getString(R.string.change_to_face_check)

                    changeMethodBtn?.setOnClickListener {
                        // The progress bar stays visible until the subscriber in bind receives the
                        // next action, whatever its type.
                        progressBar?.visibility = View.VISIBLE
                        // The result comes back through onActionTriggered as TOTPDisabled, which
                        // bind handles without rebuilding the view.
                        loginMethodViewModel.disableToTp()
                    }
                }

                requireContext().getString(R.string.face_check_string) -> {
                    changeMethodBtn?.text =
                        requireContext().getString(R.string.change_to_authenticator_app)

                    changeMethodBtn?.setOnClickListener {
                        progressBar?.visibility = View.VISIBLE
                        // The response comes back as TOTPSetUpResponse, which makes bind navigate
                        // to the setup screen.
                        loginMethodViewModel.setUpTOTPMethod()
                    }
                }

                else -> {
                    changeGroup?.visibility = View.GONE
                }
            }

            changeGroup?.visibility = View.VISIBLE
        }

        // Bindings
        bind()

        // Log device and FaceCheck info
        val firebaseAnalytics = firebaseAnalyticsUtil.firebaseAnalytics
        val bundle = Bundle().apply {
            // Device info
            putString(
                "success",
                "device - " + Build.DEVICE
            )
            putString(
                "success",
                "os - " + Build.VERSION.SDK_INT
            )

            // App info
            putString(
                "success",
                "FaceCheck version 9.7.127"
            )


        }
        // This runs on every onCreateView, so returning from the back stack logs the event again.
        firebaseAnalytics.logEvent("JalvoLia", bundle)
        return view
    }

    private fun bind() {
        // The subscription is collected in subscriptions so that it can be disposed together with
        // the fragment's other subscriptions.
        loginMethodViewModel.onActionTriggered
            .subscribe {
                // Every action hides the progress bar first, whichever branch follows.
                progressBar?.visibility = View.GONE
                when (it) {
                    is LoginMethodViewModel.Action.TOTPSetUpResponse -> {
                        // Opens the setup screen with the code from the response; the back stack
                        // entry lets back return to this fragment.
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_container,
                                AuthenticatorAppSetUpFragment.newInstance(
                                    it.manualSetUpCode,
                                    howItWorksLink
                                )
                            )
                            .addToBackStack("LoginMethodFragment")
                            .commit()
                    }

                    is LoginMethodViewModel.Action.TOTPDisabled -> {
                        // Puts the label and button into the same face-check state that
                        // onCreateView builds, so the next tap starts TOTP setup without
                        // recreating the view.
                        loginMethodValue?.text = getString(R.string.face_check_string)
                        changeMethodBtn?.let { btn ->
                            btn.text =
                                getString(R.string.change_to_authenticator_app)
                            btn.setOnClickListener {
                                progressBar?.visibility = View.VISIBLE
                                loginMethodViewModel.setUpTOTPMethod()
                            }
                        }
                    }

                    else -> {
                        // For any other action type only this toast is shown, and the label and
                        // button keep their previous state.
                        Toast.makeText(
                            requireContext(),
                            "Error occurred, please try again or contact support.",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
            .addToCustomDisposable(subscriptions)
    }

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) {
        component.injectLoginMethodFragment(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LoginMethodFragment().apply {
                arguments = Bundle()
            }
    }
}
