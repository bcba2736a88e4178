/*
 * Holds shared composable lambdas for the home screen: a button label that shows the localized
 * start-a-transfer string, and a preview sample. The sample builds a HomeViewState carrying an
 * error, a DynamicStringViewModelState that maps HOME to a disclaimer, and a default
 * HomeScreenContent. It then renders HomeScreen with these values, passing null, true and empty
 * callbacks for every other argument.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.HomeScreenContent
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState

/**
 * As vals of an object, each lambda is created once and then reused by every caller.
 */
object `ComposableSingletons$HomeViewKt` {
    /**
     * The receiver is RrButtonScope, so the text call resolves against the button scope.
     */
    internal val lambda_1: @Composable RrButtonScope.() -> Unit = {
        text(stringResource(R.string.rrm_start_a_transfer))
    }

    // Sample home screen with an error message, used for the UI preview
    internal val lambda_2: @Composable () -> Unit = {
        val state = HomeViewState(error = "Error test for UI Preview")
        val dynamicStrings = DynamicStringViewModelState(
            mapOf(
                DynamicStringReference.HOME to
                    DynamicStringBo("", DynamicStringReference.HOME, "Disclaimer text for home screen")
            ),
            null
        )
        val content = HomeScreenContent()
        HomeScreen(Modifier, state, dynamicStrings, content, null, {
        }, {
        }, {
        }, true, {
        }, {
        }, {
        })
    }
}
