/*
 * Turns the host's chosen font family into four Compose FontFamily values with one face each, so
 * text styles can pick regular, bold, italic or bold italic directly. fromRrFontFamily pairs each
 * resource id with the matching weight and style.
 */
package com.calvovio.readyremit.sdk.core.ui.theming

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.calvovio.readyremit.sdk.RrFontFamily

/**
 * The four faces of the font family the host chose, each as its own FontFamily.
 */
@Immutable
data class RrFontConfig(
    val selectedFont: RrFontFamily,
    val regular: FontFamily,
    val bold: FontFamily,
    val italic: FontFamily,
    val boldItalic: FontFamily,
) {
    companion object {
        /**
         * Each FontFamily holds a single Font, so asking regular for bold weight cannot reach
         * boldResId; callers must pick the field for the face they want.
         */
        fun fromRrFontFamily(family: RrFontFamily): RrFontConfig = RrFontConfig(
            selectedFont = family,
            regular = FontFamily(Font(family.regularResId, FontWeight.Normal)),
            bold = FontFamily(Font(family.boldResId, FontWeight.Bold)),
            italic = FontFamily(Font(family.italicResId, FontWeight.Normal, FontStyle.Italic)),
            boldItalic = FontFamily(Font(family.boldItalicResId, FontWeight.Bold, FontStyle.Italic)),
        )
    }
}
