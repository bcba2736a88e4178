/*
 * A screen that owns a LegacyBaseViewModel and can start other activities, optionally for a
 * result.
 */
package com.ralmetra.android.ui.base

import android.os.Bundle

interface ViewModeled {

    val viewModel: LegacyBaseViewModel?

    fun goToActivity(activityClass: Class<*>, extras: Bundle?)

    fun goToActivityForResult(activityClass: Class<*>, requestCode: Int, extras: Bundle?)
}
