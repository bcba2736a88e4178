/*
 * Shows a screen where the user types a six-digit authenticator code into a hidden text field,
 * which is mirrored into six separate digit boxes. When verify is tapped, the boxes are joined
 * into one string and sent to the injected TOTPVerificationViewModel. If a login token argument is
 * present, the string goes to login; otherwise it goes to TOTP setup. The view model's loginStatus
 * flow is collected while the view is started and drives the progress bar, the swap to the
 * setup-completed group, the move to HomeActivity, or an error alert. The nested watcher reaches
 * the verify button through the companion's shared verifyButton, which must be set in
 * onViewCreated before any text is typed.
 */
package com.ralmetra.android.ui.settings.totp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentAuthenticatorAppVerifyBinding
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.base.adapter.TextWatcherAdapter
import com.ralmetra.android.ui.dialogs.setDismissibleMessage
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.profile.ProfileWebview
import com.ralmetra.android.ui.settings.totp.TOTPVerificationViewModel.TOTPAuthStates.Loading
import com.ralmetra.android.ui.settings.totp.TOTPVerificationViewModel.TOTPAuthStates.LoginFailed
import com.ralmetra.android.ui.settings.totp.TOTPVerificationViewModel.TOTPAuthStates.LoginSuccess
import com.ralmetra.android.ui.settings.totp.TOTPVerificationViewModel.TOTPAuthStates.SetUpSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AuthenticatorAppVerifyFragment : LegacyBaseFragment() {

    @Inject
    lateinit var totpVerificationViewModel: TOTPVerificationViewModel

    @Inject
    lateinit var environment: Environment
    /**
     * Non-null only between onCreateView and onDestroyView; handlers and the collector read it
     * through safe calls, so they do nothing once the view is gone.
     */
    private var binding: FragmentAuthenticatorAppVerifyBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = FragmentAuthenticatorAppVerifyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The shared button is cleared only if it still belongs to this view, so a button
        // published by another instance's view is left in place.
        if (verifyButton === binding?.verifyCodeButton) verifyButton = null
        binding = null
        super.onDestroyView()
    }

    /**
     * No base-class view model is supplied; this screen talks to totpVerificationViewModel
     * directly.
     */
    override val viewModel: LegacyBaseViewModel? = null

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The watcher copies each character of the hidden field into the matching digit box
            // and toggles the shared verify button.
            passCodeEditText.addTextChangedListener(
                InvisibleTextWatcher(
                    digitOneBlank, digitTwoBlank, digitThreeBlank,
                    digitFourBlank, digitFiveBlank, digitSixBlank
                )
            )
            // Published before any text change can reach the watcher; until this runs, the
            // watcher's safe calls on verifyButton do nothing.
            verifyButton = verifyCodeButton
            // Every new view starts in the code-entry state, whatever state an earlier view of
            // this fragment reached.
            verifyGroup.visibility = View.VISIBLE
            setUpCompletedGroup.visibility = View.GONE
            backPressBtn.setOnClickListener {
                requireActivity().onBackPressed()
            }
            verifyCodeButton.setOnClickListener {
                // with a login token the code logs in, otherwise it completes TOTP setup
                val code = requireArguments().getString(LOGIN_TOKEN)
                val digitOne = this@AuthenticatorAppVerifyFragment.binding?.digitOneBlank?.text
                val digitTwo = this@AuthenticatorAppVerifyFragment.binding?.digitTwoBlank?.text
                val digitThree = this@AuthenticatorAppVerifyFragment.binding?.digitThreeBlank?.text
                val digitFour = this@AuthenticatorAppVerifyFragment.binding?.digitFourBlank?.text
                val digitFive = this@AuthenticatorAppVerifyFragment.binding?.digitFiveBlank?.text
                val digitSix = this@AuthenticatorAppVerifyFragment.binding?.digitSixBlank?.text
                // Joins the six boxes in order, so boxes holding 1, 2, 3, 4, 5, 6 give "123456".
                val verifyString = "" + digitOne + digitTwo + digitThree +
                        digitFour + digitFive + digitSix

                // An empty token counts as absent, so it takes the setup path just as a missing
                // one does.
                if (!code.isNullOrEmpty()) {
                    totpVerificationViewModel.login(verifyString, code)
                } else {
                    totpVerificationViewModel.setUpTotp(verifyString)
                }
                // Shown at once on tap, before the flow emits any state, and hidden again by any
                // state other than Loading.
                this@AuthenticatorAppVerifyFragment.binding?.appVerifyProgressbar?.visibility = View.VISIBLE
                // Hides the keyboard using the window token of whichever view in the activity
                // currently has focus.
                val imm: InputMethodManager? =
                    this@AuthenticatorAppVerifyFragment.requireContext()
                        .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                val view: View? = this@AuthenticatorAppVerifyFragment.requireActivity().currentFocus
                imm?.hideSoftInputFromWindow(view?.windowToken, 0)
            }

            howItWorksTextVerify.setOnClickListener {
                // When no link argument was given, as with an instance from newInstanceForLogin,
                // the page defaults to the environment's web URL with "/totp-instructions"
                // appended.
                val url = if (requireArguments().getString(HOW_IT_WORKS)
                        .isNullOrEmpty()
                ) "${environment.webUrl}/totp-instructions"
                else requireArguments().getString(HOW_IT_WORKS).orEmpty()
                val intent = Intent(requireActivity(), ProfileWebview::class.java)
                intent.putExtra("url", url)
                startActivity(intent)
            }

            btnSetupCompleted.setOnClickListener {
                // The count is read before any pops are queued. With three or more back-stack
                // entries, three pops are queued ahead of this transaction. For example, four
                // entries leave one below the new LoginMethodFragment. With fewer than three
                // entries, nothing is popped.
                val backStack = requireActivity().supportFragmentManager.backStackEntryCount
                val fragTransaction = requireActivity().supportFragmentManager.beginTransaction()
                if (backStack >= 3) {
                    for (i in 0 until 3) {
                        this@AuthenticatorAppVerifyFragment.requireActivity()
                            .supportFragmentManager.popBackStack()
                    }
                }
                // LoginMethodFragment replaces the shared container with two empty arguments and
                // is added to the back stack under its own name.
                fragTransaction.replace(
                    R.id.fragment_container,
                    LoginMethodFragment.newInstance("", "")
                ).addToBackStack("LoginMethodFragment")
                fragTransaction.commit()
            }

            // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels
            // collection when it drops below that. collectLatest abandons handling of a state as
            // soon as a newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    totpVerificationViewModel.loginStatus.collectLatest { loginStatus ->
                        when (loginStatus) {
                            // Setup succeeded: the entry group is hidden and the completed group,
                            // which holds btnSetupCompleted, is shown.
                            SetUpSuccess -> {
                                controlProgressBarVisibility(false)
                                verifyGroup.visibility = View.GONE
                                setUpCompletedGroup.visibility = View.VISIBLE
                            }

                            is LoginSuccess -> {
                                controlProgressBarVisibility(false)
                                // finishAffinity closes this activity and those below it in the
                                // task, so Back from home cannot return to code entry.
                                requireActivity().apply {
                                    startActivity(HomeActivity.newIntent(this))
                                    finishAffinity()
                                }
                            }

                            is LoginFailed -> {
                                controlProgressBarVisibility(false)
                                // The failure message is passed as is; the dialog substitutes a
                                // default text when it is null or empty.
                                showGenericAlert(loginStatus.message)
                            }

                            is Loading -> {
                                controlProgressBarVisibility(true)
                            }

                            else -> {
                                // Any other state only hides the progress bar and leaves the
                                // current group visible.
                                controlProgressBarVisibility(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * If the fragment is detached, so that context is null, no dialog is shown. A null or empty
     * message falls back to the default error string.
     */
    private fun showGenericAlert(string: String? = null) {
        context?.let {
            AlertDialog.Builder(it)
                .setDismissibleMessage(
                    if (string.isNullOrEmpty()) {
                        getString(R.string.text_error_message_default)
                    } else string,
                )
                .show()
        }
    }

    /**
     * false uses GONE, not INVISIBLE, so the hidden bar takes no layout space.
     */
    private fun controlProgressBarVisibility(status: Boolean) {
        binding?.let {
            it.appVerifyProgressbar?.visibility = if (status) View.VISIBLE else View.GONE
        }
    }

    /**
     * Holds the six digit boxes in screen order; the verify button is not held here but read from
     * the companion.
     */
    class InvisibleTextWatcher(
        private val firstText: TextView,
        private val secondText: TextView,
        private val thirdText: TextView,
        private val fourthText: TextView,
        private val fifthText: TextView,
        private val sixText: TextView
    ) : TextWatcherAdapter() {
        override fun onTextChanged(
            text: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // For lengths 1 to 5, the first N characters fill the first N boxes, the remaining
            // boxes are blanked, focus moves to box N+1 and verify is disabled. For example, "123"
            // fills boxes one to three, empties four to six and focuses box four. A null text or a
            // length above six matches no branch, so the boxes and button keep their last state.
            when (text?.length) {
                1 -> {
                    verifyButton?.isEnabled = false
                    firstText.text = text.first().toString()
                    secondText.text = ""
                    thirdText.text = ""
                    fourthText.text = ""
                    fifthText.text = ""
                    sixText.text = ""
                    secondText.requestFocus()
                }

                2 -> {
                    verifyButton?.isEnabled = false
                    firstText.text = text.first().toString()
                    secondText.text = text[1].toString()
                    thirdText.text = ""
                    fourthText.text = ""
                    fifthText.text = ""
                    sixText.text = ""
                    thirdText.requestFocus()
                }

                3 -> {
                    verifyButton?.isEnabled = false
                    firstText.text = text.first().toString()
                    secondText.text = text[1].toString()
                    thirdText.text = text[2].toString()
                    fourthText.text = ""
                    fifthText.text = ""
                    sixText.text = ""
                    fourthText.requestFocus()
                }

                4 -> {
                    verifyButton?.isEnabled = false
                    firstText.text = text.first().toString()
                    secondText.text = text[1].toString()
                    thirdText.text = text[2].toString()
                    fourthText.text = text[3].toString()
                    fifthText.text = ""
                    sixText.text = ""
                    fifthText.requestFocus()
                }

                5 -> {
                    verifyButton?.isEnabled = false
                    firstText.text = text.first().toString()
                    secondText.text = text[1].toString()
                    thirdText.text = text[2].toString()
                    fourthText.text = text[3].toString()
                    fifthText.text = text[4].toString()
                    sixText.text = ""
                    sixText.requestFocus()
                }

                6 -> {
                    // Only an exact length of six enables verify. No box takes focus because there
                    // is no next box.
                    verifyButton?.isEnabled = true
                    firstText.text = text.first().toString()
                    secondText.text = text[1].toString()
                    thirdText.text = text[2].toString()
                    fourthText.text = text[3].toString()
                    fifthText.text = text[4].toString()
                    sixText.text = text[5].toString()
                }

                // Clearing the field blanks every box and disables verify.
                0 -> {
                    verifyButton?.isEnabled = false
                    firstText.text = ""
                    secondText.text = ""
                    thirdText.text = ""
                    fourthText.text = ""
                    fifthText.text = ""
                    sixText.text = ""
                }
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        component.injectAuthenticatorAppVerifyFragment(this)
    }

    companion object {
        /**
         * Argument keys; at most one is set, depending on which factory built the fragment.
         */
        private const val HOW_IT_WORKS = "how_it_works_link"
        private const val LOGIN_TOKEN = "login_token"
        /**
         * This is shared by every instance of the fragment and set in onViewCreated, so the
         * watcher can reach the button without holding the fragment. It is cleared when the view
         * that set it is destroyed.
         */
        var verifyButton: Button? = null

        /**
         * Setup entry point: only the how-it-works link is stored, so the verify tap runs
         * setUpTotp.
         */
        @JvmStatic
        fun newInstance(howItWorksLink: String) =
            AuthenticatorAppVerifyFragment().apply {
                arguments = Bundle().apply {
                    putString(HOW_IT_WORKS, howItWorksLink)
                }
            }

        /**
         * Login entry point: only the token is stored, so the verify tap runs login and the
         * how-it-works link falls back to the default page.
         */
        fun newInstanceForLogin(
            token: String,
        ) = AuthenticatorAppVerifyFragment().apply {
            arguments = Bundle().apply {
                putString(LOGIN_TOKEN, token)
            }
        }
    }
}
