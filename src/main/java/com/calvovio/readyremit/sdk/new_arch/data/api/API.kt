package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.core.data.dto.sender.SenderAccountDto
import com.calvovio.readyremit.sdk.core.data.dto.sender.SenderAccountsDto
import com.calvovio.readyremit.sdk.core.data.dto.sender.SenderDetailsDto
import com.calvovio.readyremit.sdk.core.data.dto.transfer.CardSessionDTO
import com.calvovio.readyremit.sdk.core.data.dto.transfer.CardSessionStatusDTO
import com.calvovio.readyremit.sdk.core.data.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.core.data.request.CreateRecipientCardAccountRequest
import com.calvovio.readyremit.sdk.core.data.request.CreateSenderCardAccountRequest
import com.calvovio.readyremit.sdk.core.data.request.TransferCancellationRequest
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.internal.api.data.TransferHistory
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.RecipientsDTO

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Interface that provides the methods that woulod make api calls to the specifc endpoints
 */
interface API {

    /* --------------------------------------------------------------------------------------------
     * Reference Data Requests
     --------------------------------------------------------------------------------------------*/


    /**
     * Gets the options for a particular dropdown
     *
     * @param optionsSourceURL The full URL to the API endpoint
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET
    suspend fun getDropdownOptions(@Url optionsSourceURL: String): APIResponse<List<Option>>

    /**
     * Get's the Corridors
     *
     * @param iso The destination country iso3 Code
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET(EP.GET_CORRIDORS)
    suspend fun getCorridors(
        @Query(Params.DST_COUNTRY) iso: String? = null,
        @Query(Params.TRANSFER_METHOD) transferMethod: String? = null,
    ): APIResponse<List<Corridor>>

    /**
     * Get's the Countries
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET(EP.GET_COUNTRIES)
    suspend fun getCountries(): APIResponse<List<Country>>


    /* --------------------------------------------------------------------------------------------
     * Card Sessions
     --------------------------------------------------------------------------------------------*/

    /**
     * Creates a Card Onboarding Session
     *
     * @param customization The customization of the card session
     *
     * @return a [CardSessionDTO] object which contains meta details of the card session
     *
     */
    @POST(EP.PATH_POST_CARD_ONBOARDING_SESSION)
    suspend fun createCardSession(
        @Body customization: CardSessionCustomizationRequest,
    ): CardSessionDTO

    /**
     * Gets Card Onboarding Session Status
     *
     * @param sessionId The session id for which we need to get the status
     *
     * @return a [CardSessionStatusDTO] which contains detailed status of a Card Onboarding Session
     *
     */
    @GET(EP.PATH_GET_CARD_ONBOARDING_SESSION)
    suspend fun getCardSessionStatus(
        @Path(Params.SESSION_ID) sessionId: String,
    ): CardSessionStatusDTO


    /* --------------------------------------------------------------------------------------------
     * Quote Information
     --------------------------------------------------------------------------------------------*/

    /**
     * Get's Quotes of the transfer
     *
     * @param srcCurrency Source currency
     * @param dstCountry Destination country
     * @param dstCurrency Destination currency
     * @param quoteBy amount to be sent or amount to be received
     * @param amount Final amount
     * @param transferMethod Transfer Method
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET(EP.GET_QUOTE)
    suspend fun getQuote(
        @Query(Params.SRC_CURRENCY) srcCurrency: String,
        @Query(Params.DST_COUNTRY) dstCountry: String,
        @Query(Params.DST_CURRENCY) dstCurrency: String,
        @Query(Params.QUOTE_BY) quoteBy: String,
        @Query(Params.AMOUNT) amount: Int,
        @Query(Params.TRANSFER_METHOD) transferMethod: String,
        @Query(Params.RECIPIENT_ACCOUNT_ID) recipientAccountId: String? = null,
    ): APIResponse<Quote>

    /**
     * Get's Quotes of the transfer
     *
     * @param srcCurrencyIso3Code Source currency
     * @param dstCountryIso3Code Destination country
     * @param dstCurrencyIso3Code Destination currency
     * @param transferMethod Transfer Method
     * @param quoteBy amount to be sent or amount to be received
     * @param amount Final amount
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET(EP.GET_QUOTE)
    suspend fun getQuote(
        @Query(Params.SRC_CURRENCY) srcCurrencyIso3Code: String,
        @Query(Params.DST_COUNTRY) dstCountryIso3Code: String,
        @Query(Params.DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(Params.TRANSFER_METHOD) transferMethod: String,
        @Query(Params.QUOTE_BY) quoteBy: String,
        @Query(Params.AMOUNT) amount: Int,
        @Query(Params.RECIPIENT_ACCOUNT_ID) recipientAccountId: String? = null,
    ): APIResponse<Quote>


    /* --------------------------------------------------------------------------------------------
       * Source Account Information
       --------------------------------------------------------------------------------------------*/

