/*
 * Holds the composable blocks for the card web view screen in one object. One block puts the
 * localized continue label inside an RrButtonScope. The other renders CardWebViewView with sample
 * values: an iframe config whose payload is an empty JSON object, a checked disclaimer and
 * isContinueButtonEnabled set to false.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

/**
 * As a Kotlin object it is created once, on first access, so each field holds one lambda instance.
 */
internal object `ComposableSingletons$CardWebViewViewKt` {
    /**
     * Content for the continue button. text() comes from the RrButtonScope receiver, and
     * stringResource reads the label during composition.
     */
    internal val lambda_1: @Composable RrButtonScope.() -> Unit =
        {
            text(stringResource(R.string.rrm_continue_button))
        }

    // Preview of the card web view screen filled with sample data.
    internal val lambda_2: @Composable () -> Unit =
        {
            CardWebViewView(
                cardIframeConfig =
                    CardIframeConfig(
                        iframeUrl = "https://www.google.com",
                        iframePayload = "{}",
                    ),
                hasDisclaimerBeenChecked = true,
                disclaimerBo =
                    DynamicStringBo(
                        resolvedValue = "Please review your details carefully before proceeding.",
                        uniqueId = "",
                        reference = DynamicStringReference.REVIEW_CAREFULLY,
                    ),
                onCardResult = {},
                onDisclaimerCheck = {},
                errorDescription = "",
                onExternalLinkClick = {},
                isContinueButtonEnabled = false,
            )
        }
}
