/*
 * Turns a raw JWT into access-token details for the ReadyRemit SDK, converts an SDK transfer
 * request into the app's web request body and submits it through ApiManager, and maps the sender
 * alias into source accounts. UI state lives in a private MutableStateFlow exposed read-only as
 * uiState, but the methods here return their results directly instead of updating it. Failures
 * from token parsing, transport and HTTP status are turned into SDK error results with user-facing
 * messages rather than thrown.
 */
package com.ralmetra.android.ui.transfer

import androidx.lifecycle.ViewModel
import com.auth0.android.jwt.JWT
import com.calvovio.readyremit.sdk.AccessTokenDetails
import com.calvovio.readyremit.sdk.AuthenticationResult
import com.calvovio.readyremit.sdk.ReadyRemitError
import com.calvovio.readyremit.sdk.ReadyRemitTransferRequest
import com.calvovio.readyremit.sdk.SourceAccount
import com.calvovio.readyremit.sdk.TransferSubmissionResult
import com.ralmetra.android.core.Error
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.RRVirtualSenderAlias
import com.ralmetra.android.models.RRWebTransferField
import com.ralmetra.android.models.RRWebTransferRequestBody
import com.ralmetra.android.utilities.CLIENT_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.SERVER_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.getBadRequest
import com.ralmetra.android.utilities.parseErrorString
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import java.math.BigDecimal

/**
 * ViewModel intended to keep the business logic of the Push to Card flow.
 *
 * Abstraction for views who need access to view data and control view behaviour.
 * Binding logic between views and business logic is handled through StateFlow, which provides a
 * simplified way of emitting and receiving data state changes
 */
