/*
 * Hosts the authentication screen and shows a support options screen over it as a modal.
 * showSupport adds the support fragment and detaches the authentication fragment, and
 * dismissSupport removes the first and reattaches the second, each with its own transitions.
 * isShowingSupport records which one is visible, survives recreation through the saved state, and
 * enables the back callback, so back dismisses support while it is shown. showSupport and
 * dismissSupport need onCreate to have run first, because they use the lateinit callback.
 */
package com.ralmetra.android.ui.auth

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.transition.TransitionInflater
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.auth.support.AuthSupportOptionsFragment
import com.ralmetra.android.ui.base.LegacyBaseActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

class AuthenticationActivity : LegacyBaseActivity() {

    override val viewModel: LegacyBaseViewModel?
        get() = null

    companion object {
        const val TAG_FRAGMENT_AUTHENTICATION = "TAG_FRAGMENT_AUTHENTICATION"
        private const val TAG_FRAGMENT_AUTHENTICATION_SUPPORT = "TAG_FRAGMENT_AUTHENTICATION_SUPPORT"
        private const val KEY_IS_SHOWING_SUPPORT = "KEY_IS_SHOWING_SUPPORT"
    }

    /**
     * Looks up the fragment by tag first, so after recreation the fragment manager's restored
     * instance is reused instead of a fresh one.
     */
    private val authenticationFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_AUTHENTICATION) ?: AuthenticationFragment.newInstance()
    }

    private val authenticationSupportFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_AUTHENTICATION_SUPPORT) ?: AuthSupportOptionsFragment.newInstance()
    }

    private var isShowingSupport = false
    private lateinit var closeSupportHandler: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        // Adds the authentication fragment only on first creation; after recreation the fragment
        // manager restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            initWith(authenticationFragment, tag = TAG_FRAGMENT_AUTHENTICATION)
        }
        isShowingSupport = savedInstanceState?.getBoolean(KEY_IS_SHOWING_SUPPORT, false) ?: false
        closeSupportHandler =
            onBackPressedDispatcher.addCallback(this) { if (isShowingSupport) dismissSupport() }
        // While this callback is disabled, back presses pass to other callbacks or the default
        // handling.
        closeSupportHandler.isEnabled = isShowingSupport
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_SHOWING_SUPPORT, isShowingSupport)
    }

    override fun inject(component: ActivityComponent) {
        component.injectAuthenticationActivity(authenticationActivity = this)
    }

    internal fun showSupport() {
        // Returns early when support is already shown, so a second call cannot add the support
        // fragment twice.
        if (isShowingSupport) return
        isShowingSupport = true
        closeSupportHandler.isEnabled = true
        val transaction = supportFragmentManager.beginTransaction()
        authenticationSupportFragment.enterTransition =
            TransitionInflater.from(this).inflateTransition(R.transition.transition_fragment_modal_show_enter)
        authenticationFragment.view?.let { view ->
            view.findViewById<View>(R.id.appbar)?.transitionName = "transition_appbar_exit"
            view.findViewById<View>(R.id.container_content)?.transitionName = "transition_content_exit"
        }
        authenticationFragment.exitTransition =
            TransitionInflater.from(this).inflateTransition(R.transition.transition_fragment_modal_show_exit)
        authenticationFragment.enterTransition = null
        transaction.add(R.id.fragment_container, authenticationSupportFragment, TAG_FRAGMENT_AUTHENTICATION_SUPPORT)
        // Detach keeps the fragment instance in the manager but destroys its view, so
        // dismissSupport can attach it again.
        transaction.detach(authenticationFragment)
        transaction.commit()
    }

    internal fun dismissSupport() {
        if (!isShowingSupport) return
        isShowingSupport = false
        closeSupportHandler.isEnabled = false
        val transaction = supportFragmentManager.beginTransaction()
        authenticationSupportFragment.exitTransition =
            TransitionInflater.from(this)
                .inflateTransition(R.transition.transition_fragment_modal_dismiss)
        // Clears both transitions set in showSupport, so only the support fragment animates as it
        // is removed.
        authenticationFragment.enterTransition = null
        authenticationFragment.exitTransition = null
        transaction.remove(authenticationSupportFragment)
        transaction.attach(authenticationFragment)
        transaction.commit()
    }

}
