/*
 * Defines the string keys for analytics event properties as compile-time constants in one shared
 * object, so every caller uses the same spelling for a key. Each is a const val, so its string is
 * inlined wherever it is used: renaming a constant leaves the key unchanged, but editing its
 * string changes the key everywhere. All values are distinct, and new ones should stay distinct.
 */
package com.calvovio.readyremit.sdk.internal.api.analitycs

object EventProperties {

    const val Path = "path"
    const val Message = "message"
    /**
     * The key string is "cause", not "errorCause", so search by value when tracing this key.
     */
    const val ErrorCause = "cause"
    const val Description = "description"
    const val Success = "success"
    const val RecentCountries = "recentCountries"
    const val QuoteCurrency = "quoteCurrency"
    const val Currency = "currency"
    const val DstCurrencyIso3Code = "dstCurrencyIso3Code"
    const val SrcCurrencyIso3Code = "srcCurrencyIso3Code"
    const val UserBalance = "userBalance"
    const val SelectedValue = "selectedValue"
    const val SelectedValueId = "selectedValueId"
    const val RecipientAccountId = "recipientAccountId"
    const val RecipientId = "recipientId"
    const val RecipientName = "recipientName"
    const val senderAccountId = "senderAccountId"
    const val CountryId = "countryId"
    const val CountryName = "countryName"
    const val ProviderId = "providerId"
    const val ProviderName = "providerName"
    const val BankName = "bankName"
    const val QuoteCountry = "quoteCountry"
    const val QuoteBy = "quoteBy"
    const val CardCurrencies = "cardCurrencies"
    const val MobileWalletProvider = "mobileWalletProvider"
    const val TotalCost = "totalCost"
    const val CashPickupType = "cashPickupType"
    const val TransferMethod = "transferMethod"
    const val AmountToReceive = "amountToReceive"
    const val AmountToSend = "amountToSend"
    const val TransferId = "transferId"
    const val CancellationReason = "cancellationReason"
    const val Rsp = "rsp"
    const val FieldId = "fieldId"
    /**
     * These three keys use shorter strings than their names; for example, ChangeTransferCurrency
     * is "changeCurrency".
     */
    const val ChangeTransferCurrency = "changeCurrency"
    const val ChangeTransferMethod = "changeMethod"
    const val ChangeTransferRecipientCard = "changeCard"
    const val Checked = "checked"
    const val QuoteChanged = "quoteChanged"
    /**
     * Query is stored as "searchQuery", and both option keys below add "Selected" to their
     * strings.
     */
    const val Query = "searchQuery"
    const val CurrencyMismatchOption = "currencyMismatchSelectedOption"
    const val CardNotAcceptedOption = "cardNotAcceptedSelectedOption"
    const val CashPickupFields = "cashPickupFields"
    /**
     * Unlike the other camelCase keys, this string begins with upper-case letters.
     */
    const val SDKVersion = "SDKVersion"
    const val ErrorCode = "errorCode"
    const val DstCountryIso3Code = "dstCountryIso3Code"
    const val QuoteHistoryId = "quoteHistoryId"
}
