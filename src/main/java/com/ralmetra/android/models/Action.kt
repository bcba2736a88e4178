/*
 * Moshi-generated JSON model in which text and directiveType default to null when absent.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Action (
    val text: String? = null,
    val directiveType: String ? = null,
)
