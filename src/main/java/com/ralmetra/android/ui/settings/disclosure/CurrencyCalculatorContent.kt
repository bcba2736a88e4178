/*
 * Renders a currency conversion form and its results with Compose, keeping every input in
 * remembered state local to this screen. The Calculate button hands the inputs to calculateClicked
 * only once all five are filled, and the caller is expected to put the outcome back into
 * uiState.allocation. Once the allocation holds rows, showResults latches on and stays on until
 * Reset clears it together with the inputs and the allocation. uiState.error raises a dismissible
 * alert, and disclaimers in the allocation are listed under the results with superscript ids that
 * tie them to the rows.
 */
package com.ralmetra.android.ui.settings.disclosure

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.models.AllocationRow
import com.ralmetra.android.ui.compose.*
import com.ralmetra.android.utilities.months

/**
 * calculateClicked does nothing by default, which lets the preview below call this without a view
 * model; every argument reaches it as the raw string typed or picked.
 */
@Composable
fun CurrencyCalculatorContent(
    uiState: CurrencyCalculatorViewModel.CurrencyCalculatorUiState.UiState,
    calculateClicked: (month: String, day: String, year: String, amount: String, currencyCode: String) -> Unit = { _, _, _, _, _ ->

    },
) {
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .padding(horizontal = 16.dp, vertical = 36.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // "- select -" marks an unchosen month; the Calculate check and Reset both repeat the same
        // literal, so all three must change together.
        val selectedMonth = remember {
            mutableStateOf("- select -")
        }
        val selectedDay = remember {
            mutableStateOf("")
        }
        val selectedYear = remember {
            mutableStateOf("")
        }
        val amount = remember {
            mutableStateOf("")
        }
        val selectedCurrency = remember {
            mutableStateOf("")
        }
        // This is set to true during composition when an allocation with rows arrives, and only
        // Reset sets it back to false.
        val showResults = remember {
            mutableStateOf(false)
        }
        // An empty error string shows nothing. Dismissing the alert hides it and also clears
        // uiState.error, so later compositions skip this block.
        uiState.error?.let {
            if (it.isNotEmpty()) {
                // The flag is remembered inside this branch, so it only lives while the branch is
                // composed.
                val alertShowing = remember {
                    mutableStateOf(true)
                }
                if (alertShowing.value) {
                    NavigatorGenericErrorMessageAlert(
                        onDismissRequest = {
                            alertShowing.value = false
                            uiState.error = null
                        },
                        dialogDescription = uiState.error
                    )
                }
            }
        }
        GenericRow(
            iconId = R.drawable.ic_alert_circle,
            stringResource(R.string.see_foreign_exchange_rates_by_mastercard),
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(IceBergGrey)
                .padding(8.dp),
        )

        Text(
            text = stringResource(R.string.transaction_details), modifier = Modifier
                .wrapContentWidth()
                .padding(top = 30.dp)
                .wrapContentHeight(), style = Body_MD_Bold.copy(color = OceanBlue)
        )
        Text(
            text = stringResource(R.string.transaction_date), modifier = Modifier
                .wrapContentWidth()
                .padding(top = 16.dp)
                .wrapContentHeight(), style = Body_SM_Bold
        )
        // The weights 3.5, 1.5 and 2.0 split the row into 7 parts, so the month dropdown takes
        // half the width, the day field about a fifth and the year field the rest.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DropDownWithLabel(
                label = stringResource(R.string.month),
                modifier = Modifier
                    .weight(3.5f)
                    .padding(8.dp)
                    .fillMaxWidth(),
                strings = months,
                selectedString = selectedMonth
            )
            OutLinedTextWithLabel(
                label = stringResource(R.string.day),
                modifier = Modifier
                    .weight(1.5f)
                    .padding(8.dp)
                    .fillMaxWidth(),
                valueState = selectedDay,
                maxSize = 2,
            )
            OutLinedTextWithLabel(
                label = stringResource(R.string.year),
                modifier = Modifier
                    .weight(2.0f)
                    .padding(8.dp)
                    .fillMaxWidth(),
                valueState = selectedYear,
                maxSize = 4
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            OutLinedTextWithLabel(
                label = stringResource(R.string.transaction_amount),
                modifier = Modifier
                    .weight(3.5f)
                    .padding(8.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                valueState = amount,
                maxSize = 10
            )
            // This text has no weight, so the Row measures it at its own width first, and the
            // amount and currency fields share what is left in a 3.5 to 2.5 ratio.
            Text(
                text = uiState.userCurrencyCode, modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 56.dp)
                    .wrapContentHeight(), style = Body_SM_Bold
            )
            // With no currency list yet, the dropdown gets one empty string; an empty selection
            // still fails the non-empty check on Calculate.
            DropDownWithLabel(
                label = stringResource(R.string.currency),
                modifier = Modifier
                    .weight(2.5f)
                    .padding(8.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                strings = uiState.currencies ?: listOf(""),
                selectedString = selectedCurrency
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PrimaryButton(
                onClick = {
                    // Only calculate once every field has been filled in
                    if (selectedMonth.value != "- select -" && selectedDay.value.isNotEmpty() && selectedYear.value.isNotEmpty() && amount.value.isNotEmpty() && selectedCurrency.value.isNotEmpty()) {
                        // The month goes out as its position in months, not as its label; for
                        // example, the label at index 2 is sent as "2". Day, year and amount are
                        // passed unchecked, apart from being non-empty.
                        calculateClicked(
                            "${months.indexOf(selectedMonth.value)}",
                            selectedDay.value,
                            selectedYear.value,
                            amount.value,
                            selectedCurrency.value
                        )
                    }
                },
                stringResource(R.string.calculate),
                modifier = Modifier.weight(3.0f),
            )
            // Reset restores every input to its starting value, including the month sentinel.
            Text(
                text = stringResource(R.string.reset),
                modifier = Modifier
                    .weight(1.0f)
                    .clickable {
                        selectedMonth.value = "- select -"
                        selectedDay.value = ""
                        selectedYear.value = ""
                        amount.value = ""
                        selectedCurrency.value = ""
                        // Clearing the allocation matters: the check below runs on each
                        // composition, and if the old allocation were left in place it would set
                        // showResults back to true.
                        uiState.allocation = null
                        showResults.value = false
                    }
                    .padding(start = 30.dp, top = 12.dp, bottom = 12.dp),
                style = Body_MD_Bold.copy(color = NavigatorBlue)
            )
        }
        HorizontalDivider(
            thickness = 1.dp, color = SkyGrey
        )
        // This writes state during composition, but only to true, so an allocation with rows keeps
        // the results visible until Reset clears it.
        uiState.allocation?.let {
            if (it.fields?.isNotEmpty() == true) {
                showResults.value = true
            }
        }

        if (showResults.value) {
            Text(
                text = stringResource(R.string.conversion_summary), modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 30.dp, bottom = 12.dp)
                    .wrapContentHeight(), style = Body_MD_Bold.copy(color = OceanBlue)
            )

            // The bordered card holds the logo and then one line per allocation row, spaced 20dp
            // apart.
            Column(
                modifier = Modifier
                    .border(width = 1.dp, color = SkyGrey, shape = RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.Top)
            ) {
                Image(painter = painterResource(R.drawable.ic_mastercard_logo),
                    contentDescription = "image description",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .width(51.66666.dp)
                        .height(40.dp))

                // A divider goes only after the first row, so the first row is set apart from all
                // the rows that follow it.
                uiState.allocation?.fields?.forEachIndexed { index, row ->
                    ConversionRow(row)
                    if (index == 0) {
                        HorizontalDivider(
                            thickness = 1.dp, color = SkyGrey
                        )
                    }
                }
            }
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )
        }

        // Disclaimers are drawn whenever the allocation has any, whether or not showResults is on.
        uiState.allocation?.disclaimers?.let { disclaimers ->
            if (disclaimers.isNotEmpty()) {
                disclaimers.forEach { item ->
                    val disclaimer = buildAnnotatedString {
                        // Each disclaimer begins with its id in the superscript style, followed by
                        // a space, so it matches the superscript the rows add to their labels; a
                        // null text leaves only the id.
                        withStyle(superscript) {
                            append("${item.disclaimerId} ")
                        }
                        append(item.text ?: "")
                    }
                    Text(
                        text = disclaimer, modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(bottom = 8.dp), textAlign = TextAlign.Start, style = Body_XSM_Tight.copy(color = SharkGrey)
                    )
                }
            }
        }
    }
}