class PushToCardViewModel(
    private val apiManager: ApiManager
) : ViewModel() {

    // Create _uiState, note the underline to distinguish private and public values
    private val _uiState = MutableStateFlow(PushToCardUiState.UiState())

    // Expose a public immutable StateFlow (UI can observe it)
    val uiState: StateFlow<PushToCardUiState.UiState> = _uiState.asStateFlow()

    // Raw UI state of the Push to Card flow
    sealed class PushToCardUiState {
        // The only concrete state in the sealed hierarchy; its defaults describe an idle screen
        // with no token, transfer id or error.
        data class UiState(
            val isLoading: Boolean = false,
            val authToken: String? = null,
            val transferId: String? = null,
            var error: String? = null,
            var shouldCallRRSDK: Boolean = false
        ) : PushToCardUiState()
    }

    /**
     * Exceptions raised while parsing the token, including a missing expiry or scope, become an
     * AUTH_ERROR result carrying the exception message or a fallback text.
     */
    suspend fun authenticateIntoTheSdk(authToken: String): AuthenticationResult {
        return try {
            val accessTokenDetails = buildAccessTokenDetails(authToken)
            AuthenticationResult.Success(auth = accessTokenDetails)
        } catch (error: Exception) {
            AuthenticationResult.Error(
                error = ReadyRemitError(
                    code = "AUTH_ERROR",
                    message = error.message ?: "Authentication failed"
                )
            )
        }
    }

    suspend fun submitTransfer(
        request: ReadyRemitTransferRequest,
        rsp: String,
        transferMethod: String
    ): TransferSubmissionResult {
        // SDK request fields are copied one to one into the web body; a null fields list stays
        // null rather than becoming empty.
        return try {
            val requestBody = RRWebTransferRequestBody(
                rsp = rsp,
                transferMethod = transferMethod,
                quoteBy = request.quoteBy,
                nonce = request.nonce,
                quoteHistoryId = request.quoteHistoryId,
                recipientId = request.recipientId,
                recipientAccountId = request.recipientAccountId,
                sourceAccountId = request.sourceAccountId,
                fields = request.fields?.map {
                    RRWebTransferField(
                        id = it.id,
                        type = it.type,
                        value = it.value
                    )
                }
            )

            // Only the first emission of the API flow is awaited.
            val response = apiManager.submitPushToCardRequestWebFlow(request = requestBody).first()

            if (response.isSuccessful) {
                // A successful status with a null body, null result or empty result is still a
                // failure; for example, a 200 with result "" gives ERR01 with the generic message,
                // since only 400 selects the currency text.
                val transferId = response.body()?.result.takeIf { !it.isNullOrEmpty() }
                if (transferId != null) {
                    TransferSubmissionResult.Success(transferId)
                } else {
                    TransferSubmissionResult.Error(
                        error = ReadyRemitError(
                            code = "ERR01",
                            message = transferFailureMessage(response.code())
                        )
                    )
                }
            } else {
                // For a non-2xx reply the HTTP status becomes the error code, so a 422 is reported
                // as "422".
                TransferSubmissionResult.Error(
                    error = ReadyRemitError(
                        code = response.code().toString(),
                        message = parseTransferErrorMessage(
                            responseCode = response.code(),
                            errors = response.errorBody()?.getBadRequest()?.errors
                        )
                    )
                )
            }
        } catch (error: Exception) {
            // Any exception thrown while building the body or calling the API is logged to
            // Crashlytics and reported as ERR01 with the generic message.
            FirebaseCrashlytics.getInstance().recordException(error)
            TransferSubmissionResult.Error(
                error = ReadyRemitError(
                    code = "ERR01",
                    message = "Transaction failed. Please try again later"
                )
            )
        }
    }

    /**
     * A null alias yields no accounts; otherwise exactly one account is built, with missing
     * strings as empty text and a blank or unparsable balance as zero, so "12.50" gives 12.50 and
     * "abc" gives 0.
     */
    fun buildSourceAccounts(alias: RRVirtualSenderAlias?): List<SourceAccount> {
        if (alias == null) {
            return emptyList()
        }

        return listOf(
            SourceAccount(
                alias = alias.alias.orEmpty(),
                balance = alias.balance?.takeIf { it.isNotBlank() }?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                last4 = alias.last4.orEmpty(),
                sourceProviderId = alias.externalId.orEmpty()
            )
        )
    }

    private fun buildAccessTokenDetails(authToken: String): AccessTokenDetails {
        val jwt = JWT(authToken)
        val expiresAt = jwt.expiresAt ?: error("Missing expiresAt in auth token")
        // Whole seconds until expiry, truncated and clamped at zero; an expiry 90,500 ms ahead
        // gives 90, and an already expired token gives 0.
        val expiresInSeconds = ((expiresAt.time - System.currentTimeMillis()) / 1000L).toInt().coerceAtLeast(0)
        // The scope claim is read first as a string, then as a list joined by spaces, so
        // ["read","write"] becomes "read write"; if both forms are absent or blank, parsing fails.
        val scope = jwt.getClaim("scope").asString()
            ?.takeIf { it.isNotBlank() }
            ?: jwt.getClaim("scope").asList(String::class.java)?.joinToString(" ")
            ?.takeIf { it.isNotBlank() }
            ?: error("Missing scope in auth token")

        // The token is passed through unchanged, and its type is fixed to Bearer.
        return AccessTokenDetails(
            accessToken = authToken,
            expiresIn = expiresInSeconds,
            scope = scope,
            tokenType = "Bearer"
        )
    }

    private fun parseTransferErrorMessage(
        responseCode: Int,
        errors: List<Error>?
    ): String {
        // Codes outside both ranges get the fixed message; inside them, the server's parsed error
        // text is used when it is not blank, otherwise the fixed message.
        if (responseCode !in CLIENT_SIDE_ERROR_CODE_RANGE && responseCode !in SERVER_SIDE_ERROR_CODE_RANGE) {
            return transferFailureMessage(responseCode)
        }

        return errors?.let { parseErrorString(it) }?.takeIf { it.isNotBlank() } ?: transferFailureMessage(responseCode)
    }

    private fun transferFailureMessage(responseCode: Int): String {
        // Only status 400 maps to the currency-mismatch text; every other code gets the generic
        // retry message.
        return if (responseCode == 400) {
            "An error has occurred submitting the transfer, please contact Support. \n The transfer could not be completed. The currency of your card doesn't match the one chosen for the transfer."
        } else {
            "Transaction failed. Please try again later"
        }
    }
}
