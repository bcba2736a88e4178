package com.ralmetra.android.ui.core.app

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.view.findOptionalViewById
import com.ralmetra.android.ui.core.view.findRequiredViewById

/**
 * Throws IllegalStateException when the fragment is detached, and IllegalArgumentException when
 * the host activity is not an AppCompatActivity.
 */
fun Fragment.requireAppCompatActivity(): AppCompatActivity {
    requireActivity().let { activity ->
        return requireNotNull(activity as? AppCompatActivity) {
            "Activity could not be cast to AppCompatActivity."
        }
    }
}

/**
 * Looks up inside this fragment's own view, so it only works between onCreateView and
 * onDestroyView.
 */
fun <T: View> Fragment.findRequiredViewById(@IdRes id: Int): T = requireView().findRequiredViewById(id)

fun <T: View> Fragment.findOptionalViewById(@IdRes id: Int): T? = requireView().findOptionalViewById(id)

fun Fragment.setupActionBar(
    @IdRes toolbarId: Int = R.id.toolbar,
    block: ActionBar.() -> Unit
) {
    // This screen's own toolbar when its view holds one: while a fragment replaces another, the
    // outgoing view (with its toolbar) is still in the container and the activity finds it first.
    // Without one in the fragment's view, the activity's toolbar is set up.
    val activity = requireAppCompatActivity()
    val toolbar = view?.findViewById<Toolbar>(toolbarId) ?: return activity.setupActionBar(toolbarId, block)
    activity.setSupportActionBar(toolbar)
    activity.requireSupportActionBar().block()
}

inline fun Fragment.setupToolbar(
    @IdRes toolbarId: Int = R.id.toolbar,
    block: Toolbar.() -> Unit
) {
    // Unlike setupActionBar, this only configures the toolbar widget in this fragment's view and
    // does not install it as the activity's action bar.
    requireView().findRequiredViewById<Toolbar>(toolbarId).apply(block)
}

fun Fragment.hideKeyboard() {
    requireActivity().hideKeyboard()
}
