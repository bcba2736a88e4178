/*
 * Builds the JSON body of a money transfer request, which Moshi writes using the key given in each
 * @Json annotation. Two secondary constructors fill it from either a BankTransfer or an
 * OnDemandBankTransfer, so callers pick the one matching the model they hold. The provider client,
 * user and signing-key fields go out under keys starting with a capital letter, so renaming a
 * property must leave its annotation unchanged.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.BankTransfer
import com.ralmetra.android.models.OnDemandBankTransfer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the adapter for this class at compile time, and Serializable lets Java
 * serialization carry an instance between components.
 */
@JsonClass(generateAdapter = true)
data class MoneyTransferRequestBody(
    @Json(name = "baseCurrencyCode") val baseCurrencyCode: String,
    @Json(name = "destinationCurrencyCode") val destinationCurrencyCode: String?,
    @Json(name = "amount") val amount: Double,
    @Json(name = "termsAccepted") val termsAccepted: Boolean,
    @Json(name = "providerReferenceId") val providerReferenceId: String?,
    @Json(name = "bankAccountId") val bankAccountId: Int,
    @Json(name = "rateLogGuid") val rateLogGuid: String?,
    @Json(name = "fee") val fee: Double?,
    @Json(name = "fxRate") val fxRate: Double?,
    @Json(name = "cardId") val cardId: Long,
    @Json(name = "employeeId") val employeeId: String?,
    @Json(name = "purposeOfPaymentCustom") val purposeOfPaymentCustom: String?,
    @Json(name = "purposeOfPayment") val purposeOfPayment: Int,
    @Json(name = "ProviderClientId") val providerClientId: String?,
    @Json(name = "ProviderUserId") val providerUserId: String?,
    @Json(name = "ProviderClientSigningKey") val providerClientSigningKey: String?,
    @Json(name = "providerId") val providerId: Int?
) : Serializable {

    /**
     * Copies a BankTransfer field for field, with no defaults. It reads account and exchangeRate
     * without null checks, so both must be present. The fee comes from feeAmount and the rate from
     * fxAmount.
     */
    constructor(transfer: BankTransfer) : this(
        baseCurrencyCode = transfer.currencyCode,
        destinationCurrencyCode = transfer.account.destinationCurrency,
        amount = transfer.amount,
        termsAccepted = transfer.termsAccepted,
        providerReferenceId = transfer.exchangeRate.providerReferenceId,
        bankAccountId = transfer.account.allocationId,
        rateLogGuid = transfer.exchangeRate.rateLogGuid,
        fee = transfer.exchangeRate.feeAmount,
        fxRate = transfer.exchangeRate.fxAmount,
        cardId = transfer.cardId,
        employeeId = transfer.account.employeeId,
        purposeOfPaymentCustom = transfer.purposeOfPaymentCustom,
        purposeOfPayment = transfer.purposeOfPayment,
        providerClientId = transfer.exchangeRate.providerClientId,
        providerUserId = transfer.exchangeRate.providerUserId,
        providerClientSigningKey = transfer.exchangeRate.providerClientSigningKey,
        providerId = transfer.exchangeRate.providerId
    )

    /**
     * Replaces each missing value with a default: strings become empty, amounts and fee become
     * 0.0, cardId becomes 0L, ids and purposeOfPayment become -1, and termsAccepted becomes false.
     * For example, with no account, bankAccountId is -1 and employeeId and destinationCurrencyCode
     * are empty strings, not null. purposeOfPaymentCustom is the only field passed on as is, so it
     * can still be null.
     */
    constructor(transfer: OnDemandBankTransfer) : this(
        baseCurrencyCode = transfer.baseCurrencyCode.orEmpty(),
        destinationCurrencyCode = transfer.account?.destinationCurrencyCode.orEmpty(),
        amount = transfer.amount ?: 0.0,
        termsAccepted = transfer.termsAccepted ?: false,
        providerReferenceId = transfer.exchangeRateItem?.providerReferenceId.orEmpty(),
        bankAccountId = transfer.account?.allocationId ?: -1,
        rateLogGuid = transfer.exchangeRateItem?.rateLogGuid.orEmpty(),
        fee = transfer.exchangeRateItem?.feeAmount ?: 0.0,
        fxRate = transfer.exchangeRateItem?.exchangeRate?.rate ?: 0.0,
        cardId = transfer.cardId ?: 0L,
        employeeId = transfer.account?.employeeId.orEmpty(),
        purposeOfPaymentCustom = transfer.purposeOfPaymentCustom,
        purposeOfPayment = transfer.purposeOfPayment ?: -1,
        providerClientId = transfer.exchangeRateItem?.providerClientId.orEmpty(),
        providerUserId = transfer.exchangeRateItem?.providerUserId.orEmpty(),
        providerClientSigningKey = transfer.exchangeRateItem?.providerClientSigningKey.orEmpty(),
        providerId = transfer.exchangeRateItem?.providerId ?: -1
    )
}
