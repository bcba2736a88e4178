/*
 * Builds the input form for an on-demand bank transfer. It shows an optional fee banner and the
 * destination account row, then an amount field checked against the card balance and a purpose
 * input, which is either a dropdown or free text. The last element is a button that returns the
 * entered amount and purpose through a callback. The amount text and the purpose live in
 * remembered state inside the outer Column, and the validity flags are recomputed from them on
 * every recomposition. filterDoubleText cleans each keystroke before it reaches that state.
 */
package com.ralmetra.android.ui.transfer.bank.compose.input

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.ui.compose.DropDownWithLabel
import com.ralmetra.android.ui.compose.GenericRow
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.Body_MD_Bold
import com.ralmetra.android.ui.compose.Body_MD_Regular
import com.ralmetra.android.ui.compose.Body_SM_Tight
import com.ralmetra.android.ui.compose.bottomBorder
import com.ralmetra.android.ui.compose.ErrorRed
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.ui.transfer.bank.compose.banks.generateBankAccounts
import com.ralmetra.android.utilities.getCountryFlagDrawable

@Composable
fun OnDemandTransferFormContent(
    bankAccount: BankAccount,
    cardBalance: Double,
    editAccountClicked: (String) -> Unit = { _ -> },
    onGetExchangeRateClicked: (String, String?, CalvovioField.Option?) -> Unit = { _, _, _ -> }
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kept as a MutableState object rather than a delegated var because the same object is
        // handed to DropDownWithLabel as selectedOption, while the text field and the button read
        // and write purpose.value directly.
        val purpose = remember { mutableStateOf("") }
        var sendValue by remember { mutableStateOf("") }
        // The derived values below are recomputed on each recomposition from the current text, so
        // they never go stale; empty text parses to null.
        val sendAmoutDouble = sendValue.toDoubleOrNull()
        // Null counts as invalid, and so does zero: "0" or "0.00" parse to 0.0, which is not
        // greater than 0.0, so the button stays disabled.
        val validSendAmount = sendAmoutDouble?.let { it > 0.0 } ?: false
        // Strictly greater, so with a cardBalance of 32.23 the amount "32.23" is allowed, while
        // "32.24" turns this true, marks the field as an error and shows the over-balance message.
        val sendAmountGreaterThanBalance = sendAmoutDouble?.let { it > cardBalance } ?: false
        val feeBanner = bankAccount.feeBanner
        // Both null and an empty banner skip the whole block, spacers included, so the account row
        // then starts at the top.
        if (!feeBanner.isNullOrEmpty()) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
            )
            GenericRow(
                info = feeBanner,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(IceBergGrey)
                    .padding(8.dp)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )
        }
        // clickable comes before padding, so the padded area also responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable {
                    // isEditable is nullable, and only an explicit true fires the callback; for
                    // null or false the row still takes taps but does nothing.
                    if (bankAccount.isEditable == true) {
                        editAccountClicked(bankAccount.allocationId.toString())
                    }
                }
                .padding(start = 16.dp, end = 16.dp)
                .bottomBorder(
                    strokeWidth = 0.25.dp,
                    color = MarengoGrey
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(getCountryFlagDrawable(bankAccount.destinationCountryIso)),
                contentDescription = null,
                modifier = Modifier
                    .width(42.dp)
                    .height(36.dp),
                tint = Color.Unspecified
            )
            val accountNumber = bankAccount.accountNumber
            // A missing number is shown as a masked placeholder; otherwise the stored value gets
            // an asterisk prefix, so "1234" appears as "*1234".
            val accountNumberString = if (accountNumber == null) "*XXXX" else "*${accountNumber}"
            Text(
                text = accountNumberString,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 16.dp)
                    .fillMaxHeight(),
                style = Body_MD_Regular.copy(
                    color = MarengoGrey
                )
            )
            // The arrow follows the same explicit-true rule as the click handler, so it only
            // appears on rows that respond.
            if (bankAccount.isEditable == true) {
                Icon(
                    painter = painterResource(id = R.drawable.arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = Color.Unspecified
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .bottomBorder(
                    strokeWidth = 0.25.dp,
                    color = MarengoGrey
                )
        ) {
            Row(
                modifier = Modifier
                    .height(72.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.amount),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .wrapContentWidth()
                        .fillMaxHeight(),
                    style = Body_MD_Bold.copy(
                        color = MarengoGrey
                    )
                )
                Spacer(modifier = Modifier.weight(1f))
                // This interaction source is shared with the TextField below so that its focus can
                // be observed here.
                val interactionSource = remember { MutableInteractionSource() }
                // Drives the label: the "0.00" hint shows only while the field is unfocused and
                // empty.
                val isFocused by interactionSource.collectIsFocusedAsState()
                // onValueChange stores the filtered text rather than the raw input, so sendValue
                // only ever holds digits and at most one point with two decimals.
                TextField(
                    value = sendValue,
                    onValueChange = { sendValue = filterDoubleText(it) },
                    modifier = Modifier.width(100.dp),
                    isError = sendAmountGreaterThanBalance,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    interactionSource = interactionSource,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent
                    ),
                    label = {
                        if (sendValue.isNotEmpty() || isFocused) {
                            Text(text = "")
                        } else {
                            Text("0.00")
                        }
                    }
                )
            }
            // The message sits inside the bordered column, so the border runs below it when it is
            // shown.
            if (sendAmountGreaterThanBalance) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    text = stringResource(id = R.string.cash_pickup_country_amount_invalid_amount_over_balance),
                    style = Body_SM_Tight.copy(
                        color = ErrorRed
                    )
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val popOptions = bankAccount.popOptions
            // With options present, the list offers the labels of options that are not disabled (a
            // null disabled flag counts as enabled) and whose value is not blank, and the chosen
            // label is stored in purpose.
            if (!popOptions.isNullOrEmpty()) {
                DropDownWithLabel(
                    items = popOptions
                        .filter { it.disabled != true && !it.value.isNullOrBlank() }
                        .map { it.label },
                    selectedOption = purpose,
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                // Without options, the purpose is typed freely; any non-empty text satisfies the
                // button check.
                TextField(
                    value = purpose.value,
                    onValueChange = { purpose.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Purpose") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent
                    )
                )
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
        )
        // All three must hold: a positive amount, not above the balance, and some purpose text or
        // a selected label.
        val continueEnabled = validSendAmount && !sendAmountGreaterThanBalance && purpose.value.isNotEmpty()
        PrimaryButton(
            text = stringResource(id = R.string.see_exchange_rates),
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(horizontal = 16.dp),
            enabled = continueEnabled,
            onClick = {
                val popList = bankAccount.popOptions
                if (!popList.isNullOrEmpty()) {
                    // The selection is stored as a label, so the matching option is found again by
                    // comparing labels; if labels repeat, the first match in the full list wins.
                    val selectedOption = popList.first { it.label == purpose.value }
                    // With options, the free-text argument is null and the option object is passed
                    // instead; the next branch does the reverse.
                    onGetExchangeRateClicked(sendValue, null, selectedOption)
                } else {
                    onGetExchangeRateClicked(sendValue, purpose.value, null)
                }
            }
        )
    }
}

// Keeps digits and a single decimal point with at most two decimals, capped at seven characters.
fun filterDoubleText(text: String): String {
    // Strips everything except digits and points, so "1a2.3.45" becomes "12.3.45".
    var filtered = text.replace(Regex("[^\\d.]"), "")
    // Only the first point is kept as the decimal separator.
    val decimalIndex = filtered.indexOf('.')
    if (decimalIndex != -1) {
        // Later points are removed from the fraction and it is cut to two digits, so "12.3.45"
        // becomes "12" + "." + "34", which is "12.34".
        filtered = filtered.substring(0, decimalIndex) + "." +
                filtered.substring(decimalIndex + 1).replace(".", "").take(2)
    }
    // The length cap runs after the decimal handling, so "1234567.89" is cut to "1234567" and the
    // fraction is lost, and "12345678" becomes "1234567".
    return filtered.take(7)
}

@Preview("On Demand - OnDemandTransferFormContent")
@Composable
fun PreviewOnDemandTransferFormContent() {
    // Uses the first generated account marked available; with a balance of 32.23, any amount above
    // it shows the error state in the preview.
    val account = generateBankAccounts().first() { it.isAvailable }
    OnDemandTransferFormContent(bankAccount = account, cardBalance = 32.23)
}
