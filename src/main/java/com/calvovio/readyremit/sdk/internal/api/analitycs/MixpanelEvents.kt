/*
 * Defines a fixed catalogue of analytics event identifiers, each pairing a Kotlin constant with
 * the display text held in value. Every string has the form "Screen - Action", with a space,
 * hyphen and space as the separator, and the constants are grouped by screen under short marker
 * comments. The enum has no mutable state and no methods of its own, so callers pick a constant
 * and read value, and no call order is involved. Being internal, it is visible only inside its own
 * module.
 */
package com.calvovio.readyremit.sdk.internal.api.analitycs

/**
 * The event text is the string in value, not the constant name. Kotlin's generated valueOf matches
 * names such as HOME_VIEWED, so turning a received string such as "Home - Viewed" back into a
 * constant needs a search over entries that compares value. Renaming a constant leaves the emitted
 * text unchanged, while editing a string changes it. Inserting or reordering constants shifts the
 * ordinal of every later entry.
 */
internal enum class MixpanelEvents(val value: String) {

    //Home
    HOME_VIEWED("Home - Viewed"),
    /**
     * Every Home string shares the "Home - " prefix. The final word, Viewed or Tapped, separates a
     * screen appearing from a control being pressed, and most later groups use the same wording
     * alongside Selected, Updated, Opened and Closed.
     */
    HOME_BACK_TAPPED("Home - Back Tapped"),
    /**
     * Here and in most groups, the screen part of a string is CamelCase without spaces, as in
     * StartTransfer or TransferHistory, so any change in spacing gives a different event text.
     */
    START_TRANSFER_TAPPED("Home - StartTransfer Tapped"),
    RECIPIENTS_TAPPED("Home - Recipients Tapped"),
    TRANSFER_HISTORY_LIST_TAPPED("Home - TransferHistory Tapped"),
    PENDING_TRANSFERS_LIST_TAPPED("Home - PendingTransfers Tapped"),
    PAYMENT_METHODS_TAPPED("Home - PaymentMethods Tapped"),

