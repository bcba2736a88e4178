package com.ralmetra.android.managers

import android.os.Handler
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.reinterpret
import com.ralmetra.android.models.Card
import com.ralmetra.android.models.Country
import com.ralmetra.android.models.OptInAppMessage
import com.ralmetra.android.models.StateProvince
import com.ralmetra.android.models.TokenResponse
import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.auth.Authentication
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.models.EnrollmentResponse
import com.ralmetra.android.network.models.ErrorsResponse
import com.ralmetra.android.network.models.FaceCheckEnrollmentResponse
import com.ralmetra.android.network.models.MarkInAppMessageRequest
import com.ralmetra.android.network.models.ToTPGetResponse
import com.ralmetra.android.network.models.topup.CommitTransactionBody
import com.ralmetra.android.network.models.topup.CreateTransactionBody
import com.ralmetra.android.network.models.topup.ProductsResponse
import com.ralmetra.android.network.retrofit.DefaultErrorFactory
import com.ralmetra.android.services.BaseService
import com.ralmetra.android.utilities.Formatters
import io.reactivex.Single
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * ApiManager is responsible for the network operations with the API.
 * Each returning method returns a Single or a Flow, thus it can be further managed,
 * subscribed and executed.
 */
@Singleton
class ApiManager : BaseService() {

    private lateinit var api: CalvovioApi
    private lateinit var sessionManager: SessionManager
    private lateinit var refreshOAuthHandler: Handler
    private lateinit var defaultErrorFactory: DefaultErrorFactory

    private lateinit var refreshOAuthCallback: Runnable

    /**
     * Reasons a card can be reported.
     */
    enum class ReportCardIssue {
        Lost,
        Stolen
    }

    /**
     * Fetches Countries and StatesProvinces
     */
    fun fetchCountries(): Single<Result<List<Country>>> {
        return api.fetchCountries().withStandardExecution()
    }

    fun fetchCountryStateProvinces(destinationCountryIso: String): Single<Result<List<StateProvince>>> {
        return api.fetchCountryStateProvinces(destinationCountryIso).withStandardExecution()
    }

    /**
     * Fetch User's Profile
     */
    fun fetchUserProfile(source: String = ""): Single<Result<UserProfile>> {
        return api.fetchUserProfile().withStandardExecution()
    }

    /**
     * Update the user session Cards array using the GetProfile information.
     */
    fun updateProfile(userProfile: Result<UserProfile>) {
        // Only a Success updates the session; a failure leaves it unchanged.
        userProfile.doOnSuccess {
            sessionManager.update(it)
        }
    }

    /**
     * Fetch Cards and update session card
     */
    fun fetchCards(): Single<Result<List<Card>>> {
        // The session card and currency are set as a side effect before subscribers receive the
        // trimmed list.
        return api.fetchCards().withStandardExecution().doOnSuccess(::cardsFetched)
    }

    fun setCardActivation(activation: SetCardActivation): Single<Result<Optional<TokenResponse>>> {
        return api.setCardActivation(activation.cardId, activation.data).withStandardExecution()
    }

    fun resetCardPin(cardId: String, data: NewPinDto): Single<Result<Optional<TokenResponse>>> {
        return api.resetCardPin(cardId, data).withStandardExecution()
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

    fun getMTUOperators(mobileNumberCountryIso: String, mobileNumber: String): Single<Result<List<TopUpData.Operator>>> {
        return api.fetchMTUOperators(mobileNumberCountryIso, mobileNumber).withStandardExecution()
    }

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
        result.doOnSuccess { authResult ->
            when (authResult) {
                is Authentication -> {
                    // The session is authenticated only when the result carries at least one card.
                    // A null or empty card list leaves the session and the refresh timer
                    // unchanged.
                    authResult.cards?.let { cards ->
                        if (!cards.isNullOrEmpty()) {

                            // Any pending refresh is removed before the session changes, so only
                            // one refresh callback stays queued and it uses the new token's
                            // expiry.
                            stopOauthTimeout()

                            sessionManager.authenticateUser(authResult)

                            // This timeout is only possible if we do have a refresh token
                            beginOAuthTimeoutIfHasRefreshToken()
                        }
                    }
                }
            }
        }
    }

