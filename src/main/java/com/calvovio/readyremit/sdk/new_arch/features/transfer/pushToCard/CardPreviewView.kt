/*
 * Renders a review screen for a card transfer: a header section with the title, description, an
 * optional Visa mark and an editable details block, then a bottom section with a continue button
 * and a disclaimer. CardPreviewView gets all its text, data and callbacks from the caller and
 * holds no state of its own beyond a focus requester. When it first enters composition, it moves
 * focus to the title and logs one screen event through the analytics provider taken from the
 * composition local. The details block shows the sender's payment details when a sender account is
 * given, and otherwise the recipient's delivery details.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.DetailBlock
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.deliveryDetails
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.paymentDetails

import kotlinx.coroutines.delay

import unnamed.testId

/**
 * Requires LocalAnalyticsProvider to be provided above it, because the event is tracked through
 * LocalAnalyticsProvider.current; the preview below does this with a fake provider.
 */
@Composable
fun CardPreviewView(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    editTitle: String,
    disclaimer: DynamicStringBo?,
    showVisaLogo: Boolean,
    senderAccount: SenderAccountBo? = null,
    recipientAccount: RecipientAccountBo? = null,
    onEdit: () -> Unit,
    onContinue: () -> Unit,
    screenEventName: String
) {
    val analyticsProvider = LocalAnalyticsProvider.current
    // Remembered so the same requester survives recomposition; it is attached only to the title
    // Text below.
    val requester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Keyed on Unit, so this runs once each time the screen enters composition; the 50 ms wait
    // lets the first frame compose the title with its focusRequester before focus is cleared and
    // requested.
    LaunchedEffect(Unit) {
        delay(50)
        focusManager.clearFocus() // Clear the focus before requesting at the first composable
        requester.requestFocus()
    }
    // Kept in its own Unit-keyed effect so the event fires once per entry into composition, not on
    // each recomposition or after the focus delay.
    LaunchedEffect(Unit) {
        analyticsProvider.trackEvent(eventName = screenEventName)
    }
    // The outer modifier decides the height; with a bounded height, the weighted Spacer pushes the
    // button column to the bottom.
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .background(RrTheme.colors.colorForeground)
                .padding(16.dp)
                .contentSafeAreaPadding()
        ) {
            // Marked as a heading for accessibility services, and it is the element that receives
            // the initial focus.
            Text(
                modifier = Modifier.semantics { heading() }.focusRequester(requester),
                text = title,
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.titleScreen
            )
            Text(
                modifier = Modifier.padding(vertical = 16.dp),
                text = description,
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.body,
            )
            // The image follows the system dark setting, not any app-level theme choice.
            if (showVisaLogo) {
                val imageResource =
                    if (isSystemInDarkTheme()) R.drawable.visa_dark_mode else R.drawable.visa_light_mode
                Image(
                    modifier = Modifier
                        .width(56.dp)
                        .testId("cardPreviewImageVisa"),
                    painter = painterResource(id = imageResource),
                    contentDescription = "VISA",
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = 16.dp),
                color = RrTheme.colors.colorDivider
            )
            // The Box stacks both children in one area: the section title at TopStart and the edit
            // button at TopEnd, with different top paddings of 16 dp and 2 dp.
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(
                            Alignment.TopStart
                        ),
                    text = editTitle,
                    color = RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.titleSection,
                )
                // Tapping the edit icon only calls onEdit; any navigation or state change is left
                // to the caller.
                RrGhostButton(
                    modifier = Modifier.padding(top = 2.dp).testId("p2cCardPreview").align(
                        Alignment.TopEnd
                    ),
                    onClick = onEdit
                ) {
                    content { Icon(
                        painter = painterResource(id = R.drawable.baseline_edit_24),
                        contentDescription = stringResource(R.string.edit),
                        tint = RrTheme.colors.colorPrimary,
                        modifier = Modifier.size(16.dp),
                    ) }
                }
            }
            // The sender takes priority: a non-null senderAccount supplies paymentDetails, and
            // recipientAccount is ignored. Only when senderAccount is null does deliveryDetails
            // build the fields, and it receives recipientAccount even if that is also null.
            DetailBlock(
                fields = (senderAccount?.paymentDetails()
                    ?: deliveryDetails(recipientAccount = recipientAccount)).fields,
            )
        }
        // weight(1f) gives the Spacer all the height the two columns leave unused.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .bottomSafeAreaPaddings()
                .padding(top = RrTheme.paddings.medium),
        ) {
            RrPrimaryButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testId("cardPreviewButtonContinue"),
                onClick = onContinue
            ) {
                // The button label is always the continue_ string resource, not a caller-supplied
                // text.
                text(stringResource(R.string.continue_))
            }
            // A null disclaimer is passed straight to RrDynamicStringView; navigationBarsPadding
            // keeps the text clear of the system navigation bar.
            RrDynamicStringView(
                modifier = Modifier
                    .padding(16.dp)
                    .testId("cardPreviewDisclaimer")
                    .navigationBarsPadding(),
                bo = disclaimer,
            )
        }
    }
}


@Preview
@Composable
private fun CardPreviewViewPreview() {
    // The view reads LocalAnalyticsProvider.current, so the preview has to supply a fake provider
    // to render.
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider(),
    ) {
        // senderAccount is null and recipientAccount is left at its default of null, so the
        // details block takes the deliveryDetails branch with no recipient.
        CardPreviewView(
            title = "Text title",
            description = "Short description",
            editTitle = "Title for Edit Section",
            senderAccount = null,
            disclaimer = DynamicStringBo("", com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference.REVIEW_CAREFULLY, "Disclaimer"),
            showVisaLogo = true,
            onEdit = {},
            onContinue = {},
            screenEventName = "",
        )
    }
}