    /**
     * Get sender accounts
     *
     * @param accountHolderId The sender id for which whe need to get accounts list
     *
     * @return a [SenderAccountsDto] containing list of sender accounts
     */
    @GET(EP.GET_SENDER_ACCOUNTS)
    suspend fun getSenderAccounts(
        @Path(Params.SENDER_ID) accountHolderId: String,
    ): SenderAccountsDto


    /**
     * Create Sender Card
     *
     * @param createSenderCardRequest the card to add to sender
     *
     * @return a [SenderAccountDto] meta details of created sender account
     *
     */
    @POST(EP.PATH_CREATE_SENDER_CARD)
    suspend fun createSenderCard(
        @Body createSenderCardRequest: CreateSenderCardAccountRequest,
    ): SenderAccountDto

    /**
     * Delete Sender Card
     *
     * @param accountId The sender card id which is created in createSenderCard api call
     *
     */
    @DELETE(EP.PATH_DELETE_SENDER_CARD)
    suspend fun deleteSenderAccount(
        @Path("accountId") accountId: String,
    )

    /* --------------------------------------------------------------------------------------------
    * Recipient Information
    --------------------------------------------------------------------------------------------*/

    /**
     * Get's Required Recipient Fields
     *
     *
     * @param dstCountry Destination country
     * @param dstCurrency Destination currency
     * @param quoteId quoteId obtained from the /quote request
     * @param method Transfer Method
     * @param recipient recipient type for the transaction, defaults to PERSON
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET(EP.GET_RECIPIENT_FIELDS)
    suspend fun getRecipientFields(
        @Query(Params.DST_COUNTRY) dstCountry: String,
        @Query(Params.DST_CURRENCY) dstCurrency: String,
        @Query(Params.TRANSFER_METHOD) method: String,
        @Query(Params.QUOTE_ID) quoteId: String,
        @Query(Params.RECIPIENT_TYPE) recipient: String = "PERSON",
    ): APIResponse<RecipientAccountFields>


    /**
     * Get's Required Recipient Account Fields
     *
     *
     * @param dstCountryIso3Code Destination country
     * @param dstCurrencyIso3Code Destination currency
     * @param transferMethod Transfer Method
     * @param recipientType recipient type for the transaction, defaults to PERSON
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET(EP.PATH_RECIPIENT_ACCOUNT_FIELDS)
    suspend fun getRecipientAccountFields(
        @Query(Params.DST_COUNTRY) dstCountryIso3Code: String,
        @Query(Params.DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(Params.TRANSFER_METHOD) transferMethod: String,
        @Query(Params.RECIPIENT_TYPE) recipientType: String = "PERSON",
    ): APIResponse<RecipientAccountFields>

    /**
     * Get's Required Mobile Wallet Account Fields
     *
     *
     * @param dstCountryIso3Code Destination country
     * @param dstCurrencyIso3Code Destination currency
     * @param transferMethod Transfer Method, defaults to mobile wallet
     * @param recipientType recipient type for the transaction, defaults to PERSON
     *
     * @return the [RecipientAccountFields] for the mobile wallet account
     *
     */
    @GET(EP.PATH_RECIPIENT_ACCOUNT_FIELDS)
    suspend fun getMobileWalletAccountFields(
        @Query(Params.DST_COUNTRY) dstCountryIso3Code: String,
        @Query(Params.DST_CURRENCY) dstCurrencyIso3Code: String,
        @Query(Params.TRANSFER_METHOD) transferMethod: String = TransferMethod.MOBILE_WALLET().name,
        @Query(Params.RECIPIENT_TYPE) recipientType: String = "PERSON",
    ): RecipientAccountFields

