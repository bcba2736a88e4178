/*
 * Holds a titled group of label/value fields, tagged by one of four section ids, as plain data for
 * display.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.UiString

data class TransferDataBlock(
    val id: Id,
    val title: UiString,
    val data: List<Field>,
) {

    /**
     * Callers may omit isImportant and accessibilityFootnote, which default to false and null.
     */
    data class Field(
        val id: String,
        val label: UiString,
        val value: UiString,
        val isImportant: Boolean = false,
        val accessibilityFootnote: UiString? = null,
    )

    enum class Id {
        TransferDetails,
        RecipientDetails,
        DeliveryDetails,
        PaymentDetails,
    }
}
