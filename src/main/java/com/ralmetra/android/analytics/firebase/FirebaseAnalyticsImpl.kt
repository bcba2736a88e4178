/*
 * Sends AnalyticsKey events to the Firebase Analytics SDK, naming each event after its enum entry
 * name in lowercase.
 */
package com.ralmetra.android.analytics.firebase

import android.content.Context
import android.os.Bundle

class FirebaseAnalyticsImpl(context: Context) : FirebaseAnalytics {
    private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics =
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)

    override fun logEvent(key: AnalyticsKey, bundle: Bundle?) {
        // Renaming an entry renames the logged event, so CREW_LINK_SELECTED is logged as
        // crew_link_selected.
        firebaseAnalytics.logEvent(key.name.lowercase(), bundle)
    }
}
