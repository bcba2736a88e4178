/*
 * Shows a bitmap as an icon tinted with the theme's secondary text color, and turns a drawable
 * resource into an ImageBitmap that such an icon can display. provideImage draws the drawable onto
 * a new ARGB_8888 bitmap sized from the drawable's intrinsic dimensions.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
fun CircleImage(
    modifier: Modifier = Modifier,
    bitmap: ImageBitmap,
) {
    Icon(
        bitmap = bitmap,
        contentDescription = null,
        modifier = modifier,
        tint = RrTheme.colors.colorTextSecondary,
    )
}

@SuppressLint("UseKtx")
fun provideImage(
    ctx: Context,
    @DrawableRes id: Int,
): ImageBitmap {
    val res = AppCompatResources.getDrawable(ctx, id)
    // Width and height fall back to 32 pixels when the drawable is null or reports a non-positive
    // intrinsic size, so createBitmap never receives zero or a negative size.
    val bitmap = Bitmap.createBitmap(res?.intrinsicWidth?.takeIf { it > 0 } ?: 32, res?.intrinsicHeight?.takeIf { it > 0 } ?: 32, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The bounds must cover the canvas or nothing is drawn; a null drawable leaves the bitmap
    // transparent.
    res?.setBounds(0, 0, canvas.width, canvas.height)
    res?.draw(canvas)
    return bitmap.asImageBitmap()
}
