/*
 * Account models an entity described by a list of OutputField values and derives a card label from
 * them by looking fields up by id. FieldIds holds the id strings, plus ordered groups of ids for
 * payment details and for card and bank delivery details.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.utils.getDisplayValue

interface Account {
    var fields: List<OutputField>

    val cardNumber: String?
        get() {
            // Only the first field with a matching id is used. If there is no CARD_BRAND field, or
            // its display value is null, the getter returns null before it reads the account
            // number.
            val cardBrand = fields.firstOrNull { it.id == FieldIds.CARD_BRAND }?.getDisplayValue() ?: return null
            val pan = fields.firstOrNull { it.id == FieldIds.PAYMENT_ACCOUNT_NUMBER }
            // The account number is not required. For example, brand display "VISA" and number
            // display "1234" give "VISA 1234".
            return "$cardBrand ${pan?.getDisplayValue()}"
        }

    object FieldIds {
        const val CARD_BRAND = "CARD_BRAND"
        const val PAYMENT_ACCOUNT_NUMBER = "PAYMENT_ACCOUNT_NUMBER"
        const val CARD_HOLDER_NAME = "CARD_HOLDER_NAME"

        val PAYMENT_DETAILS_FIELD_IDS = listOf(
            CARD_HOLDER_NAME,
            PAYMENT_ACCOUNT_NUMBER
        )

        const val MOBILE_WALLET_PROVIDER = "MOBILE_WALLET_PROVIDER"
        const val MOBILE_WALLET_PHONE_NUMBER = "PHONE_NUMBER"

        val DELIVERY_DETAILS_P2C_BLOCK_FIELD_IDS = listOf(
            CARD_HOLDER_NAME,
        )

        const val BANK = "BANK"
        const val BANK_NAME = "BANK_NAME"
        const val BANK_BRANCH = "BANK_BRANCH"
        const val BANK_ACCOUNT_NUMBER = "BANK_ACCOUNT_NUMBER"
        const val BANK_ACCOUNT_TYPE = "BANK_ACCOUNT_TYPE"

        val DELIVERY_DETALS_BANK_BLOCK_FIELD_IDS = listOf(
            BANK_ACCOUNT_NUMBER,
            BANK_NAME,
            BANK_BRANCH,
            BANK_ACCOUNT_TYPE
        )
    }
}
