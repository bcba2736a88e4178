/*
 * Turns the two tracked taps of the logged-out contact-support screen into Firebase Analytics
 * events, one fixed key per tap. It holds no state, and the screen calls each method before its
 * own navigation callback.
 */
package com.ralmetra.android.ui.support

import androidx.lifecycle.ViewModel
import com.ralmetra.android.analytics.firebase.AnalyticsKey
import com.ralmetra.android.analytics.firebase.FirebaseAnalytics

/**
 * Records what the logged-out user does on the contact-support screen.
 */
class ContactSupportViewModel(private val firebaseAnalytics: FirebaseAnalytics) : ViewModel() {

    fun onEmailClicked() {
        firebaseAnalytics.logEvent(AnalyticsKey.CONTINUE_SUPPORT_LOGGED_OUT_SUPPORT)
    }

    fun onBack() {
        firebaseAnalytics.logEvent(AnalyticsKey.RETURN_LOGIN_LOGGED_OUT_SUPPORT)
    }
}
