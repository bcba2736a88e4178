/*
 * Extends the legacy activity with an injected AuthenticationMonitor. The monitor is fed the
 * activity's lifecycle, saved state and user interactions, and it triggers logout when it reports
 * that the session ended.
 */
package com.ralmetra.android.ui.base

import android.os.Bundle
import javax.inject.Inject

abstract class LegacyBaseAuthenticatedActivity : LegacyBaseActivity() {

    /**
     * Stays null until injected; while null, every monitor call below is skipped.
     */
    @JvmField
    @Inject var authenticationMonitor: AuthenticationMonitor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        authenticationMonitor?.onSessionEnded = {
            logout()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        authenticationMonitor?.onRestoreInstanceState(savedInstanceState)
    }

    override fun onStart() {
        // The monitor starts before the superclass start, so it runs before the view model's start
        // in LegacyBaseActivity.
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
        // Super is not called; each interaction is passed only to the monitor.
        authenticationMonitor?.onUserInteraction()
    }
}
