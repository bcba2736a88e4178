/*
 * Shows the permanent-deletion confirmation text for the selected recipient account. The string
 * resource is filled with the raw card number or, for mobile wallet accounts, the wallet's
 * localized name.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.model.getLocalizedName
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

internal class PermanentlyDeleteAccountText(
    private val state: RecipientsProfileViewState,
) {
    @Composable
    fun Content() {
        // Nothing is rendered when the state has no card number.
        val cardNumber = state.cardNumber ?: return
        // Mobile wallet accounts show the wallet's localized name instead of the raw number
        val accountName = if (state.selectedAccount?.transferMethod is TransferMethod.MOBILE_WALLET) {
            // The card number is rewrapped as a MobileWallet so that getLocalizedName can resolve
            // its display name through the current Context.
            TransferMethod.MOBILE_WALLET(MobileWallet(cardNumber))
                .getLocalizedName(LocalContext.current)
        } else {
            cardNumber
        }
        // The chosen accountName fills the resource's format argument.
        val confirmationText = stringResource(
            id = R.string.rrm_permanently_delete_account_android,
            accountName,
        )
        Text(
            text = confirmationText,
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.body,
        )
    }
}
