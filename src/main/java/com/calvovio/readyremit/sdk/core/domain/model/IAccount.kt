/*
 * Lets an account type expose its output fields and derive a card label from them.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor

interface IAccount {
    val fields: List<OutputField>

    /**
     * Joins the brand, a space, an asterisk and the number; for example, brand "B" and number
     * "1234" give "B *1234".
     */
    val cardBrandAndNumber: String
        get() = "${fields.stringValueFor("CARD_BRAND")} *${fields.stringValueFor("PAYMENT_ACCOUNT_NUMBER")}"
}
