/*
 * Logs an AnalyticsKey event with optional Bundle parameters through one interface.
 */
package com.ralmetra.android.analytics.firebase

import android.os.Bundle

interface FirebaseAnalytics {
    fun logEvent(key: AnalyticsKey, bundle: Bundle? = null)
}
