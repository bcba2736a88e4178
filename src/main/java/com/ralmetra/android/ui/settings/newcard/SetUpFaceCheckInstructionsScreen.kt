/*
 * A Compose screen that shows setup instructions for viewing card details: intro text, a numbered
 * banner, a tappable link that opens an external viewer, and a row that expands to show an
 * explanation. A bottom area holds an optional "do not show again" checkbox and a Close button.
 * Two booleans remembered inside the composable drive the expand toggle and the checkbox. On
 * Close, ButtonClickTracker is marked only when the checkbox is both shown and ticked, and then
 * the caller's onClose runs.
 */
package com.ralmetra.android.ui.settings.newcard

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.ui.base.ButtonClickTracker
import com.ralmetra.android.ui.compose.HtmlCapableTextColumn
import com.ralmetra.android.ui.compose.NavigatorBannerNoHtml
import com.ralmetra.android.ui.compose.NavigatorCheckbox
import com.ralmetra.android.ui.compose.PrimaryButtonWithIcon
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.InteractiveBlue
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.ui.compose.SkyGrey

/**
 * The showCheckBox flag decides whether the opt-out checkbox is composed at all. The onClose
 * callback runs on every Close tap, after any tracking.
 */
@Composable
fun SetUpFaceCheckInstructionsScreen(showCheckBox: Boolean, onClose: () -> Unit) {
    // Destructuring the MutableState yields the current value and a setter lambda. The setter is
    // handed directly to NavigatorCheckbox, so ticking updates this state with no extra wiring.
    // Because it is held with remember, it starts false each time the screen enters composition.
    val (isChecked, onCheckedChange) = remember { mutableStateOf(false) }
    // This flag is flipped by tapping the bordered row. It controls both the explanation text and
    // which icon is shown.
    var isExpanded by remember { mutableStateOf(false) }

    val context = LocalContext.current

    // The Box overlays two columns: the instructions are aligned to the top and the close area to
    // the bottom. The 16dp padding applies to both.
    Box(
        modifier =
            Modifier
                .background(Color.White)
                .fillMaxSize()
                .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopStart).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With maxLines set to Int.MAX_VALUE, the text wraps over as many lines as it needs
            // instead of being cut short.
            Text(
                stringResource(id = R.string.to_view_your_card_details_set_up_facecheck),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                style = Body_SM_Regular.copy(color = MarengoGrey),
                overflow = TextOverflow.Clip,
                maxLines = Int.MAX_VALUE,
            )
            Spacer(Modifier.height(16.dp))
            NavigatorBannerNoHtml(
                text =
                    "To set up FaceCheck: \n" +
                        "1. Log out\n" +
                        "2. Log back in\n" +
                        "3. Follow the instructions to set up FaceCheck.\n\n" +
                        "If you logged in and do not see the FaceCheck setup, please contact Support.",
            )

            // Only the appended link text carries the annotation. A tap on the leading label
            // therefore finds no annotation and does nothing.
            val annotatedText =
                buildAnnotatedString {
                    append("More about FaceCheck (3min video): ")
                    // The "URL" tag must match the tag queried in onClick, or taps will never find
                    // the link.
                    pushStringAnnotation(tag = "URL", annotation = "https://www.payments.example/crew-video/set-up-facecheck")
                    withStyle(
                        style =
                            SpanStyle(
                                color = InteractiveBlue,
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.None,
                            ),
                    ) {
                        append("https://www.payments.example/crew-video/set-up-facecheck")
                    }
                    // Calling pop ends the annotated range, so the annotation covers the link text
                    // alone.
                    pop()
                }

            ClickableText(
                text = annotatedText,
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                style = Body_SM_Regular.copy(color = MarengoGrey),
                onClick = { offset ->
                    // Opens the tapped link, if any, in an external viewer
                    annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset).firstOrNull()?.let { annotation ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The annotation's string is parsed into the intent's data, and
                        // ACTION_VIEW lets the system choose an app that can open it.
                        intent.data = Uri.parse(annotation.item)
                        context.startActivity(intent)
                    }
                },
            )

            // Modifier order matters here. Because padding comes before clickable, the 16dp strips
            // above and below sit outside the tap area. The border and background are drawn inside
            // that padding.
            Row(
                modifier =
                    Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable { isExpanded = !isExpanded }
                        .border(1.dp, SkyGrey, RoundedCornerShape(8.dp))
                        .background(Color.Transparent, RoundedCornerShape(8.dp)),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                verticalAlignment = Alignment.Top,
            ) {
                // This 2dp spacer plus the row's 16dp spacing gives an 18dp inset before the
                // title.
                Spacer(Modifier.width(2.dp))
                // weight(1f) gives the text column all width left after the spacer and icon, which
                // keeps the icon pinned to the right edge.
                Column(
                    modifier = Modifier.weight(1f).padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Top),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        stringResource(R.string.set_up_facecheck_to_view_card_details),
                        modifier = Modifier.wrapContentWidth(),
                        style = Body_SM_Bold.copy(Color.Black),
                    )
                    // The explanation is composed only while the row is expanded; collapsing
                    // removes it from the layout.
                    if (isExpanded) {
                        HtmlCapableTextColumn(
                            heading = "",
                            text = "Keeping your money safe is our top priority! That is why only crew members with FaceCheck can view their card details in the app.",
                            isError = false,
                        )
                    }
                }
                // The drawable and contentDescription both follow isExpanded. A tint of
                // Unspecified keeps the drawable's own colours.
                Icon(
                    painter = painterResource(if (isExpanded) R.drawable.ic_gray_minus else R.drawable.ic_plus_gray),
                    contentDescription = if (isExpanded) "Collapse" else "Expand",
                    modifier =
                        Modifier
                            .padding(top = 8.dp, end = 8.dp)
                            .size(20.dp)
                            .padding(2.dp),
                    tint = Color.Unspecified,
                )
            }
        }

        // This column is aligned to the bottom centre of the Box, so the Close button stays at the
        // foot of the screen.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The checkbox and its 8dp spacer appear only when showCheckBox is true. Otherwise the
            // button sits directly at the bottom.
            if (showCheckBox) {
                NavigatorCheckbox(
                    label = stringResource(R.string.do_not_show_again),
                    checked = isChecked,
                    onCheckedChange = onCheckedChange,
                )
                Spacer(Modifier.height(8.dp))
            }
            // The tracker is marked on a Close tap only while the checkbox is shown and ticked;
            // ticking alone records nothing until Close is tapped.
            PrimaryButtonWithIcon(
                {
                    if (showCheckBox && isChecked) {
                        ButtonClickTracker.markClicked(context, "SET_UP_FACE_CHECK_INSTRUCTIONS_CHECKBOX")
                    }
                    // onClose runs on every tap, whether or not the tracker was marked.
                    onClose.invoke()
                },
                stringResource(id = R.string.close),
                Modifier.fillMaxWidth().padding(bottom = 24.dp),
            )
        }
    }
}

/**
 * This preview renders the screen with the checkbox visible and a close callback that does
 * nothing.
 */
@Preview
@Composable
fun PreviewSetUpFaceCheckInstructionsScreen() {
    SetUpFaceCheckInstructionsScreen(true, onClose = {})
}
