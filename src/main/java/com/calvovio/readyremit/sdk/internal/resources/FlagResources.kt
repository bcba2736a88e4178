package com.calvovio.readyremit.sdk.internal.resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.content.getIdentifierFromCode
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Attempt to retrieve the flag drawable for a country code. Will fallback
 * to the default flag drawable [ready_remit_ic_flag_fallback] if the
 * resource can't be resolved
 */
internal fun Context.getFlagDrawableForCountryCode(countryIsoCode: String): Drawable? {
    // The resolved ID goes through AppCompatResources so vector flags load on all API levels; a
    // null result leaves the flag blank rather than throwing.
    return AppCompatResources.getDrawable(
        this,
        getIdentifierFromCode(
            countryIsoCode,
            "drawable",
            nameProvider = { code -> "ready_remit_ic_flag_iso_3166_${code.lowercase(Locale.ROOT)}" },
            fallbackIdentifier = R.drawable.ready_remit_ic_flag_fallback,
            cache = FlagCountryCodeResCache,
        ),
    )
}

/**
 * Display the flag for a country code in an [Image].
 *
 * This composable handles conversion of the drawable to an [ImageBitmap].
 * In inspection mode the fallback flag is shown instead.
 *
 * @param modifier Modifiers to apply to the image.
 * @param countryCode Country code used to find the flag.
 */
@Composable
fun CountryFlag(
    modifier: Modifier = Modifier,
    countryCode: String = "",
) {
    val context = LocalContext.current
    // Previews cannot resolve identifiers or allocate bitmaps reliably, so only the fallback
    // painter is used there.
    if (!LocalInspectionMode.current) {
        val drawable = context.getFlagDrawableForCountryCode(countryCode)
        val density = LocalDensity.current

        // A 189x144 dp fallback size, used only when the drawable is null; at density 2.0 this
        // gives 378x288 px.
        val width = with(density) { 189.dp.toPx() }.roundToInt()
        val height = with(density) { 144.dp.toPx() }.roundToInt()

        // The drawable's intrinsic size is preferred, so the bitmap keeps the flag's own aspect
        // ratio. Bitmap.createBitmap throws if either side is zero or negative.
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth ?: width,
            drawable?.intrinsicHeight ?: height,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // Bounds must be set before drawing, or the drawable renders with empty bounds and the
        // bitmap stays transparent.
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        val bit = bitmap.asImageBitmap()
        Image(
            bitmap = bit,
            contentDescription = "$countryCode flag",
            modifier = modifier,
        )
    } else {
        Image(
            painter = painterResource(id = R.drawable.ready_remit_ic_flag_fallback),
            contentDescription = "$countryCode flag",
            modifier = modifier,
        )
    }
}
