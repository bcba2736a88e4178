/*
 * Carries one transfer field as three strings: id, type and value.
 */
package com.calvovio.readyremit.sdk

data class ReadyRemitTransferField(
    val id: String,
    val type: String,
    val value: String,
)
