/*
 * Navigates to a destination after popping the current one off the back stack, so Back skips it;
 * this throws if no destination is current.
 */
package com.calvovio.readyremit.sdk.utils

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

fun NavController.skipTo(@IdRes destination: Int) {
    val navOptions: NavOptions = navOptions {
        popUpTo(currentDestination!!.id) { inclusive = true }
    }

    this.navigate(destination, null, navOptions)
}
