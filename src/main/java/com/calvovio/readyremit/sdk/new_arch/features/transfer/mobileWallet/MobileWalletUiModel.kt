/*
 * Pairs a domain mobile wallet with whether the user has selected it in the list.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet

internal data class MobileWalletUiModel(
    val mobileWallet: MobileWallet,
    val isSelected: Boolean = false
)
