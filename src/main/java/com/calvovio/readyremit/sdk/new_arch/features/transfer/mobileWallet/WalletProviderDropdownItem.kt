/*
 * Draws one dropdown entry for a wallet provider in the caller's row: the provider name on the
 * left and the provider's icon on the right, inside a 48dp circle with a 1dp divider-colored
 * border.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.MobileWalletIcon

@Composable
internal fun RowScope.WalletProviderDropdownItem(provider: MobileWalletUiModel) {
    Text(
        text = provider.mobileWallet.name,
        color = RrTheme.colors.colorTextPrimary,
        style = RrTheme.typography.body
    )

    // A weighted spacer takes all the row width left after the text and icon, which pushes the
    // icon to the end. Modifier.weight is only available in RowScope, which is why this is a
    // RowScope extension.
    Spacer(modifier = Modifier.weight(1f))

    // The icon is chosen from the provider's wallet id.
    MobileWalletIcon(
        modifier = Modifier
            .size(48.dp)
            .border(
                width = 1.dp,
                color = RrTheme.colors.colorDivider,
                shape = CircleShape
            ),
        mobileWalletId = provider.mobileWallet.id
    )
}
