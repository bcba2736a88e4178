/*
 * Renders a recipient-profile button as a lazy list item: a padded box on the theme's foreground
 * colour holds a RecipientAccountButton that calls the injected navigateToNewTransfer lambda on
 * click. Because Content is an extension on LazyItemScope, it can only be called inside an item
 * block of a lazy list.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

import unnamed.testId

internal class NewTransferButtonItem(
    private val navigateToNewTransfer: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(RrTheme.colors.colorForeground)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .contentSafeAreaPadding(),
        ) {
            RecipientAccountButton(
                modifier = Modifier
                    .testId("recipientProfileButtonNewTransfer")
                    .bottomSafeAreaPaddings(),
                onClick = navigateToNewTransfer,
                title = stringResource(R.string.rrm_new_account),
                "",
                "",
                null,
                true,
                false,
            )
        }
    }
}
