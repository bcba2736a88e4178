/*
 * Builds the header section of the transfer review list as one padded column, stacked top to
 * bottom: an expired-quote alert, an error view, then the screen title and subtitle. Which parts
 * appear depends only on the shared TransferReviewViewState. User actions are not handled here but
 * forwarded to the injected callbacks, which choose between restarting, requesting a quote and
 * submitting. The injected Context is used only to build the accessibility descriptions.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import unnamed.testId

/**
 * LazyColumn item content for the "Review Transfer" header section.
 */
internal class TransferReviewItemContent(
    private val state: TransferReviewViewState,
    private val context: Context,
    private val handleExpiredQuote: (action: String) -> Unit,
    private val analyticsProvider: IAnalyticsProvider,
    private val onRequestQuote: () -> Unit,
    private val submitTransfer: () -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        item.apply {
            // Vertical and horizontal padding of 16dp are applied first, then an extra 8dp at the
            // bottom, so the bottom inset totals 24dp before the safe-area padding is added.
            Column(
                Modifier
                    .background(RrTheme.colors.colorForeground)
                    .padding(vertical = 16.dp)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp)
                    .contentSafeAreaPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The alert stays hidden while isLoading is true, even when the quote is outdated.
                // Its click passes the alert's action string straight to handleExpiredQuote.
                if (state.isQuoteOutdated && !state.isLoading) {
                    ExpiredQuoteAlert(
                        modifier =
                            Modifier
                                .testId("transferReviewExpiredQuoteAlert")
                                .semantics(mergeDescendants = false) {
                                    // Screen readers hear the error label, the expired-rate title
                                    // and its description joined with no separators, then a blank
                                    // line, then the SDK version label followed by a fixed version
                                    // number.
                                    contentDescription =
                                        context.getString(R.string.rrm_error) +
                                            context.getString(R.string.rrm_expired_exchange_rate) +
                                            context.getString(R.string.rrm_expired_exchange_rate_description) +
                                            "\n\n" +
                                            context.getString(R.string.rrm_sdk_version) + ": 10.2.0"
                                    // An assertive live region makes the alert interrupt current
                                    // speech as soon as it appears.
                                    liveRegion = LiveRegionMode.Assertive
                                },
                        onClick = { handleExpiredQuote(it) },
                    )
                    Spacer(Modifier.height(16.dp))
                }

                if (state.error != null) {
                    // Retry always sends the fixed action "START_NEW" through the same handler as
                    // the expired alert. The other action logs an analytics event, then requests a
                    // quote if none exists yet; if a quote is present, it submits the transfer
                    // instead.
                    ReviewErrorView(
                        Modifier
                            .fillMaxWidth()
                            .semantics(mergeDescendants = false) {
                                contentDescription = context.getString(R.string.rrm_error)
                                liveRegion = LiveRegionMode.Assertive
                            },
                        error = state.error,
                        onRetry = { handleExpiredQuote("START_NEW") },
                        onAction = {
                            analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_REVIEW_ERROR_TAPPED.value)
                            if (state.quote == null) onRequestQuote() else submitTransfer()
                        },
                    )
                    Spacer(Modifier.height(16.dp))
                }

                // Marking the title as a heading lets screen readers jump to it. The polite live
                // region announces it after current speech, rather than interrupting like the
                // alerts above.
                val semantismForReviewTitle =
                    Modifier
                        .semantics(mergeDescendants = false) {
                            heading()
                            liveRegion = LiveRegionMode.Polite
                        }

                    Text(
                        text = stringResource(R.string.rrm_review_transfer),
                        modifier =
                            semantismForReviewTitle
                                .testId("reviewTransferTextViewTitle")
                                .fillMaxWidth(),
                        color = RrTheme.colors.colorTextPrimary,
                        style = RrTheme.typography.titleScreen,
                    )

                Spacer(Modifier.height(16.dp))

                // The subtitle uses the secondary text colour and the small body style, so it
                // reads as supporting text under the title.
                Text(
                    text = stringResource(R.string.rrm_transfer_not_submitted_review_page),
                    modifier =
                        Modifier
                            .testId("reviewTransferTextViewSubTitle")
                            .fillMaxWidth(),
                    color = RrTheme.colors.colorTextSecondary,
                    style = RrTheme.typography.bodySmall,
                )
            }
        }
    }
}
