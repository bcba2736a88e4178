/*
 * Holds the string identifiers for input fields. They are grouped as personal name, phone,
 * address, company and identification, bank, card, sender account, source of funds and payer
 * fields. The object also holds an ordered list of bank field ids and a regex that strips '+', ','
 * and '-' from dialing codes.
 */
package com.calvovio.readyremit.sdk.core.domain.model.field

object FieldId {
    const val FIRST_NAME = "FIRST_NAME"
    const val MIDDLE_NAME = "MIDDLE_NAME"
    const val LAST_NAME = "LAST_NAME"
    const val SECOND_LAST_NAME = "SECOND_LAST_NAME"

    const val PHONE_NUMBER = "PHONE_NUMBER"

    const val ADDRESS_LINE_1 = "ADDRESS_LINE_1"
    const val ADDRESS_CITY = "ADDRESS_CITY"
    const val ADDRESS_STATE = "ADDRESS_STATE"
    const val ADDRESS_ZIP = "ADDRESS_ZIP"
    const val ADDRESS_COUNTRY = "ADDRESS_COUNTRY"

    const val COMPANY_NAME = "COMPANY_NAME"
    const val DATE_OF_COMPANY_REGISTRATION = "DATE_OF_COMPANY_REGISTRATION"
    const val ID_NUMBER = "ID_NUMBER"
    const val ID_COUNTRY = "ID_COUNTRY"
    const val ID_TYPE = "ID_TYPE"
    const val IBAN = "IBAN"
    const val BIC = "BIC"
    const val BANK_ACCOUNT_NUMBER = "BANK_ACCOUNT_NUMBER"
    const val BANK_BRANCH = "BANK_BRANCH"
    const val BANK_ACCOUNT_TYPE = "BANK_ACCOUNT_TYPE"
    const val IFSC = "IFSC"
    const val MOBILE_WALLET_PROVIDER = "MOBILE_WALLET_PROVIDER"
    const val PAYMENT_ACCOUNT_NUMBER = "PAYMENT_ACCOUNT_NUMBER"
    const val CCI = "CCI"
    const val NAICS = "NAICS"

    const val CARD_HOLDER_NAME = "CARD_HOLDER_NAME"
    const val CARD_ID = "CARD_ID"
    const val CARD_BRAND = "CARD_BRAND"
    const val ISSUER_NAME = "ISSUER_NAME"
    const val EXPIRATION_DATE = "EXPIRATION_DATE"
    const val EMAIL_ADDRESS = "EMAIL_ADDRESS"

    const val VIRTUAL_SENDER_ACCOUNT_ID = "VIRTUAL_SENDER_ACCOUNT_ID"

    const val SOURCE_OF_FUNDS = "SOURCE_OF_FUNDS"

    const val BANK_NAME = "BANK_NAME"
    const val BANK = "BANK"

    /**
     * Gives a fixed order for four bank field ids: account number, name, branch, then type. IBAN,
     * BIC and BANK are not in it. It is a val rather than a const because a List cannot be a
     * compile-time constant.
     */
    val SORTED_BANK_FIELDS = listOf(
        BANK_ACCOUNT_NUMBER,
        BANK_NAME,
        BANK_BRANCH,
        BANK_ACCOUNT_TYPE
    )
    /**
     * The payer constants hold values that differ from their names. For example,
     * PAYER_STATE_OR_PROVINCE is "PAYER_STATE_PROVINCE" and PAYER_REMITTANCE_PURPOSE is
     * "REMITTANCE_PURPOSE", so compare against the value, not the name.
     */
    const val PAYER_PAYER = "PAYER"
    const val PAYER_CITY = "PAYER_CITY"
    const val PAYER_STATE_OR_PROVINCE = "PAYER_STATE_PROVINCE"
    const val PAYER_REMITTANCE_PURPOSE = "REMITTANCE_PURPOSE"
    const val PAYER_LOCATION = "PAYER_LOCATION"

    // Looks for +,- for cleanup of dialing code
    val COUNTRY_CODE_CLEANUP_REGEX = "[+,\\-]".toRegex()

}
