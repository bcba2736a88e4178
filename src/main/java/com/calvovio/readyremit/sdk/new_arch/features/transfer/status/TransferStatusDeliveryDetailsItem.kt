/*
 * Renders the delivery details card of a transfer status list item. It builds the transfer's
 * review data once per transfer with GenerateTransferReviewData and shows the fields of the
 * delivery details block in an information card. For cash pickup transfers, the card also holds an
 * alert whose button tracks an analytics event and copies the confirmation number to the
 * clipboard, using the coroutine scope given to the constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import android.content.ClipData
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.TransferDataBlock
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.GenerateTransferReviewData
import com.calvovio.readyremit.sdk.core.ui.components.transferSummary.RrTransferFieldsInformationCard
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The card renders only when state.transfer is set, but its data comes from the separate transfer
 * parameter, which is force-unwrapped. That parameter must therefore be non-null whenever
 * state.transfer is.
 */
internal class TransferStatusDeliveryDetailsItem(
    private val state: TransferStatusViewState,
    private val transfer: TransferDetailsBo?,
    private val analyticsProvider: IAnalyticsProvider,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        state.transfer?.let {
            // Only the delivery details block of the generated review data is shown here
            val generateTransferReviewData = remember(this.transfer) {
                // The remember block is keyed on the transfer parameter, so the review data is
                // rebuilt only when a different transfer is passed, not on every recomposition.
                val generateTransferReviewData = GenerateTransferReviewData()
                // The destination falls back from the state's subdivision name to the quote's
                // destination country name, then to an empty string. The trailing !! throws if no
                // DeliveryDetails block is generated.
                generateTransferReviewData.execute(
                    transfer!!.recipientDetails,
                    transfer.recipientAccountDetails,
                    transfer.quote,
                    senderAccount = null,
                    cashPickupDetails = transfer.cashPickupFields,
                    sourceAccount = null,
                    additionalFields = transfer.transferFields,
                    moneyGramDestination = this@TransferStatusDeliveryDetailsItem.state.destinationCountrySubdivisionName
                        ?: transfer.quote.destinationCountry?.name ?: "",
                    referenceNumber = transfer.confirmationNumber
                ).firstOrNull { item -> item.id == TransferDataBlock.Id.DeliveryDetails }!!
            }

            // The two padding calls add up, giving 8dp on the sides and top and 24dp at the bottom
            // before the safe-area padding.
            RrTransferFieldsInformationCard(
                Modifier
                    .padding(8.dp)
                    .padding(bottom = 16.dp)
                    .contentSafeAreaPadding(),
                stringResource(id = R.string.rrm_delivery_details),
                0.dp,
                12.dp,
                true,
                generateTransferReviewData.data
            ) {
                // The provider name in quote.rsp is uppercased before matching, so "moneygram" and
                // "MoneyGram" both select the MoneyGram text. Any other provider gets the
                // Mastercard text.
                if (transfer?.quote?.transferMethod == TransferMethod.CASH_PICKUP) {
                    // The clipboard is read here during composition, because a composition local
                    // cannot be read inside the non-composable click lambda.
                    val clipboard = LocalClipboard.current
                    RRAlert(
                        modifier = Modifier,
                        config = RRAlertConfig(
                            alertType = RRAlertConfig.AlertType.NEUTRAL,
                            detail = when (transfer.quote.rsp.uppercase()) {
                                "MONEYGRAM" -> stringResource(R.string.rrm_status_page_reference_alert_moneygram)
                                else -> stringResource(R.string.rrm_status_page_reference_alert_mastercard)
                            }
                        ),
                        actions = arrayListOf(
                            RRAlertButton(
                                title = stringResource(R.string.rrm_copy_reference_number),
                                action = {
                                    analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_STATUS_REFERENCE_NUMBER_TAPPED.value)
                                    this@TransferStatusDeliveryDetailsItem.scope.launch {
                                        // The constructor's CoroutineScope is named explicitly
                                        // because the LazyItemScope parameter shadows it.
                                        // setClipEntry is a suspending call, hence the launch. The
                                        // confirmation number serves as both the clip label and
                                        // its text.
                                        clipboard.setClipEntry(
                                            ClipEntry(
                                                ClipData.newPlainText(
                                                    transfer.confirmationNumber,
                                                    transfer.confirmationNumber
                                                )
                                            )
                                        )
                                    }
                                }
                            )
                        )
                    )
                }
            }
        }
    }
}
