package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal object `ComposableSingletons$UpdatePhoneNumberPopupKt` {

    /**
     * Both labels are read from string resources during composition, so they follow the active
     * locale.
     */
    internal val `lambda-1`: @Composable RrButtonScope.() -> Unit = {
        text(stringResource(R.string.rrm_cancel_button))
    }

    internal val `lambda-2`: @Composable RrButtonScope.() -> Unit = {
        text(stringResource(R.string.rrm_confirm_I_understand))
    }

    // Popup with no-op callbacks
    internal val `lambda-3`: @Composable () -> Unit = {
        UpdatePhoneNumberPopup(Modifier, {}, {})
    }
}
