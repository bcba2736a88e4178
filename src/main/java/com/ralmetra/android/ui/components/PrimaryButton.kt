/*
 * Draws a full-width Material 3 button whose colours come from a PrimaryButtonStyle, with a
 * preview for each style. The style is turned into a container colour and a content colour that
 * mirror each other. The border stays blue in both styles, so the white variant still shows an
 * outline. The label is always bold 16sp muli text.
 */
package com.ralmetra.android.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmetra.android.R

@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: PrimaryButtonStyle = PrimaryButtonStyle.BLUE
) {
    // The when covers both enum values with no else branch, so adding a PrimaryButtonStyle
    // constant will not compile until it gets colours here.
    val containerColor = colorResource(id = when (style) {
        PrimaryButtonStyle.BLUE -> R.color.navigator_blue
        PrimaryButtonStyle.WHITE -> R.color.white
    })
    // Reverses the container choice: BLUE gives white text on blue, and WHITE gives blue text on
    // white.
    val contentColor = colorResource(id = when (style) {
        PrimaryButtonStyle.BLUE -> R.color.white
        PrimaryButtonStyle.WHITE -> R.color.navigator_blue
    })

    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor
        ),
        border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.navigator_blue)),
    ) {
        Text(
            text = text,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.muli(),
                lineHeight = 24.sp,
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PrimaryButtonBluePreview() {
    PrimaryButton(
        onClick = {},
        text = "OK",
        modifier = Modifier.padding(8.dp)
    )
}

@Preview(showBackground = true)
@Composable
fun PrimaryButtonWhitePreview() {
    PrimaryButton(
        onClick = {},
        text = "OK",
        modifier = Modifier.padding(8.dp),
        style = PrimaryButtonStyle.WHITE
    )
}
