/*
 * Draws a screen header and places the caller's content under it. The header is a tappable left
 * icon and a bold title above a 1 dp divider. HeaderLeftButtonType picks both the icon drawable
 * and the test tag of that button. Header and content sit in one vertically scrolling column, so
 * the header scrolls away with the content rather than staying pinned. The two previews differ
 * only in button type.
 */
package com.ralmetra.android.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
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
fun NavigationBar(
    title: String,
    leftButtonType: HeaderLeftButtonType,
    leftButtonAction: () -> Unit,
    content: @Composable () -> Unit
) {
    val muliFontFamily = FontFamily.muli()
    val titleStyle = TextStyle(
        color = colorResource(R.color.bw_blue_ocean),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = muliFontFamily,
        lineHeight = 27.sp
    )

    // The scroll position is remembered, so it survives recomposition for as long as this
    // composable stays in the tree.
    val scrollState = rememberScrollState()
    val leftButtonImg = when (leftButtonType) {
        HeaderLeftButtonType.CLOSE -> R.drawable.close_btn
        HeaderLeftButtonType.BACK -> R.drawable.arrow_left
    }
    val painter = painterResource(leftButtonImg)
    // This string serves only as the button's test tag, so tests find the button as "Close" or
    // "Navigate Back".
    val contentDescription = when (leftButtonType) {
        HeaderLeftButtonType.CLOSE -> "Close"
        HeaderLeftButtonType.BACK -> "Navigate Back"
    }

    // The Column takes vertical scroll gestures and moves its children by the scroll state.
    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row has 16 dp padding on each side and a fixed 33 dp gap between the icon and the
        // title, packed to the start.
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(33.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image itself is the click target, and leftButtonAction runs on each tap.
            // ContentScale.None draws the drawable at its own size.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = leftButtonAction)
                    .testTag(contentDescription),
                contentScale = ContentScale.None
            )
            Text(
                text = title,
                style = titleStyle
            )
        }
        Divider(
            thickness = 1.dp,
            color = colorResource(R.color.light_gray_200)
        )
        // The content is composed after the divider inside the same scrolling column, so tall
        // content scrolls together with the header.
        content()
    }
}

/**
 * The previews pass empty content and a no-op action, so only the header renders.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFF,
    showSystemUi = true
)
@Composable
fun NavigationBarPreviewWithClose() {
    NavigationBar(
        title = "Title",
        leftButtonType = HeaderLeftButtonType.CLOSE,
        leftButtonAction = {},
        content = {}
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFF,
    showSystemUi = true
)
@Composable
fun NavigationBarPreviewWithBack() {
    NavigationBar(
        title = "Title",
        leftButtonType = HeaderLeftButtonType.BACK,
        leftButtonAction = {},
        content = {}
    )
}
