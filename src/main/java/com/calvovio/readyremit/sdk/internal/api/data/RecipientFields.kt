/*
 * Holds string identifiers for recipient-related input fields as compile-time constants; each
 * value is spelled exactly like its constant name, so callers compare field ids against these
 * literal strings.
 */
package com.calvovio.readyremit.sdk.internal.api.data

/*** recipient related input fields id **/
internal class RecipientFields {
    companion object {
        const val BANK_ACCOUNT_NUMBER = "BANK_ACCOUNT_NUMBER"
        const val PAYMENT_ACCOUNT_NUMBER = "PAYMENT_ACCOUNT_NUMBER"
        const val IBAN = "IBAN"
        const val IFSC = "IFSC"
        const val CCI = "CCI"
        const val BANK_BRANCH = "BANK_BRANCH"
        const val BANK_NAME = "BANK_NAME"
        const val SECOND_LAST_NAME = "SECOND_LAST_NAME"
        const val PHONE_NUMBER = "PHONE_NUMBER"
    }

}
