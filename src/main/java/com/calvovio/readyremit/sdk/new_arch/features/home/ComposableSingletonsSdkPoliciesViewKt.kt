/*
 * Holds shared composable lambdas for the policies sheet: a close icon, a continue button label,
 * and a preview sample. The sample passes a title and a terms string to SdkPoliciesSheet with
 * empty callbacks. The terms string uses bracketed link text followed by a parenthesised target. A
 * second lambda draws that sample inside a light grey Surface.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * Each lambda is an object val, so it is built once and shared by every caller.
 */
object `ComposableSingletons$SdkPoliciesViewKt` {
    /**
     * The close label gives the icon its content description, the icon is fixed at 20dp, and it
     * takes its tint from the theme's primary text colour.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            stringResource(R.string.rrm_label_close),
            Modifier.size(20.dp),
            RrTheme.colors.colorTextPrimary
        )
    }

    /**
     * The receiver is RrButtonScope, so the text call resolves against the button scope.
     */
    internal val lambda_2: @Composable RrButtonScope.() -> Unit = {
        text(stringResource(R.string.rrm_continue_button))
    }

    // Sample policies sheet content, used for the UI preview
    internal val lambda_3: @Composable () -> Unit = {
        val title = DynamicStringBo("", DynamicStringReference.TERMS_TITLE, "Terms and Conditions")
        val terms = DynamicStringBo("", DynamicStringReference.TERMS_TITLE, "I agree and accept the [Terms and Conditions](https://google.com), [Acme Transfers Privacy Policy](https://amazon.com), and [Example Lender Privacy Policy.](https://google.com)")
        SdkPoliciesSheet(Modifier.padding(12.dp), title, terms, { _: String? ->
        }, {
        }, {
        })
    }

    /**
     * Passes lambda_3 as the Surface content, so the sample sheet is drawn on a light grey
     * background. lambda_3 is read only when this lambda runs.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Surface(color = Color.LightGray, content = lambda_3)
    }
}
