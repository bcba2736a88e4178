/*
 * Lists string keys, each bound to the reference name used by the API. fromApiReference turns an
 * incoming name back into a key and falls back to UNKNOWN when nothing matches. static returns a
 * fixed subset of the keys.
 */
package com.calvovio.readyremit.sdk.core.domain.model

enum class DynamicStringReference(val apiReference: String) {
    // Dynamic

    HOME("SDK_Homepage"),
    TERMS_TITLE("SDK_Terms"),
    TERMS_CHECKBOX("SDK_Terms_Checkbox"),
    START_TRANSFER_SINGLE_QUOTE("SDK_Quote_Single"),
    START_TRANSFER_MULTIPLE_QUOTES("SDK_Quote_Multiple"),
    METHODS_MODAL("SDK_Methods_Modal"),

    CREATE_RECIPIENT("SDK_New_Recipient"),

    REVIEW("SDK_Review"),
    REVIEW_CAREFULLY("SDK_Review_Carefully"),
    RECIPIENT_MISSING_TITLE("SDK_Additional_Recipient_Info"),
    RECIPIENT_CARD("SDK_OCT_Description"),
    SENDER_CARD("SDK_AFT_Description"),
    SENDER_ACCOUNTS_TRANSFER_WITH_CARD("SDK_AFT_Choose"),
    SENDER_ACCOUNTS_TRANSFER_NEW("SDK_AFT_New"),
    ADDITIONAL_INFO("SDK_Additional_Transfer_Info"),

    PAYMENT_METHOD_WITH_CARDS_TITLE("SDK_AFTPaymentMethod_Choose"),
    PAYMENT_METHOD_NO_CARDS_TITLE("SDK_AFTPaymentMethod_New"),

    /**
     * This is the fallback that fromApiReference returns for any name matching no other entry. Its
     * own apiReference is "UNKNOWN", so that exact string also maps here.
     */
    UNKNOWN("UNKNOWN"),
    ;

    companion object {
        /**
         * Searches entries in declaration order for an exact, case-sensitive match. For example,
         * "SDK_Terms" gives TERMS_TITLE, while "sdk_terms" or "" gives UNKNOWN.
         */
        fun fromApiReference(apiReference: String): DynamicStringReference =
            DynamicStringReference.entries.firstOrNull { it.apiReference == apiReference } ?: UNKNOWN

        // TODO: Where should this list be located?
        fun static() = listOf(
            HOME,
            TERMS_TITLE,
            TERMS_CHECKBOX,
            CREATE_RECIPIENT,
            REVIEW_CAREFULLY,
            PAYMENT_METHOD_WITH_CARDS_TITLE,
            PAYMENT_METHOD_NO_CARDS_TITLE,
            RECIPIENT_CARD,
            SENDER_CARD,
            SENDER_ACCOUNTS_TRANSFER_WITH_CARD,
            SENDER_ACCOUNTS_TRANSFER_NEW,
        )
    }
}
