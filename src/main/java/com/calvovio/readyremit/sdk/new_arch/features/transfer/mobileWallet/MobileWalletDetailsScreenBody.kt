/*
 * Lays out the mobile wallet details screen as a full-size box that holds the details content and,
 * while the state reports a changed phone number, a centered confirmation popup on top of it. The
 * selected wallet and the phone field live in MutableState holders owned by the caller. The
 * content's callbacks write into them, and wallet selection also sends an analytics event with the
 * provider id and name. The popup's confirm reads both holders back to continue with the updated
 * phone.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler

@Composable
private fun MobileWalletDetailsScreenBody(
    modifier: Modifier,
    state: MobileWalletDetailsState,
    bottomSheetProvider: IBottomSheetHandler,
    analyticsProvider: IAnalyticsProvider,
    selectedWallet: MutableState<MobileWalletUiModel?>,
    onBack: () -> Unit,
    onContinueTap: (OutputField.Phone, MobileWalletUiModel) -> Unit,
    existingUiField: MutableState<UiField>,
    onCancelPhoneNumberPopup: () -> Unit,
    onContinueWithPhoneNumberUpdated: (OutputField.Phone, MobileWalletUiModel) -> Unit
) {
    // The caller's modifier goes to the content, not to this Box, so the Box always fills the
    // available space.
    Box(modifier = Modifier.fillMaxSize()) {
        MobileWalletDetailsScreenContent(
            modifier = modifier,
            state = state,
            existingUiField = existingUiField.value,
            selectedWallet = selectedWallet.value,
            bottomSheetProvider = bottomSheetProvider,
            onWalletSelected = {
                analyticsProvider.trackEvent(
                    MixpanelEvents.MOBILE_WALLET_WALLET_DROPDOWN_SELECTED.value,
                    mapOf(
                        "providerId" to it.mobileWallet.id,
                        "providerName" to it.mobileWallet.name
                    )
                )

                selectedWallet.value = it
            },
            onBack = onBack,
            onContinueTap = onContinueTap,
            onPhoneUpdated = { updatedPhone ->
                existingUiField.value = existingUiField.value.copy(value = updatedPhone)
            }
        )

        // The popup is declared after the content, so the Box draws it above the content.
        if (state.isShowingPhoneChangedPopup()) {
            UpdatePhoneNumberPopup(
                modifier = Modifier.align(Alignment.Center),
                onCancel = onCancelPhoneNumberPopup,
                onConfirm = {
                    existingUiField.value.value?.apply {
                        // If the field value is null, nothing runs; if no wallet is selected, the
                        // label returns from the confirm lambda without continuing. A non-null
                        // value that is not OutputField.Phone makes the cast throw.
                        onContinueWithPhoneNumberUpdated(
                            this as OutputField.Phone,
                            selectedWallet.value ?: return@UpdatePhoneNumberPopup
                        )
                    }
                }
            )
        }
    }
}
