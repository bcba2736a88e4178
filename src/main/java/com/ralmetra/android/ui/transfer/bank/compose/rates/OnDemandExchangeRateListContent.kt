/*
 * Shows a list of exchange-rate offers for a transfer and sends a chosen offer either to the
 * caller for terms or to a local confirmation dialog. OnDemandExchangeRateList switches on the
 * screen state and shows a loading view, an error alert, or a lazy list of ExchangeItemCard rows.
 * Each card's Select button either calls its getTerms callback or builds an annotated terms text
 * and passes it back through termsAlertNeeded, which writes the list's dialog state. Confirming
 * that dialog passes the stored item to makeTransferCall, so the text, the visibility flag and the
 * selected item are all set in one call before the dialog opens.
 */
package com.ralmetra.android.ui.transfer.bank.compose.rates

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.ui.compose.NavigatorComposableLoading
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.NavigatorTermsDialog
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.CardRow
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.ui.compose.SkyGrey
import com.ralmetra.android.utilities.CardTransactionUtil
import com.ralmetra.android.utilities.DateFormatter
import com.ralmetra.android.utilities.formatDecimal

/**
 * Owns the terms-dialog state for the whole list, while the cards stay stateless. The dialog is
 * drawn above whichever state branch is active, so it can stay open while the list is shown.
 */
@Composable
fun OnDemandExchangeRateList(
    uiState: OnDemandExchangeRateListViewModel.OnDemandExchangeRateListScreenState,
    getTerms: (ExchangeRateItem) -> Unit = {},
    makeTransferCall: (ExchangeRateItem) -> Unit = {},
    navigateBack: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Kept here, not in each card, so one dialog serves every card; cards change it only
        // through the termsAlertNeeded lambda built below.
        var termsDialog: Boolean by remember {
            mutableStateOf(false)
        }

        // Starts as an empty annotated string and is replaced by a card's built text before the
        // flag is raised.
        var termsText: AnnotatedString by remember {
            mutableStateOf(AnnotatedString.Builder().toAnnotatedString())
        }

        // Null until a card raises the dialog. The confirm action reads it through the delegated
        // state when pressed, so it sees the latest selection even though the lambda is
        // remembered.
        var selectedRate: ExchangeRateItem? by remember {
            mutableStateOf(null)
        }

        if (termsDialog) {
            val confirmText = stringResource(id = R.string.confirm)
            val cancelText = stringResource(id = R.string.cancel)

            // Keyed only on makeTransferCall, because selectedRate is read at press time rather
            // than captured. If no rate was stored, pressing confirm does nothing.
            val onTermsConfirmButtonPressed: () -> Unit = remember(makeTransferCall) {
                {
                    selectedRate?.let { exchangeRate ->
                        makeTransferCall(exchangeRate)
                    }
                }
            }

            // Clears only the flag; termsText and selectedRate keep their last values until
            // another card overwrites them.
            val onTermsDismissButtonPressed = remember {
                {
                    termsDialog = false
                }
            }

            NavigatorTermsDialog(
                termsText,
                onTermsConfirmButtonPressed,
                confirmText,
                onTermsDismissButtonPressed,
                cancelText
            )
        }

        // Any state other than these three goes to the else branch and draws nothing below the
        // dialog.
        when (uiState) {
            is OnDemandExchangeRateListViewModel.OnDemandExchangeRateListScreenState.Loading -> {
                NavigatorComposableLoading()
            }
            is OnDemandExchangeRateListViewModel.OnDemandExchangeRateListScreenState.Error -> {
                // Remembered inside the Error branch, so leaving the Error state drops this value
                // and a later Error starts with the alert shown again.
                var showError by remember {
                    mutableStateOf(true)
                }

                if (showError) {
                    // Hides the alert and then navigates back, and is rebuilt if a new
                    // navigateBack is passed in.
                    val onErrorAcceptance = remember(navigateBack) {
                        {
                            showError = false
                            navigateBack()
                        }
                    }

                    NavigatorGenericErrorMessageAlert(
                        onErrorAcceptance,
                        dialogDescription = uiState.errorText.takeIf {
                            it.isNullOrEmpty().not()
                        } ?: "Maximum number of transfers reached. Please try again in 24 hours."
                    )
                }
            }

            is OnDemandExchangeRateListViewModel.OnDemandExchangeRateListScreenState.UiState -> {
                LazyColumn(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxSize()
                ) {
                    // One card per entry in exchangeRates; every card gets the same base currency,
                    // destination currency and sending amount from the state.
                    items(uiState.exchangeRates) { exchangeRateItem ->
                        val termsAlertNeeded = remember {
                            { text: AnnotatedString, showTerms: Boolean, item: ExchangeRateItem ->
                                termsText = text
                                // The text, flag and item are set in the same call, so when the
                                // dialog composes it already has both its text and the item that
                                // confirm will use.
                                termsDialog = showTerms
                                selectedRate = item
                            }
                        }

                        // Rebuilt when the callback or the item changes, so a reused list slot
                        // never calls getTerms with an earlier item.
                        val onGetTermsButtonPressed = remember(
                            getTerms,
                            exchangeRateItem
                        ) {
                            {
                                getTerms(exchangeRateItem)
                            }
                        }

                        ExchangeItemCard(
                            exchangeRateItem,
                            uiState.baseCurrency,
                            uiState.destinationCurrency,
                            uiState.sendingAmount,
                            termsAlertNeeded,
                            onGetTermsButtonPressed
                        )
                    }
                }
            }

            else -> Unit
        }
    }
}

