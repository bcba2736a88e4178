package com.ralmetra.android.ui.core.app

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.content.res.errorFindingViewById

/**
 * Gets the content view of the activity
 */
val Activity.contentView: View
    get() = findRequiredViewById(android.R.id.content)

/**
 * Finds view by id or throws [IllegalArgumentException]
 */
fun <T : View> Activity.findRequiredViewById(@IdRes id: Int): T {
    // The cast is unchecked because of erasure, so a wrong T fails later at the caller. A missing
    // id fails here.
    return findViewById<View?>(id)?.let {
        @Suppress("UNCHECKED_CAST")
        it as T
    }
        ?: throw IllegalArgumentException(resources.errorFindingViewById(id))
}

/**
 * Require [ActionBar] from the activity
 *
 * @throws IllegalArgumentException if [supportActionBar] not set
 */
fun androidx.appcompat.app.AppCompatActivity.requireSupportActionBar(): ActionBar =
    supportActionBar
        ?: throw IllegalArgumentException("Activity's supportActionBar is not set.")

/**
 * Setup action bar on the activity
 *
 * @param[toolbarId] ID of our Toolbar
 * @param[block] Block with our [ActionBar] to set it up
 */

fun androidx.appcompat.app.AppCompatActivity.setupActionBar(
    @IdRes toolbarId: Int = R.id.toolbar,
    block: ActionBar.() -> Unit,
) {
    // The toolbar must be installed first, or requireSupportActionBar throws before block runs.
    setSupportActionBar(findRequiredViewById<Toolbar>(toolbarId))
    requireSupportActionBar().block()
}

/**
 * Hides soft keyboard
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the content view's window token, so this throws if android.R.id.content cannot be
    // found.
    imm.hideSoftInputFromWindow(contentView.windowToken, 0)
}
