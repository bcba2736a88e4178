package com.calvovio.readyremit.sdk

/**
 * Represents an error emitted by the SDK with a code and optional message and description.
 *
 * @property code Error code.
 * @property message Error message, empty by default.
 * @property description Error description, empty by default.
 **/

public data class ReadyRemitError(
    val code: String,
    val message: String = "",
    val description: String = "",
)
