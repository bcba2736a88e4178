/*
 * Provides display-only building blocks: a modifier that draws a bottom-edge line, a loading
 * screen, label/value rows, tappable icon rows, HTML text and an outlined banner. The simpler
 * composables delegate to richer ones: CardRow to CardRowWithAnnotation, RowWithIconColumn to
 * RowWithIconColumnStartEnd, and the banner's body to DynamicHtmlTextView. That way each style is
 * defined in one place. None of them keeps state; taps go straight to the caller's lambdas.
 */
package com.ralmetra.android.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border

/**
 * Draws a line of [strokeWidth] in [color] along the bottom edge.
 */
fun Modifier.bottomBorder(strokeWidth: Dp, color: Color): Modifier = drawBehind {
    // The stroke width is converted to pixels, then the line is drawn half a stroke above the
    // bottom so the whole stroke stays inside the bounds: with a height of 100 px and a 2 px
    // stroke, the line is at y 99 and covers 98 to 100.
    val stroke = strokeWidth.toPx()
    val y = size.height - stroke / 2
    // The line is drawn behind the content, so anything reaching the bottom edge covers it.
    drawLine(color, Offset(0f, y), Offset(size.width, y), stroke)
}

/**
 * A full-screen spinner on white, shown while a screen's content loads.
 */
@Composable
fun NavigatorComposableLoading() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(White)
            .testTag("NavigatorComposableLoading"),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = NavigatorBlue)
    }
}

/**
 * A label on the left and its value on the right, as on receipts and confirmations.
 */
@Composable
fun CardRow(modifier: Modifier = Modifier, label: String, rowValue: String) {
    // Wraps the plain label as an AnnotatedString with no styles, so both row kinds share one
    // layout.
    CardRowWithAnnotation(modifier = modifier, label = AnnotatedString(label), rowValue = rowValue)
}

/**
 * [CardRow] with a styled label (e.g. a superscript note marker).
 */
@Composable
fun CardRowWithAnnotation(modifier: Modifier = Modifier, label: AnnotatedString, rowValue: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The label takes the width left after the spacer and the value, so a long label wraps
        // while the value keeps its natural width at the end.
        Text(text = label, style = Body_SM_Regular, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = rowValue, style = Body_SM_Bold.copy(color = AbyssBlue), textAlign = TextAlign.End)
    }
}

/**
 * A tappable row: an icon, then a title over a subtitle, with an optional "new" label.
 */
@Composable
fun RowWithIconColumn(
    iconDrawable: Int,
    title: String,
    showLabel: Boolean = false,
    subTitle: String,
    onClick: () -> Unit
) {
    RowWithIconColumnStartEnd(
        iconDrawable = iconDrawable,
        title = title,
        showLabel = showLabel,
        subTitle = subTitle,
        onClick = onClick
    )
}

/**
 * [RowWithIconColumn] with content at its end (e.g. a chevron or an amount).
 */
@Composable
fun RowWithIconColumnStartEnd(
    iconDrawable: Int,
    title: String,
    showLabel: Boolean = false,
    subTitle: String,
    onClick: () -> Unit,
    endContent: @Composable () -> Unit = {}
) {
    // The border comes before the vertical padding in the chain, so the line runs along the bottom
    // of the padded row, and the click area covers the whole row, padding included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .bottomBorder(1.dp, rowDividerColor)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconDrawable),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = title, style = Body_MD_Bold)
                if (showLabel) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "NEW",
                        style = Body_XSM_Bold.copy(color = White),
                        modifier = Modifier
                            .background(NavigatorBlue)
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    )
                }
            }
            Text(text = subTitle, style = Body_SM_Regular)
        }
        // End content follows the weighted column, so it sits at the row's end at its natural
        // width; by default it is empty.
        endContent()
    }
}

/**
 * Text given as HTML (bold, links, line breaks), drawn in the body style at [fontSize] sp.
 */
@Composable
fun DynamicHtmlTextView(content: String, modifier: Modifier = Modifier, fontSize: Float = 14f) {
    // Line height is 1.5 times the font size, so the default of 14 gives 21 sp.
    Text(
        text = AnnotatedString.fromHtml(content),
        style = Body_SM_Regular.copy(color = AbyssBlue, fontSize = fontSize.sp, lineHeight = (fontSize * 1.5f).sp),
        modifier = modifier
    )
}

/**
 * An outlined information box: an optional info icon, an optional bold header and an optional
 * HTML body.
 */
@Composable
fun NavigatorGenericBanner(
    body: String? = null,
    secondHeader: String? = null,
    showIcon: Boolean = false,
    modifier: Modifier = Modifier
) {
    // The order of modifiers sets the layout: the first 8 dp vertical padding sits outside the
    // border as spacing, the border and the background share the 8 dp rounded shape, and the final
    // 16 dp padding lies inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .border(1.dp, SkyGrey, RoundedCornerShape(8.dp))
            .background(IceBergGrey, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        if (showIcon) {
            Image(
                painter = painterResource(id = com.ralmetra.android.R.drawable.ic_info_circle_blue),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        // Header and body are each skipped when null, so with both null and no icon the banner is
        // an empty outlined box.
        Column(modifier = Modifier.weight(1f)) {
            secondHeader?.let { Text(text = it, style = Body_SM_Bold.copy(color = AbyssBlue)) }
            body?.let { DynamicHtmlTextView(content = it) }
        }
    }
}
