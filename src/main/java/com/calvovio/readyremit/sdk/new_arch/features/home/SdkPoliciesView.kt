/*
 * Renders a bottom sheet that asks the user to accept policies before going on: a title, a
 * checkbox next to body text with tappable links, and a continue button. The checkbox value lives
 * in remembered local state and gates the button, so continue can only be pressed while the box is
 * ticked. Opening the sheet, toggling the checkbox and accepting each send an analytics event
 * through the provider read from LocalAnalyticsProvider, so a provider must be present in the
 * composition, as the preview supplies with a fake. Link taps, continue and close are handed back
 * to the caller through callbacks.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import android.content.res.Configuration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.sheetBottomSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.ui.RrCheckbox

import unnamed.testId

/**
 * Title and body may be null; a null title is shown as empty text, while body is passed to the
 * dynamic string view as given. onLinkClicked receives whatever that view reports for a tapped
 * link, which may be null.
 */
@Composable
fun SdkPoliciesSheet(
    modifier: Modifier = Modifier,
    title: DynamicStringBo?,
    body: DynamicStringBo?,
    onLinkClicked: (String?) -> Unit,
    onContinueClicked: () -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val analytics = LocalAnalyticsProvider.current
    // Starts unchecked each time the sheet enters composition; with plain remember the tick is not
    // kept across activity recreation, so the user must tick it again.
    var policyChecked by remember {
        mutableStateOf(false)
    }

    // Keyed on Unit so the opened event fires once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        analytics.trackEvent(MixpanelEvents.POLICIES_SHEET_OPENED.value)
    }

    // Read here because stringResource is composable and cannot be called inside the semantics
    // block below.
    val sheetTitle = stringResource(R.string.rrm_terms_and_conditions_2)
    Column(modifier = modifier
        .semantics {
            paneTitle = sheetTitle
        }
        .background(
            color = RrTheme.colors.colorForeground,
            shape = RoundedCornerShape(topStart = 24.dp, 24.dp)
        )
        .fillMaxWidth()) {
        // The close button is only shown in landscape
        if (isLandscape) {
            Box(modifier = Modifier.fillMaxWidth().padding(end = 8.dp)) {
                IconButton(
                    onClick = { onClose() },
                    modifier = Modifier.align(Alignment.CenterEnd)
                ) {
                    Image(painter = painterResource(R.drawable.rr_ic_close), contentDescription = stringResource(R.string.rrm_generic_close), modifier = Modifier.size(16.dp))
                }
            }
        }

        // In portrait there is no close row above, so the title gets its own 24dp top gap; in
        // landscape the close row already provides the space.
        Text(modifier = Modifier.padding(horizontal = 16.dp)
            .then(
                if (isLandscape) Modifier
                else Modifier.padding(top = 24.dp)
            ), text = title?.text.orEmpty(), style = RrTheme.typography.bodySmall, color = RrTheme.colors.colorTextSecondary)

        Row(modifier = Modifier
            .padding(vertical = 24.dp)
            .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Each toggle logs the new value before storing it, so unchecking is tracked as well
            // as checking.
            RrCheckbox(
                modifier = Modifier
                    .testId("sdkPoliciesSheetCheckbox")
                    .padding(top = 4.dp, end = 4.dp, bottom = 4.dp)
                    .semantics {
                        // Uses context.getString because this semantics lambda is not composable;
                        // the checkbox gets the same spoken label as the pane title.
                        contentDescription = context.getString(R.string.rrm_terms_and_conditions_2)
                        role = Role.Checkbox
                    }, checked = policyChecked, onCheckedChange = {
                        analytics.trackEvent(MixpanelEvents.POLICIES_CHECKBOX_CHECKED.value, mapOf("checked" to it))
                        policyChecked = it
                    }
            )
            Spacer(modifier = Modifier.width(12.dp))

            // The body text wraps its links, and each tap is passed straight to onLinkClicked
            // without handling here.
            RrDynamicStringView(
                bo = body,
                style = RrTheme.typography.bodySmall,
                onLinkClick = onLinkClicked
            )
        }

        // Enabled only while policyChecked is true; the accepted event is sent before
        // onContinueClicked runs, so it is logged before control returns to the caller.
        RrPrimaryButton(
            modifier = Modifier
                .sheetBottomSafeAreaPadding()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
                .testId("sdkPoliciesSheetButton"),
            onClick = {
                analytics.trackEvent(MixpanelEvents.POLICIES_ACCEPTED.value)
                onContinueClicked()
            },
            enabled = policyChecked
        ) {
            text(stringResource(R.string.rrm_generic_continue))
        }
    }
}

@Composable
@Preview
private fun SdkPoliciesSheetPreview() {
    // A fake analytics provider is required here because the sheet reads
    // LocalAnalyticsProvider.current and calls trackEvent on it during composition and on clicks.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        SdkPoliciesSheet(
            Modifier,
            title = DynamicStringBo("", DynamicStringReference.TERMS_TITLE, "How are fees calculated"),
            body = DynamicStringBo("", DynamicStringReference.TERMS_CHECKBOX, """
By clicking accept, you agree to the following <a href="https://policies.example/terms">terms & conditions</a> and <a href="https://policies.example/privacy">privacy policy</a> by Example Corp.
Fees and costs include: exchange spread, transfer fee and fixed commission fee.
        """.trimIndent() ,),
            onLinkClicked = {},
            onContinueClicked = {},
            onClose = {}
        )
    }
}
