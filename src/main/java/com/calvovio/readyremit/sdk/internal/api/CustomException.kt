package com.calvovio.readyremit.sdk.internal.api

/**
 * Custom [Exception] thrown when an error occurs.
 *
 * @param code - Code identifying the error.
 * @param message - Description of what happened.
 * <br/><br/>Example: *"An error occurred."*
 */
data class CustomException(
    val code: String,
    override val message: String,
) : Exception(message)
