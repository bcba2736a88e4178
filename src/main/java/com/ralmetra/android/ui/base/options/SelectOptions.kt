/*
 * Reads back the option that an options screen returned through its activity result.
 */
package com.ralmetra.android.ui.base.options

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

object SelectOptions {

    const val EXTRA_SELECTED_OPTION = "EXTRA_SELECTED_OPTION"

    fun <T : Parcelable> parseResult(resultCode: Int, intent: Intent?): T? {
        // Yields null unless the result is RESULT_OK and an intent is present.
        return if (resultCode.takeIf { it == Activity.RESULT_OK } != null && intent != null) {
            intent.getParcelableExtra(EXTRA_SELECTED_OPTION)
        } else {
            null
        }
    }
}
