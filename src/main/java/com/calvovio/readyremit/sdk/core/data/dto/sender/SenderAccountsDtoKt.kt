/*
 * Maps the accounts DTO to domain SenderAccountBo objects, one for each account, in the same
 * order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountType

internal fun SenderAccountsDto.toBo(): List<SenderAccountBo> = accounts.map { senderAccount ->
    senderAccount.toBo()
}

internal fun SenderAccountDto.toBo(): SenderAccountBo =
    SenderAccountBo(
        accountId = this.accountId,
        name = this.name ?: "",
        accountType = SenderAccountType.find(this.accountType),
        accountHolderId = this.accountHolderId ?: "",
        currencyIso3Code = CurrencyIso3Code.find(this.currencyIso3Code),
        countryIso3Code = CountryIso3Code.find(this.countryIso3Code),
        fields = this.fields.map { it.toBo() }
    )
