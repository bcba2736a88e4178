/*
 * Logs one analytics event when the signed-out support screen's view is created and another when
 * it is closed. Closing then forwards a back press to the given activity's dispatcher.
 */
package com.ralmetra.android.ui.auth.support

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.ralmetra.android.analytics.firebase.AnalyticsKey
import com.ralmetra.android.analytics.firebase.FirebaseAnalytics

class AuthSupportOptionsViewModel(private val firebaseAnalytics: FirebaseAnalytics) : ViewModel() {
    fun onViewCreated() {
        firebaseAnalytics.logEvent(AnalyticsKey.SUPPORT_SELECTED_LOGGED_OUT_SUPPORT)
    }

    fun onBackPressed(fragmentActivity: FragmentActivity) {
        // Logged before dispatching, so the event is recorded even if the back press finishes the
        // activity.
        firebaseAnalytics.logEvent(AnalyticsKey.RETURN_LOGIN_LOGGED_OUT_SUPPORT)
        fragmentActivity.onBackPressedDispatcher.onBackPressed()
    }
}
