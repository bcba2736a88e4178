/*
 * Compose building blocks for backend text: plain and HTML paragraphs, a message with directive
 * tokens filled in, a heading-and-body column, and several notice banners. Every HTML path goes
 * through AnnotatedString.fromHtml, so markup becomes spans and links. NavigatorBannerNoHtml and
 * the non-HTML branch of HtmlCapableTextColumn show their strings exactly as given. The banners
 * share one layout: a top-aligned Row with 8dp padding, 20dp icons, an 8dp gap after a leading
 * icon, and a weighted text column. Only NavigatorBannerWithIconStyling holds state, a remembered
 * visibility flag that its close icon clears.
 */
package com.ralmetra.android.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmetra.android.R
import com.ralmetra.android.models.DirectiveItem
import com.ralmetra.android.utilities.formatDirectives

/**
 * Text the backend sends as HTML, shown with its markup (bold, links, lists) applied.
 */
@Composable
fun HTMLTextView(text: String, modifier: Modifier = Modifier) {
    Text(text = AnnotatedString.fromHtml(text), style = Body_SM_Regular, modifier = modifier)
}

/**
 * Like HTMLTextView, but null content renders as empty text and the caller can resize the font.
 * fontSize is in sp, so 14f gives 14.sp and the text follows the user's font scale.
 */
@Composable
fun DynamicHtmlTextView(content: String?, modifier: Modifier = Modifier, fontSize: Float = 14f) {
    Text(
        text = AnnotatedString.fromHtml(content.orEmpty()),
        style = Body_SM_Regular.copy(fontSize = fontSize.sp),
        modifier = modifier
    )
}

/**
 * A backend message whose `{directiveType}` tokens are replaced by their directive texts (bold,
 * underlined), shown as HTML.
 */
@Composable
fun MessageWithDirectives(directives: List<DirectiveItem>, text: String, modifier: Modifier = Modifier) {
    // The tokens are replaced before parsing, so whatever markup formatDirectives inserts is
    // applied as HTML rather than shown as tags.
    HTMLTextView(text = formatDirectives(text, directives), modifier = modifier)
}

/**
 * An optional heading over a paragraph, which is HTML when [isHTMLForamtted]; [isError] shows the
 * paragraph in the error colour.
 */
@Composable
fun HtmlCapableTextColumn(
    heading: String,
    body: String? = null,
    isError: Boolean = false,
    text: String? = null,
    formattedHTMLValue: String? = null,
    isHTMLForamtted: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The first non-null source wins: text, then body, then formattedHTMLValue. For example, text
    // = null, body = "Paid" and formattedHTMLValue = "<b>Due</b>" shows "Paid". With all three
    // null the paragraph is empty.
    val value = text ?: body ?: formattedHTMLValue.orEmpty()
    Column(modifier = modifier) {
        // An empty heading emits no Text at all, so no blank line sits above the paragraph.
        if (heading.isNotEmpty()) Text(text = heading, style = Body_SM_Bold)
        // Without isHTMLForamtted the string is wrapped verbatim, so any tags appear literally.
        // isError changes only the colour, ErrorRed instead of TextGrey, and not the style.
        Text(
            text = if (isHTMLForamtted) AnnotatedString.fromHtml(value) else AnnotatedString(value),
            style = Body_SM_Regular,
            color = if (isError) ErrorRed else TextGrey
        )
    }
}

/**
 * A notice box: an info icon, a bold [title] and its text (given as [message], [content] or
 * [description]); [hasDismissButton] adds a close icon that hides it.
 */
@Composable
fun NavigatorBannerWithIconStyling(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    iconStyleFrameVisibility: Boolean = true,
    content: String? = null,
    description: String? = null,
    showLeadingIcon: Boolean = true,
    showArrow: Boolean = false,
    iconHorizontalEnd: Boolean = false,
    hasDismissButton: Boolean = false,
) {
    // Remembered state survives recomposition but not leaving the composition: a dismissed banner
    // that is removed and later shown again starts out visible.
    val visible = remember { mutableStateOf(true) }
    if (!visible.value) return
    Row(modifier = modifier.padding(8.dp), verticalAlignment = Alignment.Top) {
        val icon = @Composable {
            Image(
                painter = painterResource(R.drawable.ic_alert_circle),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
        // The icon appears only when both showLeadingIcon and iconStyleFrameVisibility are true,
        // and iconHorizontalEnd then picks the side. Only the start placement gets the 8dp gap, so
        // an end icon sits right against the text column.
        if (showLeadingIcon && iconStyleFrameVisibility && !iconHorizontalEnd) {
            icon()
            Spacer(modifier = Modifier.width(8.dp))
        }
        // The weight gives the text all leftover width, which pushes the end icon, the arrow and
        // the close icon to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = Body_SM_Bold)
            // Precedence is message, then content, then description, with empty text when all
            // three are null. The chosen text is always parsed as HTML.
            Text(text = AnnotatedString.fromHtml(message ?: content ?: description.orEmpty()), style = Body_SM_Regular)
        }
        if (showLeadingIcon && iconStyleFrameVisibility && iconHorizontalEnd) icon()
        // The arrow has no click handler here; any tap handling must come through modifier.
        if (showArrow) {
            Image(
                painter = painterResource(R.drawable.ic_gray_right_arrow),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
        // Clearing the flag triggers recomposition, and the early return above then drops the
        // whole banner, so it takes no space.
        if (hasDismissButton) {
            Image(
                painter = painterResource(R.drawable.close_btn),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickable { visible.value = false }
            )
        }
    }
}

/**
 * A notice box: the [icon] (the info icon unless given), a bold [title] and the [body] text (HTML).
 */
@Composable
fun NavigatorBannerWithIconStylingOriginal(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    @DrawableRes icon: Int = R.drawable.ic_alert_circle,
) {
    // Unlike NavigatorBannerWithIconStyling, the icon is always drawn, any drawable can be passed
    // as icon, and there is no dismiss state.
    Row(modifier = modifier.padding(8.dp), verticalAlignment = Alignment.Top) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = Body_SM_Bold)
            Text(text = AnnotatedString.fromHtml(body), style = Body_SM_Regular)
        }
    }
}

/**
 * A plain notice: the [body] text (HTML), with the info icon before it when [showIcon].
 */
@Composable
fun NavigatorGenericBanner(body: String, showIcon: Boolean = false, modifier: Modifier = Modifier) {
    Row(modifier = modifier.padding(8.dp), verticalAlignment = Alignment.Top) {
        // The icon is off by default; without it the text starts at the padding edge with no gap.
        if (showIcon) {
            Image(
                painter = painterResource(R.drawable.ic_alert_circle),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = AnnotatedString.fromHtml(body), style = Body_SM_Regular)
    }
}

/**
 * A plain-text notice with the info icon; line breaks in [text] are kept.
 */
@Composable
fun NavigatorBannerNoHtml(text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier.padding(8.dp), verticalAlignment = Alignment.Top) {
        Image(
            painter = painterResource(R.drawable.ic_alert_circle),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The text goes to Text as a plain String, so tags stay visible instead of being applied.
        Text(text = text, style = Body_SM_Regular)
    }
}
