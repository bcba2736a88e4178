/*
 * Declares the Retrofit service contract for the remittance backend, where each suspend method
 * maps to one HTTP call. Each call's relative path and query keys come from the private EP and
 * Params constant objects at the bottom, or from literals written inline. Retrofit generates the
 * implementation at runtime, resolves each relative path against its base URL, serializes @Body
 * arguments and converts responses into the declared DTOs. With these plain return types, a
 * non-2xx response is raised as an HttpException rather than returned. No state is held here, so
 * calls are independent, though several take quote, recipient, transfer or session ids that the
 * caller supplies.
 */
package com.calvovio.readyremit.sdk.core.data.api

import com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringResponseDto
import com.calvovio.readyremit.sdk.core.data.dto.recipient.RecipientAccountDto
import com.calvovio.readyremit.sdk.core.data.dto.recipient.RecipientAccountFieldsDto
import com.calvovio.readyremit.sdk.core.data.dto.recipient.RecipientDto
import com.calvovio.readyremit.sdk.core.data.dto.recipient.RecipientsDto
import com.calvovio.readyremit.sdk.core.data.dto.sender.SenderAccountDto
import com.calvovio.readyremit.sdk.core.data.dto.sender.SenderAccountsDto
import com.calvovio.readyremit.sdk.core.data.dto.sender.SenderDetailsDto
import com.calvovio.readyremit.sdk.core.data.dto.transfer.CancellationReasonResponseDTO
import com.calvovio.readyremit.sdk.core.data.dto.transfer.CardSessionDTO
import com.calvovio.readyremit.sdk.core.data.dto.transfer.CardSessionStatusDTO
import com.calvovio.readyremit.sdk.core.data.dto.transfer.NonceDTO
import com.calvovio.readyremit.sdk.core.data.dto.transfer.SubdivisionOptionDto
import com.calvovio.readyremit.sdk.core.data.dto.transfer.TransferProgressDTO
import com.calvovio.readyremit.sdk.core.data.dto.transfer.TransferStatusResponseDto
import com.calvovio.readyremit.sdk.core.data.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.core.data.request.CreateRecipientCardAccountRequest
import com.calvovio.readyremit.sdk.core.data.request.CreateSenderCardAccountRequest
import com.calvovio.readyremit.sdk.core.data.request.TransferCancellationRequest
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.TransferFieldsDto
import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.AcceptPoliciesDto
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.UserAcceptedPoliciesDto

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api interface for retrofit.
 *
 */
interface  ReadyRemitApi {

    @GET(EP.PATH_NONCE)
    suspend fun getNonce(): NonceDTO

    /**
     * Retrofit drops null query arguments, so optional keys are sent only when given, while the
     * non-null amount is always sent. Example: srcCurrency "USD", dstCountry "MEX", amount 100 and
     * every other argument null produce
     * quote?srcCurrencyIso3Code=USD&dstCountryIso3Code=MEX&amount=100.
     */
    @GET(EP.GET_QUOTE)
    suspend fun getQuote(
        @Query(Params.SRC_CURRENCY) srcCurrency: String?,
        @Query(Params.DST_COUNTRY) dstCountry: String?,
        @Query(Params.DST_CURRENCY) dstCurrency: String?,
        @Query(Params.QUOTE_BY) quoteBy: String?,
        @Query(Params.AMOUNT) amount: Int,
        @Query(Params.TRANSFER_METHOD) transferMethod: String?,
        @Query(Params.RECIPIENT_ACCOUNT_ID) recipientAccountId: String? = null,
        @Query(Params.RSP) rsp: String?,
        @Query(Params.DST_COUNTRY_SUBDIVISION_CODE) dstCountrySubdivisionCode: String? = null
    ): Quote

    /**
     * recipientType defaults to "PERSON" when the caller omits it, but an explicit null removes
     * the key from the query entirely.
     */
    @GET(EP.GET_RECIPIENT_FIELDS)
    suspend fun getRecipientFields(
        @Query(Params.DST_COUNTRY) dstCountry: String?,
        @Query(Params.DST_CURRENCY) dstCurrency: String?,
        @Query(Params.TRANSFER_METHOD) method: String?,
        @Query(Params.QUOTE_ID) quoteId: String?,
        @Query(Params.RECIPIENT_TYPE) recipient: String? = "PERSON"
    ): RecipientAccountFieldsDto

    /**
     * Every parameter is non-null, so all six keys always appear in the request.
     */
    @GET(EP.GET_TRANSFER_FIELDS)
    suspend fun getTransferFields(
        @Query(Params.DST_COUNTRY) dstCountry: String,
        @Query(Params.DST_CURRENCY) dstCurrency: String,
        @Query(Params.TRANSFER_METHOD) method: String,
        @Query(Params.QUOTE_ID) quoteId: String,
        @Query(Params.RECIPIENT_ID) recipientId: String,
        @Query(Params.RECIPIENT_TYPE) recipient: String = "PERSON"
    ): TransferFieldsDto

