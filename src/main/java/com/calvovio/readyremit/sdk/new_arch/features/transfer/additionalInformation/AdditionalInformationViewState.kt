/*
 * Snapshot of the additional-information screen: its ordered input fields, empty until
 * initialized.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import com.calvovio.readyremit.sdk.new_arch.business.model.Field

data class AdditionalInformationViewState(
    val fields: List<Field> = listOf()
)