/**
 * Lays out one result line: the label on the left, and on the right the formatted value, aligned
 * to the end. Both texts have weight 1, so each gets half the row width, and long text wraps
 * inside its half. A null label or value shows as empty text.
 */
@Composable
fun ConversionRow(
    row: AllocationRow
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // Only a non-empty disclaimerId adds a superscript after the label; a null or empty one
        // falls through to the plain label.
        if(row.disclaimerId?.isNotEmpty() == true) {
            val disclaimer = buildAnnotatedString {
                append("${row.label ?: ""} ")
                withStyle(superscript) {
                    append(row.disclaimerId)
                }
            }
            Text(
                text = disclaimer,
                modifier = Modifier
                    .weight(1.0f)
                    .wrapContentHeight(),
                textAlign = TextAlign.Start,
                style = Body_SM_Bold
            )
        } else {
            Text(
                text = row.label ?: "",
                modifier = Modifier
                    .weight(1.0f)
                    .wrapContentHeight(),
                style = Body_SM_Bold
            )
        }
        Text(
            text = row.formattedValue ?: "",
            modifier = Modifier
                .weight(1.0f)
                .wrapContentHeight(),
            style = Body_SM_Bold,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Previews the form with a default UiState and the no-op calculateClicked.
 */
@Preview
@Composable
fun PreviewCurrencyCalculatorContent() {
    CurrencyCalculatorContent(uiState = CurrencyCalculatorViewModel.CurrencyCalculatorUiState.UiState())
}

@Preview
@Composable
fun PreviewConversionRow() {
    // Previews a single row whose fourth argument is non-empty, so the superscript form of the
    // label is the one shown.
    ConversionRow(
        AllocationRow(
            5, "Testing check", "45.23", "1"
        )
    )
}
