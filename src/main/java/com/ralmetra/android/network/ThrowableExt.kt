/*
 * Reads error details from a Throwable only when it is a ServerErrorResponse, always taking the
 * first entry of its errors list.
 */
package com.ralmetra.android.network

import com.ralmetra.android.network.models.ServerErrorResponse

fun Throwable.isServerErrorResponse() = this is ServerErrorResponse

/**
 * Null for other throwables or when there are no errors.
 */
fun Throwable.extractServerErrorCode(): String? =
    (this as? ServerErrorResponse)?.errors?.firstOrNull()?.errorCode

fun Throwable.extractServerErrorDescription(): String? =
    (this as? ServerErrorResponse)?.errors?.firstOrNull()?.errorDescription

/**
 * Returns defaultErrorMessage for other throwables or when the errors list is empty.
 */
fun Throwable.extractServerErrorMessage(defaultErrorMessage: String): String {
    return if (this is ServerErrorResponse && this.errors.isNotEmpty()) {
        this.errors.first().errorMessage
    } else {
        defaultErrorMessage
    }
}
