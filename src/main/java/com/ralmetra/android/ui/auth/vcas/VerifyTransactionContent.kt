/*
 * Renders a screen asking the user to approve or decline a transaction, with a header, a message
 * and two buttons that pass their clicks to the caller's onApproved and onDeclined callbacks.
 * VerifyTransactionContent takes the message from verifyMessage if present, otherwise from a
 * string resource filled with merchant name and amount. It passes that text to
 * buildMerchantAndAmountAnnotatedText, which bolds the first case-insensitive match of each of
 * those two values. A non-empty errorMessage opens an error dialog through a remembered flag, and
 * dismissing the dialog clears that flag locally.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.AlertGreen
import com.ralmetra.android.ui.compose.Body_MD_Regular
import com.ralmetra.android.ui.compose.Display_MD_Bold
import com.ralmetra.android.ui.compose.ErrorRed
import com.ralmetra.android.ui.compose.MarengoGrey

@Composable
fun VerifyTransactionContent(
    hearderText: String? = null,
    verifyMessage: String? = null,
    merchantName: String? = null,
    transactionAmount: String? = null,
    errorMessage: String? = null,
    onApproved: () -> Unit = {},
    onDeclined: () -> Unit = {},
) {

    // remember keeps the flag across recompositions, so the dialog's dismiss can close it without
    // the caller changing errorMessage.
    val openErrorDialog = remember { mutableStateOf(false) }
    // Keyed on errorMessage, the effect reruns only when the message value changes, so passing the
    // same message again after dismissal does not reopen the dialog; a null or empty message sets
    // the flag to false.
    LaunchedEffect(errorMessage) {
        openErrorDialog.value = !errorMessage.isNullOrEmpty()
    }

    // Determine if we have message data
    val hasMessage = !verifyMessage.isNullOrBlank()
    // Both values must be non-blank for the formatted fallback; one of them alone leaves the
    // message empty.
    val hasTransactionDetails = !merchantName.isNullOrBlank() && !transactionAmount.isNullOrBlank()
    
    // Build the display message
    val displayMessage = when {
        // verifyMessage wins whenever it is non-blank, even when merchant and amount are also
        // given, as in the first preview.
        hasMessage -> verifyMessage ?: ""
        // The null fallbacks are never reached here, because hasTransactionDetails already
        // required both values to be non-blank.
        hasTransactionDetails -> stringResource(R.string.you_re_verifying_transaction_for_for, merchantName ?: "", transactionAmount ?: "")
        else -> ""
    }

    // Main container
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 64.dp, end = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reading the state here makes the Column recompose when the flag flips.
        if (openErrorDialog.value) {
            NavigatorGenericErrorMessageAlert(
                {
                    openErrorDialog.value = false
                },
                dialogDescription = errorMessage
            )
        }

        // Header
        Text(
            text = hearderText?.takeIf { it.isNotBlank() } ?: stringResource(R.string.verify_this_transaction),
            modifier = Modifier.fillMaxWidth(),
            style = Display_MD_Bold.copy(color = Color.Black),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Message with styled spans for merchant name and transaction amount
        val styledMessage = buildMerchantAndAmountAnnotatedText(
            message = displayMessage,
            merchantName = merchantName,
            transactionAmount = transactionAmount
        )
        Text(
            text = styledMessage,
            style = Body_MD_Regular.copy(color = MarengoGrey),
            textAlign = TextAlign.Center
        )

        // weight(1f) takes all remaining height in the Column, pushing both buttons to the bottom
        // above the 32dp padding.
        Spacer(modifier = Modifier.weight(1f))

        // Approve button
        PrimaryButton(
            onClick = onApproved,
            text = stringResource(R.string.approve),
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            backgroundColor = AlertGreen,
            borderColor = Color.Transparent
        )

        // Decline button
        PrimaryButton(
            onClick = onDeclined,
            text = stringResource(R.string.decline),
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            backgroundColor = ErrorRed,
            borderColor = Color.Transparent
        )
    }
}

private fun buildMerchantAndAmountAnnotatedText(
    message: String,
    merchantName: String?,
    transactionAmount: String?
): AnnotatedString {
    return buildAnnotatedString {
        // Append the full message
        append(message)

        // Style merchant name and transaction amount in bold
        val boldStyle = SpanStyle(
            color = Color.Black,
            fontWeight = FontWeight.Bold
        )

        // Null or blank values are dropped, and indexOf runs once from index 0, so only the first
        // occurrence is bolded. With the preview message "This is a test to show you an example",
        // "test" is bolded at 10 to 14 and "example" at 30 to 37.
        listOfNotNull(merchantName?.takeIf { it.isNotBlank() }, transactionAmount?.takeIf { it.isNotBlank() }).forEach { span ->
            val start = message.indexOf(span, startIndex = 0, ignoreCase = true)
            // indexOf returns -1 when the value is absent, for example in a custom verifyMessage
            // that omits it, and the text then stays plain.
            if (start >= 0) {
                addStyle(
                    boldStyle,
                    start = start,
                    end = start + span.length
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewVerifyTransactionContent() {
    VerifyTransactionContent(
        hearderText = "test",
        verifyMessage = "This is a test to show you an example",
        merchantName = "test",
        transactionAmount = "example",
    )
}

/**
 * With every default, the header falls back to the resource string and the message is empty, since
 * neither a message nor both transaction details are given.
 */
@Preview(showBackground = true)
@Composable
fun PreviewVerifyTransactionContentLoading() {
    VerifyTransactionContent()
}

@Preview(showBackground = true)
@Composable
fun PreviewVerifyTransactionContentError() {
    // The non-empty errorMessage opens the dialog on first composition.
    VerifyTransactionContent(errorMessage = "This is an error")
}