    //Start Transfer
    START_TRANSFER_VIEWED("StartTransfer - Viewed"),
    /**
     * Strings in this group begin with "StartTransfer - ", except the two LearnMore Currencies
     * entries at its end, so one prefix filter gathers the amount, quote, error and
     * currency-selector events of this screen.
     */
    START_TRANSFER_BACK("StartTransfer - Back Tapped"),
    START_TRANSFER_COUNTRY_SELECTED("StartTransfer - Country Selected"),
    START_TRANSFER_AMOUNT_TO_SEND_FIELD_TAPPED("StartTransfer - AmountToSendField Tapped"),
    /**
     * Each amount field, send and receive, has a separate Tapped string and Updated string, so the
     * two actions stay distinguishable in recorded data.
     */
    START_TRANSFER_AMOUNT_TO_SEND_FIELD_UPDATED("StartTransfer - AmountToSendField Updated"),
    START_TRANSFER_AMOUNT_TO_RECEIVE_FIELD_TAPPED("StartTransfer - AmountToReceiveField Tapped"),
    START_TRANSFER_AMOUNT_TO_RECEIVE_FIELD_UPDATED("StartTransfer - AmountToReceiveField Updated"),
    START_TRANSFER_QUOTE_DROPDOWN_TAPPED("StartTransfer - QuoteDropdown Tapped"),
    /**
     * The constant ends in DISMISS, but its text is "QuoteDropdownClose Tapped", and that text is
     * what a search of recorded events has to use.
     */
    START_TRANSFER_QUOTE_DROPDOWN_DISMISS("StartTransfer - QuoteDropdownClose Tapped"),
    START_TRANSFER_QUOTE_SELECTED("StartTransfer - Quote Selected"),
    START_TRANSFER_CONTINUE_TAPPED("StartTransfer - Continue Tapped"),
    START_TRANSFER_QUOTE_LEARN_MORE_TAPPED("StartTransfer - LearnMore Tapped"),
    START_TRANSFER_COUNTRY_EMPTY_SEARCH("StartTransfer - Country searched with empty result"),
    /**
     * The plain Insufficient error string has four siblings whose bracketed suffix names
     * combinations of LowerAmount, ChooseOtherAccount and AddBalance. For example,
     * START_TRANSFER_INSUFFICIENT_BALANCE_LOWER_OR_ADD yields "StartTransfer - Insufficient error
     * (LowerAmount Or AddBalance)". Choosing which one to send is left to the caller.
     */
    START_TRANSFER_INSUFFICIENT_BALANCE_ERROR("StartTransfer - Insufficient error"),
    START_TRANSFER_INSUFFICIENT_BALANCE_ADD_MONEY_ONLY("StartTransfer - Insufficient error (AddBalance Only)"),
    START_TRANSFER_INSUFFICIENT_BALANCE_CHOOSE_OR_ADD("StartTransfer - Insufficient error (ChooseOtherAccount Or AddBalance)"),
    START_TRANSFER_INSUFFICIENT_BALANCE_LOWER_OR_ADD("StartTransfer - Insufficient error (LowerAmount Or AddBalance)"),
    START_TRANSFER_INSUFFICIENT_BALANCE_LOWER_CHOOSE_OR_ADD("StartTransfer - Insufficient error (LowerAmount Or ChooseOtherAccount Or AddBalance)"),
    /**
     * These currency-selector strings use the words Multiple Source Currency, not the
     * CURRENCY_SELECTOR wording of the constant names.
     */
    START_TRANSFER_CURRENCY_SELECTOR_VIEWED("StartTransfer - Multiple Source Currency Viewed"),
    START_TRANSFER_CURRENCY_SELECTOR_DISMISSED("StartTransfer - Multiple Source Currency Dismissed"),
    START_TRANSFER_CURRENCY_SELECTOR_CONTINUE_TAPPED("StartTransfer - Multiple Source Currency Continue Tapped"),
    START_TRANSFER_CURRENCY_SELECTOR_LEARN_MORE_TAPPED("StartTransfer - Multiple Source Currency Learn More Tapped"),
    /**
     * These two constants keep the START_TRANSFER_ prefix in Kotlin, but their strings start with
     * "LearnMore Currencies - ", so a StartTransfer prefix filter does not include them.
     */
    START_TRANSFER_CURRENCY_LEARN_MORE_VIEWED("LearnMore Currencies - Viewed"),
    START_TRANSFER_CURRENCY_LEARN_MORE_DISMISSED("LearnMore Currencies - Dismissed"),

    //Cash Location
    CASH_LOCATION_VIEWED("CashLocation - Viewed"),
    CASH_LOCATION_OPTION_SELECTED("CashLocation - Option Selected"),
    CASH_LOCATION_CONTINUE_TAPPED("CashLocation - Continue Tapped"),
    CASH_LOCATION_BACK_TAPPED("CashLocation - Back Tapped"),

    //Money Gram Location Scene
    MONEYGRAM_LOCATION_VIEWED("MoneyGramLocation - Viewed"),
    /**
     * MONEYGRAM is spelled as one word, matching the "MoneyGramLocation - " prefix. Navigated is
     * the only action here besides Viewed that is not Tapped, Opened or Selected.
     */
    MONEYGRAM_LOCATION_BACK_TAPPED("MoneyGramLocation - Back Tapped"),
    MONEYGRAM_LOCATION_DROPDOWN_OPENED("MoneyGramLocation - Dropdown Opened"),
    MONEYGRAM_LOCATION_STATE_SELECTED("MoneyGramLocation - State Selected"),
    MONEYGRAM_LOCATION_CONTINUE_TAPPED("MoneyGramLocation - Continue Tapped"),
    MONEYGRAM_LOCATION_NAVIGATED("MoneyGramLocation - Navigated"),

