/*
 * Holds string constants for analytics names, grouped by app flow, in the companion object of an
 * interface so each is a compile-time constant referenced as FirebaseKey.NAME. Each string is
 * written out by hand rather than derived from its constant's identifier, so the identifier and
 * the logged text can differ, and renaming a constant leaves the logged value unchanged. The
 * values use only lowercase letters and underscores. FirebaseAnalyticsUtil implements this
 * interface.
 */
package com.ralmetra.android.analytics.firebase

interface FirebaseKey {
  companion object {

    /**
     * Every value in this group starts with wutoaccount, even where the constant says only WU_TO,
     * as with WU_TO_ANOTHER_TRANSFER and WU_TO_RECEIPT_DONE.
     */
    const val WU_TO_ACCOUNT_STARTED = "wutoaccount_started"
    const val WU_TO_ACCOUNT_EXCHANGE_RATE_COMPLETED = "wutoaccount_exchangerrate_completed"
    const val WU_TO_ACCOUNT_BANK_INFO_COMPLETED = "wutoaccount_bank_info_completed"
    const val WU_TO_ACCOUNT_FRAUD_WARNING_ACCEPTED = "wutoaccount_fraud_warning_accepted"
    const val WU_TO_ACCOUNT_SENDER_INFO_COMPLETED = "wutoaccount_sender_info_completed"
    const val WU_TO_ACCOUNT_RECEIVER_INFO_COMPLETED = "wutoaccount_receiver_info_completed"
    const val WU_TO_ACCOUNT_REVIEW_CONFIRM_COMPLETED = "wutoaccount_review_confirm_completed"
    const val WU_TO_ACCOUNT_RECEIPT_DOWNLOADED = "wutoaccount_receipt_downloaded"
    const val WU_TO_ACCOUNT_RECEIPT_VIEWED = "wutoaccount_receipt_viewed"
    const val WU_TO_ANOTHER_TRANSFER = "wutoaccount_receipt_another_selected"
    const val WU_TO_RECEIPT_DONE = "wutoaccount_receipt_done_selected"
    /**
     * These three values end in downloaded although the constant names do not say so, so search by
     * the string when tracing an event back to code.
     */
    const val WU_TO_ACCOUNT_ESIGN =  "wutoaccount_esign_downloaded"
    const val WU_TO_ACCOUNT_PRIVACY_STATEMENT =  "wutoaccount_wupp_downloaded"
    const val WU_TO_ACCOUNT_TERMS_CONDITION =  "wutoaccount_wutac_downloaded"
    /**
     * From here to WU_TO_BANK_NAME the values name amounts, a corridor and a bank rather than
     * steps of the flow.
     */
    const val WU_TO_SEND_AMOUNT = "wutoaccount_send_amount"
    const val WU_TO_RECEIVE_AMOUNT = "wutoaccount_receive_amount"
    const val WU_TO_FEE_AMOUNT = "wutoaccount_fee_amount"
    const val WU_TO_TOTAL_COST = "wutoaccount_total_cost"
    const val WU_TO_ACCOUNT_CORRIDOR_SELECTED = "wutoaccount_corridor_selected"
    const val WU_TO_ACCOUNT_CORRIDOR_SELECTED_VALUE ="wutoaccount_corridor_selected_value"
    const val WU_TO_ACCOUNT_TRANSFER_AMOUNT = "wutoaccount_transfer_amount"
    const val WU_TO_BANK_NAME ="wutoaccount_bank_name"

    /**
     * Mobile wallet values drop the underscores inside words, so MOBILE_WALLET_SENT_TO_MOBILE is
     * logged as mobilewallet_sendtomobilewallet.
     */
    const val MOBILE_WALLET_SENT_TO_MOBILE = "mobilewallet_sendtomobilewallet"
    const val MOBILE_WALLET_SEND_DETAILS_CONTINUE = "mobilewallet_senderdetails_continue"
    const val MOBILE_WALLET_SEND_DETAILS_BACK_ARROW = "mobilewallet_senderdetails_backarrow"
    const val MOBILE_WALLET_RR_SDK_LAUNCH = "mobilewallet_rrsdklaunch"
    const val MOBILE_WALLET_RR_CONTACT_SUPPORT = "mobilewallet_rrsdkerror_contactsupport"
    const val MOBILE_WALLET_RR_CLOSE = "mobilewallet_rrsdkerror_close"

    /**
     * TO_BANK_ACCOUNT_SELECTED is logged under the short form tba_selected, so searching for the
     * constant's words will not find it in reports.
     */
    const val MY_CARD_SELECTED = "my_card_selected"
    const val TO_BANK_ACCOUNT_SELECTED = "tba_selected"
    const val LOCK_CARD_SUBMITTED = "lock_card_submitted"
    const val UNLOCK_CARD_SUBMITTED = "unlock_card_submitted"

    /**
     * Cash pickup values follow the cash_pickup prefix with a step and a past-tense verb, except
     * CASH_PICKUP_PIN_ID and CASH_PICKUP_REVIEW_SEND, which logs cash_pickup_review_and_send.
     */
    const val CASH_PICKUP_STARTED = "cash_pickup_started"
    const val CASH_PICKUP_SUBMITTED = "cash_pickup_submitted"
    const val CASH_PICKUP_PIN_ID = "cash_pickup_pin_id"
    const val CASH_PICKUP_TERMS_ACCEPTED = "cash_pickup_terms_accepted"
    const val CASH_PICKUP_FRAUD_WARNING_ACKNOWLEDGED = "cash_pickup_fraud_warning_acknowledged"
    const val CASH_PICKUP_SENDER_DETAILS_SUBMITTED = "cash_pickup_sender_details_submitted"
    const val CASH_PICKUP_RECEIVER_DETAILS_SUBMITTED = "cash_pickup_receiver_details_submitted"
    const val CASH_PICKUP_AMOUNT_SUBMITTED = "cash_pickup_amount_submitted"
    const val CASH_PICKUP_QUOTE_SELECTED = "cash_pickup_quote_selected"
    const val CASH_PICKUP_REVIEW_SEND = "cash_pickup_review_and_send"

    const val ADD_BANK_STARTED = "add_bank_started"
    const val ADD_BANK_CORRIDOR_SUBMITTED = "add_bank_corridor_submitted"
    const val ADD_BANK_CURRENCY_EXCHANGE_ACCEPTED = "add_bank_currency_exchange_accepted"
    const val ADD_BANK_RECEIVER_DETAILS_SUBMITTED = "add_bank_receiver_details_submitted"
    const val ADD_BANK_ACCOUNT_DETAILS_SUBMITTED = "add_bank_account_details_submitted"

    /**
     * The ODT prefix appears only in the constant names, and every logged value in this group
     * starts with bank_transfer.
     */
    const val ODT_BANK_TRANSFER_STARTED = "bank_transfer_started"
    const val ODT_BANK_TRANSFER_AMOUNT_SUBMITTED = "bank_transfer_amount_submitted"
    const val ODT_BANK_TRANSFER_QUOTE_SELECTED = "bank_transfer_quote_selected"
    const val ODT_BANK_TRANSFER_ACCOUNT_SELECTED = "bank_transfer_bank_account_selected"
    const val ODT_BANK_TRANSFER_TERMS_ACCEPTED = "bank_transfer_terms_accepted"
    const val ODT_BANK_TRANSFER_SUBMITTED = "bank_transfer_submitted"

    const val ENROLLMENT_STARTED = "enrollment_started"
    const val ENROLLMENT_PERSONAL_DATA_SUBMITTED = "enrollment_personal_data_submitted"
    const val ENROLLMENT_ID_VERIFICATION_SUBMITTED = "enrollment_id_verification_submitted"
    /**
     * The value continues on the next line only for width, and the string itself is unchanged.
     */
    const val ENROLLMENT_SECURITY_QUESTIONS_SUBMITTED =
        "enrollment_security_questions_submitted"
    const val ENROLLMENT_CARD_DETAILS_SUBMITTED = "enrollment_card_details_submitted"
    /**
     * The logged value leaves out the word details that the constant name carries.
     */
    const val ENROLLMENT_COMMUNICATIONS_DETAILS_SUBMITTED =
        "enrollment_communications_submitted"
    const val ENROLLMENT_ACCOUNT_CREATED = "enrollment_account_created"

    const val LOGIN_USERNAME_SUBMITTED = "login_username_submitted"
    const val LOGIN_PASSWORD_SUBMITTED = "login_password_submitted"
    const val LOGIN_SECURITY_QUESTION_SUBMITTED = "login_security_question_submitted"

    /**
     * Face check values write facecheck as one word, and the completed step is logged as
     * login_facecheck_facescan_completed.
     */
    const val LOGIN_FACE_CHECK_INITIALIZED = "login_facecheck_sdk_initialized"
    const val LOGIN_FACE_CHECK_SUBMITTED = "login_facecheck_submitted"
    const val LOGIN_FACE_CHECK_COMPLETED = "login_facecheck_facescan_completed"

    /**
     * PROFILE_MOBILE_PHONE_ADDRESS_SAVE logs profile_mobile_address_save, with no phone in it,
     * while the phone number pair below logs phonenumber as one word.
     */
    const val PROFILE_MOBILE_PHONE_ADDRESS_SAVE = "profile_mobile_address_save"
    const val PROFILE_MOBILE_ADDRESS_EDIT = "profile_mobile_address_edit"
    const val PROFILE_MOBILE_PERSONAL_INFO_EDIT = "profile_mobile_personal_info_edit"
    const val PROFILE_MOBILE_PERSONAL_INFO_SAVE = "profile_mobile_personal_info_save"
    const val PROFILE_MOBILE_PHONE_NUMBER_EDIT = "profile_mobile_phonenumber_edit"
    const val PROFILE_MOBILE_PHONE_NUMBER_SAVE = "profile_mobile_phonenumber_save"
    const val PROFILE_MOBILE_GO_BACK = "profile_mobile_go_back"
    const val PROFILE_MOBILE_SETTINGS = "profile_mobile_settings"
    /**
     * The logged text says leave_without_changes, not go_back_without_saving as in the constant
     * name.
     */
    const val PROFILE_MOBILE_GO_BACK_WITHOUT_SAVING = "profile_mobile_leave_without_changes"

    /**
     * These values carry no flow prefix and describe a quantity, place, reason or status, so their
     * text does not tie them to any one flow.
     */
    const val REMITTANCE_SERVICE_PROVIDER = "remittance_service_provider"
    const val DESTINATION_CURRENCY = "destination_currency"
    const val EXCHANGE_RATE = "exchange_rate"
    const val SEND_AMOUNT = "send_amount"
    const val RECEIVE_AMOUNT = "receive_amount"
    const val TRANSFER_FEE = "transfer_fee"
    const val TOTAL_COST = "total_cost"
    const val DESTINATION_COUNTRY = "destination_country"
    const val PASSPORT_COUNTRY = "passport_country"
    const val FAILURE_REASON = "failure_reason"
    const val SDK_STATUS = "sdk_status"
  }
}
