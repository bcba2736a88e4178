/*
 * Base for older activities that pairs the screen with a LegacyBaseViewModel. It registers itself
 * as the view model's error handler on create and unregisters on destroy. It forwards start and
 * stop to the view model through Lifecycle, and routes error display and navigation to shared
 * helpers.
 */
package com.ralmetra.android.ui.base

import android.content.Intent
import android.os.Bundle
import com.ralmetra.android.core.Result
import com.ralmetra.android.navigator.app.Activities

abstract class LegacyBaseActivity :
    BaseActivity(),
    ViewModeled,
    NetworkFailureHandler {

    abstract override val viewModel: LegacyBaseViewModel?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model reports errors through this handler, so it is set before onStart can
        // trigger any loading; a null view model skips it.
        viewModel?.networkFailureHandler = this
    }

    override fun onStart() {
        super.onStart()

        Lifecycle.start(viewModel)
    }

    override fun onStop() {
        // The view model is stopped before the superclass stop, the reverse of the order in
        // onStart.
        Lifecycle.stop(viewModel)

        super.onStop()
    }

    override fun onDestroy() {
        // Cleared so the view model keeps no reference to the destroyed activity.
        viewModel?.networkFailureHandler = null

        super.onDestroy()
    }

    override fun displayErrorFor(throwable: Throwable) {
        Activities.displayErrorFor(this, throwable)
    }

    override fun displayErrorFor(failure: Result.Failure<*>) {
        Activities.displayErrorFor(this, failure)
    }

    override fun displayErrorForString(string: String) {
        Activities.displayErrorForString(this, string)
    }

    override fun goToActivity(activityClass: Class<*>, extras: Bundle?) {
        val intent = Intent(this, activityClass)
        // Extras are added only when the bundle is non-null.
        extras?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    override fun goToActivityForResult(activityClass: Class<*>, requestCode: Int, extras: Bundle?) {
        val intent = Intent(this, activityClass)
        extras?.let { intent.putExtras(it) }
        startActivityForResult(intent, requestCode)
    }

    fun isFeatureEnabled(feature: String): Boolean {
        return sessionManager.isFeatureEnabled(feature)
    }
}
