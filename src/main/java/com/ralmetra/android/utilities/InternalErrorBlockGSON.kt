/*
 * Gson model of an error body: a message plus optional error entries.
 */
package com.ralmetra.android.utilities

data class InternalErrorBlockGSON(
    val message: String?,
    val error: List<ErrorMessageGSON>?
)
