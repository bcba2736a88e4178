/*
 * Wraps CalvovioApi and OAuthApi endpoints in one injected singleton and exposes them as RxJava
 * Singles or Observables, cold Kotlin Flows of retrofit Responses, or suspend functions that
 * return Result. Most Rx methods pass through BaseService's withStandardExecution, and several
 * first fold an error list found inside a success payload into Result.Failure. Successful auth,
 * login, token and face check calls write into SessionManager and reschedule a main-thread refresh
 * of the OAuth access token one minute before it expires. SessionManager also caches bank
 * accounts, support categories and country currency mappings, and some fetches read that cache
 * before making a request.
 */
package com.ralmetra.android.managers

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.jalvolia.sdk.JalvoLiaSDK
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.reinterpret
import com.ralmetra.android.core.transform
import com.ralmetra.android.dagger.AppVersion
import com.ralmetra.android.logging.RemoteLog
import com.ralmetra.android.models.ActivateInAppCardRequest
import com.ralmetra.android.models.ActivateInAppCardResponse
import com.ralmetra.android.models.ActivateOrEnrollRequest
import com.ralmetra.android.models.AllocationResponse
import com.ralmetra.android.models.Allocations
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankDetailsResponse
import com.ralmetra.android.models.BankTransfer
import com.ralmetra.android.models.BankWorkflowResult
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.Card
import com.ralmetra.android.models.CardDetailsResponse
import com.ralmetra.android.models.CardFAQ
import com.ralmetra.android.models.CardLockUnlockRequest
import com.ralmetra.android.models.CardLockUnlockResponse
import com.ralmetra.android.models.CardStatement
import com.ralmetra.android.models.CashPickUpDropDownResponse
import com.ralmetra.android.models.CommunicationPreference
import com.ralmetra.android.models.CompleteWorkflowRequestBody
import com.ralmetra.android.models.Country
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.models.CountryOption
import com.ralmetra.android.models.CurrencyResponse
import com.ralmetra.android.models.Document
import com.ralmetra.android.models.Enrollment
import com.ralmetra.android.models.EnrollmentTokenResponse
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
import com.ralmetra.android.models.PushToCardConfirmSenderResponse
import com.ralmetra.android.models.PushToCardTransactionDetailsResponse
import com.ralmetra.android.models.PushToCardTransferIdResponse
import com.ralmetra.android.models.RRWebTransferRequestBody
import com.ralmetra.android.models.ReadyRemitAuthRequest
import com.ralmetra.android.models.ReadyRemitAuthResponse
import com.ralmetra.android.models.Recipient
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.SecurityImage
import com.ralmetra.android.models.SecurityQuestionAnswer
import com.ralmetra.android.models.SecurityQuestionGroup
import com.ralmetra.android.models.SenderWorkFlowRequest
import com.ralmetra.android.models.StateOption
import com.ralmetra.android.models.StateProvince
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.models.SupportInfo
import com.ralmetra.android.models.SupportingDoc
import com.ralmetra.android.models.Terms
import com.ralmetra.android.models.TokenResetPassword
import com.ralmetra.android.models.TokenResponse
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
import com.ralmetra.android.models.auth.Authentication
import com.ralmetra.android.models.auth.PasswordAuth
import com.ralmetra.android.models.auth.SecurityQuestionAuth
import com.ralmetra.android.models.auth.UserNameAuth
import com.ralmetra.android.models.facecheck.FaceCheckEnrollment
import com.ralmetra.android.models.facecheck.SkipFaceCheckEnrollment
import com.ralmetra.android.navigator.DeviceParametersProvider
import com.ralmetra.android.navigator.FeatureFlags
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.OAuthApi
import com.ralmetra.android.network.models.AuthSupportRequestBody
import com.ralmetra.android.network.models.CancelTransactionRequest
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionBody
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionResponse
import com.ralmetra.android.network.models.CompleteWorkflowResponse
import com.ralmetra.android.network.models.ConfirmResponse
import com.ralmetra.android.network.models.EnrollmentResponse
import com.ralmetra.android.network.models.ErrorsResponse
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
import com.ralmetra.android.network.models.ReviewConfirmRequest
import com.ralmetra.android.network.models.SaveAccountSecurityRequestBody
import com.ralmetra.android.network.models.SaveCardDetailsRequestBody
import com.ralmetra.android.network.models.SaveInAppCardDetailsRequestBody
import com.ralmetra.android.network.models.SavePersonalDataRequestBody
import com.ralmetra.android.network.models.SaveUserNamePasswordRequestBody
import com.ralmetra.android.network.models.ResetPasswordRequestBody
import com.ralmetra.android.network.models.ResetPasswordResponse
import com.ralmetra.android.network.models.SecurityAnswerRequestBody
import com.ralmetra.android.network.models.SecurityQuestionRequestBody
import com.ralmetra.android.network.models.SendSupportFeedbackBody
import com.ralmetra.android.network.models.SendSupportFeedbackResponse
import com.ralmetra.android.network.models.ServiceType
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
import com.ralmetra.android.network.retrofit.DefaultErrorFactory
import com.ralmetra.android.services.BaseService
import com.ralmetra.android.utilities.Formatters
import com.ralmetra.android.utilities.MapUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Response

