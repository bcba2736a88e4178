/*
 * Declares the Retrofit endpoints the SDK calls during a transfer. These cover countries and
 * corridors, quotes, field definitions for recipients, accounts and transfers, and recipient and
 * account create, update and delete. They also cover the KYC link, policy acceptance, card
 * onboarding sessions and transfer details. Each method is a suspend function, so the request runs
 * when a coroutine calls it; most wrap the body in ApiResult, while getKycFlowData and
 * acceptAllPolicies return the bare body. Paths are relative, so they resolve against the Retrofit
 * base URL, and their {placeholders} must match the @Path names defined in the companion object.
 */
package com.calvovio.readyremit.sdk.internal.api

import com.calvovio.readyremit.sdk.internal.api.data.CardCustomization
import com.calvovio.readyremit.sdk.internal.api.data.CardOnboardingSession
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.KycFlowInfoData
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.internal.api.data.RecipientsWithAccountsResponse
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.UserAcceptedPoliciesDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface TransferApi {

    @GET(PATH_GET_CORRIDORS)
    suspend fun fetchCorridors(
        @Query(QUERY_PARAM_DST_COUNTRY) dstCountryIso3Code: String,
    ): ApiResult<List<Corridor>>

    @GET(PATH_GET_COUNTRIES)
    suspend fun fetchCountries(): ApiResult<List<Country>>

    /**
     * Sends the corridor (source currency, destination country and currency), transfer method,
     * quoteBy and amount as query parameters. When recipientAccountId is left null, Retrofit omits
     * it, so the query carries no recipientAccountId key at all.
     */
    @GET(PATH_XFR_QUOTES)
    suspend fun requestQuotes(
        @Query(QUERY_PARAM_SRC_CURRENCY) srcCurrencyIso3Code: String,
        @Query(QUERY_PARAM_DST_COUNTRY) dstCountryIso3Code: String,
        @Query(QUERY_PARAM_DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(QUERY_PARAM_TRANSFER_METHOD) transferMethod: String,
        @Query(QUERY_PARAM_QUOTE_BY) quoteBy: String,
        @Query(QUERY_PARAM_AMOUNT) amount: Int,
        @Query(QUERY_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String? = null
    ): ApiResult<Quote>

    @GET(PATH_RECIPIENTS_AND_ACCOUNTS)
    suspend fun getRecipientsWithAccounts(): ApiResult<RecipientsWithAccountsResponse>

    /**
     * Requires a quoteId, so a quote from requestQuotes has to exist before the recipient form can
     * be fetched; recipientType defaults to PERSON only for Kotlin callers that leave it out.
     */
    @GET(PATH_RECIPIENT_FIELDS)
    suspend fun getRecipientFields(
        @Query(QUERY_PARAM_DST_COUNTRY) dstCountryIso3Code: String,
        @Query(QUERY_PARAM_DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(QUERY_PARAM_TRANSFER_METHOD) transferMethod: String,
        @Query(QUERY_PARAM_QUOTE_ID) quoteId: String,
        @Query(QUERY_PARAM_RECIPIENT_TYPE) recipientType: String = "PERSON"
    ): ApiResult<RecipientAccountFields>

    /**
     * Same inputs as getRecipientFields plus an optional recipientId, which is dropped from the
     * query when null.
     */
    @GET(PATH_TRANSFER_FIELDS)
    suspend fun getTransferFields(
        @Query(QUERY_PARAM_DST_COUNTRY) dstCountryIso3Code: String,
        @Query(QUERY_PARAM_DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(QUERY_PARAM_TRANSFER_METHOD) transferMethod: String,
        @Query(QUERY_PARAM_QUOTE_ID) quoteId: String,
        @Query(QUERY_PARAM_RECIPIENT_ID) recipientId: String? = null,
        @Query(QUERY_PARAM_RECIPIENT_TYPE) recipientType: String = "PERSON"
    ): ApiResult<TransferFields>

    /**
     * Takes no quote id, unlike getRecipientFields. Its query names are string literals equal to
     * the QUERY_PARAM_ constants, so renaming a constant does not change them here.
     */
    @GET(PATH_RECIPIENT_ACCOUNT_FIELDS)
    suspend fun getRecipientAccountFields(
        @Query(value = "dstCountryIso3Code") dstCountryIso3Code: String,
        @Query(value = "dstCurrencyIso3Code") dstCurrencyIso3Code: String,
        @Query(value = "transferMethod") transferMethod: String,
        @Query(value = "recipientType") recipientType: String = "PERSON"
    ): ApiResult<RecipientAccountFields>

    /**
     * The same CreateRecipientRequest body type is reused by updateRecipient.
     */
    @POST(PATH_RECIPIENTS)
    suspend fun createRecipient(@Body createRecipientRequest: CreateRecipientRequest): ApiResult<Recipient>

    /**
     * recipientId fills {recipientId} in the path, so the account is created under an existing
     * recipient.
     */
    @POST(PATH_CREATE_RECIPIENT_ACCOUNT)
    suspend fun createRecipientAccount(
        @Path(PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body createRecipientAccountRequest: CreateRecipientAccountRequest
    ): ApiResult<RecipientAccount>

    /**
     * Shares its path with updateRecipient and differs only by HTTP verb; the result is typed Any,
     * so callers get no typed body.
     */
    @DELETE(PATH_UPDATE_RECIPIENTS)
    suspend fun deleteRecipient(@Path(PATH_PARAM_RECIPIENT_ID) recipientId: String): ApiResult<Any>

    @DELETE(PATH_UPDATE_RECIPIENT_ACCOUNT)
    suspend fun deleteRecipientAccount(
        @Path(PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Path(PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String
    ): ApiResult<Any>

    @PUT(PATH_UPDATE_RECIPIENTS)
    suspend fun updateRecipient(
        @Path(PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body updateRecipient: CreateRecipientRequest
    ): ApiResult<Recipient>

    @PUT(PATH_UPDATE_RECIPIENT_ACCOUNT)
    suspend fun updateRecipientAccount(
        @Path(PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Path(PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String,
        @Body updateRecipientAccountRequest: CreateRecipientAccountRequest
    ): ApiResult<RecipientAccount>

    /**
     * Sends senderId as an HTTP header named senderId, not as a path segment. The bare return type
     * means that, under Retrofit's suspend handling, a non-2xx response is thrown as an
     * HttpException instead of being wrapped.
     */
    @GET(PATH_KYC_URL)
    suspend fun getKycFlowData(@Header(PATH_PARAM_SENDER_ID) senderId: String): KycFlowInfoData

    /**
     * Takes no parameters and returns the bare body, so failures are thrown to the caller rather
     * than wrapped in ApiResult.
     */
    @POST(PATH_SENDER_ACCEPTED_ALL_POLICIES)
    suspend fun acceptAllPolicies(): UserAcceptedPoliciesDto

    /**
     * Posts the customization as the request body.
     */
    @POST(PATH_POST_CARD_ONBOARDING_SESSION)
    suspend fun createCardOnboardingSession(
        @Body customization: CardCustomization
    ): ApiResult<CardOnboardingSession>

    /**
     * The literal {sessionId} in the path must stay equal to PATH_PARAM_SESSION_ID, or Retrofit
     * rejects the method when it parses it.
     */
    @GET(PATH_GET_CARD_ONBOARDING_SESSION)
    suspend fun getCardOnboardingSession(
        @Path(PATH_PARAM_SESSION_ID) sessionId: String
    ): ApiResult<CardOnboardingSession>

    /**
     * The path parameter name is transfersId, matching the placeholder in PATH_TRANSFER_DETAILS,
     * so both must change together.
     */
    @GET(PATH_TRANSFER_DETAILS)
    suspend fun transferDetails(
        @Path(PATH_PARAM_TRANSFER_ID) transferId: String = "transferId"
    ): ApiResult<GetTransfer>

    /**
     * Has no relative path; the whole URL comes from optionsSourceUrl at call time, used as-is if
     * absolute or resolved against the base URL if relative.
     */
    @GET
    suspend fun getDropdownOptions(
        @Url optionsSourceUrl: String
    ): ApiResult<List<Option>>

    /**
     * Values are const because annotation arguments must be compile-time constants. Templates such
     * as {$PATH_PARAM_RECIPIENT_ID} stay constant since they only splice in other consts.
     */
    companion object {
        const val PATH_PARAM_RECIPIENT_ID = "recipientId"
        const val PATH_PARAM_SESSION_ID = "sessionId"
        const val PATH_PARAM_SENDER_ID = "senderId"
        const val PATH_PARAM_RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        const val PATH_PARAM_TRANSFER_ID = "transfersId"
        const val PATH_SENDERS_AUTHENTICATED = "senders/authenticated"
        const val PATH_GET_COUNTRIES = "countries"
        const val PATH_GET_CORRIDORS = "corridors"
        const val PATH_RECIPIENTS_AND_ACCOUNTS = "recipients-with-accounts"
        const val PATH_RECIPIENT_FIELDS = "recipient-fields"
        const val PATH_TRANSFER_FIELDS = "transfer-fields"
        const val PATH_RECIPIENT_ACCOUNT_FIELDS = "recipient-account-fields"
        const val PATH_XFR_QUOTES = "quote"
        const val PATH_RECIPIENTS = "recipients"
        // Expands to recipients/{recipientId}/accounts; the braces remain in the string for
        // Retrofit to fill from the @Path argument.
        const val PATH_CREATE_RECIPIENT_ACCOUNT = "recipients/{$PATH_PARAM_RECIPIENT_ID}/accounts"
        const val PATH_UPDATE_RECIPIENTS = "recipients/{$PATH_PARAM_RECIPIENT_ID}"
        const val PATH_UPDATE_RECIPIENT_ACCOUNT =
            "recipients/{$PATH_PARAM_RECIPIENT_ID}/accounts/{$PATH_PARAM_RECIPIENT_ACCOUNT_ID}"
        const val PATH_KYC_URL = "senders/verification/link"
        const val PATH_SENDER_ID_VERIFICATION = "senders/{$PATH_PARAM_SENDER_ID}/idverification"
        const val PATH_SENDER_ACCEPTED_ALL_POLICIES = "accept-policies"
        const val PATH_POST_SENDER_CARD = "accounts"
        const val PATH_GET_CARD_ONBOARDING_SESSION = "card-onboarding-sessions/{sessionId}"
        const val PATH_POST_CARD_ONBOARDING_SESSION = "card-onboarding-sessions"
        const val PATH_TRANSFER_DETAILS = "transfers/{transfersId}"


        // Query names shared across several endpoints; changing one renames the parameter for
        // every method that uses it.
        const val QUERY_PARAM_DST_COUNTRY = "dstCountryIso3Code"
        const val QUERY_PARAM_SRC_CURRENCY = "srcCurrencyIso3Code"
        const val QUERY_PARAM_DST_CURRENCY = "dstCurrencyIso3Code"
        const val QUERY_PARAM_TRANSFER_METHOD = "transferMethod"
        const val QUERY_PARAM_XFR_METHOD = "transferMethod"
        const val QUERY_PARAM_AMOUNT = "amount"
        const val QUERY_PARAM_RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        const val QUERY_PARAM_QUOTE_BY = "quoteBy"

        const val QUERY_PARAM_RECIPIENT_TYPE = "recipientType"
        const val QUERY_PARAM_QUOTE_ID = "quoteId"
        const val QUERY_PARAM_RECIPIENT_ID = "recipientId"
    }
}
