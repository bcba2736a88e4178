/*
 * Declares the analytics contract the app calls into and a catalogue of event names to pass to it
 * as keys. A caller takes a constant from the companion object and hands it to one of the
 * trackEvent overloads, optionally with a type, source, JSONObject of properties or a success
 * flag. identifyUser and updateUserProperty attach identity and user attributes, trackStartTime
 * takes a key on its own, and flush takes nothing. The interface itself imposes no call order,
 * threading or storage; those are left to each implementing class.
 */
package com.ralmetra.android.analytics

import org.json.JSONObject

/**
 * All eight functions are abstract, so an implementing class must override every one; the default
 * arguments declared here are the ones callers get, because a Kotlin override may not redeclare
 * defaults.
 */
interface Tracker {

    /**
     * Key and value are both non-null Strings, so a caller holding a nullable attribute must
     * convert or skip it first; the interface gives no rule for setting the same key twice.
     */
    fun updateUserProperty(key: String, value: String)

    /**
     * The id is a non-null String; nothing here requires this call to come before or after any of
     * the event methods.
     */
    fun identifyUser(id: String)

    /**
     * @param type A dynamic value that describes the type of event
     * @param source A dynamic value that describes which part of the app the event originated from
     */
    fun trackEvent(key: String, type: String? = null, source: String? = null, props: JSONObject? = null)

    /**
     * A JSONObject passed positionally as the second argument cannot match the String? type
     * parameter of the four-argument form, so it lands here; a named props = obj call with a
     * non-null object also resolves here, because Kotlin prefers a candidate that needs no
     * defaults, while props = null only fits the four-argument form.
     */
    fun trackEvent(key: String, props: JSONObject)

    /**
     * A call with only a key matches both this overload and the four-argument form with every
     * default, and Kotlin picks this one because it needs no defaults; so
     * trackEvent(LI_APP_LAUNCH) reaches this method while trackEvent(LI_APP_LAUNCH, null) reaches
     * the four-argument form, giving an implementation two separate entry points.
     */
    fun trackEvent(key: String)

    /**
     * @param type A dynamic value that describes the type of event
     * @param source A dynamic value that describes which part of the app the event originated from
     */
    fun trackEventSuccess(key: String, success: Boolean, type: String? = null, source: String? = null)

    /**
     * Receives only a key, and the interface declares no matching stop method, so pairing this
     * start with anything later is left entirely to the implementing class.
     */
    fun trackStartTime(key: String)

    /**
     * Has no parameters and no result, so a caller cannot learn from this call whether anything
     * was sent or failed.
     */
    fun flush()

