/*
 * Starts the session activity from a fragment for a result: the processor and a cleared field are
 * set statically beforehand, and the server session token travels as an intent extra.
 */
package com.jalvolia.sdk

import android.content.Intent
import androidx.fragment.app.Fragment

fun createAndLaunchJalvoLiaSession(
    fragment: Fragment,
    processor: JalvoLiaFaceScanProcessor,
    serverSessionToken: String,
    requestCode: Int,
) {
    f(fragment.requireContext())

    JalvoLiaSessionActivity.b = processor
    JalvoLiaSessionActivity.f = null
    fragment.startActivityForResult(
        Intent(fragment.requireContext(), JalvoLiaSessionActivity::class.java)
            .putExtra("zoom.serverSessionToken", serverSessionToken),
        requestCode,
    )
}
