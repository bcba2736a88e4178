/*
 * Base for authentication step fragments that share the parent fragment's AuthenticationViewModel,
 * send the toolbar support action to the hosting AuthenticationActivity, and disable that action
 * while a submission is in progress.
 */
package com.ralmetra.android.ui.auth

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.airbnb.mvrx.parentFragmentViewModel
import com.ralmetra.android.R
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.ui.core.app.findOptionalViewById

abstract class BaseAuthStepFragment(contentLayoutId: Int = 0) : MvRxFragment(contentLayoutId) {

    protected val viewModel by parentFragmentViewModel(AuthenticationViewModel::class)

    fun onToolbarActionSelected(action: MenuItem): Boolean {
        val id = action.itemId
        if (id == R.id.menu_auth_support) {
            (requireActivity() as? AuthenticationActivity)?.showSupport()
            return true
        }
        return false
    }

    protected fun invalidateSupportMenu(state: AuthenticationViewModel.State) {
        // Does nothing without a toolbar or support item; it reflects only the given state, so
        // call again on changes.
        findOptionalViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.menu_auth_support)?.isEnabled =
            !state.isSubmitting
    }
}
