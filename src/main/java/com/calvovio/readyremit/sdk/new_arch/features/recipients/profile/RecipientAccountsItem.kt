/*
 * Renders the recipient profile's account list as a full-width lazy list item, showing the view
 * state's accounts under the transfer-to headline string with a colon appended. Tapping an account
 * first hands it to selectAccount and then launches a coroutine on the given scope to show the
 * modal bottom sheet, so the selection is passed on before the sheet opens.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Accounts list item of the recipient profile; selecting an account opens the bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class RecipientAccountsItem(
    private val state: RecipientsProfileViewState,
    private val selectAccount: (RecipientAccountBo?) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    /**
     * ModalBottomSheetState.show() is a suspending call, which is why it runs in a launched
     * coroutine instead of directly inside the click callback.
     */
    @Composable
    operator fun LazyItemScope.invoke() = RecipientAccountList(
        modifier = Modifier.fillMaxWidth(),
        recipientAccounts = state.accounts,
        subtitle = "${stringResource(id = R.string.rrrm_transfer_to_headline)}:",
        onSelectedAccount = {
            selectAccount(it)
            scope.launch { sheetState.show() }
        }
    )
}