    //ChangedQuote
    CHANGED_QUOTE_VIEWED("ChangedQuote - Viewed"),
    CHANGED_QUOTE_BACK_TAPPED("ChangedQuote - Back Tapped"),
    CHANGED_QUOTE_CONTINUE_TAPPED("ChangedQuote - Continue Tapped"),

    //MobileWallet
    MOBILE_WALLET_VIEWED("MobileWallet - Viewed"),
    /**
     * Mobile wallet constants repeat WALLET after MOBILE_WALLET, but the strings carry it once, as
     * in "MobileWallet - Phone Tapped".
     */
    MOBILE_WALLET_BACK_TAPPED("MobileWallet - Back Tapped"),
    MOBILE_WALLET_WALLET_DROPDOWN_TAPPED("MobileWallet - WalletDropdown Tapped"),
    MOBILE_WALLET_WALLET_DROPDOWN_SELECTED("MobileWallet - WalletDropdown Selected"),
    MOBILE_WALLET_WALLET_PHONE_TAPPED("MobileWallet - Phone Tapped"),
    MOBILE_WALLET_WALLET_PHONE_UPDATE_VIEWED("MobileWallet - Update Phone Number Modal Viewed"),
    MOBILE_WALLET_WALLET_PHONE_UPDATE_CANCELLED("MobileWallet - Phone Updated Cancelled"),
    MOBILE_WALLET_WALLET_PHONE_UPDATED("MobileWallet - Phone Updated"),
    MOBILE_WALLET_WALLET_CONTINUE_TAPPED("MobileWallet - Continue Tapped"),

    //KYC Onboarding
    KYC_ONBOARDING_CONTINUE("KYCOnboarding - Viewed"),
    KYC_ONBOARDING_BACK("KYCOnboarding - Back Tapped"),
    KYC_ONBOARDING("KYCOnboarding - Continue Tapped"),

    //KYC
    KYC_BACK_TAPPED("KYC - Back Tapped"),
    /**
     * KYC strings cover Viewed, Loaded and Finished, plus Retry, Back and the two alert buttons,
     * Cancel and Continue.
     */
    KYC_RETRY_TAPPED("KYC - Retry Tapped"),
    KYC_VIEWED("KYC - Viewed"),
    KYC_LOADED("KYC - Loaded"),
    KYC_FINISHED("KYC - Finished"),
    KYC_ALERT_CANCEL_TAPPED("KYC - Alert Cancel Tapped"),
    KYC_ALERT_CONTINUE_TAPPED("KYC - Alert Continue Tapped"),
    /**
     * These two sit under the KYC marker, but their strings use the "LearnMore - " prefix, and the
     * CLOSE_TAPPED constant's text reads Back Tapped.
     */
    LEARN_MORE_VIEWED("LearnMore - Viewed"),
    LEARN_MORE_CLOSE_TAPPED("LearnMore - Back Tapped"),

    //Recipient profile
    RECIPIENT_PROFILE_VIEWED("RecipientProfile - Viewed"),
    /**
     * The recipient profile has two delete strings, Delete and DeleteAccount, and each is followed
     * by its own Yes and No alert strings, which makes six delete-related constants.
     */
    RECIPIENT_PROFILE_DELETE_TAPPED("RecipientProfile - Delete Tapped"),
    RECIPIENT_PROFILE_DELETE_ALERT_YES("RecipientProfile - Alert Yes Tapped"),
    RECIPIENT_PROFILE_DELETE_ALERT_NO("RecipientProfile - Alert No Tapped"),
    RECIPIENT_PROFILE_DELETE_ACCOUNT_TAPPED("RecipientProfile - DeleteAccount Tapped"),
    RECIPIENT_PROFILE_DELETE_ACCOUNT_ALERT_YES("RecipientProfile - DeleteAccount Alert Yes Tapped"),
    RECIPIENT_PROFILE_DELETE_ACCOUNT_ALERT_NO("RecipientProfile - DeleteAccount Alert No Tapped"),
    RECIPIENT_PROFILE_BACK_TAPPED("RecipientProfile - Back Tapped"),
    RECIPIENT_PROFILE_ACCOUNT_TAPPED("RecipientProfile - Account Tapped"),
    RECIPIENT_PROFILE_ACCOUNT_BACK_TAPPED("RecipientProfile - Account Back Tapped"),
    RECIPIENT_PROFILE_START_NEW_TRANSFER_TAPPED("RecipientProfile - Start New Transfer Tapped"),
    /**
     * This constant's text is Continue to Transfer Tapped, which is distinct from the Start New
     * Transfer Tapped string just above.
     */
    RECIPIENT_PROFILE_START_TRANSFER_TAPPED("RecipientProfile - Continue to Transfer Tapped"),

