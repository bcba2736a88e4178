/*
 * Shows the signed-out help screen, where buttons open contact support, the phone dialer,
 * forgot-username or the forgot-password web page. The toolbar close icon and screen display go
 * through AuthSupportOptionsViewModel, which records analytics. Contact support is launched for a
 * result, so a successful result also closes this help screen via the host AuthenticationActivity.
 * The injected fields must be set before the view model or the password link is first used.
 */
package com.ralmetra.android.ui.auth.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalytics
import com.ralmetra.android.dagger.SimpleViewModelFactory
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentAuthSupportOptionsBinding
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.ui.auth.AuthenticationActivity
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.core.app.setupToolbar
import com.ralmetra.android.ui.forgot.ForgotPasswordWebViewActivity
import com.ralmetra.android.ui.forgot.ForgotUsernameActivity
import com.ralmetra.android.ui.support.ContactSupportActivity
import javax.inject.Inject

class AuthSupportOptionsFragment : LegacyBaseFragment() {

    private var _binding: FragmentAuthSupportOptionsBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, so use it only from view
     * callbacks.
     */
    private val binding get() = _binding!!
    /**
     * Registered in onCreate because activity-result callbacks must be registered before the
     * fragment is started. It is lateinit, so launching before onCreate would throw.
     */
    private lateinit var contactSupportLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Lazy so that the injected firebaseAnalytics is read on first use, not at construction. Keyed
     * to this fragment's ViewModelStore, so a configuration change reuses the same instance.
     */
    private val authViewModel by lazy {
        ViewModelProvider(
            this,
            SimpleViewModelFactory(AuthSupportOptionsViewModel::class.java) {
                AuthSupportOptionsViewModel(firebaseAnalytics)
            }
        )[AuthSupportOptionsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAuthSupportOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold a destroyed view while it stays alive, for example
        // on the back stack.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A successful contact-support flow closes the support screen as well
        contactSupportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                // The cast requires the host to be AuthenticationActivity; any other host throws
                // ClassCastException.
                val authActivity = requireActivity() as AuthenticationActivity
                authActivity.dismissSupport()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar {
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener {
                // Qualified because inside the setupToolbar block an unqualified this refers to
                // the block's receiver.
                authViewModel.onBackPressed(this@AuthSupportOptionsFragment.requireActivity())
            }
        }

        binding.buttonContactSupport.setOnClickListener {
            // Goes through the launcher rather than startActivity so that the RESULT_OK callback
            // registered in onCreate can run.
            contactSupportLauncher.launch(ContactSupportActivity.newIntent(requireContext()))
        }

        binding.buttonCallUs.setOnClickListener {
            // If no app handles ACTION_DIAL, the exception is caught and the tap has no effect.
            try {
                startActivity(
                    Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:555-010-0100"))
                )
            } catch (e: ActivityNotFoundException) {
            }
        }

        binding.buttonForgotUsername.setOnClickListener {
            startActivity(
                ForgotUsernameActivity.newIntent(requireContext())
            )
        }

        // The URL comes from the injected Environment, so the page follows the configured
        // environment.
        binding.buttonForgotPassword.setOnClickListener {
            startActivity(
                ForgotPasswordWebViewActivity.newIntent(
                    context = requireContext(),
                    url = environment.forgotPasswordUrl
                )
            )
        }

        // Runs on every view creation, so the screen event is logged again when returning from the
        // back stack.
        authViewModel.onViewCreated()
    }

    override fun inject(component: FragmentComponent) {
        component.injectAuthSupportFragment(this)
    }

    /**
     * Null because this screen keeps its state in authViewModel rather than the base class slot.
     */
    override val viewModel: LegacyBaseViewModel? = null

    companion object {
        fun newInstance(): AuthSupportOptionsFragment {
            return AuthSupportOptionsFragment()
        }
    }
}
