/*
 * Gives BaseUserActivity subclasses the same MvRx view behavior. The view id lives in a MvRxViewId
 * delegate that is read from the saved Bundle in onCreate and written back in onSaveInstanceState,
 * so it persists when the activity is recreated. Each onStart posts an invalidate to re-render.
 */
package com.ralmetra.android.mvrx

import android.os.Bundle
import androidx.annotation.CallSuper
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.navigator.app.Activities
import com.ralmetra.android.ui.base.BaseUserActivity
import java.util.UUID

/**
 * An extension of our base [BaseUserActivity] that implements [MvRxView]
 */
abstract class MvRxUserActivity : BaseUserActivity(), MvRxView {
  private val mvrxViewIdProperty = MvRxViewId()
  final override val mvrxViewId: String by mvrxViewIdProperty
  /**
   * A random id made on first read; it is not saved, so a recreated activity gets a new one.
   */
  protected val subscriberId: String by lazy {
    UUID.randomUUID().toString()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so the restored id is set before the base setup runs.
    mvrxViewIdProperty.restoreFrom(savedInstanceState)
    super.onCreate(savedInstanceState)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    mvrxViewIdProperty.saveTo(outState)
  }

  @CallSuper
  override fun onStart() {
    super.onStart()
    postInvalidate()
  }

  /**
   * A helper generic error handler that can be used at the top level
   */
  protected open fun displayErrorFor(errorEvent: ErrorEvent) =
    Activities.displayErrorFor(this, errorEvent)
}
