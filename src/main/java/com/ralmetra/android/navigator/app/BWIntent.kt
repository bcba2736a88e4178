/*
 * Declares one string constant whose value equals its own name.
 */
package com.ralmetra.android.navigator.app

object BWIntent {

    const val EXTRA_RETURN_TO_INTENT: String = "EXTRA_RETURN_TO_INTENT"
}
