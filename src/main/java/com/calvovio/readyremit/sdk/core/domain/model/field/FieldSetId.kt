/*
 * Holds the field-set group identifiers. The helpers in FieldSetKt match fieldSetId against
 * TRANSFER_FIELDS and CASH_PICKUP_FIELDS.
 */
package com.calvovio.readyremit.sdk.core.domain.model.field

internal object FieldSetId {
    const val PERSONAL_INFORMATION = "PERSONAL_INFORMATION"

    const val ADDRESS = "ADDRESS"


    const val IDENTIFICATION_DOCUMENT = "IDENTIFICATION_DOCUMENT"

    const val TRANSFER_FIELDS = "TRANSFER_FIELDS"
    const val MOBILE_WALLET_DETAILS = "MOBILE_WALLET_DETAILS"
    const val CASH_PICKUP_FIELDS = "CASH_PICKUP_FIELDS"


}
