/*
 * Lays out a fixed confirmation screen with a check icon, two centered messages from string
 * resources, a banner with an illustration below it, and a login button. The screen takes no
 * parameters and holds no state. One Box holds two children: the content column is anchored to the
 * top and the button to the bottom, so each is placed separately within the same padded area.
 */
package com.ralmetra.android.ui.settings.newcard.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.NavigatorBannerWithIconStyling
import com.ralmetra.android.ui.compose.PrimaryButtonWithIcon
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.ui.compose.SkyGrey

@Composable
fun EnrollmentCompleteScreen() {
    // The 16dp padding applies to both children, so the button's own 24dp bottom padding adds to
    // it, leaving 40dp between the button and the screen's bottom edge.
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(16.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // current content color. The null contentDescription makes the icon decorative for
            // accessibility. The 2dp padding inside the 32dp size leaves 28dp for the drawing.
            Icon(
                painter = painterResource(R.drawable.ic_check_green_background),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .padding(2.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.height(8.dp))
            // An unlimited maxLines lets the message wrap to as many lines as it needs, and
            // wrapContentHeight sizes the Text to those lines, so Clip only matters if a single
            // line is too wide.
            Text(
                text = stringResource(id = R.string.you_have_enrolled_successfully),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Clip,
                maxLines = Int.MAX_VALUE,
                style = Body_SM_Regular.copy(color = MarengoGrey),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.your_card_is_waiting_for_you_in_the_app),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Clip,
                maxLines = Int.MAX_VALUE,
                style = Body_SM_Regular.copy(color = MarengoGrey),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Modifiers apply in order. Padding comes first, so the border and the rounded
            // background are drawn 8dp in from each side and 12dp in from top and bottom, not at
            // the column's full width.
            NavigatorBannerWithIconStyling(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 12.dp)
                    .border(1.dp, SkyGrey, RoundedCornerShape(8.dp))
                    .background(IceBergGrey, RoundedCornerShape(8.dp)),
                title = stringResource(id = R.string.next_step_set_up_facecheck),
                message = stringResource(id = R.string.scan_your_face_to_safely_log_in_to_the_app_and_view_your_card_details),
                showArrow = false
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The image spans the full width at a fixed 200dp height, and the painter is scaled to
            // fit inside that box.
            Image(
                painter = painterResource(R.drawable.set_up_face_check),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
            )
        }
        // Alignment in Box scope pins the button to the bottom center whatever the column's
        // height, so it does not move as the text wraps.
        PrimaryButtonWithIcon(
            onClick = { },
            text = stringResource(R.string.login),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 24.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Renders the screen in the IDE preview on a white background.
 */
@Preview(showBackground = true)
@Composable
fun PreviewEnrollmentCompleteScreen() {
    EnrollmentCompleteScreen()
}
