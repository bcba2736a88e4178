/*
 * Forwards error display and logout from a fragment to its host activity via the Activities
 * helpers.
 */
package com.ralmetra.android.navigator.app

import androidx.fragment.app.Fragment
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.core.Result
import com.ralmetra.android.ui.base.BaseActivity
import kotlin.jvm.JvmStatic

/**
 * Convenience class to interact with fragments easily
 */
object Fragments {

  @JvmStatic
  fun displayErrorFor(fragment: Fragment, errorEvent: ErrorEvent) {
    // fragment.activity is null while the fragment is detached, and that null is passed on as is.
    Activities.displayErrorFor(fragment.activity, errorEvent)
  }

  @JvmStatic
  fun displayErrorFor(fragment: Fragment, failure: Result.Failure<*>) {
    Activities.displayErrorFor(fragment.activity, failure)
  }

  @JvmStatic
  fun displayErrorFor(fragment: Fragment, throwable: Throwable) {
    Activities.displayErrorFor(fragment.activity, throwable)
  }

  @JvmStatic
  fun displayErrorForString(fragment: Fragment, string: String) {
    // Routes the raw string to the message helper rather than an error type.
    Activities.displayErrorMessageIn(fragment.activity, string)
  }

  /**
   * Throws IllegalStateException when there is no host activity or it isn't a BaseActivity.
   */
  @JvmStatic
  fun logoutFrom(fragment: Fragment) {
    (fragment.activity as? BaseActivity)?.logout()
      ?: throw IllegalStateException("Activity must exist and derive from LegacyBaseActivity to trigger logout.")
  }
}
