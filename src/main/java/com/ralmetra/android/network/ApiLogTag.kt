/*
 * Holds route tag strings as compile-time constants, grouped by API version. They give code a text
 * label for each route in the form ApiException accepts as logTag. Only the value reaches a
 * message or log, never the Kotlin name, so renaming a constant leaves logged text unchanged while
 * editing a value changes it.
 */
package com.ralmetra.android.network

// Tags identifying API routes; the suffix gives the route version.
object ApiLogTag {
    /**
     * Every value in this group is distinct from every other, so a tag seen in output leads back
     * to exactly one constant. All values except PushToCard and Card end in V1. Because these are
     * internal const, callers in the module get the value inlined at compile time.
     */
    object V1 {
        /**
         * For most constants, including these four, the value is the name plus V1, so searching
         * for either text finds the other.
         */
        internal const val AuthenticateWithUsername = "AuthenticateWithUsernameV1"
        internal const val AuthenticateWithPassword = "AuthenticateWithPasswordV1"
        internal const val AuthenticateWithSecurityQuestion = "AuthenticateWithSecurityQuestionV1"
        internal const val AuthenticateWithFaceCheck = "AuthenticateWithFaceCheckV1"
        internal const val EnrollInFaceCheck = "EnrollInFaceCheckV1"
        internal const val SkipFaceCheckEnrollment = "SkipFaceCheckEnrollmentV1"
        /**
         * This tag is separate from FetchDocuments; the shared word Documents means a search on
         * Documents finds both.
         */
        internal const val FetchSupportingDocumentsForGroup = "FetchSupportingDocumentsForGroupV1"
        internal const val SubmitSupportRequest = "SubmitSupportRequestV1"
        internal const val FetchMoneyTransferTransactionForQuote = "FetchMoneyTransferTransactionForQuoteV1"
        internal const val CommitMoneyTransfer = "CommitMoneyTransferV1"
        internal const val SaveEnrollmentCardDetails = "SaveEnrollmentCardDetailsV1"
        /**
         * FetchAllStates and FetchStateProvincesForCountryByISO are separate tags; the second uses
         * the singular State.
         */
        internal const val FetchAllStates = "FetchAllStatesV1"
        internal const val FetchSendToWesternUnionLink = "FetchSendToWesternUnionLinkV1"
        internal const val FetchCardStatements = "FetchCardStatementsV1"
        internal const val FetchSupportCategories = "FetchSupportCategoriesV1"
        internal const val DeleteRecipient = "DeleteRecipientV1"
        internal const val SaveEnrollmentPersonalData = "SaveEnrollmentPersonalDataV1"
        internal const val MarkSupportConversationAsRead = "MarkSupportConversationAsReadV1"
        internal const val UpdateCardPin = "UpdateCardPinV1"
        internal const val FetchTopUpsCountries = "FetchTopUpsCountriesV1"
        internal const val FetchPasswordRules = "FetchPasswordRulesV1"
        internal const val FetchRelatedOptionsWithUrl = "FetchRelatedOptionsWithUrlV1"
        internal const val SubmitCardPinCheck = "SubmitCardPinCheckV1"
        internal const val FetchEnrollmentFeatureFlags = "FetchEnrollmentFeatureFlagsV1"
        /**
         * This value differs from FetchMoneyTransferTermsForQuote only by the ForQuote part. Keep
         * the two values distinct when editing either one.
         */
        internal const val FetchMoneyTransferTerms = "FetchMoneyTransferTermsV1"
        internal const val UpdateAllocations = "UpdateAllocationsV1"
        internal const val SkipUserAlert = "SkipUserAlertV1"
        internal const val AddRecipient = "AddRecipientV1"
        internal const val FetchAllocations = "FetchAllocationsV1"
        internal const val FetchStateProvincesForCountryByISO = "FetchStateProvincesForCountryByISOV1"
        internal const val FetchWageStatements = "FetchWageStatementsV1"
        internal const val FetchMoneyTransferCountries = "FetchMoneyTransferCountriesV1"
        /**
         * The value adds States, which the name does not contain, so a search for the name text
         * will not find this tag in logs.
         */
        internal const val FetchMoneyTransferCities = "FetchMoneyTransferStatesCitiesV1"
        /**
         * The value reads StatesProvinces and drops the Or that the name contains.
         */
        internal const val FetchMoneyTransferStatesOrProvinces = "FetchMoneyTransferStatesProvincesV1"
        internal const val SubmitMoneyTransfer = "SubmitMoneyTransferV1"
        internal const val FetchMoneyTransferRatesForBank = "FetchMoneyTransferRatesForBankV1"
        internal const val FetchRecipients = "FetchRecipientsV1"
        /**
         * Logs show ToTpAuthRequestV1, not the name ToTp.
         */
        internal const val ToTp = "ToTpAuthRequestV1"
        internal const val UpdateUserPassword = "UpdateUserPasswordV1"
        internal const val SubmitForgotUsernameRequest = "SubmitForgotUsernameRequestV1"
        /**
         * This value differs from SubmitMoneyTransferWorkflowForQuote only in its leading verb.
         */
        internal const val FetchMoneyTransferWorkflowForQuote = "FetchMoneyTransferWorkflowForQuoteV1"
        /**
         * FetchCardPinWorkflow and SubmitCardPinWorkflow likewise differ only in their verb.
         */
        internal const val FetchCardPinWorkflow = "FetchCardPinWorkflowV1"
        internal const val SubmitCardPinWorkflow = "SubmitCardPinWorkflowV1"
        internal const val FetchTopUpsProducts = "FetchTopUpsProductsV1"
        internal const val SaveEnrollmentAccountSecuritySettings = "SaveEnrollmentAccountSecuritySettingsV1"
        internal const val SubmitTransactionForCard = "SubmitTransactionForCardV1"
        internal const val FetchCommunicationPreferencesForParticipant = "FetchCommunicationPreferencesForParticipantV1"
        /**
         * The value matches the name exactly and has no version suffix.
         */
        internal const val PushToCard = "PushToCard"
        /**
         * The value CardLockUnlock differs from the name Card and has no version suffix.
         */
        internal const val Card = "CardLockUnlock"
        internal const val FetchEmployeeDataForParticipant = "FetchEmployeeDataForParticipantV1"
        internal const val FetchCards = "FetchCardsV1"
        internal const val UpdateAllocationToBank = "UpdateAllocationToBankV1"
        internal const val FetchCatalogCountries = "FetchCatalogCountriesV1"
        internal const val AddBank = "AddBankV1"
        internal const val FetchBankValidationsForCountryAndCurrency = "FetchBankValidationsForCountryAndCurrencyV1"
        internal const val FetchUserAlertsForEvent = "FetchUserAlertsForEventV1"
        internal const val UpsertUserAlert = "UpsertUserAlertV1"
        internal const val SubmitWorkflowCompletion = "SubmitWorkflowCompletionV1"
        internal const val FetchNotificationsSettings = "FetchNotificationsSettingsV1"
        internal const val SubmitMoneyTransferPromoValidation = "SubmitMoneyTransferPromoValidationV1"
        internal const val FetchTopUpsOperators = "FetchTopUpsOperatorsV1"
        internal const val UpdateUserProfile = "UpdateUserProfileV1"
        internal const val FetchMoneyTransferProviderRates = "FetchMoneyTransferProviderRatesV1"
        internal const val CreateSupportConversation = "CreateSupportConversationV1"
        /**
         * The value of SubmitForOAuthTokenRefresh begins with this value, so a prefix search on
         * this tag also matches the refresh tag.
         */
        internal const val SubmitForOAuthToken = "SubmitForOAuthTokenV1"
        internal const val FetchTransactionsForCard = "FetchTransactionsForCardV1"
        internal const val SaveEnrollmentUsernameAndPassword = "SaveEnrollmentUsernameAndPasswordV1"
        internal const val SubmitUserSecurityAnswer = "SubmitUserSecurityAnswerV1"
        internal const val FetchCatalogSecurityQuestions = "FetchCatalogSecurityQuestionsV1"
        internal const val SendSupportConversationMessage = "SendSupportConversationMessageV1"
        internal const val FetchMoneyTransferTermsForQuote = "FetchMoneyTransferTermsForQuoteV1"
        internal const val UpdateUserSecurityQuestionsAndAnswers = "UpdateUserSecurityQuestionsAndAnswersV1"
        internal const val FetchDocuments = "FetchDocumentsV1"
        internal const val SubmitForOAuthTokenRefresh = "SubmitForOAuthTokenRefreshV1"
        internal const val FetchBanks = "FetchBanksV1"
        /**
         * The value keeps the word Optional from the name, plus the V1 suffix.
         */
        internal const val FetchAllCountriesCodesOptional = "FetchAllCountriesCodesOptionalV1"
        internal const val CommitTopUpsTransaction = "CommitTopUpsTransactionV1"
        internal const val FetchUserProfile = "FetchUserProfileV1"
        internal const val FetchBanksCountriesAndCurrencies = "FetchBanksCountriesAndCurrenciesV1"
        internal const val SubmitMoneyTransferWorkflowForQuote = "SubmitMoneyTransferWorkflowForQuoteV1"
        internal const val UpdateNotificationSetting = "UpdateNotificationSettingV1"
        internal const val SubmitSupportConversationAttachment = "SubmitSupportConversationAttachmentV1"
        internal const val CreateTopUpsTransaction = "CreateTopUpsTransactionV1"
        internal const val FetchSupportInfo = "FetchSupportInfoV1"
    }
}
