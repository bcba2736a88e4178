/*
 * Extension functions that read the mobile wallet provider and phone number from three
 * recipient-account shapes: RecipientAccount, GetTransfer.RecipientAccountDetails and
 * RecipientAccountBo. Each one looks up a field by a fixed id and returns null when no field
 * matches.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.accountsFields

import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.toOutputField
import com.calvovio.readyremit.sdk.utils.phoneValue

/**
 * Takes the first field with id MOBILE_WALLET_PROVIDER, converts it with toBo(), and wraps the
 * string form of its value in MobileWallet.
 */
@Deprecated(
    message = "RecipientAccount model is deprecated, please migrate to RecipientAccountBo",
    replaceWith = ReplaceWith("this.getMobileWalletProvider()")
)
fun RecipientAccount.getMobileWalletProvider(): TransferMethod.MOBILE_WALLET? =
    fields.firstOrNull { it.id == "MOBILE_WALLET_PROVIDER" }
        ?.let { TransferMethod.MOBILE_WALLET(MobileWallet(it.toBo().value.toString())) }

/**
 * Does the same lookup, but reads the field's own value without converting it through toBo().
 */
@Deprecated(
    message = "RecipientAccount model is deprecated, please migrate to RecipientAccountBo",
    replaceWith = ReplaceWith("this.getMobileWalletProvider()")
)
fun GetTransfer.RecipientAccountDetails.getMobileWalletProvider(): TransferMethod.MOBILE_WALLET? =
    fields.firstOrNull { it.id == "MOBILE_WALLET_PROVIDER" }
        ?.let { TransferMethod.MOBILE_WALLET(MobileWallet(it.value.toString())) }

/**
 * Lets stringValueFor do the lookup. A null result gives null instead of a provider.
 */
fun RecipientAccountBo.getMobileWalletProvider(): TransferMethod.MOBILE_WALLET? =
    fields.stringValueFor("MOBILE_WALLET_PROVIDER")
        ?.let { TransferMethod.MOBILE_WALLET(MobileWallet(it)) }

/**
 * Returns phoneValue of the first PHONE_NUMBER field, or null if there is none.
 */
@Deprecated(
    message = "RecipientAccount model is deprecated, please migrate to RecipientAccountBo",
    replaceWith = ReplaceWith("this.getMobileWalletPhone()")
)
fun RecipientAccount.getMobileWalletPhone() = fields.firstOrNull { it.id == "PHONE_NUMBER" }?.phoneValue

/**
 * Converts the field with toOutputField() before reading phoneValue.
 */
@Deprecated(
    message = "RecipientAccount model is deprecated, please migrate to RecipientAccountBo",
    replaceWith = ReplaceWith("this.getMobileWalletPhone()")
)
fun GetTransfer.RecipientAccountDetails.getMobileWalletPhone() =
    fields.firstOrNull { it.id == "PHONE_NUMBER" }?.toOutputField()?.phoneValue

/**
 * Returns the field's string as stored, without passing it through phoneValue.
 */
fun RecipientAccountBo.getMobileWalletPhone() = fields.stringValueFor("PHONE_NUMBER")
