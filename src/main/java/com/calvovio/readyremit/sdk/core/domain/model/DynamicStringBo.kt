/*
 * Pairs a text with its id and its DynamicStringReference key.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class DynamicStringBo(
    val id: String,
    val reference: DynamicStringReference,
    val text: String,
)
