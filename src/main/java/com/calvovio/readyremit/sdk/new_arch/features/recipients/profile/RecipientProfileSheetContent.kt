package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet content of the recipient profile screen, showing the details of the selected account.
 *
 * @property sheetState The state of the sheet.
 * @property state The content [RecipientsProfileViewState] to display.
 * @property deleteAccountFocusRequester The focus requester for the delete account button.
 * @property analyticsProvider The analytics provider to track events.
 * @property navigateToRecipientTransfer The function to navigate to the recipient transfer process.
 * @property scope The coroutine scope.
 * @property shouldDeleteAccountDialog Whether the delete account dialog is shown.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class RecipientProfileSheetContent(
    private val sheetState: ModalBottomSheetState,
    private val state: RecipientsProfileViewState,
    private val deleteAccountFocusRequester: FocusRequester,
    private val analyticsProvider: IAnalyticsProvider,
    private val navigateToRecipientTransfer: (RecipientAccountBo) -> Unit,
    private val scope: CoroutineScope,
    private val shouldDeleteAccountDialog: MutableState<Boolean>
) {
    /**
     * Focus is allowed inside the sheet only while it is visible, so a hidden sheet's buttons
     * cannot take focus away from the screen behind it. The delete click only tracks the event and
     * raises the dialog flag; the deletion itself waits for the dialog. The transfer callback
     * reads the selected account at click time, not when the content was built. Hiding suspends
     * until the animation ends, so it runs in the given scope rather than in the click handler.
     */
    @Composable
    operator fun ColumnScope.invoke() = RecipientAccountDetailSheetContent(
        modifier = Modifier
            .focusGroup()
            .focusProperties { canFocus = sheetState.isVisible },
        account = state.selectedAccount,
        deleteAccountFocusRequester = deleteAccountFocusRequester,
        onDeleteAccountClick = {
            analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_PROFILE_DELETE_ACCOUNT_TAPPED.value)
            shouldDeleteAccountDialog.value = true
        },
        onNavigateToRecipientTransfer = {
            state.selectedAccount?.let { navigateToRecipientTransfer(it) }
        },
        onCancel = {
            scope.launch { sheetState.hide() }
        }
    )
}