    //Recipient Card Creation
    RECIPIENT_CARD_VIEWED("RecipientCardCreation - Viewed"),
    RECIPIENT_CARD_BACK_TAPPED("RecipientCardCreation - Back Tapped"),
    /**
     * WEBVIEW_LOADED constants emit "Card iFrame Loaded" in both the recipient and the sender card
     * groups.
     */
    RECIPIENT_CARD_WEBVIEW_LOADED("RecipientCardCreation - Card iFrame Loaded"),
    RECIPIENT_CARD_PREVIEW_VIEWED("RecipientCardCreation - Preview Viewed"),
    RECIPIENT_CARD_ERROR_ACTION_TAPPED("RecipientCardCreation - Error Action Tapped"),
    RECIPIENT_CARD_EDIT_TAPPED("RecipientCardCreation - Edit Tapped"),
    RECIPIENT_CARD_CONTINUE_TAPPED("RecipientCardCreation - Continue Tapped"),
    /**
     * Currency mismatch and card not accepted each get four strings: the error itself, then Modal
     * Viewed, Modal Dismissed and Modal Action Tapped.
     */
    RECIPIENT_CARD_CURRENCY_MISMATCH_ERROR("RecipientCardCreation - Currency Mismatch"),
    RECIPIENT_CARD_CURRENCY_MISMATCH_MODAL_VIEWED("RecipientCardCreation - Currency Mismatch Modal Viewed"),
    RECIPIENT_CARD_CURRENCY_MISMATCH_MODAL_DISMISSED("RecipientCardCreation - Currency Mismatch Modal Dismissed"),
    RECIPIENT_CARD_CURRENCY_MISMATCH_MODAL_ACTION_TAPPED("RecipientCardCreation - Currency Mismatch Modal Action Tapped"),
    RECIPIENT_CARD_NOT_ACCEPTED_ERROR("RecipientCardCreation - Card Not Accepted"),
    RECIPIENT_CARD_NOT_ACCEPTED_MODAL_VIEWED("RecipientCardCreation - Card Not Accepted Modal Viewed"),
    RECIPIENT_CARD_NOT_ACCEPTED_MODAL_DISMISSED("RecipientCardCreation - Card Not Accepted Modal Dismissed"),
    RECIPIENT_CARD_NOT_ACCEPTED_MODAL_ACTION_TAPPED("RecipientCardCreation - Card Not Accepted Modal Action Tapped"),

    //Sender Card Creation
    SENDER_CARD_VIEWED("SenderCardCreation - Viewed"),
    /**
     * Sender card creation repeats the seven recipient-card actions (Viewed, Back, Preview,
     * iFrame, Error Action, Edit and Continue) under "SenderCardCreation - ", but it has no
     * mismatch or not-accepted entries.
     */
    SENDER_CARD_BACK_TAPPED("SenderCardCreation - Back Tapped"),
    SENDER_CARD_PREVIEW_VIEWED("SenderCardCreation - Preview Viewed"),
    SENDER_CARD_WEBVIEW_LOADED("SenderCardCreation - Card iFrame Loaded"),
    SENDER_CARD_ERROR_ACTION_TAPPED("SenderCardCreation - Error Action Tapped"),
    SENDER_CARD_EDIT_TAPPED("SenderCardCreation - Edit Tapped"),
    SENDER_CARD_CONTINUE_TAPPED("SenderCardCreation - Continue Tapped"),

