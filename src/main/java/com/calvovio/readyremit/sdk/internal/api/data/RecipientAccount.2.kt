package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod

/**
 * mapping from RecipientAccount (api.data) to RecipientAccountBo (core.domain.model)
 */
internal fun RecipientAccount.toBo(): RecipientAccountBo {
    // Each ISO code and transfer method string is looked up through the find of its enum, and the
    // result of that lookup is passed on as-is.
    return RecipientAccountBo(
        dstCurrencyIso3CodeBO = CurrencyIso3Code.find(dstCurrencyIso3Code),
        dstCountryIso3CodeBO = CountryIso3Code.find(dstCountryIso3Code),
        transferMethodBO = TransferMethod.find(transferMethod),
        recipientAccountId = recipientAccountId,
        accountNumber = accountNumber,
        name = name,
        fields = fields.map {
            // Every OutputField is mapped one-to-one, so the order and count of fields are kept.
            it.toBo()
        }
    )
}
