package com.calvovio.readyremit.sdk.core.ui.model

import android.content.Context
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.lookUpField

/**
 *  pick the card holder name and payment account number fields to display to the customer
 *
 * @param context
 * @return payment card details to be displayed to customers, e.g. card holder name and card number
 */
fun SenderAccountBo.getPaymentDetailsField(context: Context): List<OutputField.Text> {
    // The card holder name comes first and the card number second; either one is skipped when its
    // field is missing or is not a Text field.
    val fieldList = arrayListOf<OutputField.Text>()
    this.fields.lookUpField("CARD_HOLDER_NAME")?.let { field ->
        if (field is OutputField.Text) {
            // The card holder field keeps its own name when it has one and uses the localized
            // label otherwise.
            fieldList.add(field.copy(name = field.name ?: context.getString(R.string.rrm_card_holder_name)))
        }
    }
    this.fields.lookUpField("PAYMENT_ACCOUNT_NUMBER")?.let { field ->
        if (field is OutputField.Text) {
            // The card number row always uses the localized label, and its value is replaced by
            // cardBrandAndNumber, or an empty string when that is null.
            fieldList.add(field.copy(name = context.getString(R.string.rrm_card_number), value = this.cardBrandAndNumber.orEmpty()))
        }
    }
    return fieldList
}