    //Receipt
    RECEIPT_VIEWED("Receipt - Viewed"),
    RECEIPT_BACK_TAPPED("Receipt - Back Tapped"),
    RECEIPT_DOWNLOAD_TAPPED("Receipt - Download Receipt Tapped"),
    RECEIPT_ERROR_TAPPED("Receipt - Error Action Tapped"),
    RECEIPT_DONE_TAPPED("Receipt - Receipt Done Tapped"),

    //Recipient
    RECIPIENT_VIEWED("CreateRecipient - Viewed"),
    /**
     * This group's RECIPIENT_ constants emit "CreateRecipient - " strings. Other RECIPIENT_ groups
     * use the RecipientProfile, RecipientCardCreation, RecipientBank, RecipientList or
     * AdditionalRecipientInformation prefixes.
     */
    RECIPIENT_CONTINUE_TAPPED("CreateRecipient - Continue Tapped"),
    RECIPIENT_ERROR_ACTION_TAPPED("CreateRecipient - Error Action Tapped"),
    RECIPIENT_BACK_TAPPED("CreateRecipient - Back Tapped"),

    //Choose Recipient
    CHOOSE_RECIPIENT_VIEWED("Who are you sending to? - Viewed"),
    /**
     * The screen part here is the question "Who are you sending to?", with its spaces and question
     * mark. Adding a recipient has two strings, one with Header and one without.
     */
    CHOOSE_RECIPIENT_BACK_TAPPED("Who are you sending to? - Back Tapped"),
    CHOOSE_RECIPIENT_RECIPIENT_TAPPED("Who are you sending to? - Recipient Selected"),
    CHOOSE_RECIPIENT_HEADER_ADD_NEW_TAPPED("Who are you sending to? - Header Add a New Recipient Tapped"),
    CHOOSE_RECIPIENT_ADD_NEW_TAPPED("Who are you sending to? - Add a New Recipient Tapped"),

    //Choose Recipient Account
    CHOOSE_RECIPIENT_ACCOUNT_VIEWED("ChooseRecipientAccount - Viewed"),
    /**
     * The ACCOUNT_DETAILS constants produce Account Modal strings, and
     * ACCOUNT_SELECTED_TO_TRANSFER produces "Account Selected Start Transfer Tapped".
     */
    CHOOSE_RECIPIENT_ACCOUNT_ACCOUNT_DETAILS_VIEWED("ChooseRecipientAccount - Account Modal Viewed"),
    CHOOSE_RECIPIENT_ACCOUNT_ACCOUNT_DETAILS_DISMISSED("ChooseRecipientAccount - Account Modal Dismissed"),
    CHOOSE_RECIPIENT_ACCOUNT_ACCOUNT_SELECTED_TO_TRANSFER("ChooseRecipientAccount - Account Selected Start Transfer Tapped"),
    CHOOSE_RECIPIENT_ACCOUNT_ADD_NEW_ACCOUNT_SELECTED("ChooseRecipientAccount - New Account Tapped"),
    CHOOSE_RECIPIENT_ACCOUNT_BACK_TAPPED("ChooseRecipientAccount - Back Tapped"),

    //RecipientBank
    RECIPIENT_BANK_VIEWED("RecipientBank - Viewed"),
    RECIPIENT_BANK_CONTINUE_TAPPED("RecipientBank - Continue Tapped"),
    RECIPIENT_BANK_EDIT_TAPPED("RecipientBank - Edit Tapped"),
    RECIPIENT_BANK_ERROR_ACTION_TAPPED("RecipientBank - Error Action Tapped"),
    RECIPIENT_BANK_BACK_TAPPED("RecipientBank - Back Tapped"),

