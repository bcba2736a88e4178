/*
 * Holds an error code, a message and a description, any of which may be null.
 */
package com.ralmetra.android.utilities

data class ErrorMessageGSON(
    val errorCode: String?,
    val errorMessage: String?,
    val errorDescription: String?
)
