/*
 * Holds a modal's title, body and primary and secondary actions, each nullable and null by
 * default.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Modal(
    val title: String? = null,
    val body: String? = null,
    val primaryAction: Action? = null,
    val secondaryAction: Action? = null
)
