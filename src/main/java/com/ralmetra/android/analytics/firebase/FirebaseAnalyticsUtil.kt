/*
 * Exposes the Firebase Analytics instance for an injected Context, calling getInstance on every
 * read of the property rather than holding it in a field.
 */
package com.ralmetra.android.analytics.firebase

import android.content.Context
import javax.inject.Inject

class FirebaseAnalyticsUtil @Inject constructor(private val context: Context) : FirebaseKey {
    val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics
        get() = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
}
