package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * A SenderAccountBo is a funding source for remittances.
 * @property accountId the ID for this funding source
 * @property name the name of this Sender Account
 * @property accountType the type of this Sender Account
 * @property currencyIso3Code The currency ISO 4217 three-letter code associated with this SenderAccount
 * @property countryIso3Code The country ISO 3166-1 three-letter code associated with this SenderAccount
 * @property fields the fields or metadata of this Sender Account
 */
data class SenderAccountBo(
    val accountId: String,
    val name: String?,
    val accountType: SenderAccountType,
    val accountHolderId: String,
    val currencyIso3Code: CurrencyIso3Code,
    val countryIso3Code: CountryIso3Code,
    override val fields: List<OutputField>
) : IAccount
