/*
 * Draws one row of a lazy menu list. It reads the menu item at the given index and shows its text
 * in a RowWithIconColumn. A click there opens the locked-by-support dialog or forwards the item to
 * onItemClick.
 */
package com.ralmetra.android.ui.settings.newcard.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.ralmetra.android.models.MenuItem
import com.ralmetra.android.ui.compose.RowWithIconColumn

internal class `MyCardContentKt$MyCardContent$lambda$25$0$2$$inlined$items$default$4`(
    private val items: List<MenuItem>,
    private val onItemClick: (directiveType: String, cardActivationId: String) -> Unit,
    private val state: MyCardComposeViewModel.UiState.SuccessState,
    private val showLockedBySupportDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        val text = item.text
        // The click handler is kept across recompositions and is rebuilt only when item,
        // onItemClick or state differ from the last composition.
        val onClick = remember(item, onItemClick, state) {
            `MyCardContentKt$MyCardContent$14$1$3$1$1$1`(item, onItemClick, state, showLockedBySupportDialog)
        }
        RowWithIconColumn(
            text = text,
            onClick = onClick
        )
    }
}
