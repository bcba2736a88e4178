/*
 * Builds the bottom-sheet content that lets a user copy either a transfer's confirmation number or
 * a full, shareable summary of the transfer. The summary is picked by transfer method and filled
 * from string resources with the recipient name, formatted creation date, received amount, SLA
 * message and confirmation number. It is then kept in a remembered AnnotatedString, which the
 * copy-message handler reads at click time. Each of the two click handlers writes to the clipboard
 * and sets its button's "copied" flag and label. Two LaunchedEffects watch those flags, so that
 * only one button shows its copied label and each label reverts after nine seconds. While the
 * transfer is null, a loading view takes the place of the message.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import android.content.ClipData
import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrSecondaryButton
import com.calvovio.readyremit.sdk.core.ui.model.getLocalizedName
import com.calvovio.readyremit.sdk.core.ui.model.localizedStringValue
import com.calvovio.readyremit.sdk.core.ui.theming.sheetBottomSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.utils.getSlaMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.testId

/**
 * A 20 dp close icon in the primary text colour, with the localized close label as its content
 * description.
 */
private val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.rrm_label_close),
        modifier = Modifier.size(20.dp),
        tint = RrTheme.colors.colorTextPrimary
    )
}

/**
 * bo is null while the transfer loads, and a loading view is shown in its place. list supplies the
 * cash pickup output fields. countryName, when given, takes precedence over the quote's
 * destination country name in one cash pickup message. onClose is invoked only by the header's
 * close button.
 */
