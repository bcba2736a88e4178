/*
 * Builds the header item of the transfer status list as a column on the foreground colour. It can
 * hold a negative alert for a cancellation error, another for a failed transfer, and then the
 * receive amount with a recipient line. The two alerts are checked separately, so both can show
 * together, each followed by a 16dp spacer. The amount and recipient text appear only when status,
 * quote and recipient are all non-null. The top padding depends on showBackButton, so the header
 * clears the status bar only when no back button is shown above it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.getTitle
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig

internal class TransferStatusHeaderContent(
    private val showBackButton: Boolean,
    private val cancellationError: RrError?,
    private val context: Context,
    private val status: TransferBo.Status?,
    private val quote: QuoteBo?,
    private val recipient: RecipientBo?,
) : LazyItemScopeComposable {

    @Composable
    override fun LazyItemScope.Compose() {
        // The first bottom padding sits outside the background, leaving an 8dp uncoloured gap
        // below the header. The second padding is inside the coloured area. Without a back button,
        // the top padding is the status bar inset plus 8dp, so a 24dp inset gives 32dp.
        val modifier = Modifier
                .padding(
                    bottom = 8.dp,
                )
                .background(color = RrTheme.colors.colorForeground)
                .padding(
                    start = 16.dp,
                    top = if (showBackButton) 0.dp else WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 8.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ).contentSafeAreaPadding()
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (cancellationError != null) {
                // The title and detail come from the error through the stored Context, not from a
                // string resource.
                RRAlert(
                    modifier = Modifier,
                    config = RRAlertConfig(
                        RRAlertConfig.AlertType.NEGATIVE,
                        title = cancellationError.getTitle(context),
                        detail = cancellationError.getMessage(context),
                    ),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            // This check does not depend on cancellationError, so a failed transfer with a
            // cancellation error shows two stacked alerts.
            if (status == TransferBo.Status.Failed) {
                RRAlert(
                    modifier = Modifier,
                    config = RRAlertConfig(RRAlertConfig.AlertType.NEGATIVE, title = stringResource(id = R.string.rrm_error_message_transfer_failed)),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Status must be non-null for the amount and recipient to show, even though neither
            // Text reads it.
            if (status != null && quote != null && recipient != null) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // Marking the amount as a heading lets accessibility services jump to
                            // it as the title of the screen.
                            heading()
                        },
                    text = quote.receiveAmount.getDisplayValue(),
                    color = RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.titleScreen,
                )
                // The recipient's full legal name is inserted into the formatted "transfer to"
                // string resource.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.rrm_transfer_to, recipient.fullLegalName),
                    color = RrTheme.colors.colorTextSecondary,
                    style = RrTheme.typography.body,
                )
            }
        }
    }
}