    //RecipientList
    RECIPIENT_LIST_VIEWED("RecipientList - Viewed"),
    /**
     * Among the recipient groups, Refresh Tapped appears only in this list.
     */
    RECIPIENT_LIST_PROFILE_TAPPED("RecipientList - Profile Tapped"),
    RECIPIENT_LIST_ADD_A_NEW_RECIPIENT_TAPPED("RecipientList - Add a New Recipient Tapped"),
    RECIPIENT_LIST_REFRESH_TAPPED("RecipientList - Refresh Tapped"),
    RECIPIENT_LIST_BACK_TAPPED("RecipientList - Back Tapped"),

    //AdditionalRecipientInformation
    RECIPIENT_MISSING_VIEWED("AdditionalRecipientInformation - Viewed"),
    /**
     * RECIPIENT_MISSING constants emit "AdditionalRecipientInformation - " strings, kept apart
     * from the AdditionalTransferInformation group that follows.
     */
    RECIPIENT_MISSING_CONTINUE_TAPPED("AdditionalRecipientInformation - Continue Tapped"),
    RECIPIENT_MISSING_ERROR_ACTION_TAPPED("AdditionalRecipientInformation - Error Action Tapped"),
    RECIPIENT_MISSING_BACK_TAPPED("AdditionalRecipientInformation - Back Tapped"),

    //AdditionalTransferInformation
    ADDITIONAL_INFORMATION_VIEWED("AdditionalTransferInformation - Viewed"),
    ADDITIONAL_INFORMATION_CONTINUE_TAPPED("AdditionalTransferInformation - Continue Tapped"),
    ADDITIONAL_INFORMATION_BACK_TAPPED("AdditionalTransferInformation - Back Tapped"),

    //Transfer Review
    TRANSFER_REVIEW_VIEWED("TransferReview - Viewed"),
    TRANSFER_REVIEW_CONTINUE_TAPPED("TransferReview - Continue Tapped"),
    TRANSFER_REVIEW_BACK_TAPPED("TransferReview - Back Tapped"),
    TRANSFER_REVIEW_ERROR_TAPPED("TransferReview - Error Action Tapped"),
    TRANSFER_REVIEW_DISCLOSURE_LINK_TAPPED("TransferReview - Disclosure Link Tapped"),
    TRANSFER_REVIEW_DISCLOSURE_LINK_CLOSED("TransferReview - Disclosure Link Closed"),
    /**
     * The expired-quote view string says ExpiredRate, while the two button strings after it say
     * Quote Expired.
     */
    TRANSFER_REVIEW_QUOTE_EXPIRED_VIEWED("TransferReview - ExpiredRate Viewed"),
    TRANSFER_REVIEW_QUOTE_EXPIRED_REFRESH_TAPPED("TransferReview - Quote Expired Refresh Quote Tapped"),
    TRANSFER_REVIEW_QUOTE_EXPIRED_START_NEW_TRANSFER_TAPPED("TransferReview - Quote Expired Start New Transfer Tapped"),
    /**
     * Review has two insufficient-balance strings, one with the "(Cant Lower)" suffix and one
     * without.
     */
    TRANSFER_REVIEW_INSUFFICIENT_BALANCE_ERROR_CANT_LOWER("TransferReview - Insufficient error (Cant Lower)"),
    TRANSFER_REVIEW_INSUFFICIENT_BALANCE_ERROR("TransferReview - Insufficient error"),
    /**
     * This is the last "TransferReview - " string. The next constant keeps the TRANSFER_REVIEW_
     * prefix, but its text starts with "TransferHasBeenSubmitted - ".
     */
    TRANSFER_REVIEW_TRANSFER_SENT_TO_HOST("TransferReview - Transfer Sent to Host App"),

    //Transfer Has Been Submitted
    TRANSFER_REVIEW_TRANSFER_SUBMITTED_VIEWED("TransferHasBeenSubmitted - Viewed"),

