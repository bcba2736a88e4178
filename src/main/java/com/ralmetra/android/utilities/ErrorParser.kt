package com.ralmetra.android.utilities

import android.util.Log
import com.ralmetra.android.core.BadRequestBlock
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.InternalErrorBlock
import com.ralmetra.android.network.ErrorCodes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Reads the error body as a string, which consumes it, so a second parse of the same response gets
 * nothing. Returns null when there is no error body, it is not JSON, or Gson yields null.
 */
fun parseErrorMessage(response: Response<*>): String? =
    response.errorBody()?.string()?.let { body ->  // Parse the response.
            val internalErrorBlockGSON: InternalErrorBlockGSON =
            runCatching { Gson().fromJson(body,
                InternalErrorBlockGSON::class.java
            ) }.getOrNull() ?: return@let null
            // Messages from the error list are joined with "." and appended after the top-level
            // message separated by a space. With no list the result ends in a trailing space.
            val errorMessages = internalErrorBlockGSON.error?.joinToString(".") { it.errorMessage.toString() } ?: ""
            "${internalErrorBlockGSON.message} $errorMessages"
    }

/**
 * Same as parseErrorMessage but reads the "errors" list and drops the top-level message. It
 * returns an empty string when the list is absent.
 */
fun parseErrorMessageSecondary(response: Response<*>): String? =
    response.errorBody()?.string()?.let { body ->  // Parse the response.
            val internalErrorBlockGSON =
            Gson().fromJson(body,
                InternalSecondaryErrorBlockGSON::class.java
            ) ?: return@let null
        val errorMessages = internalErrorBlockGSON.errors?.joinToString(".") { it.errorMessage.toString() } ?: ""
        errorMessages
    }

/**
 * Any parse failure is swallowed and gives null, so callers cannot tell malformed JSON from a
 * missing body.
 */
fun ResponseBody?.getInternalErrorMessage(): InternalErrorBlock? {
    try {
        val body = this?.source()
        body?.let {
            return Moshi.Builder().build().adapter(InternalErrorBlock::class.java).fromJson(
                it
            )
        }
    } catch (e: Exception) {
        /*have not found value in error body*/
    }
    return null
}

/**
 * Same contract as getInternalErrorMessage but decodes a BadRequestBlock.
 */
fun ResponseBody?.getBadRequest(): BadRequestBlock? {
    try {
        val body = this?.source()
        body?.let {
            return Moshi.Builder().build().adapter(BadRequestBlock::class.java).fromJson(
                it
            )
        }
    } catch (e: Exception) {
        /*have not found value in error body*/
    }
    return null
}

fun parseErrorString(errorsString: List<Error>): String {
    return errorsString.joinToString(separator = ". ") { it.message ?: "" }
}

/** The receiver form of [parseErrorString], as most callers write it. */
@JvmName("parseErrorStringOf")
fun List<Error>.parseErrorString(): String = parseErrorString(this)

/** The argument form of [getBadRequest], as callers in the view models write it. */
@JvmName("getBadRequestOf")
fun getBadRequest(responseBody: ResponseBody?): BadRequestBlock? = responseBody.getBadRequest()

/**
 * Returns null for codes outside both ranges, for unparseable bodies, and when any step throws.
 */
fun handleErrorResponse(response: Response<*>): String? {
    try {
        if ((response.code() !in CLIENT_SIDE_ERROR_CODE_RANGE).not()
        ||(response.code() !in SERVER_SIDE_ERROR_CODE_RANGE).not()) { // checking for client or server side errors
            var errorList: List<Error>? = null
            response.errorBody()?.let { errorBody ->
                // string() consumes the body, so it is read once and every parse below reads that text.
                val body = errorBody.string()
                errorBody.contentType()?.let { contentType ->
                    if(contentType.type == "application"
                        && contentType.subtype == "json") {
                        val errorString =
                            GsonBuilder().create()
                                .fromJson(body, InternalErrorBlockGSON::class.java).error
                        // Only the first error whose code is a bank-details transfer error is
                        // surfaced, and it short-circuits the generic list.
                        errorString?.firstOrNull { error -> error.errorCode in ErrorCodes.MoneyTransfer.TRANSFER_BANK_DETAILS_ERRORS }?.errorMessage?.let { errorMessageString ->
                            return errorMessageString
                        }
                    }
                }
                // Bad-request shape is tried first. The internal-error shape is used only when
                // that gives null or no errors.
                errorList = body.toResponseBody().getBadRequest()?.errors ?: body.toResponseBody().getInternalErrorMessage()?.errors
            }
            errorList?.let { return parseErrorString(it) }
        }
    } catch (e: Exception) {
        Log.e("errorTestVal", "Error occurred inside handleErrorResponse while handling error response.", e)
    }
    return null
}

/**
 * Order matters. SocketTimeoutException and UnknownHostException are IOException subclasses, so
 * the IOException branch must come after them.
 */
fun handleNetworkErrorListener(exception: Exception): String {
    val errorMessage: String = when (exception) {
        is SocketTimeoutException -> {
            // handling request timeout error
            "Timeout - Please check your internet connection"
        }
        is UnknownHostException -> {
            // Api call failed, unable to resolve host, please check internet
            "Unable to make a connection. Please check your internet"
        }
        is IOException -> {
            "Server is unreachable, please try again later."
        }
        is NullPointerException  -> {
            "ConnectivityManager is not available"
        }
        else -> {
            // Unknown exceptions are reported to Crashlytics and mapped to an empty message.
            exception.message
            FirebaseCrashlytics.getInstance().recordException(exception)
            ""
        }
    }
    Log.e("errorTag", "error occurred during network status check -> $errorMessage")
    return errorMessage
}
