/*
 * Renders the card-activation form and the dialogs driven by the view model's UiState, keeping
 * what the user types in local Compose state and handing it to the caller through onSubmit.
 * ActivationContent holds six remembered text states, and flags derived from them decide whether
 * the submit button is enabled and whether extra spacer items appear. Physical cards add
 * card-number, confirm-number and expiry fields, while in-app cards show only the PIN section. The
 * uiState branch draws an error alert, a loading indicator or a success alert above the form,
 * which is composed in every state, and two previews render each card mode with no state.
 */
package com.ralmetra.android.ui.settings.newcard.activation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.DropDownWithLabel
import com.ralmetra.android.ui.compose.HTMLTextView
import com.ralmetra.android.ui.compose.NavigatorComposableLoading
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.OutLinedTextWithLabel
import com.ralmetra.android.ui.compose.PrimaryButtonWithIcon
import com.ralmetra.android.ui.compose.Body_MD_Bold
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.Body_SM_Tight
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.InteractiveBlue
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.ui.compose.SkyGrey
import com.ralmetra.android.ui.compose.White
import com.ralmetra.android.utilities.months
import java.util.Calendar

/**
 * Stateless towards the view model: it only reads uiState and reports through callbacks.
 * isPhysicalCard selects which fields are shown, which ones canSubmit requires, and which values
 * reach onSubmit. dismissError is wired to the error alert and navigateBack to the success alert.
 */
