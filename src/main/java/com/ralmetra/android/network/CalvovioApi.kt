package com.ralmetra.android.network

import com.ralmetra.android.core.Result
import com.ralmetra.android.models.ActivateInAppCardRequest
import com.ralmetra.android.models.ActivateInAppCardResponse
import com.ralmetra.android.models.ActivateOrEnrollRequest
import com.ralmetra.android.models.AllocationResponse
import com.ralmetra.android.models.Allocations
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankDetailsResponse
import com.ralmetra.android.models.BankWorkflowResponse
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.Card
import com.ralmetra.android.models.CardDetailsResponse
import com.ralmetra.android.models.CardFAQ
import com.ralmetra.android.models.CardLockUnlockRequest
import com.ralmetra.android.models.CardLockUnlockResponse
import com.ralmetra.android.models.CardStatement
import com.ralmetra.android.models.CashPickUpDropDownResponse
import com.ralmetra.android.models.CompleteWorkflowRequestBody
import com.ralmetra.android.models.Country
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.models.CountryOption
import com.ralmetra.android.models.CurrencyResponse
import com.ralmetra.android.models.Document
import com.ralmetra.android.models.Enrollment
import com.ralmetra.android.models.ErrorResponse
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.models.FCMTokenRequestBody
import com.ralmetra.android.models.ImageResponse
import com.ralmetra.android.models.NewCardDetails
import com.ralmetra.android.models.Notification
import com.ralmetra.android.models.NotificationDataResponse
import com.ralmetra.android.models.OnDemandResponse
import com.ralmetra.android.models.OnDemandTransactionCompleteResponse
import com.ralmetra.android.models.OptInAppMessage
import com.ralmetra.android.models.PasswordRule
import com.ralmetra.android.models.PushToCardAuthResponse
import com.ralmetra.android.models.PushToCardConfirmSenderResponse
import com.ralmetra.android.models.PushToCardTransactionDetailsResponse
import com.ralmetra.android.models.PushToCardTransferIdResponse
import com.ralmetra.android.models.RRTransferAuthRequest
import com.ralmetra.android.models.RRWebTransferRequestBody
import com.ralmetra.android.models.ReadyRemitAuthRequest
import com.ralmetra.android.models.ReadyRemitAuthResponse
import com.ralmetra.android.models.Recipient
import com.ralmetra.android.models.SecurityQuestionGroup
import com.ralmetra.android.models.TokenResetPassword
import com.ralmetra.android.models.SenderWorkFlowRequest
import com.ralmetra.android.models.StateOption
import com.ralmetra.android.models.StateProvince
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.models.SupportInfo
import com.ralmetra.android.models.SupportingDoc
import com.ralmetra.android.models.Terms
import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.models.Transaction
import com.ralmetra.android.models.TransactionRequest
import com.ralmetra.android.models.Transfer
import com.ralmetra.android.models.UnsupportedModel
import com.ralmetra.android.models.UpdateSecurityQuestionsRequest
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.models.UserProfileResponse
import com.ralmetra.android.models.VCASApprovalRequest
import com.ralmetra.android.models.WageStatement
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.auth.PasswordAuth
import com.ralmetra.android.models.auth.SecurityQuestionAuth
import com.ralmetra.android.models.auth.UserNameAuth
import com.ralmetra.android.models.facecheck.FaceCheckEnrollment
import com.ralmetra.android.models.facecheck.SkipFaceCheckEnrollment
import com.ralmetra.android.navigator.FeatureFlags
import com.ralmetra.android.network.models.AuthSupportRequestBody
import com.ralmetra.android.network.models.CancelTransactionRequest
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionBody
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionResponse
import com.ralmetra.android.network.models.CommunicationPreferencesResponse
import com.ralmetra.android.network.models.CompleteWorkflowResponse
import com.ralmetra.android.network.models.ConfirmResponse
import com.ralmetra.android.network.models.EnrollmentResponse
import com.ralmetra.android.network.models.ExternalWesternUnionInfo
import com.ralmetra.android.network.models.FaceCheckEnrollmentResponse
import com.ralmetra.android.network.models.ForgotUsernameRequestBody
import com.ralmetra.android.network.models.GetPinWorkflowResponse
import com.ralmetra.android.network.models.GetProviderRatesRequestBody
import com.ralmetra.android.network.models.GetProviderWorkflowResponse
import com.ralmetra.android.network.models.MarkInAppMessageRequest
import com.ralmetra.android.network.models.MoneyTransferCancelResponse
import com.ralmetra.android.network.models.MoneyTransferCountriesResponse
import com.ralmetra.android.network.models.MoneyTransferProviderRatesResponse
import com.ralmetra.android.network.models.MoneyTransferRequestBody
import com.ralmetra.android.network.models.MoneyTransferTransactionDetails
import com.ralmetra.android.network.models.MoneyTransferValidation
import com.ralmetra.android.network.models.OpenDetailedSupportRequest
import com.ralmetra.android.network.models.OpenSupportRequest
import com.ralmetra.android.network.models.PinCheckRequestBody
import com.ralmetra.android.network.models.PinCheckResponse
import com.ralmetra.android.network.models.ProviderWorkFlowResponse
import com.ralmetra.android.network.models.ResetPasswordRequestBody
import com.ralmetra.android.network.models.ResetPasswordResponse
import com.ralmetra.android.network.models.ReviewConfirmRequest
import com.ralmetra.android.network.models.SaveAccountSecurityRequestBody
import com.ralmetra.android.network.models.SaveCardDetailsRequestBody
import com.ralmetra.android.network.models.SaveInAppCardDetailsRequestBody
import com.ralmetra.android.network.models.SavePersonalDataRequestBody
import com.ralmetra.android.network.models.SaveUserNamePasswordRequestBody
import com.ralmetra.android.network.models.SecurityAnswerRequestBody
import com.ralmetra.android.network.models.SecurityQuestionRequestBody
import com.ralmetra.android.network.models.SendSupportFeedbackBody
import com.ralmetra.android.network.models.SendSupportFeedbackResponse
import com.ralmetra.android.network.models.SecurityImagesResponse
import com.ralmetra.android.network.models.StartSupportConversationRequest
import com.ralmetra.android.network.models.StartSupportConversationResult
import com.ralmetra.android.network.models.SupportConversationAttachmentResponse
import com.ralmetra.android.network.models.SupportConversationMessageRequest
import com.ralmetra.android.network.models.SupportConversationMessageResponse
import com.ralmetra.android.network.models.SupportRequestBody
import com.ralmetra.android.network.models.SupportRequestResponse
import com.ralmetra.android.network.models.ToTPGetResponse
import com.ralmetra.android.network.models.ToTPLoginRequest
import com.ralmetra.android.network.models.ToTPRequest
import com.ralmetra.android.network.models.UpdateAllocationsRequest
import com.ralmetra.android.network.models.UpdateBankRequestBody
import com.ralmetra.android.network.models.UpdatePINBody
import com.ralmetra.android.network.models.UpdatePINResponse
import com.ralmetra.android.network.models.UpdateUserProfileBody
import com.ralmetra.android.network.models.ValidateMoneyTransferWorkflowBody
import com.ralmetra.android.network.models.ValidatePINBody
import com.ralmetra.android.network.models.ValidatePINFromForgotPINBody
import com.ralmetra.android.network.models.ValidatePINResponse
import com.ralmetra.android.network.models.ValidatePromoBody
import com.ralmetra.android.network.models.ValidatePromoResponse
import com.ralmetra.android.network.models.ValidationResponse
import com.ralmetra.android.network.models.topup.CommitTransactionBody
import com.ralmetra.android.network.models.topup.CreateTransactionBody
import com.ralmetra.android.network.models.topup.ProductsResponse
import com.ralmetra.android.network.retrofit.ApiSpec

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CalvovioApi {

    /**
     * AddBankV1
     *
     * POST: "Add bank"
     *
     * @param body
     */
    @ApiSpec(logTag = "AddBankV1")
    @POST("v1/banks")
    fun createBankAccount(@Body body: UpdateBankRequestBody): Single<Result<Unit>>
    /**
     * AddBankV1
     *
     * POST: "Add bank"
     *
     * @param body
     */
    @POST("v1/banks")
    suspend fun createBankAccountCoroutine(@Body body: UpdateBankRequestBody): Response<Unit>

    /**
        * AddRecipientV1
        *
        * POST: "Add Recipient"
        *
        * @param recipientToCreate
        */
        @ApiSpec(logTag = "AddRecipientV1", rootKey = "id")
        @POST("v1/recipients")
        fun createRecipient(@Body recipientToCreate: Recipient.CreationBody): Single<Result<String>>

        /**
            * FetchAllocationsV1
            *
            * GET: "Retrieves the current user's allocations. There is a single allocation for each card that the user owns, along with one allocation to a registered bank account."
            *
            * @return [Allocations]
            */
        @ApiSpec(logTag = "FetchAllocationsV1")
        @GET("v1/allocations")
        fun getAllocations(): Single<Result<Allocations>>
        /**
         * FetchAllocationsV1
         *
         * GET: "Retrieves the current user's allocations. There is a single allocation for each card that the user owns, along with one allocation to a registered bank account."
         *
         * @return [Allocations]
         */
        @ApiSpec(logTag = "FetchAllocationsV1")
        @GET("v1/allocations")
        suspend fun getAllocationsCoroutines(): Response<Allocations>

        /**
            * FetchBanksCountriesAndCurrenciesV1
            *
            * GET: "Get countries and currencies"
            *
            */
        @ApiSpec(logTag = "FetchBanksCountriesAndCurrenciesV1")
        @GET("v1/banks/countrycurrency")
        fun fetchCountryCurrencyMappings(): Single<Result<List<CountryCurrency>>>
        /**
         * FetchBanksCountriesAndCurrenciesV1
         *
         * GET: "Get countries and currencies"
         *
         */
        @GET("v1/banks/countrycurrency")
        suspend fun fetchCountryCurrencyMappingsCoroutine(): Response<List<CountryCurrency>>

        /**
            * UpdateAllocationsV1
            *
            * PUT: "Update allocations for user"
            *
            * @param body
            */
        @ApiSpec(logTag = "UpdateAllocationsV1")
        @PUT("v1/allocations")
        fun updateAllocations(@Body body: UpdateAllocationsRequest): Single<Result<Unit>>
        /**
         * UpdateAllocationsV1
         *
         * PUT: "Update allocations for user"
         *
         * @param body
         */
        @ApiSpec(logTag = "UpdateAllocationsV1")
        @PUT("v1/allocations")
        suspend fun updateAllocationsCoroutines(@Body body: UpdateAllocationsRequest): Response<Unit>
        /**
            * FetchBanksV1
            *
            * GET: "Retrieves the current user's banks."
            *
            */
        @ApiSpec(logTag = "FetchBanksV1")
        @GET("v1/banks")
        fun getBankAccounts(): Single<Result<List<BankAccount>>>
        /**
         * FetchBanksV1
         *
         * GET: "Retrieves the current user's banks."
         *
         */
        @ApiSpec(logTag = "FetchBanksV1")
        @GET("v1/banks")
        suspend fun getBankAccountsCoroutines(): Response<List<BankAccount>>

        /**
         * FetchBanksV1
         *
         * GET: "Retrieves the current user's on-demand transfer banks."
         *
         */
        @ApiSpec(logTag = "FetchBanksV1")
        @GET("v1/odtbanks")
        suspend fun getODTBankAccounts(): Response<OnDemandResponse>

        /**
            * UpdateAllocationToBankV1
            *
            * PUT: "Update allocations"
            *
            * @param allocationId
            * @param body
            */
        @ApiSpec(logTag = "UpdateAllocationToBankV1")
        @PUT("v1/banks/{allocationId}")
        fun updateBankAccount(@Path("allocationId") allocationId: Long, @Body body: UpdateBankRequestBody): Single<Result<Unit>>

        /**
         * UpdateAllocationToBankV1
         *
         * PUT: "Update allocations"
         *
         * @param allocationId
         * @param body
         */
        @PUT("v1/banks/{allocationId}")
        suspend fun updateBankAccountCoroutine(@Path("allocationId") allocationId: Long, @Body body: UpdateBankRequestBody): Response<Unit>

        /**
            * FetchBankValidationsForCountryAndCurrencyV1
            *
            * GET: "Get bank validations for Country and Currency"
            *
            * @param countryId
            * @param currencyId
            * @return [ValidationResponse]
            */
        @ApiSpec(logTag = "FetchBankValidationsForCountryAndCurrencyV1")
        @GET("v1/banks/validation/{countryId}/{currencyId}")
        fun validation(@Path("countryId") countryId: Int, @Path("currencyId") currencyId: Int): Single<Result<ValidationResponse>>

        /**
            * FetchBanksV1
            *
            * GET: "Details of banks"
            *
            * @param bankAccountId
            */
        @ApiSpec(logTag = "FetchBanksV1")
        @GET("v1/banks/allocationdetails/{bankAccountId}")
        suspend fun getBankDetails(@Path("bankAccountId") bankAccountId: String): Response<BankDetailsResponse>

        @GET("v1/banks/workflow/{countryId}/{currencyId}")
        suspend fun getBankWorkflowCoroutine(@Path("countryId") countryId: Int, @Path("currencyId") currencyId: Int): Response<BankWorkflowResponse>

        @POST("v1/auth/fcm/register")
        suspend fun registerFirebaseToken(
            @Body request: FCMTokenRequestBody,
        ): Response<Unit>

        @ApiSpec(logTag = "PushToCard")
        @GET("v1/readyremit-sdk/confirm-sender")
        suspend fun getSenderWorkflow(@Query("transferMethod") rsp: String, @Query("rsp") transferMethod: String): Response<PushToCardConfirmSenderResponse>

        @GET("v1/GetSecurityImages?format=json")
        fun getSecurityImages(): Single<Result<SecurityImagesResponse>>

        /**
            * VCASApprovalRequest
            *
            * POST: "Approves a VCAS transaction"
            *
            * @param request
            */
        @POST("v1/auth/approvevcas")
        suspend fun updateVCASTransactionStatus(@Body request: VCASApprovalRequest): Response<Unit>

        /**
         * The server reads `StepupRequestId` with a capital S as the query key. Renaming the
         * Kotlin parameter is safe, but changing the annotation string is not.
         */
        @GET("v1/vcas/getvcasverificationinfo")
        suspend fun getVCASTransactionStatus(@Query("StepupRequestId") stepupRequestId: String): Response<NotificationDataResponse>

        /**
            * CardLockUnlockApi
            *
            * POST: "lock card"
            */
        @ApiSpec(logTag = "CardLockUnlock")
        @POST("v1/card/lock")
        suspend fun lockCardByUserCoroutine(@Body request: CardLockUnlockRequest): Response<CardLockUnlockResponse>

        /**
             * FetchCardStatementsV1
             *
             * GET: "Get card statements"
             */
        @ApiSpec(logTag = "FetchCardStatementsV1", rootKey = "statements")
        @GET("v1/card/statements/{cardId}")
        suspend fun getCardStatementsCoroutines(@Path("cardId") cardId: Long): Response<List<CardStatement>>

        /**
             * CardLockUnlockApi
             *
             * POST: "unlock card"
             */
        @ApiSpec(logTag = "CardLockUnlock")
        @POST("v1/card/unlock")
        suspend fun unlockCardByUserCoroutine(@Body request: CardLockUnlockRequest): Response<CardLockUnlockResponse>

        /**
         * The success type is `ErrorResponse`. Callers read error details from the body even when
         * the status is 2xx. The tag is shared with the lock and unlock calls, so log entries for
         * activation and locking are grouped together.
         */
        @ApiSpec(logTag = "CardLockUnlock")
        @POST("v1/card/activateorenroll")
        suspend fun activateCardCoroutine(@Body request: ActivateOrEnrollRequest): Response<ErrorResponse>

        /**
             * CardLockUnlockApi
             *
             * POST: "activate in app card"
             */
        @ApiSpec(logTag = "CardLockUnlock")
        @POST("v1/card/activateinapp")
        suspend fun activateInAppCardCoroutine(@Body request: ActivateInAppCardRequest): Response<ActivateInAppCardResponse>

        /**
             * CardLockUnlockApi
             *
             * GET: "card/lockfaqs"
             */
        @ApiSpec(logTag = "CardLockUnlock")
        @GET("v1/card/lockfaqs")
        suspend fun getLockFaqCoroutine(): Response<CardFAQ>

        @ApiSpec(logTag = "CardLockUnlock")
        @GET("v1/card/lockfaqs")
        fun getCardFAQ(): Single<CardFAQ>

        @ApiSpec(logTag = "CardLockUnlock")
        @POST("v1/card/lock")
        fun lockCard(@Body request: CardLockUnlockRequest): Single<CardLockUnlockResponse>

        @ApiSpec(logTag = "CardLockUnlock")
        @POST("v1/card/unlock")
        fun unLockCard(@Body request: CardLockUnlockRequest): Single<CardLockUnlockResponse>

        @ApiSpec(logTag = "CardLockUnlock")
        @POST("v1/card/activateorenroll")
        fun activateCard(@Body request: ActivateOrEnrollRequest): Single<Result<ErrorResponse>>

        /**
             * CardLockUnlockApi
             *
             * GET: "card/cardimage"
             */
        @ApiSpec(logTag = "CardLockUnlock")
        @GET("v1/card/cardimage")
        suspend fun getCardImageCoroutine(): Response<ImageResponse>

        /**
         * MyCardPageApi
         *
         * GET: "mycard page"
         */
        @ApiSpec(logTag = "CardLockUnlock")
        @GET("v1/card/mycard")
        suspend fun getNewMyCardPage(): Response<CardDetailsResponse>

        /**
         * This starts a push-to-card session. The returned auth data is what the later transfer,
         * confirm-sender and receipt calls under the same path prefix depend on, so it must run
         * first.
         */
        @ApiSpec(logTag = "PushToCard")
        @POST("v1/readyremit-sdk/auth")
        suspend fun startReadyRemit(
            @Body request: ReadyRemitAuthRequest,
        ): Response<ReadyRemitAuthResponse>

        /**
         * This is the native transfer submission. `submitPushToCardRequestWeb` posts to a separate
         * path with a different body, but both return a transfer id of the same type, which is
         * later passed to `getReceipts`.
         */
        @ApiSpec(logTag = "PushToCard")
        @POST("v1/readyremit-sdk/transfer")
        suspend fun submitPushToCardRequest(
            @Body request: RRTransferAuthRequest,
        ): Response<PushToCardTransferIdResponse>

        /**
         * This is the web-flow counterpart of `submitPushToCardRequest`. Only the path and body
         * type differ, and the result type is shared.
         */
        @ApiSpec(logTag = "PushToCard")
        @POST("v1/readyremit-sdk/webtransfer")
        suspend fun submitPushToCardRequestWeb(
            @Body request: RRWebTransferRequestBody,
        ): Response<PushToCardTransferIdResponse>

        /**
         * This is the same path as `getSenderWorkflow`, but as a POST carrying the sender data.
         * Both return `PushToCardConfirmSenderResponse`, so one model must fit both answers.
         */
        @ApiSpec(logTag = "PushToCard")
        @POST("v1/readyremit-sdk/confirm-sender")
        suspend fun confirmSender(
            @Body request: SenderWorkFlowRequest,
        ): Response<PushToCardConfirmSenderResponse>

        /**
         * `transferId` is the id returned by one of the transfer submissions above.
         * `transferMethod` must match the method used for that transfer, because it is sent as a
         * query alongside the path id.
         */
        @ApiSpec(logTag = "PushToCard")
        @GET("v1/readyremit-sdk/transfer/{transferId}")
        suspend fun getReceipts(@Path("transferId") transferId: String,@Query("transferMethod") transferMethod: String): Response<PushToCardTransactionDetailsResponse>

        /**
         * This is tagged `PushToCard` even though the path sits under `card`. The `cardId` is a
         * `String` here, while `getCardStatementsCoroutines` takes a `Long`.
         */
        @ApiSpec(logTag = "PushToCard")
        @GET("v1/card/cardshowdetails/{cardId}")
        suspend fun getCardDetails(@Path("cardId") cardId: String): Response<NewCardDetails>

        /**
         * This is a POST with no body. Retrofit sends an empty request body, and the result
         * carries only the auth data.
         */
        @ApiSpec(logTag = "PushToCard")
        @POST("v1/pushtocard/auth")
        suspend fun getPushToCardAuth(): Response<PushToCardAuthResponse>

        /**
         * The `id` path segment is a `String`, so any id format passes through unchanged apart
         * from URL encoding.
         */
        @ApiSpec(logTag = "PushToCard")
        @GET("v1/pushtocard/transactions/{id}")
        suspend fun getPushToCardTransactionDetails(@Path("id") id: String): Response<PushToCardTransactionDetailsResponse>

        /**
            * FetchNotificationsSettingsV1
            *
            * GET: "Retrieves the current user's notifications settings."
            *
            */
        @ApiSpec(logTag = "FetchNotificationsSettingsV1")
        @GET("v1/notifications")
        fun getNotifications(): Single<Result<List<Notification>>>

        /**
            * UpdateNotificationSettingV1
            *
            * PUT: "Updates a notification setting for the current user"
            *
            * @param notificationId
            * @param body
            */
        @ApiSpec(logTag = "UpdateNotificationSettingV1")
        @PUT("v1/notifications/{id}")
        fun updateNotification(@Path("id") notificationId: Long, @Body body: Notification.PutBody): Single<Result<Unit>>

        /**
            * fetchEnrollmentFeatureFlagsV1
            *
            * GET: "Retrieves the feature flags for a specific participant."
            *
            * @param participantId
            * @return
            */
        @ApiSpec(logTag = "FetchEnrollmentFeatureFlagsV1")
        @GET("v1/apps/enrollmentfeatures/{participantId}")
        fun fetchEnrollmentFeatureFlags(@Path("participantId") participantId: Int) : Single<Result<FeatureFlags>>

        /**
            * UpdateUserSecurityQuestionsAndAnswersV1
            *
            * PUT: "Updates the users password questions and answers."
            *
            * @param request [UpdateSecurityQuestionsRequest]
            */
        @ApiSpec(logTag = "UpdateUserSecurityQuestionsAndAnswersV1")
        @PUT("v1/user/passwordquestionsV2")
        fun updatePasswordQuestions(@Body request: UpdateSecurityQuestionsRequest): Single<Result<Unit>>

        /**
            * UpdateUserPasswordV1
            *
            * POST: "Updates the logged in user's password."
            *
            * @param body [ResetPasswordRequestBody]
            */
        @ApiSpec(logTag = "UpdateUserPasswordV1")
        @POST("v1/users/password")
        fun changePassword(@Body body: ResetPasswordRequestBody): Single<Result<Unit>>

        /**
            * SubmitForgotUsernameRequestV1
            *
            * POST: "Authorize - Forgot username"
            *
            * @param body
            */
        @ApiSpec(logTag = "SubmitForgotUsernameRequestV1", rootKey = "message")
        @POST("v1/users/username")
        fun forgotUsername(@Body body: ForgotUsernameRequestBody): Single<Result<String>>

        /**
            * ToTpAuthRequestV1
            *
            * GET: "Retrieves present tpt id of an authenticated user."
            */
        @ApiSpec(logTag = "ToTpAuthRequestV1")
        @GET("v1/auth/totpsetup")
        fun getToTPResponse(): Single<ToTPGetResponse>

        /**
             * ToTpAuthRequestV1
             *
             * POST: "registers TOTP ID"
             */
        @ApiSpec(logTag = "ToTpAuthRequestV1")
        @POST("v1/auth/totpsetup")
        fun postToTPResponse(@Body request: ToTPRequest): Single<Unit>

        /**
             * ToTpAuthRequestV1
             *
             * POST: "registers TOTP ID"
             */
        @ApiSpec(logTag = "ToTpAuthRequestV1")
        @POST("v1/auth/totpsetup")
        suspend fun postTOTPResponse(@Body request: ToTPRequest): Response<Unit>

        /**
            * ToTpAuthRequestV1
            *
            * POST: "disables TOTP"
            */
        @ApiSpec(logTag = "ToTpAuthRequestV1")
        @POST("v1/auth/disabletotp")
        fun disableToTp(): Single<Unit>

        /**
            * ToTpAuthRequestV1
            *
            * Authenticate - TOTP token
            */
        @ApiSpec(logTag = "ToTpAuthRequestV1", rootKey = "authResult")
        @POST("v1/auth/totp")
        suspend fun loginWithTOTP(@Body request: ToTPLoginRequest): Response<AuthResult>

        /**
            * FetchAllCountriesCodesOptionalV1
            *
            * GET: "GetAllCountries"
            *
            */
        @ApiSpec(logTag = "FetchAllCountriesCodesOptionalV1")
        @GET("v1/GetAllCountries/{withCode}")
        fun getAllCountries(@Path("withCode") withCode: Boolean): Single<Result<List<CountryOption>>>

        /**
            * FetchCatalogCountriesV1
            *
            * Get list of countries
            *
            */
        @ApiSpec(logTag = "FetchCatalogCountriesV1", rootKey = "countries")
        @GET("v1/catalog/countries")
        fun getCountries(): Single<Result<List<Country>>>
        /**
         * FetchCatalogCountriesV1
         *
         * Get list of countries
         *
         */
        @ApiSpec(logTag = "FetchCatalogCountriesV1", rootKey = "countries")
        @GET("v1/catalog/countries")
        suspend fun getCountriesCoroutines(): Response<List<Country>>

        /**
            * FetchStateProvincesForCountryByISOV1
            *
            * GET:"This call returns a list of state province data for a country, by given iso value."
            *
            */
        @ApiSpec(logTag = "FetchStateProvincesForCountryByISOV1", rootKey = "stateProvinces")
        @GET("v1/catalog/countries/{destinationCountryIso}/stateprovinces")
        fun getCountryStateProvinces(@Path("destinationCountryIso") destinationCountryIso: String): Single<Result<List<StateProvince>>>
        /**
         * FetchStateProvincesForCountryByISOV1
         *
         * GET:"This call returns a list of state province data for a country, by given iso value."
         *
         */
        @ApiSpec(logTag = "FetchStateProvincesForCountryByISOV1", rootKey = "stateProvinces")
        @GET("v1/catalog/countries/{destinationCountryIso}/stateprovinces")
        suspend fun getCountryStateProvincesCoroutines(@Path("destinationCountryIso")  destinationCountryIso: String): Response<List<StateProvince>>

        /**
            * FetchDocumentsV1
            *
            * GET: "Retrieves the list of documents."
            *
            */
        @ApiSpec(logTag = "FetchDocumentsV1")
        @GET("v1/documents")
        suspend fun getDocumentsCo(): Response<List<Document>>

        @ApiSpec(logTag = "FetchDocumentsV1")
        @GET("v1/documents")
        fun getDocuments(): Single<Result<List<Document>>>

        /**
         * This shares the `FetchDocumentsV1` tag with `getDocumentsCo`, so its log lines carry
         * that tag rather than a currency-specific one.
         */
        @ApiSpec(logTag = "FetchDocumentsV1")
        @GET("v1/mastercardcurrencies")
        suspend fun getMasterCardCurrencies(): Response<CurrencyResponse>

        /**
         * A POST is used so that `TransactionRequest` can travel as a JSON body. The tag is again
         * `FetchDocumentsV1`.
         */
        @ApiSpec(logTag = "FetchDocumentsV1")
        @POST("v1/mastercardfxratesummary")
        suspend fun getMasterCardRates(@Body request: TransactionRequest): Response<AllocationResponse>

        /**
            * FetchCardsV1
            *
            * GET: "Returns a list of all cards associated with the user's account"
            *
            */
        @ApiSpec(logTag = "FetchCardsV1")
        @GET("v1/cards")
        fun fetchCards(): Single<Result<List<Card>>>
        /**
         * FetchCardsV1
         *
         * GET: "Returns a list of all cards associated with the user's account"
         *
         */
        @ApiSpec(logTag = "FetchCardsV1")
        @GET("v1/cards")
        suspend fun fetchCardsCoroutines(): Response<List<Card>>

        @ApiSpec(logTag = "FetchCardsV1")
        @GET("v1/cards")
        fun getCards(): Single<List<Card>>
        /**
            * FetchMoneyTransferStatesProvincesV1
            *
            * GET: "Returns a list of state/provinces in the destination country if available."
            *
            */
        @ApiSpec(logTag = "FetchMoneyTransferStatesProvincesV1")
        @GET("v1/moneytransfer/provinces/{destinationCountryIsoCode}")
        fun getMoneyTransferStatesProvinces(@Path("destinationCountryIsoCode") destinationCountryIsoCode: String): Single<Result<CashPickUpDropDownResponse>>

        /**
            * FetchMoneyTransferStatesProvincesV1
            *
            * GET: "Returns a list of state/provinces in the destination country if available."
            *
            */
        @ApiSpec(logTag = "FetchMoneyTransferStatesProvincesV1")
        @GET("v1/moneytransfer/provinces/{destinationCountryIsoCode}/{countryId}")
        fun getMoneyTransferStatesProvincesWithID(@Path("destinationCountryIsoCode") destinationCountryIsoCode: String,
                                        @Path("countryId") countryId: String): Single<Result<CashPickUpDropDownResponse>>

        /**
            * FetchMoneyTransferStatesCitiesV1
            *
            * GET: "Returns a list of cities in the given state in the destination country."
            *
            */
        @ApiSpec(logTag = "FetchMoneyTransferStatesCitiesV1")
        @GET("v1/moneytransfer/cities/{destinationCountryIsoCode}/{destinationStateCode}")
        fun getMoneyTransferCities(@Path("destinationCountryIsoCode")
                                   destinationCountryIsoCode: String, @Path("destinationStateCode")
                                       destinationCurrencyCode: String): Single<Result<CashPickUpDropDownResponse>>
        /**
         * The final path segment is fixed to `4`. `getCascadingDropdownItem` is the form that
         * takes that segment as a `providerId` argument, so this call equals it with provider `4`.
         */
        @ApiSpec(logTag = "PushToCard")
        @GET("v1/moneytransfer/cities/{countryCode}/{stateCode}/4")
        suspend fun getCascadingCities(@Path("countryCode") countryCode: String,
                                    @Path("stateCode")
                                    stateCode: String): Response<CashPickUpDropDownResponse>
        /**
         * The provider segment is fixed to `4`, the same as in `getCascadingCities`. The state
         * list and city list stay on the same provider only while both keep that value.
         */
        @ApiSpec(logTag = "PushToCard")
        @GET("v1/moneytransfer/provinces/{countryCode}/4")
        suspend fun getCascadingProvinceState(@Path("countryCode") countryCode: String): Response<CashPickUpDropDownResponse>


        @GET("v1/moneytransfer/cities/{countryCode}/{stateCode}/{providerId}")
        fun getCascadingDropdownItem(@Path("countryCode")
                                     countryCode: String, @Path("stateCode")
                                     stateCode: String, @Path("providerId") providerId: String): Single<Result<CashPickUpDropDownResponse>>

        /**
         * This has the same arguments as `getCascadingDropdownItem` but a different path, and it
         * also returns `CashPickUpDropDownResponse`. Passing the same three values to both calls
         * yields the cities list and the provider fields for one selection.
         */
        @GET("v1/moneytransfer/serviceproviderfields/{countryCode}/{stateCode}/{providerId}")
        fun getCascadingDropdownItemSecond(@Path("countryCode")
                                     countryCode: String, @Path("stateCode")
                                     stateCode: String, @Path("providerId") providerId: String): Single<Result<CashPickUpDropDownResponse>>

        /**
            * FetchMoneyTransferProviderRatesV1
            *
            * GET: "Get rates based on provider"
            *
            */
        @ApiSpec(logTag = "FetchMoneyTransferProviderRatesV1")
        @GET("v1/moneytransfer/providerrates/{destinationCountryIsoCode}/{destinationCurrencyCode}/{sendAmount}")
        fun getProviderRates(
            @Path("destinationCountryIsoCode")
            destinationCountryIsoCode: String,
            @Path("destinationCurrencyCode")
            destinationCurrencyCode: String,
            @Path("sendAmount")
            sendAmount: String
        ) : Single<Result<MoneyTransferProviderRatesResponse>>

        /**
            * FetchMoneyTransferTermsV1
            *
            * GET: "Retrieve terms for sending money"
            *
            */
        @ApiSpec(logTag = "FetchMoneyTransferTermsV1")
        @GET("v1/moneytransfer/terms")
        fun fetchTerms(): Single<Result<Terms>>

    /**
     * This is the coroutine twin of `fetchTerms`, with the same path and tag. It returns a raw
     * `Response`, so HTTP errors come back as values rather than failures of a `Single`.
     */
    @ApiSpec(logTag = "FetchMoneyTransferTermsV1")
    @GET("v1/moneytransfer/terms")
    suspend fun getTerms(): Response<Terms>

    /**
         * FetchMoneyTransferTransactionForQuoteV1
         *
         * Pending transfer details
         * GET: "Retrieves the user's pending transfer details for their quote"
         *
         * @param quoteId
         */
        @ApiSpec(logTag = "FetchMoneyTransferTransactionForQuoteV1")
        @GET("v1/moneytransfer/transactions/{quoteId}")
        fun getMoneyTransferTransactionDetails(@Path("quoteId") quoteId: String, @Query("ServiceType") serviceType: String?): Single<Result<MoneyTransferTransactionDetails>>

        /**
            * FetchMoneyTransferTermsForQuoteV1
            *
            * GET: "Retrieves the current place holder terms and conditions"
            *
            * @param quoteId
            */
        @ApiSpec(logTag = "FetchMoneyTransferTermsForQuoteV1", rootKey = "termsAndConditions")
        @GET("v1/moneytransfer/termsandconditions/{quoteId}")
        fun getMoneyTransferTermsAndConditions(@Path("quoteId") quoteId: String): Single<Result<String>>

        /**
            * SubmitMoneyTransferWorkflowForQuoteV1
            *
            * POST: "Validate transfer request based on select bank account and quote id"
            *
            * @param quoteId
            * @param body
            */
        @ApiSpec(logTag = "SubmitMoneyTransferWorkflowForQuoteV1")
        @POST("v1/moneytransfer/workflow/{quoteId}")
        fun validateMoneyTransferWorkflow(
            @Path("quoteId") quoteId: String,
            @Body body: ValidateMoneyTransferWorkflowBody
        ): Single<Result<MoneyTransferValidation>>

        /**
        * FetchMoneyTransferWorkflowForQuoteV1
        *
        * POST: "Submit the cash pick up workflow for the quote id"
        *
        * @param quoteId
        * @param body
        */
    @ApiSpec(logTag = "FetchMoneyTransferWorkflowForQuoteV1")
    @POST("v1/moneytransfer/workflowv2/{quoteId}")
    fun submitCashPickUpRequest(
        @Path("quoteId") quoteId: String,
        @Body body: ReviewConfirmRequest
    ): Single<Result<ConfirmResponse>>

        /**
            * CommitMoneyTransferV1
            *
            * POST: "Commit transfer request based on select bank account and quote id"
            *
            * @param body
            */
        @ApiSpec(logTag = "CommitMoneyTransferV1")
        @POST("v1/moneytransfer/commit")
        fun commitMoneyTransferTransaction(
            @Body body: CommitMoneyTransferTransactionBody
        ): Single<Result<CommitMoneyTransferTransactionResponse>>

        /**
            * FetchSendToWesternUnionLinkV1
            *
            * GET: "Retrieves the information for the current user for loading the Send to Western Union iframe"
            *
            */
        @ApiSpec(logTag = "FetchSendToWesternUnionLinkV1")
        @GET("v1/cards/sendlinktowesternunion")
        fun fetchExternalWesternUnionInfo(): Single<Result<ExternalWesternUnionInfo>>

        /**
            * FetchPasswordRulesV1
            *
            * Get password rules
            *
            */
        @ApiSpec(logTag = "FetchPasswordRulesV1", rootKey = "rules")
        @GET("v1/user/passwordrules")
        fun fetchPasswordRules(): Single<Result<List<PasswordRule>>>

        /**
            * FetchSupportInfoV1
            *
            * GET: "Retrieves supportInfo, which gets user information from the token, takes the first
            * and last name, email address as well as returns the configured timezone, and the personal and business hours."
            *
            */
        @ApiSpec(logTag = "FetchSupportInfoV1")
        @GET("v1/support/")
        fun fetchSupportInfo(): Single<Result<SupportInfo>>

        /**
            * FetchUserAlertsForEventV1
            *
            * GET: "Retrieve an array of matching optIn messages for the user for the passed in event"
            *
            */
        @ApiSpec(logTag = "FetchUserAlertsForEventV1")
        @GET("v1/user/alert/login")
        fun fetchInAppMessage(): Single<Result<OptInAppMessage>>

        /**
            * MarkSupportConversationAsReadV1
            *
            * POST: "Marks the specified support conversation as read for the user."
            *
            */
        @ApiSpec(logTag = "MarkSupportConversationAsReadV1")
        @POST("v1/support/conversations/{conversationId}/read")
        fun markSupportMessageAsRead(@Path("conversationId") conversationId: String): Single<Result<Unit>>

        /**
            * CreateSupportConversationV1
            *
            * POST: "Starts a new support conversation"
            *
            * @param request
            */
        @ApiSpec(logTag = "CreateSupportConversationV1")
        @POST("v1/support/conversations")
        fun startSupportConversation(@Body request: StartSupportConversationRequest): Single<Result<StartSupportConversationResult>>

        /**
            * SendSupportConversationMessageV1
            *
            * POST: "Sends a message to the specified support conversation"
            *
            * @param conversationId
            * @param request
            */
        @ApiSpec(logTag = "SendSupportConversationMessageV1")
        @POST("v1/support/conversations/{conversationId}/messages")
        fun sendSupportConversationMessage(
            @Path("conversationId") conversationId: String,
            @Body request: SupportConversationMessageRequest
        ): Single<Result<SupportConversationMessageResponse>>

        /**
            * SubmitSupportConversationAttachmentV1
            *
            * POST: "Uploads an image attachment to the specified support conversation"
            *
            * @param conversationId
            * @param lastFetchedMessageIdPart
            * @param imagePart
            */
        @ApiSpec(logTag = "SubmitSupportConversationAttachmentV1")
        @Multipart
        @POST("v1/support/conversations/{conversationId}/attachments")
        fun sendSupportConversationAttachment(
            @Path("conversationId") conversationId: String,
            @Part("lastFetchedMessageId") lastFetchedMessageIdPart: RequestBody,
            @Part imagePart: MultipartBody.Part
        ): Single<Result<SupportConversationAttachmentResponse>>

        /**
            *
                * POST: "This endpoint marks the specified message as skipped for the logged in user"
            *
            */
        @ApiSpec(logTag = "SkipUserAlertV1")
        @POST("v1/user/alert/skip/{messageId}")
        fun skipInAppMessage(@Path("messageId") messageId: Int): Single<Result<Unit>>

        /**
            *
                * POST: "Mark a message as opted in for the logged in user"
            *
            */
        @ApiSpec(logTag = "UpsertUserAlertV1")
        @POST("v1/user/alert/upsert")
        fun markInAppMessage(@Body request: MarkInAppMessageRequest): Single<Result<Unit>>

        /**
            * FetchCatalogSecurityQuestionsV1
            *
            * GET: "This call returns a list of the password security questions."
            *
            */
        @ApiSpec(logTag = "FetchCatalogSecurityQuestionsV1", rootKey = "groups")
        @GET("v1/catalog/securityquestions")
        fun getPasswordQuestions(): Single<Result<List<SecurityQuestionGroup>>>

        /**
            * FetchUserProfileV1
            *
            * GET: "Retrieves information for the logged in user."
            *
            */
        @ApiSpec(logTag = "FetchUserProfileV1", rootKey = "userProfile")
        @GET("v1/users")
        suspend fun getUserProfile(): Response<UserProfile>
        /**
         * FetchUserProfileV1
         *
         * GET: "Retrieves information for the logged in user."
         *
         */
        @ApiSpec(logTag = "FetchUserProfileV1", rootKey = "userProfile")
        @GET("v1/users")
        suspend fun getUserProfileCoroutines(): Response<UserProfile>

        @ApiSpec(logTag = "FetchUserProfileV1")
        @GET("v1/users")
        fun fetchUserProfile(): Single<UserProfileResponse>
        /**
         * UpdateUserProfileV1
         *
         * PUT: "Updates information for the logged in user."
         *
         */
        @ApiSpec(logTag = "UpdateUserProfileV1", rootKey = "userProfile")
        @PUT("v1/users")
        fun updateUserProfile(@Body body: UpdateUserProfileBody): Single<Result<UserProfile>>
        /**
         * UpdateUserProfileV1
         *
         * PUT: "Updates information for the logged in user."
         *
         */
        @ApiSpec(logTag = "FetchUserProfileV1", rootKey = "userProfile")
        @PUT("v1/users")
        suspend fun saveUserProfile(@Body body: UpdateUserProfileBody): Response<UserProfile>

        /**
            * FetchWageStatementsV1
            *
            * GET: "Retrieves the list of wage statements."
            *
            */
        @ApiSpec(logTag = "FetchWageStatementsV1", rootKey = "docs")
        @GET("v1/wagestatements")
        fun getWageStatements(): Single<Result<List<WageStatement>>>

        /**
            * SubmitSupportRequestV1
            *
            * POST: "Creates a support message"
            *
            * @param body
            */
        @ApiSpec(logTag = "SubmitSupportRequestV1")
        @POST("v1/support")
        fun support(@Body body: SupportRequestBody): Single<Result<SupportRequestResponse>>

        /**
            * SubmitSupportRequestV1
            *
            * POST: "Creates a support message"
            *
            * @param body
            */
        @ApiSpec(logTag = "SubmitSupportRequestV1")
        @POST("v1/support")
        fun authSupport(@Body body: AuthSupportRequestBody): Single<Result<SupportRequestResponse>>

        /**
            * SubmitSupportRequestV1
            *
            * POST: "Creates a support email"
            *
            * @param appVersion header
            * @param platformId header
            * @param body
            */
        @ApiSpec(logTag = "SubmitSupportRequestV1")
        @POST("v1/support")
        fun openSupport(
            @Header("DeviceInfo_AppVersion") appVersion: String,
            @Header("DeviceInfo_PlatformId") platformId: String,
            @Body body: OpenDetailedSupportRequest
        ): Single<Result<SupportRequestResponse>>

        /**
            * SubmitSupportRequestV1
            *
            * POST: "Creates a support opening request"
            *
            * @param appVersion header
            * @param platformId header
            * @param body
            */
        @ApiSpec(logTag = "SubmitSupportRequestV1")
        @POST("v1/support")
        fun openSupport(
            @Header("DeviceInfo_AppVersion") appVersion: String,
            @Header("DeviceInfo_PlatformId") platformId: String,
            @Body body: OpenSupportRequest
        ): Single<Result<SupportRequestResponse>>

        /**
            * FetchSupportCategoriesV1
            *
            * GET: "Get the available support categories"
            *
            */
        @ApiSpec(logTag = "FetchSupportCategoriesV1", rootKey = "categories")
        @GET("v1/support/categories")
        fun fetchSupportCategories(): Single<Result<List<SupportCategory>>>

        @ApiSpec(logTag = "SubmitSupportFeedbackV1")
        @POST("v1/support/{referenceId}/feedback")
        fun sendSupportFeedback(@Path("referenceId") referenceId: String, @Body body: SendSupportFeedbackBody): Single<SendSupportFeedbackResponse>

        /**
            * FetchRecipientsV1
            *
            * GET: "Returns a list of all recipients associated with the user's account"
            *
            */
        @ApiSpec(logTag = "FetchRecipientsV1")
        @GET("v1/recipients")
        fun getRecipients(): Single<Result<List<Recipient>>>

        /**
            * DeleteRecipientV1
            *
            * DELETE: "Deletes a recipient that matches the provided ID"
            *
            * @param id string
            */
        @ApiSpec(logTag = "DeleteRecipientV1")
        @DELETE("v1/recipients/{id}")
        fun deleteRecipient(@Path("id") id: String): Single<Result<Unit>>

        /**
            * ResumeMoneyTransferTransactionV1
            *
            * POST: "Cancel the current transaction. This will return the user to be allowed to choose a new provider or start a
            * new quote transaction. This will essentially resume or continue the money transfer process and allow the user to enter any data or
            * select a new provider. This does not actually cancel the current transaction since it has already been created on the back end. The
            * user can only cancel pending transactions through the transactions tab."
            *
            * @param request
            */
        @POST("v1/moneytransfer/cancel")
        fun cancelTransaction(@Body request: CancelTransactionRequest) : Single<Result<MoneyTransferCancelResponse>>

        /**
            * SubmitMoneyTransferV1
            *
            * POST: "Commit transfer request based on select bank account and quote id"
            *
            * @param body
            */
        @ApiSpec(logTag = "SubmitMoneyTransferV1", rootKey = "transactionNumber")
        @POST("v1/moneytransfer/transfer")
        fun doBankTransfer(@Body body: MoneyTransferRequestBody) : Single<Result<String>>

        /**
            * SubmitMoneyTransferV1
            *
            * POST: "Commit transfer request based on select bank account and quote id"
            *
            * @param body
            */
        @ApiSpec(logTag = "SubmitMoneyTransferV1")
        @POST("v1/moneytransfer/transfer")
        suspend fun makeBankTransfer(@Body body: MoneyTransferRequestBody): Response<OnDemandTransactionCompleteResponse>

        /**
            * FetchMoneyTransferRatesForBankV1
            *
            * GET: "Returns exchange money transfer rate options"
            *
            * @param amount
            * @param baseCurrency
            * @param destinationCurrency
            * @param bankAccountId
            */
        @ApiSpec(logTag = "FetchMoneyTransferRatesForBankV1")
        @GET("v1/moneytransfer/rates/{baseCurrency}/{destinationCurrency}/{amount}/{bankAccountId}")
        fun fetchExchangeRates(@Path("amount") amount: Double,
                               @Path("baseCurrency") baseCurrency: String,
                               @Path("destinationCurrency") destinationCurrency: String,
                               @Path("bankAccountId") bankAccountId: Int
        ) : Single<Result<List<ExchangeRateItem>>>

        /**
            * FetchRelatedOptionsWithUrlV1
            *
            * GET: "Returns a list of relatedOptions for a given fieldId"
            *
            * @param url
            */
        @ApiSpec(logTag = "FetchRelatedOptionsWithUrlV1", rootKey = "options")
        @GET
        fun getOptionsForFieldGeneratorField(@Url url: String): Single<Result<List<CalvovioField.Option>>>

        /**
            * FetchMoneyTransferCountriesV1
            *
            * GET: "Returns a list of countries. This service will return a list of countries available for sending funds. If there are no destination countries defined for the pool for the cardholder, an empty list will be returned."
            *
            * @param serviceType
            */
        @ApiSpec(logTag = "FetchMoneyTransferCountriesV1")
        @GET("v1/moneytransfer/countries")
        fun getMoneyTransferCountries(@Query("ServiceType") serviceType: String?): Single<Result<MoneyTransferCountriesResponse>>

        /**
            * FetchEmployeeDataForParticipantV1
            *
            * GET: "This endpoint returns the fields configured in the EmployeeData section of the configuration."
            *
            * @param participantId
            * @return
            */
        @ApiSpec(logTag = "FetchEmployeeDataForParticipantV1")
        @GET("v1/GetEmployeeData/{participantId}")
        fun getEmployeeData(@Path("participantId") participantId: Int): Single<Result<Enrollment.Data>>

        /**
            * SaveEnrollmentPersonalDataV1
            *
            * POST: "This call provides the personal information creation and/or update capability necessary for the account enrollment process. If the incoming record does not include a user ID, the call creates the account."
            *
            * @param body
            */
        @ApiSpec(logTag = "SaveEnrollmentPersonalDataV1")
        @POST("v1/SavePersonalData")
        fun savePersonalData(@Body body: SavePersonalDataRequestBody) : Single<Result<EnrollmentResponse>>

        /**
            * FetchCommunicationPreferencesForParticipantV1
            *
            * GET: "Retrieves the communication preferences for a specific participant."
            *
            * @param participantId
            */
        @ApiSpec(logTag = "FetchCommunicationPreferencesForParticipantV1")
        @GET("v1/GetCommunicationPreferences/{participantId}")
        fun getCommunicationPreference(@Path("participantId") participantId: Int) : Single<Result<CommunicationPreferencesResponse>>

        /**
            * SaveEnrollmentCardDetailsV1
            *
            * POST: "This call provides the card information creation and/or update capability necessary for the account enrollment process. A card is created in the system for the account."
            *
            * @param body
            */
        @ApiSpec(logTag = "SaveEnrollmentCardDetailsV1")
        @POST("v1/SaveCardDetails")
        fun saveCardDetails(@Body body: SaveCardDetailsRequestBody) : Single<Result<EnrollmentResponse>>

        /**
            * SaveEnrollmentUsernameAndPasswordV1
            *
            * POST: "Saves the username and password for the account enrollment process."
            *
            * @param body
            */
        @ApiSpec(logTag = "SaveEnrollmentUsernameAndPasswordV1")
        @POST("v1/SaveUserNamePassword")
        fun saveUserNamePassword(@Body body: SaveUserNamePasswordRequestBody) : Single<Result<EnrollmentResponse>>

        /**
            * SaveEnrollmentAccountSecuritySettingsV1
            *
            * POST: "This call provides the account security creation and/or update capability necessary for the account enrollment process."
            *
            * @param body
            */
        @ApiSpec(logTag = "SaveEnrollmentAccountSecuritySettingsV1")
        @POST("v1/saveAccountSecurityV3")
        fun saveAccountSecurity(@Body body: SaveAccountSecurityRequestBody): Single<Result<EnrollmentResponse>>

        /**
            * GetAllStates
            *
            * GET: "Gets state options"
            *
            */
        @ApiSpec(logTag = "FetchAllStatesV1")
        @GET("v1/GetAllStates")
        fun getAllStates(): Single<Result<List<StateOption>>>

        /**
            * SaveInAppCardDetails
            *
            * POST: "This call provides the in-app card information creation and/or update capability necessary for the account enrollment process. A card is created in the system for the account."
            *
            * @param body [SaveInAppCardDetailsRequestBody]
            */
        @ApiSpec(logTag = "SaveEnrollmentCardDetailsV1")
        @POST("v1/SaveInAppCardDetails")
        fun saveInAppCardDetails(@Body body: SaveInAppCardDetailsRequestBody): Single<Result<EnrollmentResponse>>
        
        /**
            * Authenticate - Username
            *
            * POST: "initiates the user authentication process with a username."
            *
            * @param request
            */
        @ApiSpec(logTag = "AuthenticateWithUsernameV1", rootKey = "authResult")
        @POST("v1/auth/username")
		fun authWithUserName(@Body request: UserNameAuth): Single<Result<AuthResult>>

        /**
            * Authenticate - Password
            *
            * POST: "initiates the user authentication process with a password."
            *
            * @param request
            */
        @ApiSpec(logTag = "AuthenticateWithPasswordV1", rootKey = "authResult")
		@POST("v1/auth/password")
		fun authWithPassword(@Body request: PasswordAuth): Single<Result<AuthResult>>

        /**
            * Authenticate - Security Question
            *
            * POST: "initiates the user authentication process with a security question."
            *
            * @param request
            */
        @ApiSpec(logTag = "AuthenticateWithSecurityQuestionV1", rootKey = "authResult")
		@POST("v1/auth/securityquestion")
		fun authWithSecurityQuestion(@Body request: SecurityQuestionAuth): Single<Result<AuthResult>>

        /**
            * SubmitUserSecurityAnswerV1
            *
            * POST: "Validates the user requested password reset security answer"
            *
            * @param body
            */
		@ApiSpec(logTag = "SubmitUserSecurityAnswerV1", rootKey = "token")
		@POST("v1/users/securityanswer")
		fun securityAnswer(@Body body: SecurityAnswerRequestBody): Single<Result<String>>

        @ApiSpec(logTag = "SubmitUserSecurityAnswerV1")
        @POST("v1/users/securityanswer")
        fun checkSecurityAnswer(@Body body: SecurityAnswerRequestBody): Single<TokenResetPassword>

        @ApiSpec(logTag = "FetchUserSecurityQuestionV1", rootKey = "question")
        @POST("v1/users/securityquestion")
        fun getSecurityQuestion(@Body body: SecurityQuestionRequestBody): Single<String>

        @ApiSpec(logTag = "UpdateUserPasswordV1")
        @POST("v1/users/password")
        fun resetPassword(@Body body: ResetPasswordRequestBody): Single<ResetPasswordResponse>

        /**
            * CommitTopUpsTransactionV1
            *
            * POST: "Commit topups transaction"
            *
            * @param body
            */
        @ApiSpec(logTag = "CommitTopUpsTransactionV1", rootKey = "result")
        @POST("v1/mtu/transactions/commit")
        fun commitMTUTransaction(@Body body: CommitTransactionBody): Single<Result<TopUpData.Transaction>>

        /**
            * FetchTopUpsCountriesV1
            *
            * GET: "Get topups countries"
            *
            */
        @ApiSpec(logTag = "FetchTopUpsCountriesV1", rootKey = "result")
        @GET("v1/mtu/countries")
        fun fetchMTUCountries(): Single<Result<List<Country>>>

        /**
            * FetchTopUpsOperatorsV1
            *
            * GET: "Get topups operators"
            *
            * @param mobileNumberCountryIso
            * @param mobileNumber
            */
        @ApiSpec(logTag = "FetchTopUpsOperatorsV1", rootKey = "result")
        @GET("v1/mtu/operators")
        fun fetchMTUOperators(
            @Query("mobileNumberCountryIso")
            mobileNumberCountryIso: String,
            @Query("mobileNumber")
            mobileNumber: String
        ): Single<Result<List<TopUpData.Operator>>>

        /**
            * FetchTopUpsProductsV1
            *
            * GET: "Get topups products"
            *
            * @param operatorId
            * @param countryIso
            */
        @ApiSpec(logTag = "FetchTopUpsProductsV1", rootKey = "result")
        @GET("v1/mtu/products")
        fun fetchMTUProducts(
            @Query("operatorId")
            operatorId: Int,
            @Query("countryIso")
            countryIso: String
        ): Single<Result<ProductsResponse>>

        /**
            * CreateTopUpsTransactionV1
            *
            * POST: "Create topups transaction"
            *
            * @param body
            */
        @ApiSpec(logTag = "CreateTopUpsTransactionV1", rootKey = "result")
        @POST("v1/mtu/transactions")
        fun createMTUTransaction(
            @Body body: CreateTransactionBody
        ): Single<Result<TopUpData.Transaction>>

        /**
            * SubmitMoneyTransferPromoValidationV1
            *
            * POST: "Validates a money transfer promo."
            *
            */
        @ApiSpec(logTag = "SubmitMoneyTransferPromoValidationV1")
        @POST("v1/moneytransfer/validatePromo")
        fun validatePromo(@Body body: ValidatePromoBody): Single<Result<ValidatePromoResponse>>

        /**
            * SubmitCardPinWorkflowV1
            *
            * POST: "Change PIN value"
            *
            * @param cardId
            * @param body
            */
        @ApiSpec(logTag = "SubmitCardPinWorkflowV1")
        @POST("v1/card/{cardId}/pin/workflow")
        fun validatePin(@Path("cardId") cardId: String, @Body body: ValidatePINBody): Single<Result<ValidatePINResponse>>

        /**
            * SubmitCardPinWorkflowV1
            *
            * POST: "Change PIN value"
            *
            * @param cardId
            * @param body
            */
        @ApiSpec(logTag = "SubmitCardPinWorkflowV1")
        @POST("v1/card/{cardId}/pin/workflow")
        suspend fun validatePinCoroutine(@Path("cardId") cardId: String, @Body body: ValidatePINBody): Response<ValidatePINResponse>


    /**
     * This is the same path and tag as `validatePin`. Only the body type differs, so the server
     * tells the forgot-PIN flow from the normal PIN change by the shape of the body alone.
     */
    @ApiSpec(logTag = "SubmitCardPinWorkflowV1")
    @POST("v1/card/{cardId}/pin/workflow")
    fun validatePinFromForgotPin(
            @Path("cardId") cardId: String,
            @Body body: ValidatePINFromForgotPINBody
    ): Single<Result<ValidatePINResponse>>

        /**
            * UpdateCardPinV1
            *
            * PUT: "Change PIN value"
            *
            * @param cardId
            * @param body
            */
		@ApiSpec(logTag = "UpdateCardPinV1")
		@PUT("v1/card/{cardId}/pin")
        fun updatePIN(@Path("cardId") cardId: String, @Body body: UpdatePINBody): Single<Result<UpdatePINResponse>>
        /**
             * FetchCardPinWorkflowV1
             *
             * GET: "Get pin work flow content"
             *
             */
        @ApiSpec(logTag = "FetchCardPinWorkflowV1")
        @GET("v1/card/pin/workflow")
        fun getPinWorkflow(): Single<Result<GetPinWorkflowResponse>>

        /**
            * SubmitCardPinCheckV1
            *
            * POST: "Check PIN value"
            *
            * @param body
            */
        @ApiSpec(logTag = "SubmitCardPinCheckV1")
        @POST("v1/cards/pincheck")
        fun pinCheck(@Body body: PinCheckRequestBody): Single<Result<PinCheckResponse>>

        /**
            * SubmitTransactionForCardV1
            *
            * POST: "Submits a transaction for a card"
            *
            * @param cardId
            * @param transfer
            */
        @ApiSpec(logTag = "SubmitTransactionForCardV1")
        @POST("v1/cards/{id}/transactions")
        fun createTransfer(@Path("id") cardId: Long, @Body transfer: Transfer) : Single<Result<Unit>>

        /**
            * FetchTransactionsForCardV1
            *
            * GET: "Retrieves the user's transfer history."
            *
            * @param id
            */
        @ApiSpec(logTag = "FetchTransactionsForCardV1")
        @GET("v1/cards/{id}/transactions")
        fun getTransactions(@Path("id") id: Long) : Single<Result<List<Transaction>>>

        /**
             * FetchEnrollmentFeatureFlagsV1
             *
             * GET: "Retrieves the feature flags for a user"
             *
             * @return
             */
        @ApiSpec(logTag = "FetchEnrollmentFeatureFlagsV1")
        @GET("v1/apps/user")
        fun getUpdatedFeatureFlags(): Single<Result<FeatureFlags>>

        /**
            * FetchMoneyTransferWorkflowForQuoteV1
            *
            * GET: "Get the Provider Workflow"
            *
            * @param providerId int
            */
        @ApiSpec(logTag = "FetchMoneyTransferWorkflowForQuoteV1")
        @GET("v1/moneytransfer/workflow/{providerId}")
        fun getProviderWorkflow(
            @Path("providerId")
            providerId: Int
        ) : Single<Result<GetProviderWorkflowResponse>>


    /**
        * FetchMoneyTransferWorkflowForQuoteV1
        *
        * GET: "Get the Provider Workflow"
        *
        * @param quoteId int
        * @param serviceType
        */
    @ApiSpec(logTag = "FetchMoneyTransferWorkflowForQuoteV1")
    @GET("v1/moneytransfer/workflowv2/{quoteId}")
    fun getProviderWorkflowV2(
        @Path("quoteId")
        quoteId: Int ,
        @Query("ServiceType") serviceType: String?
    ) : Single<Result<ProviderWorkFlowResponse>>

        /**
            * SubmitMoneyTransferPromoValidationV1
            *
            * POST: "Get rates based on provider"
            *
            */
        @ApiSpec(logTag = "SubmitMoneyTransferPromoValidationV1")
        @POST("v1/moneytransfer/providerrates")
        fun getProviderRates(
            @Body body: GetProviderRatesRequestBody
        ) : Single<Result<MoneyTransferProviderRatesResponse>>
    
        /**
             * AuthenticateWithFaceCheckV1
             *
             * POST: "authenticate with facecheck challenge"
             *
             * @param userAgent header
             * @param token form field
             * @param sessionId form field
             * @param faceScan form field
             * @param auditTrailImage form field
             * @param lowQualityAuditTrailImage form field
             * @param stepupRequestId form field
             */
        @ApiSpec(logTag = "AuthenticateWithFaceCheckV1", rootKey = "authResult")
        @FormUrlEncoded
        @POST("v1/auth/facecheck")
        fun authWithFaceCheck(@Header("X-User-Agent") userAgent: String,
                              @Field("token") token: String,
                              @Field("sessionId") sessionId: String,
                              @Field("faceScan") faceScan: String,
                              @Field("auditTrailImage") auditTrailImage: String,
                              @Field("lowQualityAuditTrailImage") lowQualityAuditTrailImage: String?,
                              @Field("stepupRequestId") stepupRequestId: String?): Single<Result<AuthResult>>

        /**
         * This uses the same path as `skipFaceCheckEnrollment`. Enrolling sends a
         * `FaceCheckEnrollment` body together with the `X-User-Agent` header. Skipping sends no
         * such header and expects no body back.
         */
        @ApiSpec(logTag = "EnrollInFaceCheckV1")
        @POST("v1/auth/facecheckenrollment")
        fun enrollInFaceCheck(@Header("X-User-Agent") userAgent: String,
                              @Body request: FaceCheckEnrollment): Single<Result<FaceCheckEnrollmentResponse>>

        /**
         * This posts to the enrollment path with a `SkipFaceCheckEnrollment` body. The request
         * body alone marks this as a skip.
         */
        @ApiSpec(logTag = "SkipFaceCheckEnrollmentV1")
        @POST("v1/auth/facecheckenrollment")
        fun skipFaceCheckEnrollment(@Body request: SkipFaceCheckEnrollment): Single<Result<Unit>>

        /**
         * There is no `rootKey`, so the whole JSON body must map to `CompleteWorkflowResponse`.
         */
        @ApiSpec(logTag = "SubmitWorkflowCompletionV1")
        @POST("v1/CompleteWorkflow")
        fun completeWorkflow(
            @Body body: CompleteWorkflowRequestBody
            ): Single<Result<CompleteWorkflowResponse>>

        @GET("v1/apps/compatibility")
        suspend fun getUnsupportedOSMessage(
            @Query("PlatformId") platformId: String?,
        ): Response<UnsupportedModel>

        /**
         * This is the same path and tag as `fetchExchangeRates`, but every segment is a `String`.
         * The caller controls how the amount is formatted; for example, `"100.50"` goes out
         * exactly as given, whereas a `Double` would be printed by `toString`. The path order is
         * base currency, destination currency, amount, then bank account, whatever the argument
         * order.
         */
        @ApiSpec(logTag = "FetchMoneyTransferRatesForBankV1")
        @GET("v1/moneytransfer/rates/{baseCurrency}/{destinationCurrency}/{amount}/{bankAccountId}")
        suspend fun getExchangeRates(
            @Path("amount") amount: String,
            @Path("baseCurrency") baseCurrency: String,
            @Path("destinationCurrency") destinationCurrency: String,
            @Path("bankAccountId") bankAccountId: String
        ): Response<List<ExchangeRateItem>>

        /**
         * `productGroupId` fills the path and `participantId` is sent as a query. Both are `Int`,
         * so swapping the arguments still compiles but changes the request.
         */
        @ApiSpec(logTag = "FetchSupportingDocumentsForGroupV1")
        @GET("v1/getSupportingDocs/{productGroupId}")
        fun getSupportingDocs(
            @Path("productGroupId") productGroupId: Int,
            @Query("participantId") participantId: Int
        ): Single<Result<List<SupportingDoc>>>
}
