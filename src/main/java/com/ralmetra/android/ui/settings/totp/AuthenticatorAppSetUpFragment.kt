/*
 * Shows the manual setup code for linking an authenticator app and lets the user copy it, open a
 * help page, or move on to the verification step. The code and the help link arrive through the
 * arguments bundle that newInstance builds. onCreateView reads the code with requireArguments, so
 * creating the fragment without arguments throws. The help link is read once into howItWorksLink
 * and reused by both the web view intent and AuthenticatorAppVerifyFragment.
 */
package com.ralmetra.android.ui.settings.totp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.profile.ProfileWebview

class AuthenticatorAppSetUpFragment : LegacyBaseFragment() {

    /**
     * Stays empty until onCreateView runs, and falls back to an empty string when the argument is
     * missing, so the web view and the next fragment then receive an empty url.
     */
    private var howItWorksLink = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_authenticator_app_setup, container, false)

        view.findViewById<AppCompatImageView>(R.id.backPressBtn).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // getString returns null when the key is absent, which leaves the code TextView blank
        // rather than failing.
        val setupCode = requireArguments().getString(MANUAL_CODE)
        view.findViewById<TextView>(R.id.codeFromApi).text = setupCode

        howItWorksLink = arguments?.getString(HOW_IT_WORKS) ?: ""

        view.findViewById<TextView>(R.id.howItWorksText).setOnClickListener {
            val intent = Intent(requireActivity(), ProfileWebview::class.java)
            intent.putExtra("url", howItWorksLink)
            startActivity(intent)
        }

        // Copy method
        val codeFromApi = requireArguments().getString(MANUAL_CODE)
        // Without a code the copy icon gets no listener, so tapping it does nothing.
        if (codeFromApi != null) {
            view.findViewById<AppCompatImageView>(R.id.copyCodeIcon).setOnClickListener {
                copyCode(codeFromApi)
            }
            view.findViewById<AppCompatImageView>(R.id.copyCodeIcon).setOnClickListener {
                copyCode(codeFromApi)
            }
        }

        view.findViewById<Button>(R.id.linkAuthAppBtn).setOnClickListener {
            // Replaces this screen in fragment_container and records the transaction on the back
            // stack, so pressing back from verification returns here.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    AuthenticatorAppVerifyFragment.newInstance(howItWorksLink)
                )
                .addToBackStack("AuthenticatorAppSetUpFragment")
                .commit()
        }
        return view
    }

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) {
        component.injectAuthenticatorAppSetUpFragment(this)
    }

    /**
     * Replaces whatever was on the primary clip; the label is only a description, and the code
     * itself is the clip text.
     */
    private fun copyCode(code: String) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", code))
        Toast.makeText(requireContext(), "Code copied to clipboard", Toast.LENGTH_LONG)
            .show()
    }

    companion object {
        private const val MANUAL_CODE = "manual_setup_code"
        private const val HOW_IT_WORKS = "how_it_works_link"

        @JvmStatic
        fun newInstance(
            manualCode: String,
            howItWorksLink: String
        ): AuthenticatorAppSetUpFragment {
            // Arguments are set before the fragment is attached, so they are kept when the
            // fragment is recreated and onCreateView can read them again.
            return AuthenticatorAppSetUpFragment().apply {
                arguments = Bundle().apply {
                    putString(MANUAL_CODE, manualCode)
                    putString(HOW_IT_WORKS, howItWorksLink)
                }
            }
        }
    }
}
