/*
 * Holds one recipient account as read by Moshi; it is also java.io.Serializable and exposes its
 * output fields through the Account interface. The companion turns a bank account type field into
 * a UiString label and builds sample accounts. `toBo` passes the currency, country and transfer
 * method strings through the `find` functions of the domain types. Other values, including a
 * nullable account number, are copied across as they are.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.utils.getStringValue
import com.squareup.moshi.JsonClass
import java.io.Serializable
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo

@JsonClass(generateAdapter = true)
@Deprecated("Please use RecipientAccountDto from core.data")
data class RecipientAccount(
    val dstCurrencyIso3Code: String = "",
    val dstCountryIso3Code: String = "",
    var transferMethod: String = "",
    val recipientAccountId: String = "",
    val accountNumber: String? = "",
    val name: String = "",
    override var fields: List<OutputField> = listOf(),
) : Serializable, Account {

    companion object {
        fun getAccountDisplayName(bankAccountTypeField: OutputField): UiString {
            return when {
                // The match ignores case through lowercase(), so "C" or "c" selects checking and
                // "P" or "p" selects savings. getStringValue is called again in each branch.
                bankAccountTypeField.getStringValue().lowercase() == "c" -> {
                    UiString(R.string.rrm_checking_account)
                }
                bankAccountTypeField.getStringValue().lowercase() == "p" -> {
                    UiString(R.string.rrm_savings_accounts)
                }
                else -> {
                    // Any other value, including an empty one, gives a UiString built from 0
                    // instead of either label.
                    UiString(0)
                }
            }
        }

        /**
         * Defaults to PUSH_TO_CARD with a masked number, and the fields list is left empty.
         */
        fun mock(
            transferMethod: String = TransferMethod.PUSH_TO_CARD.name,
            accountNumber: String = "***********0999",
        ): RecipientAccount =
            RecipientAccount(
                dstCurrencyIso3Code = "USD",
                dstCountryIso3Code = "USA",
                transferMethod = transferMethod,
                recipientAccountId = "12356789",
                accountNumber = accountNumber,
                name = "Johns Hopkins",
                fields = emptyList()
            )
    }
}

/**
 * mapping from RecipientAccount (api.data) to RecipientAccountBo (core.domain.model)
 */
internal fun RecipientAccount.toBo(): RecipientAccountBo {
    // Each code string is resolved through the matching type's `find`, so results for codes it
    // does not know depend on those functions.
    return RecipientAccountBo(
        dstCurrencyIso3Code = CurrencyIso3Code.find(dstCurrencyIso3Code),
        dstCountryIso3Code = CountryIso3Code.find(dstCountryIso3Code),
        transferMethod = TransferMethod.find(transferMethod),
        recipientAccountId = recipientAccountId,
        accountNumber = accountNumber,
        name = name,
        fields = fields.map {
            it.toBo()
        }
    )
}
