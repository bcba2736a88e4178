/*
 * Turns sender and recipient accounts into DetailBlockArgs rows of label and value for the review
 * screen, mapping null names and values to empty strings. The two functions treat empty input
 * differently: a null recipient account gives an empty block, while a sender without payment
 * fields gives null.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.core.ui.model.getPaymentDetailsField

/**
 * The sender's card as a detail block (holder name, then brand and number); null when the account
 * has neither field.
 */
@Composable
internal fun SenderAccountBo.paymentDetails(): DetailBlockArgs? {
    // Rows follow the order getPaymentDetailsField returns them in, read with the current
    // composition's Context.
    val fields = getPaymentDetailsField(LocalContext.current).map { field ->
        DetailField(label = field.name.orEmpty(), value = field.value.orEmpty())
    }
    // An empty list becomes null rather than a block with no rows.
    return if (fields.isEmpty()) null else DetailBlockArgs(fields = fields)
}

/**
 * The recipient account's fields as a detail block, in the server's order; fields without a value
 * are left out unless every field is asked for.
 */
@Composable
internal fun deliveryDetails(
    recipientAccount: RecipientAccountBo?,
    shouldShowAllFields: Boolean = false,
): DetailBlockArgs = DetailBlockArgs(
    fields = recipientAccount?.fields.orEmpty()
        .map { field -> DetailField(label = field.name.orEmpty(), value = field.stringValueFor().orEmpty()) }
        .filter { shouldShowAllFields || it.value.isNotEmpty() },
)