    /**
     * Constants live on the companion object, so callers reach them as Tracker.NAME without an
     * instance; every one is a const String, and most values follow an Area_Action pattern with
     * underscores.
     */
    companion object {


        // Login constants carry the LI_ prefix in code, and every value among them starts with
        // Login_ except this one, whose value is simply AppLaunch.
        const val LI_APP_LAUNCH = "AppLaunch"
        const val LI_SAVE_USERNAME = "Login_SaveUsername"
        const val LI_FORGOT_PASSWORD = "Login_ForgotPassword"
        const val LI_FORGOT_USERNAME = "Login_ForgotUsername"
        const val LI_ENROLL = "Login_Enroll"
        const val LI_SUPPORT = "Login_Support"
        const val LI_SUPPORT_SECURITY_QUESTION = "Login_SecurityQuestion_Support"
        const val LI_PASSWORD_ENTERED = "Login_PasswordEntered"
        const val LI_USERNAME_ENTERED = "Login_UsernameEntered"
        const val LI_LOGIN = "Login_Login"
        const val LI_SECURITY_QUESTION_ENTERED = "Login_SecurityQuestionEntered"

        const val LI_FORGOT_SECURITY_ANSWER = "Login_SecurityQuestion_Forgot"
        const val LI_SECURITY_QA_UPDATE_LAUNCH = "Login_ChooseQuestions"
        const val LI_SECURITY_QA_UPDATE_SKIP = "Login_SkipSecurity"

        // By value this belongs to the Login_ group; the FaceCheck keys below start with
        // FaceCheck_, except the email support one, which starts with NoEmailAccess_.
        const val FACECHECK_LOGIN = "Login_FaceCheck"

        const val FACECHECK_ENROLLMENT = "FaceCheck_Enrollment"
        const val FC_ENROLLMENT_CONTINUE_ENROLLMENT = "FaceCheck_Enrollment_Setup"
        const val FC_ENROLLMENT_CAROUSEL_SLIDE_VIEW = "FaceCheck_Enrollment_Arrow"
        const val FC_ENROLLMENT_SKIP_ENROLLMENT = "FaceCheck_Enrollment_Skip"
        const val FACECHECK_SUPPORT = "FaceCheck_Enrollment_Support"
        const val FACECHECK_CANNOT_ACCESS_CAMERA = "FaceCheck_Enrollment_NoCamera"
        const val CANNOT_ACCESS_EMAIL = "FaceCheck_NoEmailAccess"
        const val CANNOT_ACCESS_EMAIL_SUPPORT = "NoEmailAccess_Support"

        // Constant names and values do not match word for word: this name says DASHBOARD while its
        // value says Home, so search for events by value rather than by name.
        const val NAV_PULL_DOWN_REFRESH_DASHBOARD = "Nav_Home_Refresh"

        const val NAV_ACCOUNT_HISTORY = "Nav_AccountHistory"
        const val NAV_HOME = "Nav_Home"
        const val NAV_SEND_MONEY = "Nav_SendMoney"
        const val NAV_SETTINGS = "Nav_Settings"
        const val NAV_SUPPORT = "Nav_Support"

        //Time metrics
        const val NAV_TIME_ON_DASHBOARD = "Nav_Home_TimeSpent"
        const val NAV_TIME_ACCOUNT_HISTORY = "Nav_AccountHistory_TimeSpent"

        const val NAV_ACCOUNT_HISTORY_TRANSFERS = "AccountHistory_Transfers"
        const val NAV_ACCOUNT_HISTORY_PAYROLL = "AccountHistory_Payroll"
        const val NAV_ACCOUNT_HISTORY_ALL = "AccountHistory_All"
        // Sits among the account-history keys, but its value starts with Dashboard_ and ends in
        // _Displayed.
        const val EXPIRED_PASSPORT_ALERT_DASHBOARD = "Dashboard_ExpiredPassportAlert_Displayed"


        const val SETTINGS_NOTIFACTION_PREF = "Settings_NotificationPreferences"
        const val SETTINGS_MY_BANK_ACCOUNTS = "Settings_BankAccounts"
        const val SETTINGS_MY_CARD = "Settings_MyCard"
        const val MYCARD_CHANGE_PIN = "MyCard_ChangePIN"
        const val SETTINGS_DIRECT_PAY = "Settings_DirectPay"
        const val SETTINGS_DATE_FORMAT = "Settings_DateFormat"
        const val SETTINGS_DISCLOSURES = "Settings_Disclosures"

        // Dashboard
        const val PROFILE_EDIT = "Profile_Edit"

        // The name has the NAV_ prefix, yet the value starts with Dashboard_, so it does not
        // belong to the Nav_ family.
        const val NAV_SEND_MONEY_DASHBOARD = "Dashboard_SendMoney"


        const val USQ_ANSWERS_SUBMITTED = "UpdateSecurityQuestions_AnswersSubmitted"

        // Mobile Top-up
        const val TOPUP = "SendMoney_MobileTopUp"
        const val TOPUP_DONE = "MobileTopUp_Done"
        const val TOPUP_ANOTHER_TRANSFER = "MobileTopUp_AnotherTransfer"
        const val TOPUP_PHONE_SUBMITTED = "MobileTopUp_PhoneNumberSubmitted"
        const val TOPUP_SENT = "MobileTopUp_Sent"
        const val TOPUP_PRODUCT_SELECTED = "MobileTopUp_ProductSelected"
        const val TOPUP_OPERATOR_SELECTED = "MobileTopUp_OperatorSelected"


        // Send to Bank
        const val SEND_TO_BANK_ACCOUNT = "SendMoney_Send2Bank"
        const val SB_AGREE_TO_TERMS = "Send2Bank_Terms_Agree"
        const val SB_CANCEL_ON_TERMS = "Send2Bank_Terms_Cancel"
        const val SB_SEE_EXCHANGE_RATES = "Send2Bank_NextSeeExchangeRates"
        const val SB_SELECT_EXCHANGE_RATE = "Send2Bank_ServiceProviderSelected"
        const val SB_TRANSFER_NOW = "Send2Bank_TransferNow"
        const val SB_SEND_AMOUNT_ADDED = "Send2Bank_SendAmountAdded"
        const val SB_SELECT_BANK_ACCOUNT = "Send2Bank_BankSelected"
        const val SB_ADD_NEW_BANK = "Send2Bank_AddNewBank"
        const val SB_CHANGE_BANK_ACCOUNT = "Send2Bank_ChangeBank"
        const val SB_REASON_FOR_TRANSFER = "Send2Bank_ReasonEntered"
        // Differs from SB_SEND_AMOUNT_ADDED only by the Added suffix, so the two are separate keys
        // and a prefix match on Send2Bank_SendAmount covers both.
        const val SB_SEND_AMOUNT = "Send2Bank_SendAmount"

        //Time metrics
        const val SB_TIME_ON_TERMS_SCREEN = "Send2Bank_Terms_TimeSpent"

        const val SB_MAKE_ANOTHER_TRANSFER = "Send2Bank_Confirmation_MakeAnother"
        const val SB_DONE = "Send2Bank_Confirmation_Done"

        // Add Bank Account
        const val AE_COUNTRY = "BankAccounts_CountrySelected"
        const val AE_CURRENCY = "BankAccounts_CurrencySelected"
        const val AE_CREATE_BANK = "BankAccounts_AddBank"
        const val AE_EDIT_EXISTING_BANK = "BankAccounts_EditBank"
        const val AE_BEN_POSTAL_CODE = "BankAccounts_Beneficiary_Postal"
        const val AE_BEN_INVOICE_NUM = "BankAccounts_Beneficiary_InvoiceNumber"
        const val AE_BEN_PHONE = "BankAccounts_Beneficiary_Phone"
        const val AE_BEN_ADDRESS = "BankAccounts_Beneficiary_Address"
        const val AE_BEN_NATURE_OF_REL = "BankAccounts_Beneficiary_NatureofRel"
        const val AE_BEN_INVOICE_DATE = "BankAccounts_Beneficiary_InvoiceDate"
        const val AE_BEN_COUNTRY = "BankAccounts_Beneficiary_Country"
        const val AE_BEN_NAME = "BankAccounts_Beneficiary_Name"
        const val AE_INTER_COUNTRY = "BankAccounts_Intermediary_Country"
        const val AE_INTER_SWIFT = "BankAccounts_Intermediary_Swift"
        const val AE_INTER_NAME = "BankAccounts_Intermediary_Name"
        const val AE_INTER_ADDRESS = "BankAccounts_Intermediary_Address"
        const val AE_BANK_COUNTRY_TOOL_TIP = "BankAccounts_Bank_CountryToolTip"
        const val AE_BANK_NAME = "BankAccounts_Bank_Name"
        const val AE_BANK_ADDRESS = "BankAccounts_Bank_Address"
        const val AE_BANK_SWIFT = "BankAccounts_Bank_Swift"
        const val AE_BANK_SWIFT_BRANCH = "BankAccounts_Bank_SwiftBranch"
        const val AE_BANK_ROUTING = "BankAccounts_Bank_RoutingNumber"
        const val AE_BANK_ACCOUNT_NUMBER = "BankAccounts_Bank_AccountNumberIBAN"
        const val AE_BEN_ID_NUMBER = "BankAccounts_Beneficiary_IDNumber"
        const val AE_BEN_STATE = "BankAccounts_Beneficiary_State"
        const val AE_INTER_ACCOUNT_NUMBER = "BankAccounts_Intermediary_AccountNumberIBAN"
        const val AE_BEN_REFERENCE = "BankAccounts_Beneficiary_PaymentRef"
        const val AE_INTER_ROUTING = "BankAccounts_Intermediary_RoutingNumber"
        const val AE_BEN_CITY = "BankAccounts_Beneficiary_City"
        const val AE_BANK_POSTAL = "BankAccounts_Bank_Postal"
        const val AE_INTER_SWIFT_BRANCH = "BankAccounts_Intermediary_SwiftBranch"
        const val AE_INTER_ADD = "BankAccounts_Intermediary_AddEdit"
        const val AE_NEXT_CONFIRM_EXCHANGE = "BankAccounts_NextConfirmExchange"
        const val AE_INTER_STATE = "BankAccounts_Intermediary_StateProvince"
        const val AE_NEXT_BANK_DETAILS = "BankAccounts_NextBankDetails"
        const val AE_BANK_CITY = "BankAccounts_Bank_City"
        const val AE_INTER_UPDATE = "BankAccounts_Intermediary_Update"
        const val AE_BANK_UPDATE = "BankAccounts_Bank_Update"
        // The value puts a slash between State and Province, while AE_INTER_STATE joins the same
        // words as StateProvince, so the two groups do not share one spelling.
        const val AE_BANK_STATE = "BankAccounts_Bank_State/Province"
        // Differs from AE_NEXT_CONFIRM_EXCHANGE only by a trailing 2, so despite the shared prefix
        // these are two separate events.
        const val AE_CURRENCY_EXCHANGE_CONFIRM = "BankAccounts_NextConfirmExchange2"
        const val AE_INTER_CITY = "BankAccounts_Intermediary_City"


        // Send money
        const val CARDTOCARDTRANSFER = "SendMoney: Card2Card"
        const val SAVEDRECIPIENT = "Card2Card: SavedRecipientSelected"

        const val DESTINATIONACCOUNT = "Card2Card: DestinationAccount"
        const val TRANSFERMONEY = "Card2Card: TransferNow"
        const val ADDNEWRECIPIENT = "Card2Card: NewRecipientAdded"
        const val ADDAMOUNT = "Card2Card: SendAmountAdded"
        const val CONFIRMANDSEND = "Card2Card: Send"


        const val MT_TERMS_VIEWED = "MoneyTransfer_TermsViewed"
        const val MT_ANOTHER_TRANSFER = "MoneyTransfer_AnotherTransfer"
        const val MT_RECEIVER_INFO_SUBMITTED = "MoneyTransfer_ReceiverInfoSubmitted"
        const val MT_SENT = "MoneyTransfer_Sent"
        const val MT_PROMO_CODE_SUBMITTED = "MoneyTransfer_PromoCodeSubmitted"
        const val MT_PROVIDER_SELECTED = "MoneyTransfer_ProviderSelected"
        const val CASHPICKUP = "SendMoney_CashPickup"
        // The name has the MT_ prefix, but the value starts with PINCheck_, as does
        // MT_PIN_CHECK_CLOSE.
        const val MT_PIN_CHECK_OK = "PINCheck_Ok"
        const val MT_PROMO_CODE = "MoneyTransfer_PromoCode"
        const val EXTERNAL_WESTERN_UNION = "SendMoney_ExternalWesternUnion"
        const val MT_PAYOUT_NETWORK_SUBMITTED = "MoneyTransfer_PayoutNetworkSubmitted"
        const val MT_GET_RATES = "MoneyTransfer_GetRates"
        // Its value is two words joined by a space, with no underscore, unlike the event keys
        // around it; the name marks it as a source, which trackEvent and trackEventSuccess take as
        // a separate nullable argument rather than as the key.
        const val MT_SOURCE_MONEY_TRANSFER = "Money Transfer"
        const val MT_TELEMARKETER_QUESTION = "MoneyTransfer_TelemarketerQuestion"
        const val MT_SENDER_INFO_SUBMITTED = "MoneyTransfer_SenderInfoSubmitted"
        const val MT_DOWNLOAD_RECEIPT = "MoneyTransfer_DownloadReceipt"
        const val MT_FRAUD_WARNING_VIEWED = "MoneyTransfer_FraudWarningViewed"
        const val MT_PICKUP_INSTRUCTIONS = "MoneyTransfer_PickupInstructions"
        const val MT_PIN_CHECK_CLOSE = "PINCheck_Close"
        const val DIRECTPAY = "SendMoney_DirectPay"
        const val DP_FIXED_ALLOCATION_CONTINUE = "DirectPay_FixedPopUp_Continue"
        const val DP_FIXED_ALLOCATION_CANCEL = "DirectPay_FixedPopUp_Cancel"
        const val DP_PERCENTAGE_TO_ACCOUNT = "DirectPay_Percent2Account"
        const val DP_PERCENTAGE_TO_CARD = "DirectPay_Percent2Card"
        const val DP_FEE_CONFIRM_BUTTON = "DirectPay_Confirm"
        const val DP_DETAILS_TOOLTIP = "DirectPay_tooltip"
        const val DP_SUBMIT = "DirectPay_Submit"
        const val DP_SELECT_FEE = "DirectPay_FeeSelected"

        // These three are short lower-case words rather than Area_Action event keys, and their
        // text matches the type, source and success parameter names of the tracking methods.
        const val PROP_TYPE = "type"
        const val PROP_SOURCE = "source"
        const val PROP_SUCCESS = "success"

        const val PC_CURRENT_PIN_TOOL_TIP = "ChangePIN_PINToolTip"
        const val PC_CURRENT_PIN_SUBMITTED = "ChangePIN_CurrentPINSubmitted"
        // Refers to PROP_SUCCESS, as do the other two _SUCCESS constants in this group, so
        // changing PROP_SUCCESS changes all three at once.
        const val PC_CURRENT_PIN_SUBMITTED_SUCCESS = PROP_SUCCESS
        const val PC_FORGOT_PIN_SUBMITTED = "ChangePIN_IDVerificationSubmitted"
        const val PC_FORGOT_PIN_SUBMITTED_SUCCESS = PROP_SUCCESS
        // The two new-PIN steps differ only by a trailing 1 or 2, and only the confirm step has a
        // companion _SUCCESS constant.
        const val PC_ENTER_NEW_PIN = "ChangePIN_NewPINSubmitted1"
        const val PC_ENTER_CONFIRM_PIN = "ChangePIN_NewPINSubmitted2"
        const val PC_ENTER_CONFIRM_PIN_SUCCESS = PROP_SUCCESS

        const val PC_CURRENT_PIN_FORGOT_PIN = "ChangePIN_ForgotPIN"


        // Support constants use SF_ in code and Support_ in every value, and
        // SF_TIME_ON_CONVERSATION_SCREEN is the only TimeSpent key in this group.
        const val SF_UPLOAD_IMAGE = "Support_UploadImage"
        const val SF_SEND_MESSAGE = "Support_MessageSent"
        const val SF_ENTER_NEW_MESSAGE_CLOSED_TICKET = "Support_ClosedTicket_MessageAttempt"
        const val SF_ENTER_NEW_MESSAGE = "Support_MessageEntered"
        const val SF_CONVERSATION_HISTORY = "Support_MessageHistorySelected"
        const val SF_PULL_DOWN_REFRESH_CONVERSATION_HISTORY = "Support_MessageHistoryPDown"
        const val SF_SELECT_NUMBER = "Support_Call_NumberSelected"
        const val SF_CANCEL_CALL = "Support_Call_Cancel"
        const val SF_FAILED_TO_LOAD_MESSAGE_HISTORY = "Support_History_TryAgain"
        const val SF_CALL_US = "Support_CallUs"
        const val SF_MESSAGE_US = "Support_MessageUs"
        const val SF_CATEGORY_SELECTION = "Support_CategorySelected"
        const val SF_TIME_ON_CONVERSATION_SCREEN = "Support_Conversation_TimeSpent"
        const val SF_CAMERA = "Support_Upload_Camera"
        const val SF_GALLERY = "Support_Upload_Gallery"
    }


}
