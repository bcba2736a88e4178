/*
 * Draws the mobile wallet details screen as a scrollable column: a heading, a description, a
 * neutral alert, a wallet provider dropdown, a phone field and a Continue button pinned to the
 * bottom. The class keeps no state of its own. Each recomposition reads the
 * MobileWalletDetailsState, the phone UiField and the selected wallet passed into the constructor.
 * Results leave only through callbacks: a chosen wallet goes to onWalletSelected, phone edits go
 * to onPhoneFieldChange, and continuing, from either the button or the error banner, goes to
 * onContinueTap with the phone value and the wallet.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.core.ui.UiFieldRenderer
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertButton
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler

import unnamed.testId

/**
 * Because the class implements the composable function type over BoxWithConstraintsScope, an
 * instance can be handed straight to a constraint-aware box as its content. The scope supplies the
 * maxHeight that sizes the outer column.
 */
internal class MobileWalletDetailsBoxContent(
    private val state: MobileWalletDetailsState,
    private val existingUiField: UiField,
    private val selectedWallet: MobileWalletUiModel?,
    private val onContinueTap: (OutputField.Phone, MobileWalletUiModel) -> Unit,
    private val focusRequester: FocusRequester,
    private val onWalletSelected: (MobileWalletUiModel) -> Unit,
    private val analyticsProvider: IAnalyticsProvider,
    private val bottomSheetHandler: IBottomSheetHandler,
    private val onPhoneFieldChange: (OutputField.Phone) -> Unit,
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxWithConstraintsScope) {

        // Setting the minimum height to the box's maxHeight makes the scrolling column at least
        // one viewport tall. A scrolling column has no upper height bound, so the weighted Spacer
        // below takes its space from this minimum. With short content the Spacer pushes the button
        // to the bottom, and with tall content the column simply scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .heightIn(min = boxScope.maxHeight)
                .verticalScroll(rememberScrollState())
        ) {
            // Main content column
            Column(
                modifier = Modifier
                    .background(RrTheme.colors.colorForeground)
                    .padding(16.dp)
                    .contentSafeAreaPadding(),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)
            ) {
                // Error banner
                AnimatedReadyRemitErrorBanner(
                    visible = state.error != null,
                    errorMessage = state.error.getMessage(LocalContext.current),
                    onClick = remember(existingUiField, selectedWallet, onContinueTap) {
                        {
                            // Tapping the banner retries the continue action. The remember keys
                            // rebuild this lambda whenever the field, wallet or callback changes,
                            // so it never holds stale values. If either the phone value or the
                            // wallet is null, the tap does nothing. A non-null value is cast to
                            // OutputField.Phone, so any other OutputField type would throw here.
                            if (existingUiField.value != null && selectedWallet != null) {
                                onContinueTap(existingUiField.value as OutputField.Phone, selectedWallet)
                            }
                        }
                    }
                )

                // The caller's focusRequester is attached to this heading, so the caller can move
                // focus to the screen title. This works only after this composable has been
                // composed and the requester is attached.
                Text(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .semantics { heading() },
                    text = stringResource(R.string.rrm_mobile_wallet),
                    color = RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.titleScreen
                )

                Text(
                    text = stringResource(R.string.rrm_mobile_wallet_description),
                    color = RrTheme.colors.colorTextSecondary,
                    style = RrTheme.typography.body
                )

                RRAlert(
                    config = RRAlertConfig(
                        alertType = RRAlertConfig.AlertType.NEUTRAL,
                        title = stringResource(R.string.rrm_mobile_wallet_avoid_delays),
                    ),
                    actions = arrayListOf(
                        RRAlertButton(title = stringResource(R.string.rrm_mobile_wallet_mobile_wallet_international_settings))
                    )
                )

                // The dropdown is enabled only when more than one wallet is offered. With 0 or 1
                // available wallets it is disabled, and with 2 it is enabled.
                WalletProviderDropdown(
                    modifier = Modifier,
                    dropdown = state.mobileWalletField,
                    walletProviders = state.availableWallets,
                    selectedProvider = selectedWallet,
                    enabled = state.availableWallets.size > 1,
                    onProviderSelected = onWalletSelected
                )

                // Inside onFocusChanged, the lambda parameter named state is the FocusState and
                // hides the class's state property. An analytics event is sent each time the phone
                // field gains focus, not just the first time. Every value change is cast to
                // OutputField.Phone before it is passed on.
                UiFieldRenderer(
                    modifier = Modifier
                        .testId("mobileWalletPhoneField")
                        .onFocusChanged { state ->
                            if (state.isFocused) {
                                analyticsProvider.trackEvent(MixpanelEvents.MOBILE_WALLET_WALLET_PHONE_TAPPED.value)
                            }
                        },
                    uiField = existingUiField,
                    handler = bottomSheetHandler,
                    onValueChange = { outputField ->
                        onPhoneFieldChange(outputField as OutputField.Phone)
                    }
                )

            }

            // Weight 1 gives this Spacer all height left over inside the minimum-height column,
            // which pushes the Continue box to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            // Continue Button
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 32.dp)
                    .contentSafeAreaPadding()
                    .bottomSafeAreaPaddings()
            ) {

                RrPrimaryButton(
                    modifier = Modifier.testId("mobileWalletButtonContinue"),
                    onClick = remember(existingUiField, selectedWallet, onContinueTap) {
                        {
                            // This check matches the banner's handler. The button's enabled flag
                            // reads state.selectedWallet, while this check reads the
                            // selectedWallet constructor value. onContinueTap runs only when the
                            // phone value and that constructor value are both non-null.
                            if (existingUiField.value != null && selectedWallet != null) {
                                onContinueTap(existingUiField.value as OutputField.Phone, selectedWallet)
                            }
                        }
                    },
                    enabled = existingUiField.value != null && state.selectedWallet != null,
                ) {
                    text(stringResource(R.string.rrm_mobile_wallet_continue))
                }
            }
        }
    }
}
