/*
 * Defines two info-icon lambdas and a preview lambda that lays out six RrFreeTextField variants in
 * a padded, centred column. Unlike the basic-field preview, every value is a fixed literal and
 * every onValueChange does nothing, so the fields always show their starting text. Each variant
 * adds one option: mandatory, right label, tooltip with trailing icon, static, disabled, and
 * errored with a message. The tooltip variant needs a remembered TooltipState, which is why the
 * lambda opts in to ExperimentalMaterial3Api. All variants share one testTag.
 */
package com.calvovio.readyremit.sdk.core.ui.components.rrTextFields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * Has no tint argument, so the material3 Icon falls back to the current content colour; a null
 * contentDescription makes it decorative.
 */
@Suppress("FunctionName")
@JvmField
internal val freeTextFieldInfoIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_question_info),
        contentDescription = null
    )
}

/**
 * Draws the same drawable as freeTextFieldInfoIcon; it is a separate instance passed only to the
 * disabled variant.
 */
@Suppress("FunctionName")
@JvmField
internal val freeTextFieldDisabledInfoIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_question_info),
        contentDescription = null
    )
}

// Preview content showing the RrFreeTextField variants
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName")
@JvmField
internal val freeTextFieldPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(RrTheme.colors.colorForeground)
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Baseline variant, marked mandatory, with no right label or icon.
        RrFreeTextField(
            label = "Label",
            placeholder = "Placeholder",
            value = "Sample Text",
            onValueChange = {},
            testTag = "rrFreeTextFieldPreview",
            mandatory = true
        )

        // Adds rightLabel and sets mandatory to false, in contrast with the first field.
        RrFreeTextField(
            label = "Label",
            placeholder = "Placeholder",
            value = "Sample Text",
            rightLabel = "Label at right",
            onValueChange = {},
            testTag = "rrFreeTextFieldPreview",
            mandatory = false
        )

        // remember keeps one TooltipState across recompositions, so the tooltip's shown or hidden
        // state is not reset; it must exist before the field that receives it.
        val tooltipState = remember { TooltipState() }

        // Tooltip variant: it pairs the info text with tooltipState, shows the info icon, and
        // passes a no-op onClick.
        RrFreeTextField(
            label = "Label",
            placeholder = "Placeholder",
            value = "Sample tooltip",
            trailingIcon = freeTextFieldInfoIcon,
            rightLabel = "Label at right",
            onValueChange = {},
            onClick = {},
            testTag = "rrFreeTextFieldPreview",
            mandatory = true,
            info = "This is a tooltip message",
            tooltipState = tooltipState
        )

        // Static variant, showing a right label while in the static state.
        RrFreeTextField(
            label = "Label static",
            placeholder = "Placeholder",
            value = "Sample Static",
            rightLabel = "Label at right in static",
            onValueChange = {},
            isStatic = true,
            testTag = "rrFreeTextFieldPreview",
            mandatory = false
        )

        // Disabled variant that keeps the trailing icon and onClick, so the disabled styling can
        // be checked with decoration present.
        RrFreeTextField(
            label = "Label disabled",
            placeholder = "Placeholder",
            value = "Sample Disabled",
            trailingIcon = freeTextFieldDisabledInfoIcon,
            rightLabel = "Label at right in disabled",
            onValueChange = {},
            onClick = {},
            testTag = "rrFreeTextFieldPreview",
            enabled = false,
            mandatory = true
        )

        // Errored variant that sets both errored and errorMessage, with no right label.
        RrFreeTextField(
            label = "Errored Label",
            errorMessage = "Error message goes here",
            placeholder = "Placeholder error",
            value = "Sample Errored Text",
            errored = true,
            onValueChange = {},
            testTag = "rrFreeTextFieldPreview",
            mandatory = false
        )
    }
}