    //Transfer Reference Sheet
    TRANSFER_REFERENCE_SHEET_COPY_REFERENCE_NUMBER("TransferReferenceSheet - Copy Reference Number Tapped"),
    /**
     * The reference sheet strings name only copy actions, one for the reference number and one for
     * the message.
     */
    TRANSFER_REFERENCE_SHEET_COPY_MESSAGE("TransferReferenceSheet - Copy Message Tapped"),

    //PayAnywhereNotice
    PAY_ANYWHERE_NOTICE_VIEWED("PayAnywhereNotice - Viewed"),
    PAY_ANYWHERE_NOTICE_BACK_TAPPED("PayAnywhereNotice - Back Tapped"),
    PAY_ANYWHERE_NOTICE_CONTINUE_TAPPED("PayAnywhereNotice - Continue Tapped"),

    //Transfer Status
    TRANSFER_STATUS_VIEWED("TransferStatus - Viewed"),
    TRANSFER_STATUS_DONE_TAPPED("TransferStatus - Done Tapped"),
    TRANSFER_STATUS_REPEAT_TRANSFER_TAPPED("TransferStatus - Repeat Transfer Tapped"),
    /**
     * This constant emits Share Details Tapped. Copying the number is recorded by
     * COPY_REFERENCE_NUMBER_TAPPED at the end of this group, whose action text matches the
     * reference sheet's copy string and differs only in prefix.
     */
    TRANSFER_STATUS_REFERENCE_NUMBER_TAPPED("TransferStatus - Share Details Tapped"),
    TRANSFER_STATUS_CANCEL_TAPPED("TransferStatus - Cancel Tapped"),
    TRANSFER_STATUS_RECEIPT_TAPPED("TransferStatus - View Receipt Tapped"),
    TRANSFER_STATUS_BACK_TAPPED("TransferStatus - Back Tapped"),
    TRANSFER_STATUS_COPY_REFERENCE_NUMBER_TAPPED("TransferStatus - Copy Reference Number Tapped"),

    //VisaBranding
    VISA_BRANDING_VIEWED("VisaBranding - Viewed"),

    //HowWouldYouLikeToPay
    AFT_SCREEN_VIEWED("HowWouldYouLikeToPay - Viewed"),
    /**
     * The AFT_ constants and the three SENDER_CARD_DELETE_ALERT_ constants below all emit
     * "HowWouldYouLikeToPay - " strings, and AFT appears nowhere in the text.
     */
    AFT_BACK_TAPPED("HowWouldYouLikeToPay - Back Tapped"),
    AFT_NEW_ACCOUNT_TAPPED("HowWouldYouLikeToPay - New Source Account Tapped"),
    AFT_EXISTING_ACCOUNT_SELECTED("HowWouldYouLikeToPay - Source Account Selected"),
    AFT_DELETE_TAPPED("HowWouldYouLikeToPay - Delete Tapped"),
    AFT_RETRY_TAPPED("HowWouldYouLikeToPay - Retry Tapped"),
    /**
     * Answers to this delete alert are recorded as Confirmed and Cancelled, unlike the Yes and No
     * wording of the recipient profile alerts.
     */
    SENDER_CARD_DELETE_ALERT_VIEWED("HowWouldYouLikeToPay - DeleteAlert Viewed"),
    SENDER_CARD_DELETE_ALERT_YES("HowWouldYouLikeToPay - DeleteAlert Confirmed"),
    SENDER_CARD_DELETE_ALERT_NO("HowWouldYouLikeToPay - DeleteAlert Cancelled"),

    //PaymentMethods
    PAYMENT_METHODS_VIEWED("PaymentMethods - Viewed"),
    /**
     * PaymentMethods reuses the HowWouldYouLikeToPay wording for new account, selection, delete
     * and retry, so only the prefix tells the two screens apart. Source Account Details Closed
     * exists only here.
     */
    PAYMENT_METHODS_NEW_ACCOUNT_TAPPED("PaymentMethods - New Source Account Tapped"),
    PAYMENT_METHODS_ACCOUNT_SELECTED("PaymentMethods - Source Account Selected"),
    PAYMENT_METHODS_SOURCE_ACCOUNT_DETAILS_CLOSED("PaymentMethods - Source Account Details Closed"),
    PAYMENT_METHODS_BACK_TAPPED("PaymentMethods - Back Tapped"),
    PAYMENT_METHODS_DELETE_TAPPED("PaymentMethods - Delete Tapped"),
    PAYMENT_METHODS_RETRY_TAPPED("PaymentMethods - Retry Tapped"),

