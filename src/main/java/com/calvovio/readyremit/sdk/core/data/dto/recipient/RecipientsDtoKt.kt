/*
 * Maps recipient DTOs read from JSON into domain objects, turning raw strings into typed values
 * and mapping the nested field and account lists one element at a time.
 */
@file:JvmName("RecipientsDtoKt")

package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientType
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod

/**
 * recipientType must equal an entry name exactly, case included; any other string yields
 * RecipientType.PERSON instead of failing.
 */
internal fun RecipientDto.toBo(): RecipientBo =
    RecipientBo(
        recipientId = recipientId,
        senderId = senderId,
        recipientType = RecipientType.entries.find { it.name == recipientType } ?: RecipientType.PERSON,
        firstName = firstName,
        lastName = lastName,
        fields = fields.map(OutputFieldDto::toBo),
        recipientAccounts = recipientAccounts.map(RecipientAccountDto::toBo)
    )

/**
 * Currency, country and transfer-method strings each go through their type's find, so how unknown
 * codes are handled depends on those functions.
 */
internal fun RecipientAccountDto.toBo(): RecipientAccountBo =
    RecipientAccountBo(
        dstCurrencyIso3Code = CurrencyIso3Code.find(dstCurrencyIso3Code),
        dstCountryIso3Code = CountryIso3Code.find(dstCountryIso3Code),
        accountNumber = accountNumber,
        transferMethod = TransferMethod.find(transferMethod),
        recipientAccountId = recipientAccountId,
        name = name,
        fields = fields.map(OutputFieldDto::toBo)
    )