    /**
     * Get's Required Transfer Fields
     *
     *
     * @param dstCountry Destination country
     * @param dstCurrency Destination currency
     * @param method Transfer Method
     * @param quoteId quoteId obtained from the /quote request
     * @param recipientId recipientId obtained from the /recipients request
     * @param recipient recipient type for the transaction, defaults to PERSON
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET(EP.GET_TRANSFER_FIELDS)
    suspend fun getTransferFields(
        @Query(Params.DST_COUNTRY) dstCountry: String,
        @Query(Params.DST_CURRENCY) dstCurrency: String,
        @Query(Params.TRANSFER_METHOD) method: String,
        @Query(Params.QUOTE_ID) quoteId: String,
        @Query(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String? = null,
        @Query(Params.RECIPIENT_TYPE) recipient: String = "PERSON",
    ): APIResponse<TransferFields>


    /**
     * Creates a new recipient
     *
     * @param createRecipientRequest Recipient information
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @POST(EP.PATH_RECIPIENTS)
    suspend fun createRecipient(
        @Body createRecipientRequest: CreateRecipientRequest,
    ): APIResponse<Recipient>

    /**
     * Updates an existing recipient
     *
     * @param recipientId Recipient id which has to be updated
     * @param updateRecipient Recipient information which has to updated
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @PUT(EP.PATH_UPDATE_RECIPIENTS)
    suspend fun updateRecipient(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body updateRecipient: CreateRecipientRequest,
    ): APIResponse<Recipient>

    /**
     * Deletes a particular recipient, as well as all thier recipient accounts
     *
     * @param recipientAccountId <[RecipientId]> The RecipientId to be deleted
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @DELETE(EP.PATH_UPDATE_RECIPIENTS)
    suspend fun deleteRecipient(@Path(Params.PATH_PARAM_RECIPIENT_ID) recipientAccountId: String): APIResponse<Recipient>

    /**
     * Fetches all recipients along with recipient accounts which belongs to senderId
     *
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET(EP.PATH_RECIPIENTS_AND_ACCOUNTS)
    suspend fun getRecipientsWithAccounts(): APIResponse<RecipientsDTO>

    /**
     * Creates a new recepient Account
     *
     * @param createRecipientAccountRequest The recipient account information to register under a particular recipient
     *
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @POST(EP.PATH_CREATE_RECIPIENT_ACCOUNT)
    suspend fun createRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body createRecipientAccountRequest: CreateRecipientAccountRequest,
    ): APIResponse<RecipientAccount>

    /**
     * Creates a new recipient card
     *
     * @param recipientId The recipientId for which we are adding the card
     * @param createRecipientCardRequest The recipient card information
     *
     *
     * @return a [RecipientAccount] Updated response which includes the updated details of recipient accounts
     *
     */
    @POST(EP.PATH_CREATE_RECIPIENT_ACCOUNT)
    suspend fun createRecipientCard(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Body createRecipientCardRequest: CreateRecipientCardAccountRequest,
    ): RecipientAccount