    //Policies
    POLICIES_SHEET_OPENED("TermsAndConditions - Sheet Opened"),
    /**
     * The policies and terms groups share the "TermsAndConditions - " prefix. Policies use the
     * Sheet Opened and Sheet Closed actions, and terms use Terms Opened and Terms Closed.
     */
    POLICIES_CHECKBOX_CHECKED("TermsAndConditions - Checkbox Checked"),
    POLICIES_ACCEPTED("TermsAndConditions - Accepted"),
    POLICIES_SHEET_CLOSED("TermsAndConditions - Sheet Closed"),

    //Terms
    TERMS_SHEET_OPENED("TermsAndConditions - Terms Opened"),
    TERMS_SHEET_CLOSED("TermsAndConditions - Terms Closed"),

    //Transfer History
    TRANSFER_HISTORY_LIST_VIEWED("TransferHistory - Viewed"),
    /**
     * TransferHistory and PendingTransfers entries alternate here, so the constant order does not
     * group the two prefixes.
     */
    TRANSFER_HISTORY_LIST_BACK_TAPPED("TransferHistory - Back Tapped"),
    PENDING_TRANSFERS_LIST_VIEWED("PendingTransfers - Viewed"),
    PENDING_TRANSFERS_LIST_BACK_TAPPED("PendingTransfers - Back Tapped"),
    TRANSFER_HISTORY_LIST_STATUS_TAPPED("TransferHistory - Transfer Tapped"),
    PENDING_TRANSFERS_LIST_STATUS_TAPPED("PendingTransfers - Transfer Tapped"),

    //Other
    BALANCE_COMING_IN("SDK - User Balance set"),
    /**
     * This group uses "SDK - " in place of a screen name, and the text of BALANCE_COMING_IN reads
     * User Balance set.
     */
    RSP_AND_METHOD_SET("SDK - RSP and Method Predefined"),
    WEB_VIEW_SSL_ERROR("SDK - WebView SSL Error"),

    //Cancelation screen
    TRANSFER_CANCELLATION_VIEWED("CancelTransfer - Viewed"),
    /**
     * CancelTransfer includes a confirmation modal with its own Confirm and Cancel strings,
     * separate from the Cancel Transfer Tapped string of the screen itself.
     */
    TRANSFER_CANCELLATION_BACK_TAPPED("CancelTransfer - Back Tapped"),
    TRANSFER_CANCELLATION_DROPDOWN_TAPPED("CancelTransfer - ReasonDropdown Tapped"),
    TRANSFER_CANCELLATION_REASON_TAPPED("CancelTransfer - Reason Option Tapped"),
    TRANSFER_CANCELLATION_CANCEL_TRAPPED("CancelTransfer - Cancel Transfer Tapped"),
    TRANSFER_CANCELLATION_ALERT_CONFIRM_TAPPED("CancelTransfer - Cancel Confirmation Modal Confirm Tapped"),
    TRANSFER_CANCELLATION_ALERT_CANCEL_TAPPED("CancelTransfer - Cancel Confirmation Modal Cancel Tapped"),

    //Destination Country Selection
    SELECT_DESTINATION_COUNTRY_FROM_ALL("Destination Country - All"),
    /**
     * The three destination country strings differ only after the hyphen, reading All, Recent or
     * Search.
     */
    SELECT_DESTINATION_COUNTRY_FROM_RECENT("Destination Country - Recent"),
    SELECT_DESTINATION_COUNTRY_FROM_SEARCH("Destination Country - Search"),
}
