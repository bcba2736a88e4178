package com.ralmetra.android.models

/**
 * Holds an exchange rate quote together with the account, amount and formatted values
 * needed to display it.
 */
class ExchangeRateItemListWrapper(
    val item: ExchangeRateItem,
    val account: BankAccount,
    val amount: Double,
    val myCurrency: String,
    val currencyCode: String,
    val formattedSendingAmount: String? = null,
    val formattedFee: String? = null,
    val formattedTotal: String? = null
)
