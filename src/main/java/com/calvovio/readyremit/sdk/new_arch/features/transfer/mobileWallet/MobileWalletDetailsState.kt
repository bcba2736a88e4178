/*
 * Immutable screen state for choosing a recipient's mobile wallet. Updates replace the whole
 * object through copies, and the chosen wallet is read from the wallet list instead of being
 * stored on its own.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

internal data class MobileWalletDetailsState(
    val isLoading: Boolean = true,
    val isShowingPhoneChangedPopup: Boolean = false,
    val recipientId: String? = null,
    val createdAccount: RecipientAccountBo? = null,
    val accountId: String? = null,
    val selectedCountryIso3Code: String? = null,
    val selectedCurrencyIso3Code: String? = null,
    val availableWallets: List<MobileWalletUiModel> = emptyList(),
    val phoneData: OutputField.Phone.PhoneData? = null,
    val mobileWalletField: InputField.Dropdown? = null,
    val error: RrError? = null,
    val flowFinished: Boolean = false,
) {
    /**
     * Returns the first wallet flagged as selected, or null if none is flagged; when several are
     * flagged, only the first one counts.
     */
    val selectedWallet get() = availableWallets.find { it.isSelected }
}
