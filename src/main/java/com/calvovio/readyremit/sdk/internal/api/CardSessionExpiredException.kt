package com.calvovio.readyremit.sdk.internal.api

/**
 * Custom [Exception] thrown when the card session has expired.
 *
 * @param message - Description of what happened.
 * <br/><br/>Example: *"An error occurred."*
 */
data class CardSessionExpiredException(override val message: String = "") : Exception(message)
