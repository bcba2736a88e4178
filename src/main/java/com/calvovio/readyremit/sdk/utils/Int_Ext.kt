package com.calvovio.readyremit.sdk.utils

import android.content.res.Resources

/**
 * Extension property for Int that converts dp to px
 */
internal val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
