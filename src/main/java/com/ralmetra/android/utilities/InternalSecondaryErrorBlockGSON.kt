/*
 * Gson model of an error body that holds only an optional errors list.
 */
package com.ralmetra.android.utilities

data class InternalSecondaryErrorBlockGSON(
    val errors: List<ErrorMessageGSON>?
)