@Composable
internal fun TransferReferenceSheet(
    modifier: Modifier = Modifier,
    bo: TransferDetailsBo?,
    list: List<OutputField>? = listOf(),
    countryName: String?,
    onClose: () -> Unit
) {
    // This requester and the next one link the close button and the copy-reference button into a
    // keyboard and D-pad focus loop, set up in the focusProperties blocks below.
    val closeFocusRequester = remember { FocusRequester() }
    val copyReferenceFocusRequester = remember { FocusRequester() }
    val clipboardManager: Clipboard = LocalClipboard.current
    val analyticsProvider = LocalAnalyticsProvider.current
    val coroutineScope = rememberCoroutineScope()

    // Keyed on bo, so it always holds the current transfer; the rest of the function reads the
    // transfer through this name.
    val transferStrategy = remember(bo) { bo }

    // Per-button "copied" flags. The click handlers set them to true, and the effects below set
    // them back to false.
    val copiedReferenceNumber = remember { mutableStateOf(false) }
    val copiedMessage = remember { mutableStateOf(false) }

    // String resource ids for the button labels. They start as the copy labels and are swapped to
    // the copied label while the matching flag is true.
    val copyReferenceNumberLabelResId = remember { mutableIntStateOf(R.string.rrm_copy_reference_number) }
    val copyMessageLabelResId = remember { mutableIntStateOf(R.string.rrm_copy_entire_message) }

    // Reference Number handling: only one "copied" label is shown at a time, reset after 9 seconds
    LaunchedEffect(copiedReferenceNumber.value) {
        // The effect is keyed on the flag's value, so it restarts only when the flag changes. A
        // second tap while the flag is already true writes the same value, so it does not restart
        // the nine-second timer.
        if (copiedReferenceNumber.value) {
            // Clearing the other flag also changes that effect's key, which cancels its pending
            // delay. This keeps the two timers from racing.
            if (copiedMessage.value) {
                copiedMessage.value = false
                copyMessageLabelResId.intValue = R.string.rrm_copy_entire_message
            }
            // Example: copy the reference at 0 s and the message at 3 s. The message effect clears
            // this flag, so this effect is cancelled mid-delay, and only the message label
            // reverts, at 12 s.
            delay(9000)
            copiedReferenceNumber.value = false
            copyReferenceNumberLabelResId.intValue = R.string.rrm_copy_reference_number
        }
    }

    // Message copy handling
    LaunchedEffect(copiedMessage.value) {
        // Mirror of the reference-number effect: it clears the reference flag and label, then
        // resets its own after nine seconds unless cancelled by a key change.
        if (copiedMessage.value) {
            if (copiedReferenceNumber.value) {
                copiedReferenceNumber.value = false
                copyReferenceNumberLabelResId.intValue = R.string.rrm_copy_reference_number
            }
            delay(9000)
            copiedMessage.value = false
            copyMessageLabelResId.intValue = R.string.rrm_copy_entire_message
        }
    }

    // The pattern accepts an optional fraction of one to six digits followed by a literal Z; a
    // timestamp with three fractional digits matches through the [.SSS] option. A null createdAt
    // is passed as an empty string, and a null result becomes "".
    val formattedDate =
        if (transferStrategy != null) {
            ReadyRemit.formatDateFromString(
                transferStrategy.createdAt.orEmpty(),
                "yyyy-MM-dd'T'HH:mm:ss[.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S]'Z'",
            ).orEmpty()
        } else {
            ""
        }

    // Null when there is no transfer or no quote; the messages then print an empty amount.
    val receivingValue =
        transferStrategy?.quote?.let {
            it.receiveAmount.getDisplayValue(true)
        }

    // Null when the quote, its SLA or the id is missing. The derived message is then null and is
    // printed as "".
    val deliverySLA = transferStrategy?.quote?.deliverySLA?.id
    val deliverySLALabelValue = deliverySLA?.let { getSlaMessage(it) }

    // Remembered per transfer. It holds the value of the recipient account field whose id is
    // PAYMENT_ACCOUNT_NUMBER, or null when that field is absent. Only the debit card message uses
    // it.
    val paymentAccountNumber = remember(transferStrategy) {
        mutableStateOf(
            transferStrategy?.recipientAccountDetails
                ?.fields
                ?.find {
                    it.id == "PAYMENT_ACCOUNT_NUMBER"
                }?.value,
        )
    }

    // Compared below against the name of each transfer method.
    val transferMethodName = transferStrategy?.quote?.transferMethod?.name

    // Branches are tested in order and the first match wins. Each passes six format arguments,
    // except the plain cash pickup branch, which passes five.
    val referenceMessage = when {
        transferStrategy == null -> ""

        // Only the last four characters of the account number are shown: "12345678" becomes
        // "5678". A shorter number is printed whole, and a missing one is printed as "".
        transferMethodName == TransferMethod.BANK_ACCOUNT.name ->
            stringResource(
                R.string.rrm_bank_transfer_reference_message_android,
                transferStrategy.recipientDetails.fullLegalName,
                formattedDate,
                receivingValue ?: "",
                transferStrategy.recipientAccountDetails?.accountNumber?.takeLast(4).orEmpty(),
                deliverySLALabelValue ?: "",
                transferStrategy.confirmationNumber.orEmpty(),
            )

        // Unlike the bank branch, the debit card message prints the payment account number field
        // in full.
        transferMethodName == TransferMethod.PUSH_TO_CARD.name ->
            stringResource(
                R.string.rrm_debit_card_reference_message_android,
                transferStrategy.recipientDetails.fullLegalName,
                formattedDate,
                receivingValue ?: "",
                paymentAccountNumber.value ?: "",
                deliverySLALabelValue ?: "",
                transferStrategy.confirmationNumber.orEmpty(),
            )

        // The three cash pickup branches are tried in this order: output fields present, then the
        // provider check, then the plain message. For example, an empty list with a matching rsp
        // selects the second branch.
        transferMethodName == TransferMethod.CASH_PICKUP.name && !list.isNullOrEmpty() -> {
            // Each output field contributes its localized value followed by a space and a newline,
            // so fields "A" and "B" give "A \nB \n". LocalContext can be read in the loop because
            // this when runs during composition.
            var outputFieldsMessage = ""
            list.forEach { it ->
                val context: Context = LocalContext.current
                val localizedValue: String = it.localizedStringValue(context)
                outputFieldsMessage += "$localizedValue \n"
            }
            stringResource(
                R.string.rrm_cash_pickup_reference_message_android,
                transferStrategy.recipientDetails.fullLegalName,
                formattedDate,
                receivingValue.orEmpty(),
                outputFieldsMessage,
                deliverySLALabelValue.orEmpty(),
                transferStrategy.confirmationNumber.orEmpty(),
            )
        }

        // rsp is compared with a fixed provider string, ignoring case; a null rsp does not match.
        // The location argument is countryName when it is non-null, and otherwise the quote's
        // destination country name.
        transferMethodName == TransferMethod.CASH_PICKUP.name && transferStrategy.quote?.rsp.equals("MONEYGRAM", ignoreCase = true) -> {
            stringResource(
                R.string.rrm_moneygram_share_transfer_details_pop_up_native,
                transferStrategy.recipientDetails.fullLegalName,
                formattedDate,
                receivingValue.orEmpty(),
                countryName ?: transferStrategy.quote.destinationCountry?.name.orEmpty(),
                deliverySLALabelValue.orEmpty(),
                transferStrategy.confirmationNumber.orEmpty(),
            )
        }

        // Fallback cash pickup message with no location line, which is why it has one argument
        // fewer.
        transferMethodName == TransferMethod.CASH_PICKUP.name ->
            stringResource(
                R.string.rrm_cash_pickup_pany_reference_message_android,
                transferStrategy.recipientDetails.fullLegalName,
                formattedDate,
                receivingValue.orEmpty(),
                deliverySLALabelValue.orEmpty(),
                transferStrategy.confirmationNumber.orEmpty(),
            )

        // The provider comes from the recipient account field MOBILE_WALLET_PROVIDER. It is
        // wrapped in a MobileWallet transfer method only so that getLocalizedName can produce its
        // display name.
        transferMethodName == TransferMethod.MOBILE_WALLET().name -> {
            val mobileWalletProvider = transferStrategy.recipientAccountDetails?.fields?.find {
                it.id == "MOBILE_WALLET_PROVIDER"
            }?.value
            stringResource(
                R.string.rrm_mobile_wallet_reference_message_android,
                transferStrategy.recipientDetails.fullLegalName,
                formattedDate,
                receivingValue.orEmpty(),
                TransferMethod.MOBILE_WALLET(MobileWallet(mobileWalletProvider.toString())).getLocalizedName(LocalContext.current),
                deliverySLALabelValue.orEmpty(),
                transferStrategy.confirmationNumber.orEmpty(),
            )
        }

        else -> ""
    }

    // Rebuilt only when the message text changes. Because the copy-message handler receives this
    // state rather than a string, it copies whatever text is current at the moment of the click.
    val referenceMessageState = remember(referenceMessage) {
        mutableStateOf(buildAnnotatedString { append(referenceMessage) })
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(RrTheme.colors.colorForeground)
                .padding(top = 16.dp, end = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Marked as a heading in semantics so that accessibility services can navigate to it
            // as the sheet title.
            Text(
                modifier = Modifier
                    .semantics { heading() }
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp),
                text = stringResource(R.string.rrm_share_transfer_details),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.titleSection,
            )
            IconButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .focusRequester(closeFocusRequester)
                    .focusProperties {
                        // From the close button, both "next" and "down" focus moves go to the
                        // copy-reference button.
                        next = copyReferenceFocusRequester
                        down = copyReferenceFocusRequester
                    },
                onClick = onClose,
                content = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        tint = RrTheme.colors.colorTextPrimary,
                    )
                },
            )
        }

        // Main Container
        Column(
            modifier = Modifier
                .background(RrTheme.colors.colorForeground)
                .padding(horizontal = RrTheme.paddings.large)
                .padding(top = RrTheme.paddings.large)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Container Message
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .testId("referenceSheetContainer"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Rounded box that holds either the message text or the loader.
                Column(
                    modifier = Modifier
                        .background(
                            RrTheme.colors.colorBackground,
                            RoundedCornerShape(4.dp),
                        )
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    // A loaded transfer shows the plain text of the message. When the method
                    // matches no branch, that text is empty.
                    if (transferStrategy != null) {
                        Text(
                            modifier = Modifier.testId("referenceSheetTextViewMessage"),
                            text = referenceMessageState.value.text,
                            color = RrTheme.colors.colorTextSecondary,
                            style = RrTheme.typography.body,
                        )
                    } else {
                        RrLoadingView(modifier = Modifier.align(Alignment.CenterHorizontally))
                    }
                }
            }

            // Copy Reference Number Button
            RrSecondaryButton(
                modifier = Modifier
                    .focusRequester(copyReferenceFocusRequester)
                    .focusProperties {
                        // "previous" and "up" return focus to the close button, which closes the
                        // loop begun in the header.
                        previous = closeFocusRequester
                        up = closeFocusRequester
                    }
                    .testId("referenceSheetButtonCopyReferenceNumber")
                    .animateContentSize(),
                onClick = {
                    handleCopyReferenceNumberClick(
                        provider = analyticsProvider,
                        transferStrategy = transferStrategy,
                        coroutineScope = coroutineScope,
                        clipboardManager = clipboardManager,
                        copiedReferenceNumber = copiedReferenceNumber,
                        copyReferenceNumberLabelResId = copyReferenceNumberLabelResId,
                    )
                },
            ) {
                // Reading the MutableIntState here recomposes the button when a handler or effect
                // swaps the id, and animateContentSize animates the change in width between the
                // two labels.
                text(stringResource(copyReferenceNumberLabelResId.intValue))
            }
            // Copy Message Button
            RrPrimaryButton(
                modifier = Modifier
                    .focusProperties {
                        // "next" from the last button wraps focus back to the close button.
                        next = closeFocusRequester
                    }
                    .sheetBottomSafeAreaPadding()
                    .testId("referenceSheetButtonCopyMessage")
                    .animateContentSize(),
                onClick = {
                    handleCopyMessageClick(
                        analyticsProvider,
                        coroutineScope,
                        clipboardManager,
                        referenceMessageState,
                        copiedMessage,
                        copyMessageLabelResId,
                    )
                },
            ) {
                text(stringResource(copyMessageLabelResId.intValue))
            }
        }
    }
}

