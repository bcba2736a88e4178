/*
 * Shows the identity-verification onboarding inside a bottom sheet and hands off to the KYC flow.
 * KycBottomSheet hosts a NavHost that starts at the onboarding route; its continue action
 * navigates to the flow route, and back inside the flow pops to onboarding. Back from onboarding
 * leaves through the caller's onOnboardingBack, and finishing the flow calls onFlowFinished.
 * Analytics events are sent through LocalAnalyticsProvider when onboarding is shown, on continue
 * and on back. KycOnboardingScreen stacks a header, an alert and a footer in a vertically
 * scrolling column.
 */
package com.calvovio.readyremit.sdk.kyc

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig

import unnamed.testId

/**
 * Route names shared by the NavHost registrations and by navigate; DEST_ONBOARDING is the start
 * destination.
 */
internal const val DEST_ONBOARDING = "onboarding"
internal const val DEST_KYC_FLOW = "kycflow"

/**
 * kycViewModel defaults to viewModel() called outside the NavHost, so it comes from the
 * surrounding owner rather than from a back stack entry, and the same instance reaches
 * KycFlowRoute.
 */
@Composable
internal fun KycBottomSheet(
    modifier: Modifier = Modifier,
    senderId: String,
    onOnboardingBack: () -> Unit,
    onFlowFinished: () -> Unit,
    kycViewModel: KycViewModel = viewModel()
) {

    val controller = rememberNavController()
    val provider = LocalAnalyticsProvider.current

    // The sheet takes 95% of the height offered to it; for example, 800dp available gives 760dp.
    Box(
        modifier = modifier.fillMaxHeight(0.95f),
        contentAlignment = Alignment.TopStart
    ) {

        // Reading LocalConfiguration recomposes this block on rotation, so the close button
        // appears or disappears with the orientation.
        val configuration = LocalConfiguration.current
        // In landscape the sheet gets an explicit close button
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 8.dp)
                    .align(Alignment.TopEnd)
                    .zIndex(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The close button calls onOnboardingBack directly, whichever destination is
                // showing and without sending KYC_ONBOARDING_BACK.
                IconButton(
                    { onOnboardingBack() },
                    Modifier.align(Alignment.CenterEnd),
                    content = { Icon(Icons.Rounded.Close, contentDescription = null) },
                )
            }
        }

        // The landscape close button is declared before the NavHost inside the same Box, but its
        // zIndex keeps it on top of the NavHost where they overlap.
        NavHost(
            navController = controller,
            startDestination = DEST_ONBOARDING,
            modifier = Modifier,
        ) {

            composable(DEST_ONBOARDING) {
                // System back on onboarding first sends the back event, then closes through the
                // caller's callback.
                val back = {
                    provider.trackEvent(MixpanelEvents.KYC_ONBOARDING_BACK.value)
                    onOnboardingBack()
                }
                // Sends the continue event before navigating, so it is recorded even though the
                // onboarding route then leaves the screen.
                val next = {
                    provider.trackEvent(MixpanelEvents.KYC_ONBOARDING_CONTINUE.value)
                    controller.navigate(DEST_KYC_FLOW)
                }
                KycOnboardingRoute(
                    onBack = back,
                    onNext = next
                )
            }

            composable(DEST_KYC_FLOW) {
                // Arguments are positional: modifier, view model, senderId, a one-argument finish
                // callback whose flag is ignored here, and a back callback that pops to
                // onboarding.
                KycFlowRoute(
                    Modifier,
                    kycViewModel,
                    senderId,
                    { finishMandatory -> onFlowFinished() },
                    { controller.popBackStack() }
                )
            }
        }
    }
}