    @POST(EP.PATH_RECIPIENTS)
    suspend fun createRecipient(
        @Body createRecipientRequest: CreateRecipientRequest?
    ): RecipientDto

    @GET(EP.PATH_RECIPIENTS_AND_ACCOUNTS)
    suspend fun getRecipientsWithAccounts(): RecipientsDto

    /**
     * The URL is supplied whole at call time. An absolute URL replaces the configured base, while
     * a relative one is resolved against it.
     */
    @GET
    suspend fun getDropdownOptions(
        @retrofit2.http.Url optionsSourceURL: String
    ): List<Option>

    /**
     * Reuses the creation request type as the PUT body, and the id fills {recipientId} in the
     * path.
     */
    @PUT(EP.PATH_UPDATE_RECIPIENTS)
    suspend fun updateRecipient(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body updateRecipient: CreateRecipientRequest
    ): RecipientDto

    /**
     * Shares its endpoint with createRecipientAccount; only the body type differs, so the
     * converter decides which JSON is posted.
     */
    @POST(EP.PATH_CREATE_RECIPIENT_ACCOUNT)
    suspend fun createRecipientCard(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String?,
        @Body createRecipientCardRequest: CreateRecipientCardAccountRequest?
    ): RecipientAccountDto

    /**
     * The relative URL already carries useMappedSla=true, and Retrofit appends the dynamic keys
     * after it. Each list element becomes its own repeated key: ["A","B"] gives
     * disclosures?useMappedSla=true&disclosureReference=A&disclosureReference=B. An empty list
     * adds no disclosureReference at all.
     */
    @GET("${EP.PATH_DYNAMIC_STRINGS}?${Params.USE_MAPPED_SLA}=true")
    suspend fun getDynamicString(
        @Query(Params.DISCLOSURE_REFERENCE) references: List<String>,
        @Query(Params.QUOTE_HISTORY_ID) quoteHistoryId: String? = null,
        @Query(Params.RECIPIENT_ID) recipientId: String? = null
    ): DynamicStringResponseDto

