/*
 * Renders a full-screen page telling the user how to reach their card details, with an image below
 * the steps and a close button pinned to the bottom. A local checked flag is shared by the
 * optional "do not show again" checkbox and the close handler. On close, if the box was ticked,
 * the handler first passes the key VIEW_CARD_DETAILS_CHECKBOX and the current context to
 * ButtonClickTracker.markClicked. It then calls the caller's onClose.
 */
package com.ralmetra.android.ui.settings.newcard.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.ui.base.ButtonClickTracker
import com.ralmetra.android.ui.compose.NavigatorCheckbox
import com.ralmetra.android.ui.compose.PrimaryButtonWithIcon
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.MarengoGrey

/**
 * showCheckBox only decides whether the divider and checkbox appear; the close button is always
 * shown and onClose runs on every tap.
 */
@Composable
fun ViewCardDetailsScreen(
    showCheckBox: Boolean,
    onClose: () -> Unit
) {
    // Starts unticked each time the screen enters composition and is written only by the checkbox.
    // With showCheckBox false it stays false, so no click is marked.
    var checked by remember { mutableStateOf(false) }
    // Read here because CompositionLocal values can only be read during composition, not inside
    // the click lambda.
    val context = LocalContext.current

    // Box layers its children, so the top and bottom columns are placed independently and neither
    // reserves space for the other.
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(16.dp)
    ) {
        // Top content
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
        ) {

            Text(
                text = stringResource(id = R.string.your_card_is_active_and_ready_to_be_used),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                style = Body_SM_Regular.copy(color = MarengoGrey),
                overflow = TextOverflow.Clip,
                maxLines = Integer.MAX_VALUE,
            )

            Spacer(Modifier.height(16.dp))

            // Only the menu path and the button name are bold; the rest of the text takes the
            // style of the Text below.
            val annotatedText = buildAnnotatedString {
                append("You can view the card details in the app:\n")
                append("1.  Go to ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("Settings > My card")
                }
                append("\n2. Tap ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("‘Show details’")
                }
                append("\n3. Type card PIN\n")
            }


            // Clip with an unbounded line limit lets the steps wrap onto as many lines as they
            // need.
            Text(
                text = annotatedText,
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                style = Body_SM_Regular.copy(color = MarengoGrey),
                overflow = TextOverflow.Clip,
                maxLines = Integer.MAX_VALUE,
            )

            Image(
                painter = painterResource(id = R.drawable.set_up_face_check),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
            )
        }


        // BOTTOM pinned block (checkbox above button)
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            if (showCheckBox) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 2.dp)
                        .offset(y = (-10).dp),
                    color = MarengoGrey,
                    thickness = 1.dp
                )

                NavigatorCheckbox(
                    label = stringResource(id = R.string.do_not_show_again),
                    checked = checked,
                    onCheckedChange = { checked = it }
                )
                Spacer(Modifier.height(8.dp))
            }

            val closeText = stringResource(id = R.string.close)
            // Keying on checked rebuilds the lambda whenever the box is toggled. Without that key,
            // the handler would keep the value captured at first composition, which is false, and
            // would never mark the click.
            val onCloseClick = remember(checked, context, onClose) {
                {
                    if (checked) {
                        ButtonClickTracker.markClicked(context, "VIEW_CARD_DETAILS_CHECKBOX")
                    }
                    onClose()
                }
            }

            // The 24dp bottom padding adds to the Box's 16dp inset, lifting the button further
            // from the screen edge.
            PrimaryButtonWithIcon(
                onClick = onCloseClick,
                text = closeText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
            )
        }
    }
}


@Preview
@Composable
fun PreviewViewCardDetailsScreen() {
    // Passes true so the preview shows the divider and checkbox.
    ViewCardDetailsScreen(true, {})
}
