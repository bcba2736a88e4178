/*
 * Draws a full-width info banner: a tinted info icon beside a block of small grey text, framed by
 * a thin grey border over a light fill with 4dp rounded corners. The caller's modifier comes first
 * in the chain, so any padding or size it sets lies outside the border and fill, as the preview
 * does with 8dp.
 */
package com.ralmetra.android.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmetra.android.R
import com.ralmetra.android.ui.components.muli

@Composable
fun NotificationCard(text: String, modifier: Modifier = Modifier) {
    // Padding is applied last, so it insets the icon and text 8dp sideways and 12dp vertically
    // inside the framed area. Border and fill share the same 4dp shape. Top alignment keeps the
    // icon level with the first line when the text wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorResource(R.color.sky_grey),
                RoundedCornerShape(4.dp)
            )
            .background(
                color = colorResource(R.color.beluga_white),
                RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.Top
    ) {

        // A null content description makes accessibility services skip the icon. Fit scales the
        // drawable into the 18dp box without changing its aspect ratio, and the tint recolours it
        // whatever its own colours are.
        Image(
            painter = painterResource(R.drawable.ic_info_outline_black_24dp),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(color = colorResource(R.color.navigator_blue))
        )

        // The text takes the width left after the icon and the 4dp gap, and wraps at 12sp with
        // 16sp line spacing.
        Text(
            text = text,
            style = TextStyle(
                color = colorResource(R.color.marengo_grey),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.muli(),
                lineHeight = 16.sp,
            )
        )
    }
}

@Composable
@Preview
fun NotificationCardPreview() {
    NotificationCard(
        "Notification Card",
        modifier = Modifier.padding(8.dp)
    )
}