    @POST(EP.PATH_CREATE_RECIPIENT_ACCOUNT)
    suspend fun createRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String?,
        @Body createRecipientAccountRequest: CreateRecipientAccountRequest?
    ): RecipientAccountDto

    /**
     * Fills both placeholders of the same path updateRecipientAccount uses; only the HTTP verb
     * differs.
     */
    @DELETE(EP.PATH_UPDATE_RECIPIENT_ACCOUNT)
    suspend fun deleteRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String?,
        @Path(Params.PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String?,
    ): RecipientAccountDto

    /**
     * Number values are written with toString, so offset 20 and limit 10 give
     * transfers?offset=20&limit=10. A Double 20.0 would instead be sent as offset=20.0.
     */
    @GET("transfers")
    suspend fun getTransferHistory(
        @Query("offset") offset: Number,
        @Query("limit") limit: Number
    ): TransferHistory

    /**
     * Hits the same recipient-account-fields path as getMobileWalletAccountFields but leaves
     * transferMethod nullable with no default.
     */
    @GET(EP.PATH_RECIPIENT_ACCOUNT_FIELDS)
    suspend fun getRecipientAccountFields(
        @Query(Params.DST_COUNTRY) dstCountryIso3Code: String?,
        @Query(Params.DST_CURRENCY) dstCurrencyIso3Code: String?,
        @Query(Params.TRANSFER_METHOD) transferMethod: String?,
        @Query(Params.RECIPIENT_TYPE) recipientType: String? = "PERSON"
    ): RecipientAccountFieldsDto

    /**
     * All four keys are non-null and always sent, and the response is a bare JSON array.
     */
    @GET(EP.GET_QUOTE_COUNTRY_SUBDIVISIONS)
    suspend fun getQuoteCountrySubdivisions(
        @Query(Params.DST_COUNTRY) dstCountryIso3Code: String,
        @Query(Params.DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(Params.SRC_CURRENCY) srcCurrencyIso3Code: String,
        @Query(Params.TRANSFER_METHOD) transferMethod: String,
    ): List<SubdivisionOptionDto>

    @PUT(EP.PATH_UPDATE_RECIPIENT_ACCOUNT)
    suspend fun updateRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Path(Params.PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String,
        @Body createRecipientAccountRequest: CreateRecipientAccountRequest
    ): RecipientAccountDto

    /**
     * The argument, whatever its name, fills the {recipientId} placeholder of
     * recipients/{recipientId}.
     */
    @DELETE(EP.PATH_UPDATE_RECIPIENTS)
    suspend fun deleteRecipient(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientAccountId: String?
    ): RecipientDto

    @GET(EP.PATH_SENDERS_AUTHENTICATED)
    suspend fun getAuthenticatedSenderDetails(): SenderDetailsDto

    /**
     * Params.SENDER_ID holds "accountHolderId", which must match the placeholder in
     * GET_SENDER_ACCOUNTS for the path to resolve.
     */
    @GET(EP.GET_SENDER_ACCOUNTS)
    suspend fun getSenderAccounts(
        @Path(Params.SENDER_ID) accountHolderId: String
    ): SenderAccountsDto

    /**
     * This method and the three below bind through PATH_PARAM_TRANSFER_ID, whose value
     * "transfersId" matches the braces in each transfer path.
     */
    @GET(EP.PATH_TRANSFER_DETAILS)
    suspend fun getTransferDetails(
        @Path(Params.PATH_PARAM_TRANSFER_ID) transferId: String,
    ): GetTransfer

    @POST(EP.PATH_TRANSFER_CANCEL)
    suspend fun cancelTransfer(
        @Path(Params.PATH_PARAM_TRANSFER_ID) transferId: String,
        @Body cancelTransferRequest: TransferCancellationRequest
    ): GetTransfer

    @GET(EP.PATH_TRANSFER_STATUSES)
    suspend fun getTransferStatusesHistory(
        @Path(Params.PATH_PARAM_TRANSFER_ID) transferId: String,
    ): TransferStatusResponseDto

    @GET(EP.PATH_CANCELLATION_REASONS)
    suspend fun getCancellationReasons(
        @Path(Params.PATH_PARAM_TRANSFER_ID) transferId: String,
    ): CancellationReasonResponseDTO

    /**
     * Every filter is optional, so a call with no arguments requests plain corridors with no query
     * string.
     */
    @GET("corridors")
    suspend fun getCorridors(
        @Query(Params.DST_COUNTRY) iso: String? = null,
        @Query(Params.TRANSFER_METHOD) transferMethod: String? = null,
        @Query(Params.RSP) rsp: String? = null
    ): List<Corridor>

    /**
     * Unlike getRecipientAccountFields, the country and currency are required here. transferMethod
     * defaults to the name of TransferMethod.MOBILE_WALLET() and recipientType to "PERSON".
     */
    @GET("recipient-account-fields")
    suspend fun getMobileWalletAccountFields(
        @Query(Params.DST_COUNTRY) dstCountryIso3Code: String,
        @Query(Params.DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(Params.TRANSFER_METHOD) transferMethod: String = TransferMethod.MOBILE_WALLET().name,
        @Query(Params.RECIPIENT_TYPE) recipientType: String = "PERSON"
    ): RecipientAccountFieldsDto

    /**
     * The literal placeholder {quoteHistoryId} matches Params.QUOTE_HISTORY_ID, so the id is
     * substituted into the path rather than the query.
     */
    @GET("transfers/progress/{quoteHistoryId}")
    suspend fun getTransferProgress(
        @Path(Params.QUOTE_HISTORY_ID) quoteHistoryId: String
    ): TransferProgressDTO

    /**
     * Returned as a raw OkHttp ResponseBody with no conversion. The caller must read and close it
     * to release the underlying connection.
     */
    @GET("transfers/{transferId}/receipt/file")
    suspend fun getReceiptData(
        @retrofit2.http.Path(Params.TRANSFER_ID) transferId: String
    ): ResponseBody

    /**
     * Posts to the top-level accounts path, with no sender id in the URL.
     */
    @POST(EP.PATH_CREATE_SENDER_CARD)
    suspend fun createSenderCard(
        @Body createSenderCardRequest: CreateSenderCardAccountRequest
    ): SenderAccountDto

    /**
     * Declares no return type, so any response body is discarded and only success or an exception
     * reaches the caller.
     */
    @DELETE(EP.PATH_DELETE_SENDER_CARD)
    suspend fun deleteSenderAccount(
        @Path("accountId") accountId: String
    )

    /**
     * Reads a session by the id placed in {sessionId}, the same resource collection that
     * createCardSession posts to.
     */
    @GET(EP.PATH_GET_CARD_ONBOARDING_SESSION)
    suspend fun getCardSessionStatus(
        @Path(Params.SESSION_ID) sessionId: String
    ): CardSessionStatusDTO

    @POST(EP.PATH_POST_CARD_ONBOARDING_SESSION)
    suspend fun createCardSession(
        @Body customization: CardSessionCustomizationRequest
    ): CardSessionDTO

    //region accept-policies
    @GET(EP.PATH_SENDER_ACCEPTED_ALL_POLICIES)
    suspend fun getIfSenderHasAcceptedAllPolicies(): AcceptPoliciesDto

    /**
     * Uses the same accept-policies path as the GET above, so the HTTP verb alone separates
     * reading acceptance from recording it. No arguments are passed.
     */
    @POST(EP.PATH_SENDER_ACCEPTED_ALL_POLICIES)
    suspend fun acceptAllPolicies(): UserAcceptedPoliciesDto

    private object EP {
        const val GET_SENDER_ACCOUNTS = "accountHolders/{accountHolderId}/accounts"
        const val PATH_RECIPIENTS = "recipients"
        const val PATH_UPDATE_RECIPIENTS = "recipients/{recipientId}"
        const val PATH_RECIPIENTS_AND_ACCOUNTS = "recipients-with-accounts"
        const val PATH_RECIPIENT_ACCOUNT_FIELDS = "recipient-account-fields"
        /**
         * Shared by updateRecipientAccount and deleteRecipientAccount, which both fill
         * {recipientId} and {recipientAccountId}.
         */
        const val PATH_UPDATE_RECIPIENT_ACCOUNT = "recipients/{recipientId}/accounts/{recipientAccountId}"
        const val PATH_SENDERS_AUTHENTICATED = "senders/authenticated"
        const val PATH_TRANSFERS = "transfers"
        /**
         * Built by string templating on PATH_TRANSFERS, so it resolves at compile time to
         * transfers/{transfersId}.
         */
        const val PATH_TRANSFER_DETAILS = "$PATH_TRANSFERS/{transfersId}"
        const val PATH_TRANSFER_CANCEL = "transfers/{transfersId}/cancel"
        const val PATH_TRANSFER_STATUSES = "transfers/{transfersId}/statuses"
        const val PATH_CANCELLATION_REASONS = "transfers/{transfersId}/cancelationreasons"
        const val GET_CORRIDORS = "corridors"
        const val GET_QUOTE_COUNTRY_SUBDIVISIONS = "quote-country-subdivisions"
        const val PATH_RECEIPT_DATA = "transfers/{transferId}/receipt/file"
        const val PATH_CREATE_RECIPIENT_ACCOUNT = "recipients/{recipientId}/accounts"
        const val PATH_CREATE_SENDER_CARD = "accounts"
        const val PATH_DELETE_SENDER_CARD = "accounts/{accountId}"
        const val PATH_TRANSFER_PROGRESS = "transfers/progress/{quoteHistoryId}"
        const val PATH_GET_CARD_ONBOARDING_SESSION = "card-onboarding-sessions/{sessionId}"
        const val PATH_POST_CARD_ONBOARDING_SESSION = "card-onboarding-sessions"
        const val PATH_SENDER_ACCEPTED_ALL_POLICIES = "accept-policies"
        const val GET_QUOTE = "quote"
        const val GET_TRANSFER_FIELDS = "transfer-fields"
        const val GET_RECIPIENT_FIELDS = "recipient-fields"
        const val PATH_DYNAMIC_STRINGS = "disclosures"
        const val PATH_NONCE = "nonce"
    }

    /**
     * Holds query keys and path placeholder names. The same text may serve both roles:
     * "recipientAccountId" appears as the query key in getQuote and as a path placeholder for
     * account updates.
     */
    private object Params {
        const val RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        const val DST_COUNTRY = "dstCountryIso3Code"
        const val DST_CURRENCY = "dstCurrencyIso3Code"
        const val SRC_CURRENCY = "srcCurrencyIso3Code"
        const val TRANSFER_METHOD = "transferMethod"
        const val RECIPIENT_TYPE = "recipientType"
        const val SENDER_ID = "accountHolderId"
        const val PATH_PARAM_RECIPIENT_ID = "recipientId"
        const val PATH_PARAM_RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        const val OFFSET = "offset"
        const val LIMIT = "limit"
        /**
         * The plural form must stay in step with the {transfersId} placeholders in EP. TRANSFER_ID
         * separately serves the receipt path, whose placeholder is {transferId}.
         */
        const val PATH_PARAM_TRANSFER_ID = "transfersId"
        const val TRANSFER_ID = "transferId"
        const val AMOUNT = "amount"
        const val QUOTE_BY = "quoteBy"
        const val RSP = "rsp"
        const val DST_COUNTRY_SUBDIVISION_CODE = "dstCountrySubdivisionCode"
        const val QUOTE_HISTORY_ID = "quoteHistoryId"
        const val SESSION_ID = "sessionId"
        const val QUOTE_ID = "quoteId"
        const val RECIPIENT_ID = "recipientId"
        /**
         * getDynamicString repeats this key once for each list element.
         */
        const val DISCLOSURE_REFERENCE = "disclosureReference"
        const val USE_MAPPED_SLA = "useMappedSla"
    }

}
