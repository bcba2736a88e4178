/*
 * Shows the security options screen: a back button, a security-questions entry and, when
 * requested, a login-method entry. Its options come only from the argument bundle that newInstance
 * builds. Each entry replaces the activity's fragment_container with its detail fragment and puts
 * the transaction on the back stack, so pressing back returns here. The screen has no view model.
 */
package com.ralmetra.android.ui.settings.totp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestions
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsFragment

class SecurityOptionsFragment : LegacyBaseFragment() {
    companion object {
        /**
         * Bundle keys that newInstance writes and onCreateView reads, so both sides must keep
         * using the same constants.
         */
        private const val TRIGGER_NAME = "triggerName"
        private const val UPDATE_REQUIRED = "isUpdateRequired"
        private const val SHOW_LOGIN_METHOD = "loginMethod"

        /**
         * The defaults give a screen where no update is required, the trigger name is empty and
         * the login-method entry is hidden.
         */
        @JvmStatic
        fun newInstance(
            isUpdateRequired: Boolean = false,
            triggerName: String =
                String(),
            showLogin: Boolean = false
        ): SecurityOptionsFragment =
            SecurityOptionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(UPDATE_REQUIRED, isUpdateRequired)
                    putString(TRIGGER_NAME, triggerName)
                    putBoolean(SHOW_LOGIN_METHOD, showLogin)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(
                R.layout.fragment_security_options,
                container, false
            )


        rootView.findViewById<AppCompatImageView>(R.id.backPressBtnSecurityOptions)
            .setOnClickListener {
                requireActivity().onBackPressed()
            }

        rootView.findViewById<TextView>(R.id.securityQuestionLabel)
            .setOnClickListener {

                // Arguments are read at click time; requireArguments throws if the fragment was
                // created without an argument bundle.
                val args = requireArguments()
                // getString may return null, and that null is passed on as the trigger name.
                val triggerName = args.getString(TRIGGER_NAME)
                val isUpdateRequired = args.getBoolean(UPDATE_REQUIRED)

                // Replacing removes this screen's view; the named back-stack entry lets back
                // restore it.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        UpdateSecurityQuestionsFragment.newInstance(
                            UpdateSecurityQuestions.Args(
                                isUpdateRequired,
                                triggerName
                            )
                        )
                    )
                    .addToBackStack("UpdateSecurityQuestionsFragment")
                    .commit()
            }

        val loginMethodGroup =
            rootView.findViewById<Group>(R.id.loginMethodGroup)

        // A missing key reads as false, so the group stays hidden unless newInstance was called
        // with showLogin set to true.
        if (requireArguments().getBoolean(SHOW_LOGIN_METHOD)) {
            loginMethodGroup.visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.loginMethodLabel)
                .setOnClickListener {

                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragment_container,
                            LoginMethodFragment.newInstance("", "")
                        )
                        .addToBackStack("LoginMethodFragment")
                        .commit()
                }
        } else {
            // GONE rather than INVISIBLE, so the hidden group takes no space in the layout.
            loginMethodGroup.visibility = View.GONE
        }

        return rootView
    }

    override fun inject(component: FragmentComponent) =
        component.injectSettingsOptionsFragment(this)

    /**
     * Null tells the base class that this screen has no view model.
     */
    override val viewModel: LegacyBaseViewModel? = null
}
