package com.ralmetra.android.managers

import com.ralmetra.android.core.Result
import com.ralmetra.android.core.reinterpret
import com.ralmetra.android.core.transform
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.CommunicationPreference
import com.ralmetra.android.models.CompleteWorkflowRequestBody
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.models.CountryOption
import com.ralmetra.android.models.Enrollment
import com.ralmetra.android.models.PasswordRule
import com.ralmetra.android.models.SecurityImage
import com.ralmetra.android.models.SecurityQuestionAnswer
import com.ralmetra.android.models.SecurityQuestionGroup
import com.ralmetra.android.models.StateOption
import com.ralmetra.android.models.SupportingDoc
import com.ralmetra.android.models.UpdateSecurityQuestionsRequest
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.models.CompleteWorkflowResponse
import com.ralmetra.android.network.models.EnrollmentResponse
import com.ralmetra.android.network.models.GetPinWorkflowResponse
import com.ralmetra.android.network.models.PinCheckRequestBody
import com.ralmetra.android.network.models.PinCheckResponse
import com.ralmetra.android.network.models.SaveAccountSecurityRequestBody
import com.ralmetra.android.network.models.SaveCardDetailsRequestBody
import com.ralmetra.android.network.models.SaveInAppCardDetailsRequestBody
import com.ralmetra.android.network.models.SavePersonalDataRequestBody
import com.ralmetra.android.network.models.SaveUserNamePasswordRequestBody
import com.ralmetra.android.network.models.UpdateBankRequestBody
import com.ralmetra.android.network.models.UpdatePINBody
import com.ralmetra.android.network.models.UpdatePINResponse
import com.ralmetra.android.network.models.ValidatePINFromForgotPINBody
import com.ralmetra.android.network.models.ValidatePINResponse
import com.ralmetra.android.network.retrofit.DefaultErrorFactory
import com.ralmetra.android.services.BaseService
import com.ralmetra.android.utilities.MapUtils
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Injected as a singleton so that every caller shares one SessionManager-backed cache of country
 * currencies. The Single-based methods go through withStandardExecution from BaseService. Each
 * enrollment save call also maps its response through reinterpretEnrollmentResponse, so a workflow
 * error returned in the body surfaces as a failed Result.
 */
@Singleton
class ApiManager @Inject constructor(
        private val api: CalvovioApi,
        private val sessionManager: SessionManager,
        private val defaultErrorFactory: DefaultErrorFactory,
) : BaseService() {
    /**
     * Create a bank account on the IO dispatcher. Any thrown error is returned as a fatal result.
     */
    suspend fun createBankAccountCoroutine(body: UpdateBankRequestBody): Result<Unit> =
            withContext(Dispatchers.IO) {
                // Exceptions are caught inside withContext, so a network or parse failure becomes
                // a Fatal result and never reaches the caller as a thrown error, cancellation
                // included.
                try {
                    // The call runs on the IO dispatcher so the caller may suspend from the main
                    // thread without blocking it.
                    val response = api.createBankAccountCoroutine(body = body)
                    // A non-2xx status is not thrown by Retrofit for a raw Response, so it is
                    // checked here and wrapped in an HttpException to keep the status and error
                    // body available to the caller.
                    if (response.isSuccessful)
                        Result.Success(Unit)
                    else
                        Result.Failure.Fatal(HttpException(response))
                } catch (t: Throwable) {
                    // Catching Throwable also catches CancellationException, so a cancelled
                    // coroutine yields a Fatal result here instead of propagating cancellation.
                    Result.Failure.Fatal(t)
                }
            }

    /**
     * The PIN is sent in the request body, not the path; only the card id identifies the resource.
     */
    fun checkPin(cardId: Long, pin: String): Single<Result<PinCheckResponse>> {
        return withStandardExecution(
                api.pinCheck(PinCheckRequestBody(cardId = cardId, pin = pin))
        )
    }

    /**
     * The card id goes into the path as a string, while the answer fields are sent in the body.
     */
    fun validatePINFromForgotPIN(cardId: Long, fields: List<ValidatePINFromForgotPINBody.Field>): Single<Result<ValidatePINResponse>> {
        return withStandardExecution(api.validatePinFromForgotPin(cardId.toString(), ValidatePINFromForgotPINBody(fields)))
    }

    /**
     * The token is expected to come from a previous forgot-PIN validation and is sent along with
     * the new PIN.
     */
    fun updatePIN(pin: String, cardId: Long, token: String) : Single<Result<UpdatePINResponse>> {
            // The response is passed through reinterpretErrorsResponse before the standard
            // execution, so errors carried inside a successful body come back as failures rather
            // than as a Success.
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
                    bankAccountId = account.allocationId,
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
            sessionManager.getCountries().takeUnless { it.isEmpty() }?.let { Single.just(Result.Success(it)) } ?:
            api.fetchCountryCurrencyMappings()
                    .map { result: Result<List<CountryCurrency>> ->
                        result.transform { countries -> countries.associateBy { it.name } }
                    }
                    .withStandardExecution()
                    .doOnSuccess { result: Result<Map<String, CountryCurrency>> ->
                        result.doOnSuccess { countries: Map<String, CountryCurrency> ->
                            sessionManager.setCountries(MapUtils.sortByKey(countries))
                        }
                    }

    /**
     * Fetch all countries from the API
     */
    fun fetchAllCountries(withCode: Boolean): Single<Result<List<CountryOption>>> {
        // The withCode flag is passed straight to the API and this layer does not cache the
        // result, so every call makes a network request.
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
        // Each raw image entry in the response body is wrapped in a SecurityImage; a failed result
        // passes through transform unchanged.
        val serviceResult = api.getSecurityImages()
                .map { result ->
                    result.transform { body ->
                        body.images.map { image -> SecurityImage(image) } }
                }

        // Standard execution is applied after the mapping, so the conversion to SecurityImage runs
        // as part of the same subscribed chain.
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
        return api.getCommunicationPreference(participantId)
                .map { result ->
                    result.reinterpret { response ->
                        if (response.isOk) {
                            // A successful response with no preferences list is treated as an
                            // empty list, not as an error.
                            Result.Success(response.preferences ?: emptyList())
                        } else {
                            // The default error is only used when the server marks the response as
                            // not ok but sends no errors of its own, so the failure always carries
                            // at least one error.
                            val error = defaultErrorFactory.defaultError()
                            // The result is reinterpreted, not transformed, so a body that parsed
                            // correctly can still turn into a Failure.Errors.
                            Result.Failure.Errors(response.errors ?: listOf(error))
                        }
                    }
                }
                .withStandardExecution()
    }

    /**
     * Unlike the enrollment save calls, this response is not passed through
     * reinterpretEnrollmentResponse, so it is returned as the API gives it.
     */
    fun getEmployeeData(participantId: Int): Single<Result<Enrollment.Data>> {
        return api.getEmployeeData(participantId)
                .withStandardExecution()
    }

    /**
     * No caching is done here, so the rules are fetched again on every call.
     */
    fun fetchPasswordRules(): Single<Result<List<PasswordRule>>> {
        return api.fetchPasswordRules()
                .withStandardExecution()
    }

    /**
     * Both ids are passed straight to the API without any checks; a failure comes back as a Result
     * rather than being thrown.
     */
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
}
