/*
 * Defines shared Compose button styles: a filled primary button, an outlined secondary button and
 * a compact primary button with an optional leading icon, each wrapping Material 3 Button with
 * fixed colors, a 1.5 dp border and bold label text. The two full-width variants append
 * fillMaxWidth to the caller's modifier, while the icon variant sizes to its content. Preview
 * functions render each one with sample text.
 */
package com.ralmetra.android.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R

@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = NavigatorBlue,
    borderColor: Color = NavigatorBlue,
) {
    // fillMaxWidth is chained after the caller's modifier, so the button always stretches to the
    // available width. When disabled, the border becomes transparent, so borderColor is ignored
    // and only the SharkGrey container shows.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = White,
            disabledContainerColor = SharkGrey,
            disabledContentColor = White
        ),
        border = BorderStroke(
            width = 1.5.dp,
            color = if (enabled) borderColor else Color.Transparent
        )
    ) {
        // The label color is set in the text style, so it stays White whatever contentColor the
        // button supplies.
        Text(text = text, style = Body_MD_Bold.copy(color = White))
    }
}

@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // No disabled colors are given, so a disabled button uses the ButtonDefaults disabled colors,
    // while the border keeps NavigatorBlue in both states.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = White,
            contentColor = NavigatorBlue
        ),
        border = BorderStroke(
            width = 1.5.dp,
            color = NavigatorBlue
        )
    ) {
        // The NavigatorBlue color comes from the style, so it takes precedence over the button's
        // contentColor.
        Text(text = text, style = Body_MD_Bold.copy(color = NavigatorBlue))
    }
}

@Composable
fun PrimaryButtonWithIcon(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = NavigatorBlue,
    @DrawableRes iconRes: Int? = null,
    iconTint: Color = White
) {
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = backgroundColor,
        contentColor = White,
        disabledContainerColor = SharkGrey,
        disabledContentColor = White
    )

    // The border is NavigatorBlue whenever the button is enabled, whatever backgroundColor is
    // passed, and transparent when it is disabled.
    val borderStroke = BorderStroke(
        width = 1.5.dp,
        color = if (enabled) NavigatorBlue else Color.Transparent
    )

    // This is smaller than the Material default padding, which keeps the button compact. Without
    // fillMaxWidth, the button is only as wide as its icon and label.
    val contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = buttonColors,
        border = borderStroke,
        contentPadding = contentPadding
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its 4 dp spacer are added only when iconRes is non-null. With a null
            // iconRes, the row holds just the text, with no leading gap.
            if (iconRes != null) {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative and read only the label.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = iconTint
                )
                Spacer(Modifier.width(4.dp))
            }
            // Body_SM_Bold gives this label a smaller text style than the full-width buttons use.
            Text(text = text, style = Body_SM_Bold.copy(color = White))
        }
    }
}


@Preview
@Composable
fun PrimaryButtonPreview() {
    PrimaryButton(
        onClick = {},
        text = "Primary Button",
        modifier = Modifier.padding(2.dp)
    )
}

@Preview
@Composable
fun SecondaryButtonPreview() {
    SecondaryButton(
        onClick = {},
        text = "Secondary Button",
        modifier = Modifier.padding(2.dp)
    )
}

@Preview
@Composable
fun PrimaryButtonWithIconPreview() {
    // The preview passes iconRes, so it shows the icon branch of the row.
    PrimaryButtonWithIcon(
        onClick = {},
        text = "Secondary Button",
        modifier = Modifier.padding(2.dp),
        iconRes = R.drawable.ic_lock_white
    )
}
