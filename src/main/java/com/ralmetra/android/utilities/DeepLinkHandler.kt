/*
 * Opens an external URL from a fragment and then closes the app's task. Links containing
 * pay.google.com first try to launch the Google Wallet app by its package. If that app is not
 * found, or for any other link, an ACTION_VIEW intent is tried instead. The app is closed only
 * after some activity has been started, and a null or empty URL does nothing.
 */
package com.ralmetra.android.utilities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

object DeepLinkHandler {

    fun openUrl(fragment: Fragment, merchantAppUrl: String?) {
        if (!merchantAppUrl.isNullOrEmpty()) {
            val context = fragment.requireContext()
            val activity = fragment.requireActivity()

            // The match is a case-insensitive substring test, so the host may appear anywhere in
            // the URL.
            if (merchantAppUrl.contains("pay.google.com", ignoreCase = true)) {
                // Open the Google Wallet app directly when it is installed
                val intent = context.packageManager.getLaunchIntentForPackage("com.google.android.apps.walletnfcrel")
                if (intent != null) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    finishApp(activity)
                    return
                }
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(merchantAppUrl)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // When no activity can handle the URL, nothing is started and the app stays open.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                finishApp(activity)
            }
        }
    }

    /**
     * Finishes this activity and every activity below it in the same affinity, then removes the
     * task from recents.
     */
    private fun finishApp(activity: Activity) {
        activity.apply {
            //close the app
            finish()
            finishAffinity()
            finishAndRemoveTask()
        }
    }
}