    /**
     * Restarts the refresh timer from the token currently in the session without changing the
     * session.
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
            // The session token is replaced only when sessionInfo is present; otherwise the
            // session is left as is.
            it.sessionInfo?.let { s -> updateSessionToken(s.asToken()) }
        }
    }

    /**
     * Update the current session with the provided TokenResponse.
     */
    private fun updateSessionToken(tokenResponse: TokenResponse) {
        stopOauthTimeout()
        // The stop, set and begin order makes the new timeout use this token's expiresIn instead
        // of the old one.
        sessionManager.tokenResponse = tokenResponse
        beginOAuthTimeoutIfHasRefreshToken()
    }

    /**
     * Start the OAuth refresh timeout only when the session holds a refresh token.
     */
    private fun beginOAuthTimeoutIfHasRefreshToken() {
        // Without a refresh token there is no timer, and any earlier timer has already been
        // stopped by the callers here.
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
        return reinterpret(result) {
            if (it.isOk()) {
                // A successful response is returned with its errors cleared, so callers never see
                // leftover errors on Success.
                Result.Success(it.copy(errors = emptyList()))
            } else {
                // Failure always holds at least one error; see errorsOrDefaultError.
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
        return reinterpret(result) {
            // Any non-empty errors list turns an otherwise successful response into a Failure.
            if (it.errors.isNotEmpty()) {
                Result.Failure.Errors(it.errors)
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
        sessionManager.tokenResponse?.let {
            refreshOAuthHandler.postDelayed(
                refreshOAuthCallback,
                (it.expiresIn * 1000L) - 1000L * 60 // 1 minute early
            )
        }
    }

    private fun stopOauthTimeout() {
        // removeCallbacks is a no-op when nothing is queued, so this can be called before every
        // begin.
        refreshOAuthHandler.removeCallbacks(refreshOAuthCallback)
    }

    /**
     * When we fetch cards, it updates our session object with the
     * first available card. We then filter through the cards array and
     * remove all objects that aren't that specific card.
     */
    private fun cardsFetched(cards: MutableList<Card>) {
        if (cards.isNotEmpty()) {
            val card = cards.first()
            sessionManager.storedCard = card
            // The first card's currency code becomes the global formatting currency, so amounts
            // shown after this use that card's currency.
            Formatters.setCurrencyCode(card.currencyCode)
            // Keeps only the first card in the caller's list, so downstream subscribers see a
            // single-element list. Empty input leaves the list and the session card untouched.
            cards.clear()
            cards.add(card)
        }
    }
    /**
     * Unlike the methods above, this returns the raw Single without withStandardExecution, so
     * errors are not wrapped in Result.
     */
    fun getTOTPForSetUp(): Single<ToTPGetResponse> {
        return api.getToTPResponse()
    }
    fun disableTOTP(): Single<Unit> {
        return api.disableToTp()
    }

    /**
     * The request runs on Dispatchers.IO and emits the raw Response once; the caller must check
     * HTTP success. Unlike fetchCards, it does not update the session card.
     */
    fun fetchCardsCoroutines(): Flow<Response<List<Card>>> = flow {
        val result = api.fetchCardsCoroutines()
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getCountriesCoroutines(): Flow<Response<List<Country>>> = flow {
        val result = api.getCountriesCoroutines()
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getStatesProvincesCoroutines(destinationCountryIso:String): Flow<Response<List<StateProvince>>> = flow {
        val result = api.getCountryStateProvincesCoroutines(destinationCountryIso)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun fetchUserProfileCoroutines(): Flow<Response<UserProfile>> = flow {
        val result = api.getUserProfileCoroutines()
        emit(result)
    }.flowOn(Dispatchers.IO)

}
