/*
 * Holds the details of an on-demand bank transfer. Every field is nullable and defaults to null.
 * Java serialization of an instance works only if any non-null account and exchangeRateItem values
 * are themselves serializable.
 */
package com.ralmetra.android.models

import java.io.Serializable

data class OnDemandBankTransfer(
        val account: BankAccount? = null,
        val cardId: Long? = null,
        val baseCurrencyCode: String? = null,
        val destinationCurrencyCode: String? = null,
        val amount: Double? = null,
        val purposeOfPayment: Int? = null,
        val purposeOfPaymentCustom: String? = null,
        val exchangeRatesStartTime: Long? = null,
        val exchangeRateItem: ExchangeRateItem? = null,
        val transactionNumber: String? = null,
        val termsAccepted: Boolean? = null) : Serializable {}