    /**
     * Updates a recepient Account
     *
     * @param recipientId Recipient id for which we want to update the recipient account
     * @param recipientAccountId The recipient account id which has to be updated
     * @param createRecipientAccountRequest The recipient account information to register under a particular recipient
     *
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @PUT(EP.PATH_UPDATE_RECIPIENT_ACCOUNT)
    suspend fun updateRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Path(Params.PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String,
        @Body createRecipientAccountRequest: CreateRecipientAccountRequest,
    ): APIResponse<RecipientAccount>

    /**
     * Deletes a particular recipient account
     *
     * @param recipientId <[RecipientId]> The RecipientId to be deleted
     * @param recipientAccountId <[String]> The RecipientAccountId to be deleted
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @DELETE(EP.PATH_UPDATE_RECIPIENT_ACCOUNT)
    suspend fun deleteRecipientAccount(
        @Path(Params.PATH_PARAM_RECIPIENT_ID) recipientId: String,
        @Path(Params.PATH_PARAM_RECIPIENT_ACCOUNT_ID) recipientAccountId: String,
    ): APIResponse<RecipientAccount>

    /**
     * Cancels a Transfer
     *
     * @param transferId The transfer Id of the transfer to cancel
     * @param cancelTransferRequest The cancellation details
     *
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @POST(EP.PATH_TRANSFER_CANCEL)
    suspend fun cancelTransfer(
        @Path(Params.PATH_PARAM_TRANSFER_ID) transferId: String,
        @Body cancelTransferRequest: TransferCancellationRequest,
    ): APIResponse<GetTransfer>


    /**
     * Get's the Transfer Details
     *
     * @param transferId The registered transfer Id that we will use to the get the details of transfer
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET(EP.PATH_TRANSFER_DETAILS)
    suspend fun getTransferDetails(
        @Path(Params.PATH_PARAM_TRANSFER_ID) transferId: String,
    ): APIResponse<GetTransfer>


    /**
     * Get's the List of completed transfers or processing transfers
     *
     * @param offset This is used to show the records starting from offset
     * @param limit To limit the number of records you have to pass it
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET(EP.PATH_TRANSFERS)
    suspend fun getTransfers(
        @Query(Params.OFFSET) offset: Number,
        @Query(Params.LIMIT) limit: Number,
    ): APIResponse<TransferHistory>


    /**
     * Get's Sender Details
     *
     *
     * @return a [APIResponse] containing successful response or the error that took place
     *
     */
    @GET(EP.PATH_SENDERS_AUTHENTICATED)
    suspend fun getAuthenticatedSenderDetails(): APIResponse<SenderDetailsDto>


    /**
     * Endpoint definitions
     */
    private object EP {
        /* Quote Endpoints ----------------------------------------------------------------------*/
        const val GET_CORRIDORS = "corridors"
        // Every endpoint here is a relative path with no leading slash. Retrofit resolves it
        // against the base URL, so any path segment in that base URL is kept.
        const val GET_COUNTRIES = "countries"
        // This is the same path as PATH_XFR_QUOTES. Both getQuote overloads use it and differ only
        // in the order of their Kotlin parameters, since the query names they send are the same.
        const val GET_QUOTE = "quote"
        // This has the same value as GET_QUOTE, so changing one does not change the other.
        const val PATH_XFR_QUOTES = "quote"
        // A POST here creates a session. The GET on the templated path below reads that session's
        // status by id.
        const val PATH_POST_CARD_ONBOARDING_SESSION = "card-onboarding-sessions"
        // The {sessionId} placeholder must match Params.SESSION_ID exactly. Retrofit rejects the
        // method if a @Path name does not appear in the URL.
        const val PATH_GET_CARD_ONBOARDING_SESSION = "card-onboarding-sessions/{sessionId}"

        /* Sender Accounts Endpoints ------------------------------------------------------------*/
        const val GET_SENDER_ACCOUNTS = "accountHolders/{accountHolderId}/accounts"
        // This takes no path or query values. The sender is resolved from the request itself, not
        // from any id passed in.
        const val PATH_SENDERS_AUTHENTICATED = "senders/authenticated"
        // The {accountId} placeholder is bound by the literal "accountId" in deleteSenderAccount,
        // not by a Params constant. The two strings must be kept equal by hand.
        const val PATH_DELETE_SENDER_CARD = "accounts/{accountId}"
        // A POST to this path creates a sender card account. The returned account id is what the
        // delete path above expects.
        const val PATH_CREATE_SENDER_CARD = "accounts"