/**
 * Draws one offer as a fixed column of label and value rows followed by a Select button. It holds
 * no state and reports a choice only through its two callbacks.
 */
@Composable
fun ExchangeItemCard(
    item: ExchangeRateItem,
    baseCurrency: String,
    destinationCurrency: String,
    sendingAmount: String,
    termsAlertNeeded: (AnnotatedString, Boolean, ExchangeRateItem) -> Unit = { _, _, _ -> },
    getTerms: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // List Item 1
        with(stringResource(id = R.string.today_s_date)) {
            // Every card shows the same current date from DateFormatter, not a value from the
            // item.
            CardRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                label = this,
                rowValue = DateFormatter.formattedDate
            )
        }
        Spacer(
            modifier = Modifier
                .height(12.dp)
                .fillMaxWidth()
        )
        Text(
            text = stringResource(id = R.string.select_exchange_provider),
            style = Body_SM_Bold.copy(color = OceanBlue),
        )
        Spacer(
            modifier = Modifier
                .height(12.dp)
                .fillMaxWidth()
        )
        Image(
            modifier = Modifier
                .size(136.dp, 36.dp)
            ,
            painter = painterResource(id = R.drawable.calvovio_gradient_logo_no_padding),
            contentDescription = "Calvovio Logo"
        )
        Spacer(
            modifier = Modifier
                .height(12.dp)
                .fillMaxWidth()
        )
        with(stringResource(id = R.string.cash_pickup_provider_options_exchange_rate)) {
            // Uses the item's preformatted rate when present; otherwise it fills
            // exchange_rate_rate_format with the base currency, the raw rate and the destination
            // currency, e.g. "USD", 0.85 and "CFH".
            CardRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                label = this,
                rowValue = item.formattedExchangeRate ?: stringResource(
                    id = R.string.exchange_rate_rate_format,
                    baseCurrency,
                    item.exchangeRate.rate,
                    destinationCurrency
                )
            )
        }
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
        )
        with(stringResource(id = R.string.you_are_sending)) {
            CardRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                label = this,
                rowValue = CardTransactionUtil.getCurrencySymbol(baseCurrency) + formatDecimal(sendingAmount.toDouble()),
            )
        }
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
        )
        with(stringResource(id = R.string.transfer_fee)) {
            CardRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                label = this,
                rowValue = item.feeAmount?.let {
                    // A missing fee shows an empty value rather than zero, while the total row
                    // below counts it as 0.0.
                    CardTransactionUtil.getCurrencySymbol(baseCurrency) + formatDecimal(it)
                }.orEmpty(),
            )
        }
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
        )
        with(stringResource(id = R.string.your_total)) {
            // Adds the fee to the sending amount before formatting; e.g. fee 3.0 and "615" give
            // 618.0, and a null fee leaves the total equal to the sending amount.
            CardRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                label = this,
                rowValue = CardTransactionUtil.getCurrencySymbol(baseCurrency) + formatDecimal((item.feeAmount ?: 0.0) + sendingAmount.toDouble())
            )
        }
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
        )
        HorizontalDivider(
            thickness = 1.dp,
            color = SkyGrey
        )
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
        )
        with(stringResource(id = R.string.beneficiary_receives)) {
            // Shows an empty value when beneficiaryReceives is null.
            CardRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                label = this,
                rowValue = item.beneficiaryReceives.orEmpty(),
            )
        }
        Spacer(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth()
        )
        // Remembered on the item and both callbacks, so a click always uses this card's current
        // item and the parent's current lambdas.
        PrimaryButton(
            onClick = remember(item, termsAlertNeeded, getTerms) {
                {
                    // Dodd-Frank items skip the local dialog; the caller handles their terms
                    // through getTerms.
                    if (item.isDoddFrank) {
                        getTerms()
                    } else {
                        // Other items open the dialog only when there is a lifting fee or
                        // non-empty confirmation text. With neither, Select does nothing.
                        if (item.isLiftingFee || item.nonDoddFrankConfirmation.isNullOrEmpty().not()) {
                            val termsConfirm = buildAnnotatedString {
                                // Each plain confirmation text is appended right after its bold
                                // heading, e.g. "Fee Warning", the fee text, then
                                // "Terms and Conditions", then the terms text.
                                // Both conditions are needed. An item can be flagged isLiftingFee
                                // with no confirmation text; that passes the outer check but adds
                                // no fee section here, so the dialog may hold only the terms
                                // section or be empty.
                                if (item.isLiftingFee && item.liftingFeeConfirmation.isNullOrEmpty().not()) {
                                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append("Fee Warning\n\n")
                                    }
                                    // The guard above has already ruled out null, so orEmpty here
                                    // only converts the nullable type. Each section ends in two
                                    // newlines, so the built text also ends with a blank line.
                                    append(item.liftingFeeConfirmation.orEmpty() + "\n\n")
                                }

                                if (item.nonDoddFrankConfirmation.isNullOrEmpty().not()) {
                                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append("Terms and Conditions\n\n")
                                    }
                                    append(item.nonDoddFrankConfirmation.orEmpty() + "\n\n")
                                }
                            }

                            // Passes true so the parent shows the dialog, together with this item,
                            // which the dialog's confirm later hands to makeTransferCall.
                            termsAlertNeeded(termsConfirm, true, item)
                        }
                    }
                }
            },
            text = stringResource(id = R.string.select),
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp)
        )
        Spacer(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Draws one card with sample values in the IDE preview. Both callbacks keep their no-op defaults,
 * so Select has no effect there.
 */
@SuppressLint("ViewModelConstructorInComposable")
@Preview(showBackground = true)
@Composable
fun PreviewMyScreenContent() {
    // The sending amount is given as numeric text, "615", so the amount and total rows can parse
    // it.
    ExchangeItemCard(
        ExchangeRateItem(
            ExchangeRateItem.ExchangeRate(
                0.85,
                0
            ),
            "1 USD = 0.8500 CFH",
            "723ae3f124704a3e8b49ecb59a7980f7",
            988.0,
            "6fb991b8-6a26-48f4-ae96-3c9f42afc5bb",
            119812,
            3.0,
            "",
            "988.00 CFH",
            3,
            "252523",
            null,
            "35c46f3c9df441109a97f066622c2c56HFy9y9QGdwYm0g0B",
            false,
            "By choosing Accept, you authorize this transfer. If you want to cancel before the transfer processes, you can call the support phone number on the back of your card. You can save the confirmation screen for a receipt of this transfer.",
            true,
            "You are sending to a USD bank account outside the US. This means there could be fees charged by intermediary banks. You can curb the fee amount by adding your bank's preferred intermediary bank partner in the add a bank flow."
        ),
        "USD",
        "CFH",
        "615",
    )
}
