/*
 * Shows nullable text in a platform TextView inside Compose, styled from the parameters, with
 * phone numbers and web addresses turned into tappable links in the theme's link colour. Link
 * detection is skipped in inspection mode, so previews render plain text.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import android.graphics.Typeface
import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.util.LinkifyCompat
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import kotlin.math.roundToInt

@Composable
fun LinkifyText(
    modifier: Modifier = Modifier,
    text: String?,
    color: Color,
    typeface: Typeface?,
    fontSize: TextUnit
) {
    val context = LocalContext.current
    val inspectMode = LocalInspectionMode.current
    val density = LocalDensity.current
    // Read during composition and captured by the update block, which runs outside composition.
    val linkTextColor = RrTheme.colors.colorTextLink

    // The factory runs once; the update block reapplies text, color, typeface, size and links on
    // each recomposition.
    AndroidView(
        modifier = modifier,
        factory = { TextView(context) },
        update = { textView ->

            textView.apply {

                // Null text is shown as an empty string.
                setText(text ?: "")
                setTextColor(
                    color.toArgb()
                )
                setTypeface(typeface)
                // setTextSize(float) treats the number as sp, so only the numeric part of fontSize
                // is used.
                setTextSize(fontSize.value)

                if (!inspectMode) {
                    LinkifyCompat.addLinks(this, Linkify.PHONE_NUMBERS)
                    LinkifyCompat.addLinks(this, Linkify.WEB_URLS)
                    // Pattern-based passes prefix "tel:" to phone matches lacking a scheme; the
                    // Linkify filters check digit count and reduce matches to digits.
                    Linkify.addLinks(
                        this,
                        Patterns.PHONE,
                        "tel:",
                        Linkify.sPhoneNumberMatchFilter,
                        Linkify.sPhoneNumberTransformFilter
                    )
                    Linkify.addLinks(
                        this,
                        Patterns.WEB_URL,
                        "https://",
                    )
                }

                setLinkTextColor(linkTextColor.toArgb())
                // The lineHeight setter exists only from API 28; 20dp is converted to pixels and
                // rounded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    lineHeight =
                        with(density) { 20.dp.toPx() }.roundToInt()
                }

                // Without LinkMovementMethod the link spans are drawn but do not respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    )
}