/**
 * The analytics event is tracked on every tap, even when no transfer is loaded. The clipboard
 * write only happens when a transfer is present, and it runs in a coroutine because setClipEntry
 * suspends. The flag and label change only after the write returns, which starts the reset effect.
 */
private fun handleCopyReferenceNumberClick(
    provider: IAnalyticsProvider,
    transferStrategy: TransferDetailsBo?,
    coroutineScope: CoroutineScope,
    clipboardManager: Clipboard,
    copiedReferenceNumber: MutableState<Boolean>,
    copyReferenceNumberLabelResId: MutableIntState,
) {
    provider.trackEvent(MixpanelEvents.TRANSFER_REFERENCE_SHEET_COPY_REFERENCE_NUMBER.value)
    transferStrategy?.let { strategy ->
        coroutineScope.launch {
            // The confirmation number serves as both the clip's label and its text.
            val clipData = ClipData.newPlainText(strategy.confirmationNumber, strategy.confirmationNumber)
            val clipEntry = ClipEntry(clipData)
            clipboardManager.setClipEntry(clipEntry)
            copiedReferenceNumber.value = true
            copyReferenceNumberLabelResId.intValue = R.string.rrm_copied_reference_message
        }
    }
}

/**
 * The analytics event and the flag and label changes happen immediately on tap. The clipboard
 * write is launched separately, so the copied label does not wait for the write to finish.
 */