@Composable
fun KycOnboardingRoute(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    val provider = LocalAnalyticsProvider.current
    // Intercepts system back only while this route is composed; in the sheet, onBack is the
    // tracked back lambda.
    BackHandler(onBack = { onBack() })
    // Keyed on Unit, the event fires each time this route enters composition, not on
    // recompositions.
    LaunchedEffect(key1 = Unit, block = {
        provider.trackEvent(MixpanelEvents.KYC_ONBOARDING.value)
    })

    // Rounds only the top corners by 24dp so the screen reads as a sheet, with colorBackground
    // drawn inside the clip.
    KycOnboardingScreen(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(RrTheme.colors.colorBackground),
        onNext = onNext
    )
}

@Composable
internal fun KycOnboardingScreen(modifier: Modifier = Modifier, onNext: () -> Unit) {
    // BoxWithConstraints supplies maxHeight, which the column uses as its minimum height so its
    // foreground colour covers at least the visible area.
    BoxWithConstraints(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = maxHeight)
                .verticalScroll(rememberScrollState())
                .background(RrTheme.colors.colorForeground)
                .padding(top = 36.dp)
                .padding(horizontal = 16.dp)
        ) {

            // These paddings add to the column's own padding, so the header sits 72dp from the top
            // (36 + 36) and 32dp from each side (16 + 16).
            OnboardingHeader(
                modifier = Modifier
                    .background(RrTheme.colors.colorForeground)
                    .padding(top = 36.dp)
                    .padding(horizontal = 16.dp)
            )

            Box(
                Modifier
                    .background(RrTheme.colors.colorForeground)
                    .padding(16.dp),
            ) {
                // A neutral alert shows the selfie prompt between the header and the footer.
                RRAlert(
                    config = RRAlertConfig(
                        alertType = RRAlertConfig.AlertType.NEUTRAL,
                        detail = stringResource(R.string.rrm_prompt_selfie_web)
                    )
                )
            }

            Spacer(modifier = Modifier.weight(1.0f))

            OnboardingFooter(
                modifier = Modifier.padding(16.dp),
                onNext = onNext
            )
        }
    }
}

@Composable
private fun OnboardingHeader(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {

        Text(
            text = stringResource(R.string.rrm_identity_confirmation_title),
            color = RrTheme.colors.colorTextPrimary,
            style = RrTheme.typography.titleScreen
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Each document type gets this bullet prefix, and the three items are joined with newlines
        // into one Text below.
        val bullet = remember { "\u2022 " }
        val verifyMessage = stringResource(R.string.rrm_identity_message_verify_web)
        val identityMessage = stringResource(R.string.rrm_identity_message_text_web)
        val driversLicense = bullet + stringResource(R.string.rrm_identity_driver_license)
        val api = bullet + stringResource(R.string.rrm_identity_id_card)
        val passport = bullet + stringResource(R.string.rrm_identity_passport)

        // The trailing newline leaves a blank line under each paragraph instead of using a Spacer.
        Text(
            text = "$verifyMessage\n",
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.body
        )

        Text(
            text = "$identityMessage\n",
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodyImportant
        )

        Text(
            text = "$driversLicense\n$api\n$passport",
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodyImportant
        )
    }
}

@Composable
private fun OnboardingFooter(modifier: Modifier = Modifier, onNext: () -> Unit) {

    Column(modifier = modifier) {
        // The continue button passes onNext straight through; in the sheet that lambda sends the
        // continue event and opens the flow.
        RrPrimaryButton(
            modifier = Modifier.testId("kycOnboardingButtonContinue"),
            onClick = onNext,
            content = {
                text(stringResource(R.string.rrm_generic_button_continue))
            }
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The disclaimer sits under the button in the smallest body style, with 16dp of space
        // above and below.
        Text(
            text = stringResource(R.string.rrm_identity_disclaimer),
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodyXSmall
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The preview renders only the screen, with an empty onNext, so it needs no NavHost or view model.
 */
@Preview
@Composable
private fun KycOnboardingScreenPreview() {
    Surface(
        color = RrTheme.colors.colorBackground,
        content = {
            KycOnboardingScreen(Modifier, {})
        }
    )
}
