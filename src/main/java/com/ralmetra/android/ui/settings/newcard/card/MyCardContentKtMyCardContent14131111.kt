/*
 * Handles a click on one menu row and ignores the string it receives. It either opens the
 * locked-by-support dialog or passes the row's directive type and activation card id to
 * onItemClick.
 */
package com.ralmetra.android.ui.settings.newcard.card

import androidx.compose.runtime.MutableState

import com.ralmetra.android.models.MenuItem

internal class `MyCardContentKt$MyCardContent$14$1$3$1$1$1`(
    private val item: MenuItem,
    private val onItemClick: (directiveType: String, cardActivationId: String) -> Unit,
    private val state: MyCardComposeViewModel.UiState.SuccessState,
    private val showLockedBySupportDialog: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // "Modal" items open the locked-by-support dialog instead of navigating
        if (item.directiveType == "Modal") {
            showLockedBySupportDialog.value = true
            return
        }
        // A null activation card id is sent as an empty string.
        onItemClick(item.directiveType, state.mainPageContent.activationCardId?.toString().orEmpty())
    }
}