@Singleton
class ApiManager @Inject constructor(
    @AppVersion private val appVersion: String,
    private val api: CalvovioApi,
    private val oauthApi: OAuthApi,
    private val sessionManager: SessionManager,
    private val deviceParametersProvider: DeviceParametersProvider,
    private val defaultErrorFactory: DefaultErrorFactory,
    remoteLog: RemoteLog
) : BaseService(remoteLog) {

    /**
     * Bound to the main Looper, so the refresh runnable always runs on the main thread and the
     * refresh request is subscribed from there. A post stays pending until it runs or
     * stopOauthTimeout removes it.
     */
    private val refreshOAuthHandler = Handler(Looper.getMainLooper())

    // Exchanges the stored refresh token for a new access token; errors are ignored.
    private val refreshOAuthCallback = Runnable {
        // Reads SessionManager.refreshToken, a property separate from the
        // tokenResponse.refreshToken that is checked when scheduling. A null or empty value makes
        // this run do nothing and schedules nothing further. Because the error callback is empty,
        // a failed refresh also leaves no timer pending until a later token update or
        // authentication restarts it.
        sessionManager.refreshToken?.takeIf { it.isNotEmpty() }?.let {
            oauthApi.refreshAccessToken(
                    clientId = "YOUR_CLIENT_ID",
                    clientSecret = "YOUR_CLIENT_SECRET",
                    grantType = "refresh_token",
                    scope = "profile",
                    refreshToken = it
            ).withStandardExecution().subscribe({
                // updateSessionToken stores the new token and, if it has a refresh token, posts
                // this same runnable again, so each successful refresh schedules the next one from
                // the new expiresIn.
                updateSessionToken(it)
            }) {
            }
        }
    }

    /**
     * The timer is cancelled before the session is cleared, so no refresh posted earlier runs
     * after logout.
     */
    fun logout() {
        stopOauthTimeout()
        sessionManager.logout()
    }

    /**
     * Device parameters are fetched first and the user name auth body is built from them inside
     * flatMap, so if that fetch fails the auth request is never sent. doOnSuccess inspects the
     * Result before the subscriber receives it.
     */
    fun authWithUserName(userName: String): Single<Result<AuthResult>> {
        return deviceParametersProvider.fetchDeviceParameters().flatMap {
            api.authWithUserName(UserNameAuth.from(userName, it))
        }.withStandardExecution().doOnSuccess { result ->
            checkForSuccessfulAuthentication(result)
        }
    }

    /**
     * Sends the token from an earlier auth step together with the password.
     * checkForSuccessfulAuthentication runs in doOnSuccess, so any session change is already made
     * when the subscriber sees the Result. Only an Authentication that has cards changes anything.
     */
    fun authWithPassword(token: String, password: String): Single<Result<AuthResult>> {
        return api.authWithPassword(
                PasswordAuth(token, password)
        ).withStandardExecution().doOnSuccess { result ->
            checkForSuccessfulAuthentication(result)
        }
    }

    /**
     * The answer is sent through answerAsString together with its question id. The same
     * post-success session check as the other auth steps applies.
     */
    fun authWithSecurityQuestion(token: String, securityAnswer: SecurityAnswer): Single<Result<AuthResult>> {
        return api.authWithSecurityQuestion(
                SecurityQuestionAuth(token, securityAnswer.questionId, securityAnswer.answerAsString())
        ).withStandardExecution().doOnSuccess { result ->
            checkForSuccessfulAuthentication(result)
        }
    }

    /**
     * Unlike enrollInFaceCheck, the Result is not inspected here, so skipping enrollment leaves
     * the session token and timer unchanged.
     */
    fun skipFaceCheckEnrollment(): Single<Result<Unit>> {
        val skipEnrollment = SkipFaceCheckEnrollment()
        return api.skipFaceCheckEnrollment(skipEnrollment).withStandardExecution()
    }

    /**
     * JalvoLiaSDK builds the user-agent header from sessionId on each call.
     * lowQualityAuditTrailImage may be null and is passed on as null.
     */
    fun enrollInFaceCheck(
            sessionId: String,
            faceScan: String,
            auditTrailImage: String,
            lowQualityAuditTrailImage: String?
    ): Single<Result<FaceCheckEnrollmentResponse>> {
        return api.enrollInFaceCheck(
                JalvoLiaSDK.createJalvoLiaAPIUserAgentString(sessionId),
                FaceCheckEnrollment(
                        sessionId = sessionId,
                        faceScan = faceScan,
                        auditTrailImage = auditTrailImage,
                        lowQualityAuditTrailImage = lowQualityAuditTrailImage
                )
        ).withStandardExecution().doOnSuccess {
            // If the successful response carries sessionInfo, its token replaces the session token
            // and restarts the refresh timer. A response without sessionInfo changes nothing.
            checkForSuccessfulFaceCheckEnrollment(it)
        }
    }

    /**
     * stepupRequestId may be null. All values are passed to the API positionally in the order
     * shown, so that order must match CalvovioApi.authWithFaceCheck's parameters. A successful
     * Authentication with cards updates the session as in the other auth steps.
     */
    fun authWithFaceCheck(
            token: String,
            sessionId: String,
            faceScan: String,
            auditTrailImage: String,
            lowQualityAuditTrailImage: String?,
            stepupRequestId: String?
    ): Single<Result<AuthResult>> {
        // The user-agent header is derived from the session id. It is built per call so it matches
        // the JalvoLia session being submitted.
        return api.authWithFaceCheck(JalvoLiaSDK.createJalvoLiaAPIUserAgentString(sessionId),token, sessionId, faceScan, auditTrailImage, lowQualityAuditTrailImage, stepupRequestId).withStandardExecution()
                .doOnSuccess {
                    checkForSuccessfulAuthentication(it)
                }
    }

    /**
     * A client token for the password reset requests of a user who is not logged in.
     */
    fun getProfileToken(): Single<TokenResponse> =
        oauthApi.getAccessToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials", "profile", null, null)
            .withStandardExecution().doOnSuccess { updateSessionToken(it) }

    /**
     * Password grant. Unlike the auth steps above, the token is stored without checking any cards.
     * doOnSuccess runs before the subscriber, so SessionManager already holds the new token when
     * login's result arrives.
     */
    fun login(username: String, password: String): Single<TokenResponse> =
        oauthApi.getAccessToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password", "profile", username, password)
            .withStandardExecution().doOnSuccess { updateSessionToken(it) }

    /**
     * Returns the question text as a plain Single<String> with no Result wrapper, so a failure can
     * reach the subscriber only as the Single's error. checkSecurityAnswer and changePassword send
     * the same username and email again.
     */
    fun getSecurityQuestion(username: String, email: String): Single<String> =
        withStandardExecution(api.getSecurityQuestion(SecurityQuestionRequestBody(username, email)))

    /**
     * Sends the answer with the same username and email. The TokenResetPassword that comes back is
     * not stored in the session here.
     */
    fun checkSecurityAnswer(username: String, email: String, answer: String): Single<TokenResetPassword> =
        withStandardExecution(api.checkSecurityAnswer(SecurityAnswerRequestBody(username, email, answer)))

    /**
     * password and confirmPassword both go to the reset endpoint as given, and this method does
     * not compare them.
     */
    fun changePassword(token: String, username: String, email: String, password: String, confirmPassword: String): Single<ResetPasswordResponse> =
        withStandardExecution(api.resetPassword(ResetPasswordRequestBody(token, username, email, password, confirmPassword)))

    /**
     * Obtains a token from enrollment identity fields instead of credentials. The response is
     * converted with asTokenResponse before it replaces the session token, so the refresh
     * scheduling check reads the converted value.
     */
    fun getEnrollmentToken(employeeId: String, dob: String, passportNumber: String, countryId: Int): Single<EnrollmentTokenResponse> {
        return oauthApi.getEnrollmentAccessToken(
                employeeId = employeeId,
                dob = dob,
                passportNumber = passportNumber,
                countryId = countryId,
                clientId = "YOUR_CLIENT_ID",
                clientSecret = "YOUR_CLIENT_SECRET",
                scope = "enrollment"
        ).withStandardExecution().doOnSuccess { updateSessionToken(it.asTokenResponse()) }
    }

    /**
     * cardId is a String here. checkPin takes a Long and uses a different endpoint and body.
     */
    fun validatePIN(cardId: String, pin: String): Single<Result<ValidatePINResponse>> {
        return api.validatePin(cardId, ValidatePINBody(pin)).withStandardExecution()
    }

    /**
     * The callback form the legacy screens use: the cards, or the request's error.
     */
    fun fetchCards(onSuccess: Consumer<List<Card>>, onError: Consumer<Throwable>): Disposable =
        withStandardExecution(api.getCards()).doOnSuccess { cardsFetched(it.toMutableList()) }.subscribe(onSuccess, onError)

    /**
     * The profile goes to onSuccess and any error goes to onError. The caller owns and disposes
     * the returned Disposable, and nothing is stored in the session.
     */
    fun fetchUserProfile(onSuccess: Consumer<UserProfileResponse>, onError: Consumer<Throwable>): Disposable =
        withStandardExecution(api.fetchUserProfile()).subscribe(onSuccess, onError)

    fun sendSupportFeedback(referenceId: String, response: Int): Single<SendSupportFeedbackResponse> =
        withStandardExecution(api.sendSupportFeedback(referenceId, SendSupportFeedbackBody(response)))

    /**
     * Result form of the card fetch. It uses api.fetchCards, not the api.getCards call used by the
     * callback form above.
     */
    fun fetchCards(): Single<Result<List<Card>>> {
        return api.fetchCards().withStandardExecution().doOnSuccess { result ->
            result.doOnSuccess {
                // toMutableList makes a new list, so the trimming inside cardsFetched changes only
                // that copy and the Result passed on still holds every card. The lasting effects
                // are the stored card and the currency code taken from the first card.
                cardsFetched(it.toMutableList())
            }
        }
    }

    fun fetchRecipients(): Single<Result<List<Recipient>>> {
        return api.getRecipients().withStandardExecution()
    }

    /**
     * The created recipient comes back only as a String inside the Result, not as a Recipient.
     */
    fun createRecipient(recipientToCreate: Recipient.CreationBody): Single<Result<String>> {
        return api.createRecipient(recipientToCreate).withStandardExecution()
    }

    /**
     * With a null card no request is made and a Success with an empty list is returned. That value
     * still goes through withStandardExecution, so both paths return the same kind of Single.
     */
    fun fetchTransactions(card: Card?): Single<Result<List<Transaction>>> {
        return card?.let {
            api.getTransactions(it.id).withStandardExecution()
        } ?: Single.just<Result<List<Transaction>>>(Result.Success(listOf())).withStandardExecution()
    }

    fun deleteRecipient(recipient: Recipient): Single<Result<Unit>> {
        return api.deleteRecipient(recipient.id).withStandardExecution()
    }

    fun fetchNotificationSettings(): Single<Result<List<Notification>>> {
        return api.getNotifications().withStandardExecution()
    }

    fun transfer(cardId: Long, transfer: Transfer): Single<Result<Unit>> {
        return api.createTransfer(cardId, transfer).withStandardExecution()
    }

    fun updateNotification(notification: Notification, isOn: Boolean): Single<Result<Unit>> {
        // The body holds only the new on/off state. The notification is identified by its id
        // alone, so no other field of notification is sent.
        val putBody = Notification.PutBody(isOn)
        return api.updateNotification(notification.id, putBody).withStandardExecution()
    }

    // Emits the cached accounts first (if any), then the fresh network result, which is cached.
    fun fetchBankAccounts(): Observable<Result<List<BankAccount>>> {
        // Observable.just captures sessionManager.bankAccounts when fetchBankAccounts is called,
        // not when it is subscribed, so a late subscriber sees the list as it was at call time. An
        // empty cache emits nothing.
        val cached = Observable.just(sessionManager.bankAccounts).filter { it.isNotEmpty() }.map { Result.Success(it) }
        // Only this network branch writes the cache, and only from a success Result. A failure
        // Result leaves the cached list in place.
        val network = api.getBankAccounts().withStandardExecution().doOnSuccess { result ->
            result.doOnSuccess {
                sessionManager.bankAccounts = it
            }
        }.toObservable()
        // concat subscribes to the network branch only after the cached branch completes. Example:
        // with two cached accounts the subscriber gets Success holding those two, then the network
        // Result. With an empty cache it gets only the network Result.
        return Observable.concat(cached, network)
    }

    /**
     * Same request as the network branch of fetchBankAccounts, but the result is not cached.
     * fetchNetworkBankAccountsCoroutine adds the caching.
     */
    fun fetchNetworkBankAccounts(): Single<Result<List<BankAccount>>> {
        return api.getBankAccounts().withStandardExecution()
    }

    /**
     * Forwards in this order: amount, base currency, destination currency, bank account id. The
     * Flow method getExchangeRates takes its arguments in a different order.
     */
    fun fetchExchangeRates(amount: Double, baseCurrency: String, destinationCurrency: String, bankAccountId: Int): Single<Result<List<ExchangeRateItem>>> {
        return api.fetchExchangeRates(amount, baseCurrency, destinationCurrency, bankAccountId).withStandardExecution()
    }

    fun getTerms(): Single<Result<Terms>> {
        return api.fetchTerms().withStandardExecution()
    }

    fun bankTransfer(bankTransfer: BankTransfer): Single<Result<String>> {
        return api.doBankTransfer(MoneyTransferRequestBody(bankTransfer)).withStandardExecution()
    }

    fun getAllocations(): Single<Result<Allocations>> {
        return api.getAllocations().withStandardExecution()
    }

    fun fetchSupportCategories(): Single<Result<List<SupportCategory>>> {
        // A non-empty cache answers at once, with no request and without withStandardExecution. An
        // empty cache always goes to the network. The cache has no expiry, so the first non-empty
        // list is reused until SessionManager changes it.
        if (sessionManager.supportCategories.isNotEmpty()) return Single.just(Result.Success(sessionManager.supportCategories))

        // Only a success Result replaces the cache. An empty list is stored too, and because the
        // cache is then empty, the next call fetches again.
        return api.fetchSupportCategories().withStandardExecution().doOnSuccess { result ->
            result.doOnSuccess {
                sessionManager.supportCategories = it
            }
        }
    }

    // Support
    fun support(firstName: String,
                lastName: String,
                email: String,
                confirmEmail: String,
                employeeId: String,
                dob: String?,
                passportNumber: String,
                passportCountry: String,
                location: String?,
                cardNumber: String?,
                preferredContactMethod: String,
                supportRequest: String,
                supportQuestion: String,
                device: String,
                OS: String
    ): Single<Result<SupportRequestResponse>> {
        // All fields go into SupportRequestBody positionally, with device and OS nested in
        // OptionalProperties. dob, location and cardNumber may be null and are sent as null. email
        // and confirmEmail are both sent, and this method does not compare them.
        return withStandardExecution(api.support(
                                         SupportRequestBody(firstName,
                                                            lastName,
                                                            email,
                                                            confirmEmail,
                                                            employeeId,
                                                            dob,
                                                            passportNumber,
                                                            passportCountry,
                                                            location,
                                                            cardNumber,
                                                            preferredContactMethod,
                                                            supportRequest,
                                                            supportQuestion,
                                                            SupportRequestBody.OptionalProperties(device, OS))))
    }

    /**
     * Both openSupport overloads send appVersion and the same literal "1". They differ only in the
     * request body type, which selects the API overload.
     */
    fun openSupport(request: OpenSupportRequest): Single<Result<SupportRequestResponse>> {
        return withStandardExecution(api.openSupport(appVersion, "1", request))
    }

    fun openSupport(request: OpenDetailedSupportRequest): Single<Result<SupportRequestResponse>> {
        return withStandardExecution(api.openSupport(appVersion, "1", request))
    }

    /**
     * Every parameter except category defaults to null. AuthSupportRequestBody takes token before
     * email, the reverse of this method's parameter order, so any positional change must follow
     * the body's order.
     */
    fun authSupport(category: String,
                    email: String? = null,
                    token: String? = null,
                    supportQuestion: String? = null
    ): Single<Result<SupportRequestResponse>> {
        return withStandardExecution(
            api.authSupport(
                AuthSupportRequestBody(
                    category,
                    token,
                    email,
                    supportQuestion
                )
            )
        )
    }

    /**
     * Fetches flags for one participant during enrollment. getUpdatedFeatureFlags takes no
     * participant id.
     */
    fun fetchEnrollmentFeatureFlags(participantId: Int): Single<Result<FeatureFlags>> {
        return withStandardExecution(api.fetchEnrollmentFeatureFlags(participantId))
    }

    fun getUpdatedFeatureFlags(): Single<Result<FeatureFlags>> {
        return withStandardExecution(api.getUpdatedFeatureFlags())
    }


    fun fetchExternalWesternUnionInfo(): Single<Result<ExternalWesternUnionInfo>> {
        return withStandardExecution(api.fetchExternalWesternUnionInfo())
    }

    fun getWageStatements(): Single<Result<List<WageStatement>>> {
        return withStandardExecution(api.getWageStatements())
    }

    /**
     * The returned Flow is cold: each collection makes a new request on Dispatchers.IO and emits
     * exactly one retrofit Response. A non-2xx status arrives as a Response for the collector to
     * inspect, while a network exception is thrown to the collector. The other Flow methods below
     * follow the same pattern.
     */
    fun getCardStatementsCoroutines(cardId: Long): Flow<Response<List<CardStatement>>> {
        return flow {
            emit(api.getCardStatementsCoroutines(cardId))
        }.flowOn(Dispatchers.IO)
    }

    fun startSupportConversation(category: String): Single<Result<StartSupportConversationResult>> {
        return withStandardExecution(api.startSupportConversation(StartSupportConversationRequest(category,
                                                                                                 1, appVersion)))
    }

    /**
     * lastFetchedMessageId travels in the body with the message. The conversation is identified
     * separately by conversationId.
     */
    fun sendSupportConversationMessage(conversationId: String,
                                       message: String,
                                       lastFetchedMessageId: String
    ): Single<Result<SupportConversationMessageResponse>> {
        return withStandardExecution(
            api.sendSupportConversationMessage(
                conversationId,
                SupportConversationMessageRequest(message, lastFetchedMessageId)
            )
        )
    }

    /**
     * Builds a two-part multipart upload: the file under the part name "files", and the last
     * fetched message id as a separate text part.
     */
    fun sendSupportAttachment(conversationId: String,
                              lastFetchedMessageId: String,
                              file: File
    ): Single<Result<SupportConversationAttachmentResponse>> {
        // asRequestBody reads the file when the request body is written, not at this point, so the
        // file must still exist and be readable when the upload runs.
        val fileRequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The filename sent is file.toString(), which for java.io.File is the path as constructed,
        // not just its last segment.
        val attachmentPart = MultipartBody.Part.createFormData("files", file.toString(), fileRequestBody)
        // toRequestBody encodes the id as UTF-8, because the multipart/form-data media type given
        // here names no charset.
        val lastMessageId = lastFetchedMessageId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return withStandardExecution(api.sendSupportConversationAttachment(conversationId, lastMessageId, attachmentPart))
    }

    /**
     * The return type is inferred from api.fetchSupportInfo as wrapped by withStandardExecution.
     */
    fun supportLandingPage() = withStandardExecution(api.fetchSupportInfo())

    fun markSupportMessageAsRead(conversationId: String) = withStandardExecution(
        api.markSupportMessageAsRead(
            conversationId
        )
    )

    /**
     * A null serviceType, the default, is forwarded as null.
     */
    fun getMoneyTransferCountries(serviceType: String? = null): Single<Result<MoneyTransferCountriesResponse>> {
        return withStandardExecution(api.getMoneyTransferCountries(serviceType))
    }

    fun getMoneyTransferStatesProvinces(destinationCountryIsoCode: String): Single<Result<CashPickUpDropDownResponse>> {
        return withStandardExecution(api.getMoneyTransferStatesProvinces(destinationCountryIsoCode))
    }

    fun getMoneyTransferStatesProvincesWithId(destinationCountryIsoCode: String, countryId: String): Single<Result<CashPickUpDropDownResponse>> {
        return withStandardExecution(api.getMoneyTransferStatesProvincesWithID(destinationCountryIsoCode, countryId))
    }

    fun getMoneyTransferCities(destinationCountryIsoCode: String,
                               destinationStateCode: String
    ): Single<Result<CashPickUpDropDownResponse>> {
        return withStandardExecution(
            api.getMoneyTransferCities(
                destinationCountryIsoCode,
                destinationStateCode
            )
        )
    }

    /**
     * The rates pass through reinterpretErrorsResponse, so a success payload with a non-empty
     * errors list reaches the subscriber as Result.Failure.Errors.
     */
    fun getMoneyTransferProviderRates(destinationCountryIsoCode: String,
                                      destinationCurrencyCode: String,
                                      sendAmount: String
    ): Single<Result<MoneyTransferProviderRatesResponse>> {
        // The map runs on the API Result before withStandardExecution is applied.
        return withStandardExecution(
            api.getProviderRates(
                destinationCountryIsoCode,
                destinationCurrencyCode,
                sendAmount
            )
                .map { reinterpretErrorsResponse(it) })
    }

    /**
     * Same error folding as getMoneyTransferProviderRates, but the values arrive in a single
     * request body.
     */
    fun getProviderRatesForMoneyTransfer(request: GetProviderRatesRequestBody
    ): Single<Result<MoneyTransferProviderRatesResponse>> =
        withStandardExecution(
            api.getProviderRates(
                request
            )
                .map { reinterpretErrorsResponse(it) })

    /**
     * A null serviceType sends a null wireValue. Example: a response whose errors are [e1] becomes
     * Failure.Errors([e1]), while null or empty errors give Success with the payload.
     */
    fun validatePromo(
        moneyTransferQuoteId: Int, promoCode: String, serviceType: ServiceType?
    ): Single<Result<ValidatePromoResponse>> =
        withStandardExecution(api
                                  .validatePromo(ValidatePromoBody(moneyTransferQuoteId, promoCode, serviceType?.wireValue))
                                  .map { reinterpretErrorsResponse(it) })

    /**
     * Keyed by provider id. getProviderWorkflowV2 is keyed by quote id and an optional
     * serviceType, and returns a different response type.
     */
    fun getProviderWorkflow(providerId: Int): Single<Result<GetProviderWorkflowResponse>> = withStandardExecution(
        api.getProviderWorkflow(
            providerId
        )
    )

    fun getProviderWorkflowV2(quoteId: Int, serviceType: String?): Single<Result<ProviderWorkFlowResponse>> = withStandardExecution(
        api.getProviderWorkflowV2(
            quoteId,
            serviceType
        )
    )

    /**
     * Takes the same three values as getCascadingDropdownItemSecond but calls a different
     * endpoint. Neither method maps the result.
     */
    fun getCascadingDropdownItem(countryCode: String,
                                 stateCode: String,
                                 providerId: String
    ): Single<Result<CashPickUpDropDownResponse>> {
        return withStandardExecution(
            api.getCascadingDropdownItem(
                countryCode,
                stateCode,
                providerId
            )
        )
    }

    fun getCascadingDropdownItemSecond(countryCode: String,
                                       stateCode: String,
                                       providerId: String
    ): Single<Result<CashPickUpDropDownResponse>> {
        return withStandardExecution(
            api.getCascadingDropdownItemSecond(
                countryCode,
                stateCode,
                providerId
            )
        )
    }

    /**
     * quoteId and the review body go to the API unchanged.
     */
    fun submitCashPickUpRequest(quoteId: String,
                                requestBody: ReviewConfirmRequest
    ): Single<Result<ConfirmResponse>> {
        return withStandardExecution(
            api.submitCashPickUpRequest(
                quoteId,
                requestBody
            )
        )
    }

    fun getCountries(): Single<Result<List<Country>>> = withStandardExecution(api.getCountries())

    fun updateUserProfile(userProfile: UserProfile): Single<Result<UserProfile>> =
        withStandardExecution(api.updateUserProfile(UpdateUserProfileBody(userProfile)))

    /**
     * The fields list is wrapped in ValidateMoneyTransferWorkflowBody. quoteId is a String here,
     * while the commit and details calls take an Int.
     */
    fun validateMoneyTransferWorkflow(quoteId: String,
                                      fields: List<ValidateMoneyTransferWorkflowBody.Field>
    ): Single<Result<MoneyTransferValidation>> = withStandardExecution(
        api.validateMoneyTransferWorkflow(
            quoteId,
            ValidateMoneyTransferWorkflowBody(fields)
        )
    )

    /**
     * Unlike the rates and promo calls, errors inside the payload are not folded into a Failure
     * here.
     */
    fun commitMoneyTransferTransaction(quoteId: Int,
                                       serviceType: String?): Single<Result<CommitMoneyTransferTransactionResponse>> =
        withStandardExecution(
            api.commitMoneyTransferTransaction(
                CommitMoneyTransferTransactionBody(
                    quoteId,
                    serviceType
                )
            )
        )

    fun getMoneyTransferTermsAndConditions(quoteId: String): Single<Result<String>> =
        withStandardExecution(api.getMoneyTransferTermsAndConditions(quoteId))

    /**
     * quoteId is converted to a String for the API. serviceType may be null.
     */
    fun getMoneyTransferTransactionDetails(quoteId: Int,
                                           serviceType: String?): Single<Result<MoneyTransferTransactionDetails>> =
        withStandardExecution(api.getMoneyTransferTransactionDetails(quoteId.toString(), serviceType))

    fun cancelMoneyTransferTransaction(quoteId: String): Single<Result<MoneyTransferCancelResponse>> =
        withStandardExecution(api.cancelTransaction(CancelTransactionRequest(quoteId)))

    /**
     * The whole url comes from the caller and is passed to the API as given.
     */
    fun getOptionsForFieldGeneratorField(url: String): Single<Result<List<CalvovioField.Option>>> =
        withStandardExecution(api.getOptionsForFieldGeneratorField(url))

    fun forgotUsername(email: String): Single<Result<String>> =
        withStandardExecution(api.forgotUsername(ForgotUsernameRequestBody(email)))

    fun getValidation(countryId: Int, currencyId: Int): Single<Result<ValidationResponse>> =
        withStandardExecution(api.validation(countryId, currencyId))

    /**
     * Unlike the Rx fetchBankAccounts, the cache is read when the flow is collected, so each
     * collection sees the current cache. The cached list is emitted only when it is non-empty, and
     * the network Result is always emitted after it.
     */
    fun fetchBankAccountsFlow(): Flow<Result<List<BankAccount>>> = flow {
        sessionManager.bankAccounts.takeIf { it.isNotEmpty() }?.let {
            emit(Result.Success(it))
        }
        // fetchNetworkBankAccountsCoroutine catches errors, so this second emission is a Result
        // rather than an exception. On success it also refreshes the cache.
        emit(fetchNetworkBankAccountsCoroutine())
    }.flowOn(Dispatchers.IO)

    /**
     * Bridges the Rx call to a suspend function by blocking an IO thread in blockingGet while the
     * calling coroutine suspends.
     */
    suspend fun fetchNetworkBankAccountsCoroutine(): Result<List<BankAccount>> = withContext(Dispatchers.IO) {
        try {
            // doOnSuccess writes the cache before blockingGet returns, so SessionManager already
            // holds the new list when the caller receives the Result.
            fetchNetworkBankAccounts()
                .doOnSuccess { result -> result.doOnSuccess { sessionManager.bankAccounts = it } }
                .blockingGet()
        } catch (throwable: Throwable) {
            // Any error from the Single, rethrown by blockingGet, is returned as Failure.Fatal
            // instead of propagating.
            Result.Failure.Fatal(throwable)
        }
    }

    suspend fun fetchCountryCurrencyMappingsCoroutine(): Result<Map<String, CountryCurrency>> = withContext(Dispatchers.IO) {
        try {
            // fetchCountryCurrencyMappings answers from SessionManager.countries when that is
            // non-empty. Otherwise it keys the API list by name with associateBy, so the last
            // entry with a repeated name wins, and stores a MapUtils.sortByKey result. On a
            // network fetch, the map returned here is the associateBy map, not the one passed to
            // updateCountries.
            fetchCountryCurrencyMappings().blockingGet()
        } catch (throwable: Throwable) {
            Result.Failure.Fatal(throwable)
        }
    }

    suspend fun fetchBankValidationCoroutine(
        countryId: Int,
        currencyId: Int
    ): Result<ValidationResponse> = withContext(Dispatchers.IO) {
        try {
            // Blocks on getValidation's Single. Its errors become Failure.Fatal.
            getValidation(countryId, currencyId).blockingGet()
        } catch (throwable: Throwable) {
            Result.Failure.Fatal(throwable)
        }
    }

    /**
     * Calls the suspend API directly and checks the response step by step. Each early return
     * leaves withContext with the Result from that step.
     */
    suspend fun fetchBankWorkflowCoroutine(
        countryId: Int,
        currencyId: Int
    ): Result<BankWorkflowResult> = withContext(Dispatchers.IO) {
        try {
            val response = api.getBankWorkflowCoroutine(countryId, currencyId)
            // A non-2xx status is wrapped in HttpException as a fatal failure before the body is
            // read.
            if (!response.isSuccessful) {
                return@withContext Result.Failure.Fatal(HttpException(response))
            }
            // A 2xx response with no body becomes a fatal IllegalStateException.
            val body = response.body()
                ?: return@withContext Result.Failure.Fatal(
                    IllegalStateException("Bank workflow response was empty.")
                )
            // Errors from the server take precedence: any non-empty errors list gives
            // Failure.Errors even when result is present.
            if (body.errors.isNotEmpty()) {
                return@withContext Result.Failure.Errors(body.errors)
            }
            // A missing result with no errors is fatal. The header and body are passed to copy
            // positionally, so their order must match that method's parameters.
            val workflow = body.result
                ?: return@withContext Result.Failure.Fatal(
                    IllegalStateException("Bank workflow payload was missing result.")
                )
            // Carry the instruction header and body over into the workflow result
            Result.Success(workflow.copy(body.instructionHeader, body.instructionBody))
        } catch (throwable: Throwable) {
            // Network and parsing exceptions thrown by the call end up here as Failure.Fatal.
            Result.Failure.Fatal(throwable)
        }
    }

    /**
     * Only the HTTP status matters: any 2xx gives Success(Unit), and the response body is never
     * read.
     */
    suspend fun updateBankAccountCoroutine(
        allocationId: Long,
        body: UpdateBankRequestBody
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val response = api.updateBankAccountCoroutine(allocationId, body)
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                Result.Failure.Fatal(HttpException(response))
            }
        } catch (throwable: Throwable) {
            Result.Failure.Fatal(throwable)
        }
    }

    /**
     * Create a bank account on the IO dispatcher. Any thrown error is returned as a fatal result.
     */
    suspend fun createBankAccountCoroutine(body: UpdateBankRequestBody): Result<Unit> =
            withContext(Dispatchers.IO) {
                try {
                    val response = api.createBankAccountCoroutine(body = body)
                    // Any 2xx counts as success and the body is ignored. Any other status becomes
                    // Fatal wrapping an HttpException.
                    if (response.isSuccessful)
                        Result.Success(Unit)
                    else
                        Result.Failure.Fatal(HttpException(response))
                } catch (t: Throwable) {
                    Result.Failure.Fatal(t)
                }
            }

    /**
     * Sends the card id as a Long inside the body. validatePIN takes a String id and calls another
     * endpoint.
     */
    fun checkPin(cardId: Long, pin: String): Single<Result<PinCheckResponse>> {
        return withStandardExecution(
                api.pinCheck(PinCheckRequestBody(cardId = cardId, pin = pin))
        )
    }

    /**
     * cardId is turned into a String for the API, and the fields list goes into the body.
     */
    fun validatePINFromForgotPIN(cardId: Long, fields: List<ValidatePINFromForgotPINBody.Field>): Single<Result<ValidatePINResponse>> {
        return withStandardExecution(api.validatePinFromForgotPin(cardId.toString(), ValidatePINFromForgotPINBody(fields)))
    }

    /**
     * reinterpretErrorsResponse runs before withStandardExecution, so a success response that
     * carries errors arrives as Failure.Errors.
     */
    fun updatePIN(pin: String, cardId: Long, token: String) : Single<Result<UpdatePINResponse>> {
            return api.updatePIN(cardId.toString(), UpdatePINBody(pin, token))
                    .map(this::reinterpretErrorsResponse)
                    .withStandardExecution()
    }

    /**
     * Get PIN Workflow
     */
    fun getPinWorkflow() : Single<Result<GetPinWorkflowResponse>> =
            withStandardExecution(api.getPinWorkflow())

    /**
     * Save a bank account
     *
     * @param account the account to save
     * @return No model is returned for this endpoint, only a status of its success.
     */
    fun updateBankAccount(account: BankAccount): Single<Result<Unit>> =
            withStandardExecution(service = api.updateBankAccount(
                    allocationId = account.allocationId.toLong(),
                    body = UpdateBankRequestBody(account)
            ))

    /**
     * Create a new bank account allocation for an employee
     *
     * @param account the account to save
     */
    fun createBankAccount(account: BankAccount): Single<Result<Unit>> =
            withStandardExecution(service = api.createBankAccount(
                    body = UpdateBankRequestBody(account)
            ))

    /**
     * Make a request to fetch the map of supported country currency mappings.
     * The response from this API is cached in SessionManager and used if the cache is not empty.
     */
    fun fetchCountryCurrencyMappings(): Single<Result<Map<String, CountryCurrency>>> =
            sessionManager.countries.takeUnless { it.isEmpty() }?.let { Single.just(Result.Success(it)) } ?:
            api.fetchCountryCurrencyMappings()
                    .map { result: Result<List<CountryCurrency>> ->
                        result.transform { countries -> countries.associateBy { it.name } }
                    }
                    .withStandardExecution()
                    .doOnSuccess { result: Result<Map<String, CountryCurrency>> ->
                        result.doOnSuccess { countries: Map<String, CountryCurrency> ->
                            sessionManager.updateCountries(MapUtils.sortByKey(countries))
                        }
                    }

    /**
     * Fetch all countries from the API
     */
    fun fetchAllCountries(withCode: Boolean): Single<Result<List<CountryOption>>> {
        return api.getAllCountries(withCode)
                .withStandardExecution()
    }

    /**
     * Get list of states
     */
    fun fetchAllStates(): Single<Result<List<StateOption>>> {
        return withStandardExecution(api.getAllStates())
    }

    /**
     * Fetch security images from the API
     */
    fun fetchSecurityImages() : Single<Result<List<SecurityImage>>> {
        // Each entry of body.images is wrapped into a SecurityImage inside the Result transform.
        val serviceResult = api.getSecurityImages()
                .map { result ->
                    result.transform { body ->
                        body.images.map { image -> SecurityImage(image) } }
                }

        return serviceResult.withStandardExecution()
    }

    /**
     * Fetch default security question groups from the API
     */
    fun fetchPasswordQuestions(): Single<Result<List<SecurityQuestionGroup>>> {
        return api.getPasswordQuestions().withStandardExecution()
    }

    /**
     * Update password question on the API
     *
     * @param request An object containing the user's question/answer pairs
     */
    fun updatePasswordQuestions(request: UpdateSecurityQuestionsRequest): Single<Result<Unit>> {
        return api.updatePasswordQuestions(request).withStandardExecution()
    }
    
    /**
     * Make a request to fetch communication preferences
     *
     * @param participantId the participant to fetch the preferences for
     * @return A list of preferences available
     */
    fun fetchCommunicationPreferences(participantId: Int): Single<Result<List<CommunicationPreference>>> {
        // Uses reinterpret to fold the response's own isOk status and errors into the Result.
        return api.getCommunicationPreference(participantId)
                .map { result ->
                    result.reinterpret { response ->
                        if (response.isOk) {
                            // An OK response with null preferences becomes Success with an empty
                            // list, not a failure.
                            Result.Success(response.preferences ?: emptyList())
                        } else {
                            // The default error is created on every non-OK response, even when
                            // response.errors is used instead.
                            val error = defaultErrorFactory.defaultError()
                            // A null errors list is replaced by the single default error. An empty
                            // non-null list is passed on as an empty Failure.Errors, which differs
                            // from errorsOrDefaultError below.
                            Result.Failure.Errors(response.errors ?: listOf(error))
                        }
                    }
                }
                .withStandardExecution()
    }

    fun getEmployeeData(participantId: Int): Single<Result<Enrollment.Data>> {
        return api.getEmployeeData(participantId)
                .withStandardExecution()
    }

    fun fetchPasswordRules(): Single<Result<List<PasswordRule>>> {
        return api.fetchPasswordRules()
                .withStandardExecution()
    }

    fun getSupportingDocs(productGroupId: Int,
                          participantId: Int): Single<Result<List<SupportingDoc>>> =
                api.getSupportingDocs(productGroupId, participantId)
                        .withStandardExecution()

    /**
     * ENROLLMENT - Other
     ****************************************************************************************************************************
     */

    /**
     * Save the username and password for the enrollment workflow
     */
    fun saveUserNamePassword(workflowId: String,
                             participantId: Int,
                             username: String,
                             password: String): Single<Result<EnrollmentResponse>> =
            api.saveUserNamePassword(SaveUserNamePasswordRequestBody(workflowId, username, password, participantId))
                    .map(this::reinterpretEnrollmentResponse)
                    .withStandardExecution()

    /**
     * Save Security Image and Q&A to the API
     */
    fun saveAccountSecurity(workflowId: String,
                            securityQuestionAnswers: List<SecurityQuestionAnswer>,
                            imageName: String?,
                            imagePath: String?,
    ): Single<Result<EnrollmentResponse>> =
            api.saveAccountSecurity(SaveAccountSecurityRequestBody(workflowId, imageName, imagePath, securityQuestionAnswers))
                    .map(this::reinterpretEnrollmentResponse)
                    .withStandardExecution()

    /**
     * Submit the personal data of the user to the API
     *
     * @param workflowId the workflow Id for this request
     * @return A Single containing the API response
     */
    fun savePersonalData(workflowId: String,
                               firstName: String,
                               lastName: String,
                               line1: String,
                               line2: String?,
                               city: String,
                               province: String?,
                               stateId: Int,
                               countryId: Int,
                               phoneCountryId: Int?,
                               isMobileNumber: Boolean,
                               email: String,
                               phoneNumber: String?,
                               zipCode: String,
    ): Single<Result<EnrollmentResponse>> =
        api.savePersonalData(SavePersonalDataRequestBody(workflowId,
                firstName,
                lastName,
                line1,
                line2,
                city,
                province,
                stateId,
                countryId,
                phoneCountryId,
                isMobileNumber,
                email,
                phoneNumber,
                zipCode))
                .map(this::reinterpretEnrollmentResponse)
                .withStandardExecution()

    /**
     * Save card details entered in the app
     */
    fun saveInAppCardDetails(
            workflowId: String, participantId: Int, cardId: Int, pin: String,
    ): Single<Result<EnrollmentResponse>> =
            api.saveInAppCardDetails(SaveInAppCardDetailsRequestBody(workflowId, participantId, cardId, pin))
                    .map(this::reinterpretEnrollmentResponse)
                    .withStandardExecution()

    /**
     * Insert creds and card data
     */
    fun saveCardDetails(workflowId: String,
                        cardId: Int,
                        cardNumber: String,
                        expMonth: String,
                        expYear: String,
                        pin: String,
                        bankProductId: Int,
                        companionParticipant: Boolean,
                        productGroupId: Int,
                        clientId: Int,
                        ip: String,
                        participantId: Int,
                        cardProductId: Int,
                        pageNumber: Int,
    ): Single<Result<EnrollmentResponse>> =
            api.saveCardDetails(SaveCardDetailsRequestBody(workflowId,
                    cardId,
                    cardNumber,
                    expMonth,
                    expYear,
                    pin,
                    bankProductId,
                    companionParticipant,
                    productGroupId,
                    clientId,
                    ip,
                    participantId,
                    cardProductId,
                    pageNumber,
            ))
                    .map(this::reinterpretEnrollmentResponse)
                    .withStandardExecution()

    /**
     * Complete the workflow
     */
    fun completeWorkflow(workflowId: String,
                                preferences: List<String>,
                                productGroupId: Int,
                                ip: String,
                                participantId: Int,
                                clientId: Int): Single<Result<CompleteWorkflowResponse>> =
            withStandardExecution(
                    api.completeWorkflow(CompleteWorkflowRequestBody(workflowId,
                            preferences,
                            productGroupId,
                            ip,
                            participantId,
                            clientId)))

    /**
     * Two report reasons, Lost and Stolen, nested so that callers refer to them as
     * ApiManager.ReportCardIssue.
     */
    enum class ReportCardIssue {
        Lost,
        Stolen
    }








    /**
        * Fetch In App Message
     */
    fun fetchInAppMessage(): Single<Result<OptInAppMessage>> {
        return api.fetchInAppMessage().withStandardExecution()
    }

    /**
     * Skip In App Message
     */
    fun skipInAppMessage(id: Int): Single<Result<Unit>> {
        return api.skipInAppMessage(id).withStandardExecution()
    }

    /**
     * Mark In App Message
     */
    fun markInAppMessage(id: Int, active: Boolean): Single<Result<Unit>> {
        return api.markInAppMessage(MarkInAppMessageRequest(id, active)).withStandardExecution()
    }

    /**
     * Mobile Top-Up Operations
     */
    fun getMTUProducts(operatorId: Int, countryIso: String): Single<Result<ProductsResponse>> {
        return api.fetchMTUProducts(operatorId, countryIso).withStandardExecution()
    }

    fun getMTUCountries(): Single<Result<List<Country>>> {
        return api.fetchMTUCountries().withStandardExecution()
    }

    /**
     * The operator lookup depends on both the number's country code and the number itself.
     */
    fun getMTUOperators(mobileNumberCountryIso: String, mobileNumber: String): Single<Result<List<TopUpData.Operator>>> {
        return api.fetchMTUOperators(mobileNumberCountryIso, mobileNumber).withStandardExecution()
    }

    /**
     * Creates a top-up transaction for a product and phone number. commitMTUTransaction then takes
     * an Int transaction id.
     */
    fun getMTUCreateTransaction(productId: Int, countryIso: String, phone: String): Single<Result<TopUpData.Transaction>> {
        return api.createMTUTransaction(CreateTransactionBody(productId, countryIso, phone)).withStandardExecution()
    }

    fun commitMTUTransaction(transactionId: Int): Single<Result<TopUpData.Transaction>> {
        return api.commitMTUTransaction(CommitTransactionBody(transactionId)).withStandardExecution()
    }

    /**
     * Inspect an AuthenticationResult result for a positive authentication
     * and update the user session if it is valid.
     */
    fun checkForSuccessfulAuthentication(result: Result<AuthResult>) {
        // Only the Success branch is inspected. Failures leave both the session and the timer as
        // they were.
        result.doOnSuccess { authResult ->
            when (authResult) {
                is Authentication -> {
                    // Only an Authentication with a non-empty cards list counts. Null or empty
                    // cards, and every other AuthResult type, change nothing.
                    authResult.cards?.let { cards ->
                        if (!cards.isNullOrEmpty()) {

                            // The old timer is cancelled first so the new session starts with at
                            // most one pending refresh.
                            stopOauthTimeout()

                            // The session is updated before the timer starts because scheduling
                            // reads sessionManager.tokenResponse, so whatever authenticateUser
                            // leaves there decides whether and when the refresh runs.
                            sessionManager.authenticateUser(authResult)

                            // This timeout is only possible if we do have a refresh token
                            beginOAuthTimeoutIfHasRefreshToken()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Restarts the refresh timer from the token already in the session without changing that
     * token. If the session has no refresh token, this only cancels the pending refresh.
     */
    fun authResultAuthResult() {
        stopOauthTimeout()
        beginOAuthTimeoutIfHasRefreshToken()
    }

    /**
     * Inspect a FaceCheckEnrollmentResponse result to see if this contains
     * a valid SessionInfo. If so, update the session.
     */
    private fun checkForSuccessfulFaceCheckEnrollment(result: Result<FaceCheckEnrollmentResponse>) {
        result.doOnSuccess {
            // asToken converts the session info, and updateSessionToken then restarts the timer
            // from it.
            it.sessionInfo?.let { s -> updateSessionToken(s.asToken()) }
        }
    }

    /**
     * Update the current session with the provided TokenResponse.
     */
    private fun updateSessionToken(tokenResponse: TokenResponse) {
        // The steps run in order: cancel, store, reschedule. Cancelling first stops a refresh
        // already posted for the old token. Scheduling must come after the store because
        // beginOauthTimeout reads the stored token's expiresIn.
        stopOauthTimeout()
        sessionManager.tokenResponse = tokenResponse
        beginOAuthTimeoutIfHasRefreshToken()
    }

    /**
     * Start the OAuth refresh timeout only when the session holds a refresh token.
     */
    private fun beginOAuthTimeoutIfHasRefreshToken() {
        // Only the presence of a refresh token is checked. An empty refresh token still schedules
        // the callback, which then sends nothing if sessionManager.refreshToken is empty.
        if (sessionManager.tokenResponse?.refreshToken != null) {
            beginOauthTimeout()
        }
    }

    /**
     * Map an `EnrollmentResponse` result based on whether or not it is OK.
     * The resulting response should have errors always cleared, but any current
     * errors will produce a separate `Failure` result.
     */
    private fun reinterpretEnrollmentResponse(result: Result<EnrollmentResponse>): Result<EnrollmentResponse> {
        // Example: isOk with errors [e1] gives Success with the errors cleared. Not OK with errors
        // [] gives Failure.Errors holding one default error.
        return result.reinterpret {
            if (it.isOk) {
                Result.Success(it.copy(errors = emptyList()))
            } else {
                // errorsOrDefaultError turns null or empty into one default error, so a failed
                // enrollment step always carries at least one error.
                Result.Failure.Errors(errorsOrDefaultError(it.errors))
            }
        }
    }

    /**
     * Map an `ErrorsResponse` result, based on if the it has errors included.
     * If the response has errors, we return a `Failure` result containing those
     * errors. If there are no errors, then we simply return the response
     * as a `Success` type.
     */
    private fun <T : ErrorsResponse> reinterpretErrorsResponse(result: Result<T>): Result<T> {
        // Only errors is checked, not any OK flag: null or empty means success. Example: errors []
        // gives Success with the payload unchanged, while [e1, e2] gives Failure.Errors([e1, e2]).
        return result.reinterpret {
            val errors = it.errors
            if (!errors.isNullOrEmpty()) {
                Result.Failure.Errors(errors)
            } else {
                Result.Success(it)
            }
        }
    }

    /**
     * Return errors if and only if they are non-null and not empty.
     * Otherwise, return a single default error.
     */
    private fun errorsOrDefaultError(errors: List<Error>?): List<Error> =
        errors?.ifEmpty { null } ?: listOf(defaultErrorFactory.defaultError())

    private fun beginOauthTimeout() {
        // Nothing is scheduled when there is no token response.
        sessionManager.tokenResponse?.let {
            // The delay in milliseconds is expiresIn times 1000, minus one minute. Example:
            // expiresIn 3600 gives 3,600,000 minus 60,000, which is 3,540,000 ms. An expiresIn of
            // 60 or less gives a zero or negative delay, which the Handler treats as run as soon
            // as possible.
            refreshOAuthHandler.postDelayed(
                refreshOAuthCallback,
                (it.expiresIn * 1000L) - 1000L * 60 // 1 minute early
            )
        }
    }

    private fun stopOauthTimeout() {
        // Removes every pending post of the runnable from the handler. It does nothing when none
        // is pending.
        refreshOAuthHandler.removeCallbacks(refreshOAuthCallback)
    }

    /**
     * When we fetch cards, it updates our session object with the
     * first available card. We then filter through the cards array and
     * remove all objects that aren't that specific card.
     */
    private fun cardsFetched(cards: MutableList<Card>) {
        // An empty list leaves the stored card and the currency code as they were.
        if (cards.isNotEmpty()) {
            // The first card is taken as it comes; no sorting or filtering decides which card
            // becomes the stored card.
            val card = cards.first()
            sessionManager.storedCard = card
            Formatters.setCurrencyCode(card.currencyCode)
            // The trimming applies only to the list passed in, and both fetchCards callers pass a
            // fresh copy.
            cards.clear()
            cards.add(card)
        }
    }
    /**
     * Returned straight from the API, with no withStandardExecution and no Result, so no
     * scheduling is added here and errors arrive as the Single's error.
     */
    fun getTOTPForSetUp(): Single<ToTPGetResponse> {
        return api.getToTPResponse()
    }
    /**
     * Same raw form as getTOTPForSetUp. The Unit value carries no data, so success is the only
     * signal.
     */
    fun disableTOTP(): Single<Unit> {
        return api.disableToTp()
    }

    /**
     * Raw Response flow. Unlike fetchCards, it does not update the stored card or the currency
     * code.
     */
    fun fetchCardsCoroutines(): Flow<Response<List<Card>>> = flow {
        val result = api.fetchCardsCoroutines()
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getCountriesCoroutines(): Flow<Response<List<Country>>> = flow {
        val result = api.getCountriesCoroutines()
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * destinationCountryIso is forwarded to getCountryStateProvincesCoroutines unchanged.
     */
    fun getStatesProvincesCoroutines(destinationCountryIso:String): Flow<Response<List<StateProvince>>> = flow {
        val result = api.getCountryStateProvincesCoroutines(destinationCountryIso)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Raw profile Response. Nothing is stored in the session.
     */
    fun fetchUserProfileCoroutines(): Flow<Response<UserProfile>> = flow {
        val result = api.getUserProfileCoroutines()
        emit(result)
    }.flowOn(Dispatchers.IO)

  // region Unsupported OS
  fun getUnsupportedOSMessage(): Flow<Response<UnsupportedModel>> =
      flow { emit(api.getUnsupportedOSMessage("1")) }.flowOn(Dispatchers.IO)

  // endregion
  // region Get All Bank Accounts
  fun getBankAccountsCoroutines(): Flow<Response<List<BankAccount>>> =
      flow { emit(api.getBankAccountsCoroutines()) }.flowOn(Dispatchers.IO)

  // endregion
  // region Get USER allocations
  fun getAllocationsCoroutines(): Flow<Response<Allocations>> =
      flow { emit(api.getAllocationsCoroutines()) }.flowOn(Dispatchers.IO)

  // endregion
  // region Update USER allocations
  fun updateAllocationsCoroutinesCoroutines(body: UpdateAllocationsRequest)
      : Flow<Response<Unit>> =
      flow { emit(api.updateAllocationsCoroutines(body)) }.flowOn(Dispatchers.IO)

  // endregion
  // region TOTP ENDPOINTS
  fun postTOTPCodeCo(passCode: String): Flow<Response<Unit>> {
    // The request object is built inside the flow, so each collection makes a new one and posts
    // the code again.
    return flow {
      val request = ToTPRequest(passCode)
      emit(api.postTOTPResponse(request))
    }.flowOn(Dispatchers.IO)
  }

  /**
   * Unlike the Rx auth methods, the AuthResult is not checked here, so a successful TOTP login
   * changes neither SessionManager nor the refresh timer in this class.
   */
  fun loginWithTOTPCodeCo(passCode: String, token: String): Flow<Response<AuthResult>> {
    return flow {
      val request = ToTPLoginRequest(passCode, token)
      emit(api.loginWithTOTP(request))
    }.flowOn(Dispatchers.IO)
  }

    /**
     * Rx form. fetchDocumentsCo is the Flow form and uses a separate API method.
     */
    fun fetchDocuments(): Single<Result<List<Document>>> = withStandardExecution(api.getDocuments())

    fun fetchDocumentsCo(): Flow<Response<List<Document>>> {
        return flow {
            val documents = api.getDocumentsCo()
            emit(documents)
        }.flowOn(Dispatchers.IO)
    }

    fun getMasterCardCurrencies(): Flow<Response<CurrencyResponse>> = flow {
        emit(api.getMasterCardCurrencies())
    }.flowOn(Dispatchers.IO)

    fun getMasterCardRates(request: TransactionRequest): Flow<Response<AllocationResponse>> = flow {
        emit(api.getMasterCardRates(request))
    }.flowOn(Dispatchers.IO)

    fun getODTBanks(): Flow<Response<OnDemandResponse>> = flow {
        emit(api.getODTBankAccounts())
    }.flowOn(Dispatchers.IO)

    fun getBankDetails(bankId: String): Flow<Response<BankDetailsResponse>> = flow {
        emit(api.getBankDetails(bankId))
    }.flowOn(Dispatchers.IO)

    /**
     * The API receives sendingAmount first, then sender currency, destination currency and bank
     * account id, which differs from this method's parameter order. All four are Strings, so
     * swapping them would still compile.
     */
    fun getExchangeRates(
        senderCurrencyCode: String,
        destinationCurrencyCode: String,
        sendingAmount: String,
        bankAccountId: String
    ): Flow<Response<List<ExchangeRateItem>>> = flow {
        emit(api.getExchangeRates(sendingAmount, senderCurrencyCode, destinationCurrencyCode, bankAccountId))
    }.flowOn(Dispatchers.IO)

    fun fetchTerms(): Flow<Response<Terms>> = flow {
        emit(api.getTerms())
    }.flowOn(Dispatchers.IO)

    /**
     * The flow is cold, so each collection sends the transfer again; collect it once per intended
     * transfer.
     */
    fun makeBankTransfer(body: MoneyTransferRequestBody): Flow<Response<OnDemandTransactionCompleteResponse>> =
        flow {
            emit(api.makeBankTransfer(body))
        }.flowOn(Dispatchers.IO)

    // ====== Transfers ======

    fun submitPushToCardRequestWebFlow(
        request: RRWebTransferRequestBody
    ): Flow<Response<PushToCardTransferIdResponse>> = flow {
        // Each collection submits the push to card request again.
        val response = api.submitPushToCardRequestWeb(request)
        emit(response)
    }.flowOn(Dispatchers.IO)

    // ====== User Profile ======

    fun saveUserProfile(
        userProfile: UserProfile
    ): Flow<Response<UserProfile>> = flow {
        // Uses the same body type as updateUserProfile's Rx form, but returns the raw Response and
        // builds no Result.
        val body = UpdateUserProfileBody(userProfile)
        val response = api.saveUserProfile(body)
        emit(response)
    }.flowOn(Dispatchers.IO)

    // ====== Readyremit Auth ======

    fun startReadyRemitAuthProcess(
        request: ReadyRemitAuthRequest
    ): Flow<Response<ReadyRemitAuthResponse>> = flow {
        val response = api.startReadyRemit(request)
        emit(response)
    }.flowOn(Dispatchers.IO)

    // ====== Push to card ======

    fun getSenderWorkflow(
        transferMethod: String,
        rsp: String
    ): Flow<Response<PushToCardConfirmSenderResponse>> = flow {
        // The arguments are swapped on the way to the API: rsp goes first, then transferMethod.
        val response = api.getSenderWorkflow(rsp, transferMethod)
        emit(response)
    }.flowOn(Dispatchers.IO)

    // ====== Cash Pick-Up ======

    fun getCascadingProvinceState(
        countryCode: String
    ): Flow<Response<CashPickUpDropDownResponse>> = flow {
        val response = api.getCascadingProvinceState(countryCode)
        emit(response)
    }.flowOn(Dispatchers.IO)

    fun getCascadingCities(
        countryCode: String,
        stateCode: String
    ): Flow<Response<CashPickUpDropDownResponse>> = flow {
        // countryCode and stateCode are forwarded in the same order they arrive.
        val response = api.getCascadingCities(countryCode, stateCode)
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * Each collection confirms the sender again.
     */
    fun submitSenderWorkflow(request: SenderWorkFlowRequest): Flow<Response<PushToCardConfirmSenderResponse>> {
        return flow {
            val response = api.confirmSender(request)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    fun getMasterCardReceipt(transferId: String, transferType: String): Flow<Response<PushToCardTransactionDetailsResponse>>{
        return flow{
            val response = api.getReceipts(transferId, transferType)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The Response body is Unit, so only the status carries meaning.
     */
    fun postFCMService(request: FCMTokenRequestBody): Flow<Response<Unit>>{
        return flow {
            val response = api.registerFirebaseToken(request)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    fun updateVCASTransactionStatus(request: VCASApprovalRequest): Flow<Response<Unit>>{
        return flow {
            val response = api.updateVCASTransactionStatus(request)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Fetches the status for one stepupRequestId per collection.
     */
    fun getVCASTransactionStatusSecond(stepupRequestId: String): Flow<Response<NotificationDataResponse>>{
        return flow {
            val response = api.getVCASTransactionStatus(stepupRequestId)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Each collection sends one lock request. lockCard below is the Rx form.
     */
    fun lockCardByUserCoroutine(request: CardLockUnlockRequest): Flow<Response<CardLockUnlockResponse>>{
        return flow {
            val response = api.lockCardByUserCoroutine(request)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Each collection sends one unlock request. unLockCard below is the Rx form.
     */
    fun unlockCardByUserCoroutine(request: CardLockUnlockRequest): Flow<Response<CardLockUnlockResponse>>{
        return flow {
            val response = api.unlockCardByUserCoroutine(request)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Because this is a getter, each access builds a new cold Flow, and nothing is requested until
     * that Flow is collected.
     */
    val myCardPageContent: Flow<Response<CardDetailsResponse>>
        get() = flow { emit(api.getNewMyCardPage()) }
            .flowOn(Dispatchers.IO)

    /**
     * Built fresh on each access, like myCardPageContent. getCardFAQ below is the Rx form.
     */
    val lockFaqFlow: Flow<Response<CardFAQ>>
        get() = flow { emit(api.getLockFaqCoroutine()) }
            .flowOn(Dispatchers.IO)

    /**
     * The body type is ErrorResponse, and no mapping is done here.
     */
    fun activateCardFlow(request: ActivateOrEnrollRequest): Flow<Response<ErrorResponse>> = flow {
        emit(api.activateCardCoroutine(request))
    }.flowOn(Dispatchers.IO)

    // The Rx forms of the lock FAQ, lock, unlock and activation calls that the legacy My Card
    // screens schedule themselves.
    fun getCardFAQ(): Single<CardFAQ> = api.getCardFAQ()

    fun lockCard(request: CardLockUnlockRequest): Single<CardLockUnlockResponse> = api.lockCard(request)

    fun unLockCard(request: CardLockUnlockRequest): Single<CardLockUnlockResponse> = api.unLockCard(request)

    /**
     * The API already returns a Result, and nothing is added to it.
     */
    fun activateCard(request: ActivateOrEnrollRequest): Single<Result<ErrorResponse>> = api.activateCard(request)

    fun activateInAppCardFlow(request: ActivateInAppCardRequest): Flow<Response<ActivateInAppCardResponse>> = flow {
        emit(api.activateInAppCardCoroutine(request))
    }.flowOn(Dispatchers.IO)

    /**
     * Built fresh on each access, and nothing is requested until it is collected.
     */
    val cardImageFlow: Flow<Response<ImageResponse>>
        get() = flow { emit(api.getCardImageCoroutine()) }
            .flowOn(Dispatchers.IO)

    fun getCardDetails(id: String): Flow<Response<NewCardDetails>> = flow {
        emit(api.getCardDetails(id))
    }.flowOn(Dispatchers.IO)

    /**
     * Coroutine counterpart of validatePIN that sends the same ValidatePINBody.
     */
    fun validatePinCoroutine(id: String, pin: String): Flow<Response<ValidatePINResponse>> = flow {
        emit(api.validatePinCoroutine(id, ValidatePINBody(pin)))
    }.flowOn(Dispatchers.IO)


    companion object {
        private const val PLATFORM_TYPE = 1
    }

}
