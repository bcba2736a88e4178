package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler

/**
 * Data model for a single detail field in the transfer detail block.
 */
data class DetailField(
    val label: String,
    val value: String,
    val fieldType: FieldType = FieldType.STANDARD,
    val bottomSheetHandler: IBottomSheetHandler? = null,
    val bottomSheetTitle: String = ""
) {
    /**
     * Marks how a field is shown; every field is STANDARD unless the caller sets another type.
     */
    enum class FieldType { STANDARD, EXCHANGE_RATE, FEE }
}