        /* Recipient Endpoints ------------------------------------------------------------------*/
        const val GET_RECIPIENT_FIELDS = "recipient-fields"
        // getTransferFields sends recipientId as a query value, reusing the path-parameter name
        // "recipientId". A null recipientId leaves that query out.
        const val GET_TRANSFER_FIELDS = "transfer-fields"
        // A POST here creates a recipient. Updates and deletes go through the templated path
        // below.
        const val PATH_RECIPIENTS = "recipients"
        // Both PUT (updateRecipient) and DELETE (deleteRecipient) use this path. Its {recipientId}
        // must match Params.PATH_PARAM_RECIPIENT_ID.
        const val PATH_UPDATE_RECIPIENTS = "recipients/{recipientId}"
        // Both createRecipientAccount and createRecipientCard post here. They differ only in body
        // type and in whether the reply is wrapped in APIResponse.
        const val PATH_CREATE_RECIPIENT_ACCOUNT = "recipients/{recipientId}/accounts"
        // Both PUT and DELETE use this path. Both placeholders must match PATH_PARAM_RECIPIENT_ID
        // and PATH_PARAM_RECIPIENT_ACCOUNT_ID exactly.
        const val PATH_UPDATE_RECIPIENT_ACCOUNT = "recipients/{recipientId}/accounts/{recipientAccountId}"
        // One GET returns recipients with their accounts nested. No sender id is sent, so the list
        // depends only on the request itself.
        const val PATH_RECIPIENTS_AND_ACCOUNTS = "recipients-with-accounts"
        // This path is shared by getRecipientAccountFields and getMobileWalletAccountFields. The
        // mobile wallet call only defaults transferMethod to MOBILE_WALLET and returns an
        // unwrapped body.
        const val PATH_RECIPIENT_ACCOUNT_FIELDS = "recipient-account-fields"

        /* Transfers Endpoints ------------------------------------------------------------------*/
        const val PATH_TRANSFERS = "transfers"
        // The placeholder is spelled {transfersId}, with an s, and must match
        // PATH_PARAM_TRANSFER_ID character for character. Otherwise both the details and cancel
        // calls fail when their methods are parsed.
        const val PATH_TRANSFER_DETAILS = "transfers/{transfersId}"
        // The cancel call is a POST on the transfer's own path. It shares the {transfersId}
        // placeholder with the details path above.
        const val PATH_TRANSFER_CANCEL = "transfers/{transfersId}/cancel"
    }

    /**
     * All of the parameter's for our API calls
     */
    private object Params {
        /**
         * These strings are the exact query keys sent on the wire. A nullable query argument
         * passed as null is left out of the URL entirely, not sent empty.
         */
        const val SRC_CURRENCY = "srcCurrencyIso3Code"
        /**
         * The country key is shared by corridors, quote and all the field lookups. A null value in
         * getCorridors drops the country filter.
         */
        const val DST_COUNTRY = "dstCountryIso3Code"
        const val DST_CURRENCY = "dstCurrencyIso3Code"
        const val QUOTE_BY = "quoteBy"
        /**
         * The amount is sent as an Int, so only whole numbers can be quoted. For example, 150 is
         * sent as amount=150.
         */
        const val AMOUNT = "amount"
        /**
         * offset and limit are typed Number and written with toString(). For example, offset=20
         * and limit=10 ask for ten records starting at the twenty-first.
         */
        const val OFFSET = "offset"
        const val LIMIT = "limit"
        const val QUOTE_ID = "quoteId"
        /**
         * The constant is named SENDER_ID, but its value "accountHolderId" must match the
         * {accountHolderId} placeholder in GET_SENDER_ACCOUNTS.
         */
        const val SENDER_ID = "accountHolderId"
        /**
         * The callers default this to "PERSON" whenever no recipient type is passed.
         */
        const val RECIPIENT_TYPE = "recipientType"
        /**
         * The same key serves as a query value in corridors, quote, recipient fields, account
         * fields and transfer fields. In getCorridors it may be null and is then omitted.
         */
        const val TRANSFER_METHOD = "transferMethod"
        /**
         * This has the same string as PATH_PARAM_RECIPIENT_ACCOUNT_ID. Here it is an optional
         * query value on getQuote, not a path segment.
         */
        const val RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        /**
         * This must equal the placeholder in PATH_GET_CARD_ONBOARDING_SESSION.
         */
        const val SESSION_ID = "sessionId"

        /* Path Params --------------------------------------------------------------------------*/
        const val PATH_PARAM_RECIPIENT_ID = "recipientId"
        /**
         * This fills the {recipientAccountId} segment in PATH_UPDATE_RECIPIENT_ACCOUNT for both
         * update and delete.
         */
        const val PATH_PARAM_RECIPIENT_ACCOUNT_ID = "recipientAccountId"
        /**
         * The value keeps the spelling "transfersId" so it matches the placeholders in the
         * transfer details and cancel paths.
         */
        const val PATH_PARAM_TRANSFER_ID = "transfersId"
    }

}
