package com.ralmetra.android.managers

import com.ralmetra.android.core.Result
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.CardStatement
import com.ralmetra.android.models.CashPickUpDropDownResponse
import com.ralmetra.android.models.Country
import com.ralmetra.android.models.SupportInfo
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.models.WageStatement
import com.ralmetra.android.navigator.FeatureFlags
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.models.AuthSupportRequestBody
import com.ralmetra.android.network.models.CancelTransactionRequest
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionBody
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionResponse
import com.ralmetra.android.network.models.ConfirmResponse
import com.ralmetra.android.network.models.ExternalWesternUnionInfo
import com.ralmetra.android.network.models.ForgotUsernameRequestBody
import com.ralmetra.android.network.models.GetProviderRatesRequestBody
import com.ralmetra.android.network.models.GetProviderWorkflowResponse
import com.ralmetra.android.network.models.MoneyTransferCancelResponse
import com.ralmetra.android.network.models.MoneyTransferCountriesResponse
import com.ralmetra.android.network.models.MoneyTransferProviderRatesResponse
import com.ralmetra.android.network.models.MoneyTransferTransactionDetails
import com.ralmetra.android.network.models.MoneyTransferValidation
import com.ralmetra.android.network.models.OpenDetailedSupportRequest
import com.ralmetra.android.network.models.OpenSupportRequest
import com.ralmetra.android.network.models.ProviderWorkFlowResponse
import com.ralmetra.android.network.models.ReviewConfirmRequest
import com.ralmetra.android.network.models.ServiceType
import com.ralmetra.android.network.models.StartSupportConversationRequest
import com.ralmetra.android.network.models.StartSupportConversationResult
import com.ralmetra.android.network.models.SupportConversationAttachmentResponse
import com.ralmetra.android.network.models.SupportConversationMessageRequest
import com.ralmetra.android.network.models.SupportConversationMessageResponse
import com.ralmetra.android.network.models.SupportRequestBody
import com.ralmetra.android.network.models.SupportRequestResponse
import com.ralmetra.android.network.models.UpdateUserProfileBody
import com.ralmetra.android.network.models.ValidateMoneyTransferWorkflowBody
import com.ralmetra.android.network.models.ValidatePromoBody
import com.ralmetra.android.network.models.ValidatePromoResponse
import com.ralmetra.android.network.models.ValidationResponse
import com.ralmetra.android.services.BaseService
import io.reactivex.Single
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Thin wrapper over CalvovioApi. Most methods wrap the Rx call in withStandardExecution from
 * BaseService and return Single<Result<T>>; only getCardStatementsCoroutines returns a Flow.
 * appVersion is sent with the support calls that need it.
 */
