/*
 * Forwards start, resume, stop, saved state and interaction events to AuthenticationMonitor, and
 * logs out when the monitor reports that the session ended. The monitor is null when remote config
 * disables it, so each call is null-safe.
 */
package com.ralmetra.android.ui.base

import android.os.Bundle
import javax.inject.Inject

// Any sensitive screen that makes authenticated calls to the backend should extend this class
abstract class BaseUserActivity : BaseActivity() {
    @Inject @JvmField var authenticationMonitor: AuthenticationMonitor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The monitor is injected inside super.onCreate, so the callback can only be set after it.
        super.onCreate(savedInstanceState)

        // If the authentication has timed out, force a logout.
        authenticationMonitor?.onSessionEnded = { logout() }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        authenticationMonitor?.onRestoreInstanceState(savedInstanceState)
    }

    override fun onStart() {
        // Calling this before super.onStart lets a missing token trigger logout before the rest of
        // start runs.
        authenticationMonitor?.onStart()

        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        authenticationMonitor?.onResume()
    }

    override fun onStop() {
        super.onStop()

        authenticationMonitor?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        authenticationMonitor?.onSaveInstanceState(outState)
    }

    override fun onUserInteraction() {
        authenticationMonitor?.onUserInteraction()
    }
}