@Composable
fun ActivationContent(
    uiState: MyCardActivationViewModel.UiState?,
    isPhysicalCard: Boolean = false,
    dismissError: () -> Unit,
    navigateBack: () -> Unit,
    onSubmit: (
        cardNumber: String?,
        confirmCardNumber: String?,
        expirationMonth: String?,
        expirationYear: String?,
        pin: String,
        confirmPin: String
    ) -> Unit
) {
    // Captured during composition so the phone link's click handler, which runs outside
    // composition, can start the dialer activity.
    val ctx = LocalContext.current
    // Each field is a MutableState passed directly to the input composables as selectedField or
    // selectedItem, so the canSubmit and mismatch flags and the submit lambda read whatever those
    // composables write into it. Plain remember keeps the values across recompositions but not
    // across a configuration change.
    val cardNumber = remember { mutableStateOf("") }
    val confirmCardNumber = remember { mutableStateOf("") }
    val expirationMonth = remember { mutableStateOf("") }
    val expirationYear = remember { mutableStateOf("")}
    val activationPin = remember { mutableStateOf("") }
    val confirmActivationPin = remember { mutableStateOf("") }
    // Computed once on first composition: a blank first option followed by the current year and
    // the next ten, 12 entries in all. With current year Y the list is "", "Y", …, "Y+10".
    val years = remember {
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        listOf("") + (0..10).map { (thisYear + it).toString() }
    }

    // The remember keys are the field values themselves, so the derivedStateOf is rebuilt whenever
    // any of them or isPhysicalCard changes. isNotBlank treats a field holding only spaces as
    // empty.
    val canSubmit by remember(
        cardNumber.value, confirmCardNumber.value,
        expirationMonth.value, expirationYear.value,
        activationPin.value, confirmActivationPin.value,
        isPhysicalCard
    ) {
        derivedStateOf {
            // Physical cards need all six fields filled; in-app cards need only the PIN and its
            // confirmation. For example, an in-app card with PIN "1234" and confirmation "1"
            // enables the button, because matching is not part of this check.
            if (isPhysicalCard) {
                cardNumber.value.isNotBlank() &&
                        confirmCardNumber.value.isNotBlank() &&
                        expirationMonth.value.isNotBlank() &&
                        expirationYear.value.isNotBlank() &&
                        activationPin.value.isNotBlank() &&
                        confirmActivationPin.value.isNotBlank()
            } else {
                activationPin.value.isNotBlank() &&
                        confirmActivationPin.value.isNotBlank()
            }
        }
    }
    // True only when both card-number fields are filled and differ, so while either field is still
    // blank no mismatch is reported.
    val cardNumbersMismatch by remember(cardNumber.value, confirmCardNumber.value) {
        derivedStateOf {
            cardNumber.value.isNotBlank() &&
                    confirmCardNumber.value.isNotBlank() &&
                    cardNumber.value != confirmCardNumber.value
        }
    }

    // Same rule as the card-number flag, applied to the PIN and its confirmation; "12" against a
    // blank confirmation gives false, "12" against "13" gives true.
    val pinsMismatch by remember(activationPin.value, confirmActivationPin.value) {
        derivedStateOf {
            activationPin.value.isNotBlank() &&
                    confirmActivationPin.value.isNotBlank() &&
                    activationPin.value != confirmActivationPin.value
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // The dialogs sit in the outer Column ahead of the LazyColumn, and the form below is
        // composed in every state, Loading included.
        when (uiState) {
            is MyCardActivationViewModel.UiState.ErrorState -> {
                // An ErrorState with a null or empty errorString shows no dialog at all.
                if (!uiState.errorString.isNullOrEmpty()) {
                    // Title and button text are fixed literals, not string resources, and
                    // dismissing this alert calls dismissError.
                    NavigatorGenericErrorMessageAlert(
                        onDismissRequest = dismissError,
                        dialogTitle = "Error",
                        dialogDescription = uiState.errorString,
                        dismissText = "Dismiss"
                    )
                }
            }
            MyCardActivationViewModel.UiState.Loading -> NavigatorComposableLoading()
            is MyCardActivationViewModel.UiState.SuccessState -> {
                // Dismissing this alert calls navigateBack, so acknowledging success leaves the
                // screen; a SuccessState with requestSuccessful false shows nothing.
                if (uiState.requestSuccessful) {
                    NavigatorGenericErrorMessageAlert(
                        onDismissRequest = navigateBack,
                        dialogTitle = "Success",
                        dialogDescription = "Card activated.",
                        dismissText = "Dismiss",
                    )
                }
            }
            null -> {
            }
        }

        // Items are added conditionally, so the set of rows depends on isPhysicalCard and on the
        // two mismatch flags at each recomposition.
        LazyColumn(
            modifier = Modifier
                .background(White)
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // Everything inside this branch (the leading spacer, both card-number fields, the
            // mismatch spacer and the expiry row) exists only for physical cards.
            if (isPhysicalCard) {
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }

                item {
                    Spacer(modifier = Modifier.height(8.dp))
                    // The 16 passed as maxLength and the cardNumber state are handed to the shared
                    // text-field composable; the entered text is what onSubmit later sends as the
                    // first argument.
                    OutLinedTextWithLabel(
                        label = stringResource(R.string.card_number_hint),
                        maxLength = 16,
                        selectedField = cardNumber,
                        modifier = Modifier
                            .background(White)
                            .padding(8.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        showHint = true
                    )
                }

                item {
                    Spacer(modifier = Modifier.height(8.dp))
                    OutLinedTextWithLabel(
                        label = stringResource(R.string.confirm_card_number),
                        maxLength = 16,
                        selectedField = confirmCardNumber,
                        modifier = Modifier
                            .background(White)
                            .padding(8.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        showHint = true
                    )
                }

                // When the card-number flag is true, one extra 8dp spacer item is inserted below
                // the confirmation field.
                if (cardNumbersMismatch) {
                    item {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }

                item {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.card_expiration_date_hint),
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        style = Body_SM_Tight.copy(MarengoGrey)
                    )
                    // The weights of 3f and 2f split the row's width three-fifths to the month
                    // dropdown and two-fifths to the year dropdown before padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The month text selected here is mapped to a number only at submit time,
                        // using its position in the same months list.
                        DropDownWithLabel(
                            label = stringResource(R.string.month),
                            options = months,
                            selectedItem = expirationMonth,
                            modifier = Modifier
                                .weight(3f)
                                .padding(8.dp)
                                .fillMaxWidth()
                        )

                        // Uses the years list, so its first choice is the blank entry, which
                        // leaves expirationYear blank and keeps canSubmit false for physical
                        // cards.
                        DropDownWithLabel(
                            label = stringResource(R.string.year),
                            options = years,
                            selectedItem = expirationYear,
                            modifier = Modifier
                                .weight(2f)
                                .padding(top = 8.dp, bottom = 8.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            } // End of if (isPhysicalCard)

            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.set_pin),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 8.dp,
                                top = 8.dp,
                                end = 8.dp,
                            )
                            .wrapContentHeight(),
                        style = Body_MD_Bold.copy(OceanBlue)
                    )
                    // Shows the physical-card PIN wording for physical cards and the in-app
                    // wording otherwise; the branch below then adds the in-app wording for
                    // physical cards as well, so physical cards see both texts.
                    Text(
                        text = if (isPhysicalCard) stringResource(R.string.your_pin_must_title_physical) else stringResource(R.string.your_pin_must_title_in_app),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 8.dp,
                                end = 8.dp,
                            )
                            .wrapContentHeight(),
                        style = Body_SM_Regular.copy(MarengoGrey),
                        overflow = TextOverflow.Clip,
                        maxLines = Int.MAX_VALUE
                    )
                    if (isPhysicalCard) {
                        Text(
                            text = stringResource(R.string.your_pin_must_title_in_app),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 8.dp,
                                    end = 8.dp,
                                )
                                .wrapContentHeight(),
                            style = Body_SM_Regular.copy(MarengoGrey),
                            overflow = TextOverflow.Clip,
                            maxLines = Int.MAX_VALUE
                        )
                    }
                    // The requirement list is fixed HTML with inline styling, the same for both
                    // card modes; the PIN fields below receive maxLength 4 and numberPad true.
                    HTMLTextView(
                        text = """
        <div style='font-family: Mulish, sans-serif;font-size:12px;font-weight:400;color:#576479;'>
            <ul style='margin-left: -15px; '>
                <li>be 4 digits long</li>
                <li>contain numbers only</li>
            </ul>
        </div>
        """,
                    )
                }
            } // End of item for PIN section title/requirements

            item {
                Spacer(modifier = Modifier.height(8.dp))
            }

            item {
                Spacer(modifier = Modifier.height(8.dp))
            }

            item {
                Spacer(modifier = Modifier.height(8.dp))
                // Bound to activationPin, which is passed unchanged as the fifth onSubmit argument
                // in both modes.
                OutLinedTextWithLabel(
                    label = stringResource(R.string.pin_hint),
                    maxLength = 4,
                    selectedField = activationPin,
                    modifier = Modifier
                        .background(White)
                        .padding(8.dp)
                        .width(180.dp)
                        .wrapContentHeight(),
                    showHint = true,
                    numberPad = true
                )
            }

            item {
                Spacer(modifier = Modifier.height(8.dp))
                // Bound to confirmActivationPin, which is sent as the last onSubmit argument so
                // the receiver can compare the two PINs.
                OutLinedTextWithLabel(
                    label = stringResource(R.string.confirm_pin_hint),
                    maxLength = 4,
                    selectedField = confirmActivationPin,
                    modifier = Modifier
                        .background(White)
                        .padding(8.dp)
                        .width(180.dp)
                        .wrapContentHeight(),
                    showHint = true,
                    numberPad = true
                )
            }

            // When the PIN flag is true, one extra 8dp spacer item is inserted below the
            // confirmation field.
            if (pinsMismatch) {
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            // Padding comes first in the modifier chain, so the rounded border and the background
            // are drawn inside the 8dp and 16dp insets rather than at the item's edges.
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 16.dp)
                        .border(
                            width = 1.dp,
                            color = SkyGrey,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = IceBergGrey,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                    ) {
                        // Color.Unspecified leaves the drawable's own colours untinted, and the
                        // null contentDescription means accessibility services skip the icon.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_alert_small_blue),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .padding(start = 4.dp, top = 8.dp),
                            tint = Color.Unspecified
                        )
                        Text(
                            text = stringResource(R.string.fraud_prevention_notice),
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 8.dp, top = 8.dp),
                            style = Body_SM_Bold.copy(OceanBlue)
                        )
                    }
                    // Built again on every recomposition; the same instance is given to
                    // ClickableText and searched in onClick, so the tapped offsets and the
                    // annotation ranges always refer to the same text.
                    val noticeText = buildAnnotatedString {
                        append("Protect yourself from fraud. By activating your card, you agree to safeguard your personal information. We will never ask you for your PIN, CVV, or password. Report suspicious activity immediately by contacting Customer Support at ")
                        // The annotation covers only the characters appended before pop(), which
                        // are the styled number, so the trailing period and the sentence before it
                        // carry no PHONE tag.
                        pushStringAnnotation(tag = "PHONE", annotation = "tel:1-555-555-0100")
                        withStyle(
                            style = SpanStyle(
                                color = InteractiveBlue,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("1-555-555-0100")
                        }
                        pop()
                        append(".")
                    }
                    // onClick receives the character offset of the tap; getStringAnnotations with
                    // start and end both equal to that offset returns the PHONE annotation only
                    // when the tap lands on the number. Anywhere else firstOrNull yields null and
                    // nothing happens.
                    ClickableText(
                        text = noticeText,
                        modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                        style = Body_SM_Regular.copy(MarengoGrey),
                        onClick = { offset ->
                            noticeText.getStringAnnotations(tag = "PHONE", start = offset, end = offset)
                                .firstOrNull()
                                ?.let { annotation ->
                                    val intent = Intent(Intent.ACTION_DIAL).apply {
                                        // The annotation string is the full tel: URI, so
                                        // ACTION_DIAL opens a dialer with the number filled in and
                                        // places no call.
                                        data = Uri.parse(annotation.item)
                                    }
                                    // This starts the activity from the composition's Context; if
                                    // no app handles ACTION_DIAL, the tap does nothing.
                                    try {
                                        ctx.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                    }
                                }
                        }
                    )
                }
            } // End of item for Fraud Prevention Notice

            item {
                // Physical cards send both card numbers, a month number and the year. In-app cards
                // send null for those three, "1" for the month and both PINs.
                PrimaryButtonWithIcon(
                    onClick = {
                        onSubmit(
                            if (isPhysicalCard) cardNumber.value else null,
                            if (isPhysicalCard) confirmCardNumber.value else null,
                            if (isPhysicalCard) {
                                (months.indexOfFirst { it.equals(expirationMonth.value, ignoreCase = true) } + 1).toString().takeIf { it.toInt() > 0 } ?: "1"
                            } else {
                                "1"
                            },
                            if (isPhysicalCard) expirationYear.value else null,
                            activationPin.value,
                            confirmActivationPin.value
                        )
                    },
                    text = stringResource(R.string.activate_card),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp),
                    enabled = canSubmit
                )
            } // End of item for Submit Button
        } // Closes LazyColumn block
    } // Closes Column block
} // End of ActivationContent

/**
 * Renders the physical-card layout with uiState null, so no dialog is drawn and the callbacks do
 * nothing.
 */
@Preview
@Composable
fun PreviewActivationContentPhysical() {
    ActivationContent(
        uiState = null,
        isPhysicalCard = true,
        dismissError = {},
        navigateBack = {},
        onSubmit = { _, _, _, _, _, _ -> }
    )
}

/**
 * Renders the in-app layout, which shows only the PIN section, the notice and the button, with no
 * dialog.
 */
@Preview
@Composable
fun PreviewActivationContentInApp() {
    ActivationContent(
        uiState = null,
        isPhysicalCard = false,
        dismissError = {},
        navigateBack = {},
        onSubmit = { _, _, _, _, _, _ -> }
    )
}
