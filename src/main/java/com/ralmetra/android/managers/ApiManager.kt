package com.ralmetra.android.managers

import android.os.Handler
import android.os.Looper
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.AppVersion
import com.ralmetra.android.logging.RemoteLog
import com.ralmetra.android.models.Allocations
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankTransfer
import com.ralmetra.android.models.Card
import com.ralmetra.android.models.EnrollmentTokenResponse
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.models.Notification
import com.ralmetra.android.models.Recipient
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.models.Terms
import com.ralmetra.android.models.Transaction
import com.ralmetra.android.models.Transfer
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.auth.PasswordAuth
import com.ralmetra.android.models.auth.SecurityQuestionAuth
import com.ralmetra.android.models.auth.UserNameAuth
import com.ralmetra.android.models.facecheck.FaceCheckEnrollment
import com.ralmetra.android.models.facecheck.SkipFaceCheckEnrollment
import com.ralmetra.android.navigator.DeviceParametersProvider
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.OAuthApi
import com.ralmetra.android.network.models.FaceCheckEnrollmentResponse
import com.ralmetra.android.network.models.MoneyTransferRequestBody
import com.ralmetra.android.network.models.ValidatePINBody
import com.ralmetra.android.network.models.ValidatePINResponse
import com.ralmetra.android.network.retrofit.DefaultErrorFactory
import com.ralmetra.android.services.BaseService
import com.jalvolia.sdk.JalvoLiaSDK
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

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
     * Posts to the main looper, so refreshOAuthCallback starts on the main thread. The network
     * work is handed off by withStandardExecution.
     */
    private val refreshOAuthHandler = Handler(Looper.getMainLooper())

    // Exchanges the stored refresh token for a new access token; errors are ignored.
    private val refreshOAuthCallback = Runnable {
        // Null and empty refresh tokens are both skipped, so no request is sent after logout or
        // before login.
        sessionManager.refreshToken?.takeIf { it.isNotEmpty() }?.let {
            oauthApi.refreshAccessToken(
                    clientId = "YOUR_CLIENT_ID",
                    clientSecret = "YOUR_CLIENT_SECRET",
                    grantType = "refresh_token",
                    scope = "profile",
                    refreshToken = it
            ).withStandardExecution().subscribe({
                // The new token goes through updateSessionToken, the same path the enrollment
                // token uses.
                updateSessionToken(it)
            }) {
            }
        }
    }

    fun logout() {
        // The pending refresh callback is cancelled before the session is cleared, so it never
        // fires against a logged-out session.
        stopOauthTimeout()
        sessionManager.logout()
    }

    fun authWithUserName(userName: String): Single<Result<AuthResult>> {
        // The device parameters must be fetched first, because the username auth body is built
        // from them.
        return deviceParametersProvider.fetchDeviceParameters().flatMap {
            api.authWithUserName(UserNameAuth.from(userName, it))
        }.withStandardExecution().doOnSuccess { result ->
            checkForSuccessfulAuthentication(result)
        }
    }

    fun authWithPassword(token: String, password: String): Single<Result<AuthResult>> {
        return api.authWithPassword(
                PasswordAuth(token, password)
        ).withStandardExecution().doOnSuccess { result ->
            checkForSuccessfulAuthentication(result)
        }
    }

    fun authWithSecurityQuestion(token: String, securityAnswer: SecurityAnswer): Single<Result<AuthResult>> {
        return api.authWithSecurityQuestion(
                SecurityQuestionAuth(token, securityAnswer.questionId, securityAnswer.answerAsString())
        ).withStandardExecution().doOnSuccess { result ->
            checkForSuccessfulAuthentication(result)
        }
    }

    fun skipFaceCheckEnrollment(): Single<Result<Unit>> {
        val skipEnrollment = SkipFaceCheckEnrollment()
        return api.skipFaceCheckEnrollment(skipEnrollment).withStandardExecution()
    }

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
            // This runs only on a successful Single, whatever the Result inside. The check decides
            // how to treat a failed Result.
            checkForSuccessfulFaceCheckEnrollment(it)
        }
    }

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

    fun validatePIN(cardId: String, pin: String): Single<Result<ValidatePINResponse>> {
        return api.validatePin(cardId, ValidatePINBody(pin)).withStandardExecution()
    }

    fun fetchCards(): Single<Result<List<Card>>> {
        return api.fetchCards().withStandardExecution().doOnSuccess { result ->
            result.doOnSuccess {
                // A mutable copy is passed, so the list held by the returned Result is not handed
                // over for mutation.
                cardsFetched(it.toMutableList())
            }
        }
    }

    fun fetchRecipients(): Single<Result<List<Recipient>>> {
        return api.getRecipients().withStandardExecution()
    }

    fun createRecipient(recipientToCreate: Recipient.CreationBody): Single<Result<String>> {
        return api.createRecipient(recipientToCreate).withStandardExecution()
    }

    fun fetchTransactions(card: Card?): Single<Result<List<Transaction>>> {
        // A null card yields an empty successful list instead of an error. It passes through
        // withStandardExecution like the network path.
        return card?.let {
            api.getTransactions(it.id).withStandardExecution()
        } ?: Single.just<Result<List<Transaction>>>(Result.Success(listOf())).withStandardExecution()
    }

    fun deleteRecipient(recipient: Recipient): Single<Result<Unit>> {
        return api.deleteRecipient(recipient.id).withStandardExecution()
    }

    fun fetchNotificationSettings(): Single<Result<MutableList<Notification>>> {
        return api.getNotifications().withStandardExecution()
    }

    fun transfer(cardId: Long, transfer: Transfer): Single<Result<Unit>> {
        return api.createTransfer(cardId, transfer).withStandardExecution()
    }

    fun updateNotification(notification: Notification, isOn: Boolean): Single<Result<Unit>> {
        val putBody = Notification.PutBody(isOn)
        return api.updateNotification(notification.id, putBody).withStandardExecution()
    }

    // Emits the cached accounts first (if any), then the fresh network result, which is cached.
    fun fetchBankAccounts(): Observable<Result<List<BankAccount>>> {
        // Observable.just reads sessionManager.bankAccounts once, when this method is called, not
        // on subscribe. The filter drops an empty cache, so a first call emits only the network
        // result.
        val cached = Observable.just(sessionManager.bankAccounts).filter { it.isNotEmpty() }.map { Result.Success(it) }
        val network = api.getBankAccounts().withStandardExecution().doOnSuccess { result ->
            result.doOnSuccess {
                // The cache is written only on a successful Result. A failed fetch leaves the
                // previous accounts in place for the next call.
                sessionManager.bankAccounts = it
            }
        }.toObservable()
        // concat subscribes to the network source only after the cached one completes. Subscribers
        // therefore get the cached list first and the fresh list second, or just one emission when
        // the cache is empty.
        return Observable.concat(cached, network)
    }

    /**
     * Unlike fetchBankAccounts, this skips the cache and never writes the result back to
     * sessionManager.
     */
    fun fetchNetworkBankAccounts(): Single<Result<List<BankAccount>>> {
        return api.getBankAccounts().withStandardExecution()
    }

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
        // A non-empty cache returns at once with no network call, so the categories are fetched
        // once per session. An empty list counts as "not cached", so an empty server reply is
        // requested again every time.
        if (sessionManager.supportCategories.isNotEmpty()) return Single.just(Result.Success(sessionManager.supportCategories))

        return api.fetchSupportCategories().withStandardExecution().doOnSuccess { result ->
            result.doOnSuccess {
                sessionManager.supportCategories = it
            }
        }
    }

    companion object {
        private const val PLATFORM_TYPE = 1
    }

}
