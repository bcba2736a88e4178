/*
 * Formats a color's RGB channels as lowercase "#rrggbb", dropping alpha; by default "#" becomes
 * "%23" for URLs.
 */
package com.calvovio.readyremit.sdk.core.ui

import androidx.compose.ui.graphics.Color

internal fun Color.toHexCode(isHTTPEncoded: Boolean = true): String {
    // Channels scale from 0..1 to 0..255 and truncate: 0.5 gives 127, "7f".
    val hexCode =  String.format("#%02x%02x%02x", (red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt())
    return if(isHTTPEncoded){
        hexCode.replace("#", "%23")
    } else {
        hexCode
    }
}
