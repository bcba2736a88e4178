package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor

/**
 * A Recipient Account exists within a [RecipientBo] and represents a payment destination.
 * @property dstCurrencyIso3Code the ISO 4217 alpha-3 currency code that the [recipientAccountId] will receive funds in
 * @property dstCountryIso3Code the ISO 3166-1 alpha-3 country code of the country where the [recipientAccountId] resides
 * @property transferMethod the [TransferMethod] used to transfer funds to the [recipientAccountId]
 * @property recipientAccountId the ID of the Recipient Account
 * @property accountNumber the Account Number of the Recipient Account, if applicable
 * @property name the name of the Recipient Account
 * @property fields the fields or metadata of this recipient account
 */
data class RecipientAccountBo(
    val dstCurrencyIso3Code: CurrencyIso3Code,
    val dstCountryIso3Code: CountryIso3Code,
    val transferMethod: TransferMethod,
    val recipientAccountId: String,
    val accountNumber: String?,
    val name: String,
    override val fields: List<OutputField>
) : IAccount {

    // Only bank accounts carry a bank name
    val bankName: String?
        get() =
            if (transferMethod == TransferMethod.BANK_ACCOUNT) {
                // A missing BANK_NAME field collapses through or() to its default, so bank
                // accounts yield a non-null value even when the field is absent, while other
                // transfer methods always yield null.
                fields.stringValueFor("BANK_NAME").or()
            } else {
                // Every transfer method other than BANK_ACCOUNT reports no bank name, whatever its
                // fields hold.
                null
            }
}
