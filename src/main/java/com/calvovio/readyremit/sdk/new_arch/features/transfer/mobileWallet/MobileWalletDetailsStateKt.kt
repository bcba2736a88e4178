/*
 * Wraps a domain mobile wallet in its UI model, which is unselected unless a flag is passed.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet

internal fun MobileWallet.toUiModel(isSelected: Boolean = false) =
    MobileWalletUiModel(mobileWallet = this, isSelected = isSelected)
