/*
 * Maps a SenderDetailsDto to a SenderDetailsBo and turns its text codes into enums.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderType
import com.calvovio.readyremit.sdk.kyc.KycStatus

internal fun SenderDetailsDto.toBo(): SenderDetailsBo = SenderDetailsBo(
    senderId = this.senderId,
    senderType = SenderType.entries.firstOrNull { it.name == this.senderType }
        ?: SenderType.PERSON,
    firstName = this.firstName,
    lastName = this.lastName,
    kycStatus = KycStatus.find(this.kycStatus),
    fields = this.fields.map { it.toBo() },
    customerId = this.customerId,
    customerName = this.customerName,
    customerFundingSource = SenderDetailsBo.CustomerFundingSource.entries.firstOrNull {
        // An unmatched funding source name falls back to PREFUNDING in the same way.
        it.name == this.customerFundingSource
    } ?: SenderDetailsBo.CustomerFundingSource.PREFUNDING
)