@Singleton
class ApiManager(
    private val appVersion: String,
    private val api: CalvovioApi
) : BaseService() {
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
        // Every field is forwarded unchanged, including confirmEmail, so no check that it matches
        // email is made here. device and OS are grouped into the body's OptionalProperties.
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

    fun openSupport(request: OpenSupportRequest): Single<Result<SupportRequestResponse>> {
        // The literal "1" passed beside the app version is sent on every call to this endpoint;
        // both openSupport overloads send the same value.
        return withStandardExecution(api.openSupport(appVersion, "1", request))
    }

    /**
     * Overload for the detailed request type; Kotlin picks it at compile time from the argument's
     * static type.
     */
    fun openSupport(request: OpenDetailedSupportRequest): Single<Result<SupportRequestResponse>> {
        return withStandardExecution(api.openSupport(appVersion, "1", request))
    }

    /**
     * The body takes its arguments in a different order from this method: token comes before
     * email. Keep that in mind if the parameters are reordered or passed by position.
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
     * Unlike the other calls here, this one returns a cold Flow of the raw Retrofit Response, so
     * HTTP status and error handling are left to the collector and withStandardExecution is not
     * applied. Nothing runs until the flow is collected, and each collection makes a new request.
     */
    fun getCardStatementsCoroutines(cardId: Long): Flow<Response<List<CardStatement>>> {
        return flow {
            emit(api.getCardStatementsCoroutines(cardId))
        }.flowOn(Dispatchers.IO)
    }

    fun startSupportConversation(category: String): Single<Result<StartSupportConversationResult>> {
        // The 1 passed here sits in the same place in the request as the "1" given to openSupport,
        // next to the category and app version.
        return withStandardExecution(api.startSupportConversation(StartSupportConversationRequest(category,
                                                                                                 1, appVersion)))
    }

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

    fun sendSupportAttachment(conversationId: String,
                              lastFetchedMessageId: String,
                              file: File
    ): Single<Result<SupportConversationAttachmentResponse>> {
        // The attachment and the last fetched message id are sent as separate multipart parts of
        // one request; both use the "multipart/form-data" media type, and toMediaTypeOrNull yields
        // null rather than throwing if that string fails to parse.
        val fileRequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The form field name "files" must match what the attachment endpoint reads.
        // file.toString() is the file's path, not only its name, so the full path is sent as the
        // part's filename.
        val attachmentPart = MultipartBody.Part.createFormData("files", file.toString(), fileRequestBody)
        // The message id goes as its own plain part, not as a query or JSON field, because the
        // whole request is multipart.
        val lastMessageId = lastFetchedMessageId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return withStandardExecution(api.sendSupportConversationAttachment(conversationId, lastMessageId, attachmentPart))
    }

    /**
     * The return type is inferred from api.fetchSupportInfo, so changing that API signature
     * quietly changes this method's type as well.
     */
    fun supportLandingPage() = withStandardExecution(api.fetchSupportInfo())

    /**
     * The return type is inferred here too, from api.markSupportMessageAsRead.
     */
    fun markSupportMessageAsRead(conversationId: String) = withStandardExecution(
        api.markSupportMessageAsRead(
            conversationId
        )
    )

    /**
     * With a null serviceType, the country list is requested without a service filter.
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

    fun getMoneyTransferProviderRates(destinationCountryIsoCode: String,
                                      destinationCurrencyCode: String,
                                      sendAmount: String
    ): Single<Result<MoneyTransferProviderRatesResponse>> {
        // The rates response goes through reinterpretErrorsResponse before withStandardExecution
        // wraps it, so any rewriting of its errors happens before the Result is built.
        return withStandardExecution(
            api.getProviderRates(
                destinationCountryIsoCode,
                destinationCurrencyCode,
                sendAmount
            )
                .map { reinterpretErrorsResponse(it) })
    }

    /**
     * Same rates lookup as getMoneyTransferProviderRates, but the caller builds the whole request
     * body; its errors go through the same reinterpretErrorsResponse step.
     */
    fun getProviderRatesForMoneyTransfer(request: GetProviderRatesRequestBody
    ): Single<Result<MoneyTransferProviderRatesResponse>> =
        withStandardExecution(
            api.getProviderRates(
                request
            )
                .map { reinterpretErrorsResponse(it) })

    /**
     * The promo check's errors also go through reinterpretErrorsResponse. A null serviceType is
     * sent as a null wire value rather than being left out here.
     */
    fun validatePromo(
        moneyTransferQuoteId: Int, promoCode: String, serviceType: ServiceType?
    ): Single<Result<ValidatePromoResponse>> =
        withStandardExecution(api
                                  .validatePromo(ValidatePromoBody(moneyTransferQuoteId, promoCode, serviceType?.wireValue))
                                  .map { reinterpretErrorsResponse(it) })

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

    fun validateMoneyTransferWorkflow(quoteId: String,
                                      fields: List<ValidateMoneyTransferWorkflowBody.Field>
    ): Single<Result<MoneyTransferValidation>> = withStandardExecution(
        api.validateMoneyTransferWorkflow(
            quoteId,
            ValidateMoneyTransferWorkflowBody(fields)
        )
    )

    /**
     * serviceType is nullable and is passed through unchanged in the commit body.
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

    fun getMoneyTransferTransactionDetails(quoteId: Int,
                                           serviceType: String?): Single<Result<MoneyTransferTransactionDetails>> =
        withStandardExecution(api.getMoneyTransferTransactionDetails(quoteId.toString(), serviceType))

    fun cancelMoneyTransferTransaction(quoteId: String): Single<Result<MoneyTransferCancelResponse>> =
        withStandardExecution(api.cancelTransaction(CancelTransactionRequest(quoteId)))

    /**
     * The url comes from the field definition and is passed through unchanged, so the options
     * endpoint is whatever that field names.
     */
    fun getOptionsForFieldGeneratorField(url: String): Single<Result<List<CalvovioField.Option>>> =
        withStandardExecution(api.getOptionsForFieldGeneratorField(url))

    fun forgotUsername(email: String): Single<Result<String>> =
        withStandardExecution(api.forgotUsername(ForgotUsernameRequestBody(email)))

    fun getValidation(countryId: Int, currencyId: Int): Single<Result<ValidationResponse>> =
        withStandardExecution(api.validation(countryId, currencyId))

}