private fun handleCopyMessageClick(
    provider: IAnalyticsProvider,
    coroutineScope: CoroutineScope,
    clipboardManager: Clipboard,
    referenceMessage: MutableState<AnnotatedString>,
    copiedMessage: MutableState<Boolean>,
    copyMessageLabelResId: MutableIntState,
) {
    provider.trackEvent(MixpanelEvents.TRANSFER_REFERENCE_SHEET_COPY_MESSAGE.value)
    coroutineScope.launch {
        // An AnnotatedString is a CharSequence, so the message is passed directly as both the clip
        // label and the clip text.
        val clipData = ClipData.newPlainText(referenceMessage.value, referenceMessage.value)
        val clipEntry = ClipEntry(clipData)
        clipboardManager.setClipEntry(clipEntry)
    }
    copiedMessage.value = true
    copyMessageLabelResId.intValue = R.string.rrm_copied_reference_message
}

/**
 * Renders the sheet with a mapped mock transfer. A fake analytics provider is supplied because the
 * sheet reads LocalAnalyticsProvider. No list is passed, so the default empty list keeps the
 * output-field cash pickup branch from matching.
 */
@Preview(showBackground = true)
@Composable
internal fun PreviewTransferReferenceSheet() {
    val bo = GetTransfer.mock().toBo()
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider(),
        LocalClipboard provides LocalClipboard.current,
    ) {
        TransferReferenceSheet(
            bo = bo,
            countryName = "Canada",
            onClose = {},
        )
    }
}
