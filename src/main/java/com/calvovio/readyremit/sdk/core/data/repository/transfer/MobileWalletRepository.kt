/*
 * Builds the mobile-wallet form data for one destination country and currency in one IO-dispatched
 * call. It flattens the fields of every field set, picks the provider dropdown and the first phone
 * field, and resolves the wallet list, which may take a second request. Everything runs in one
 * try, so a NoSuchElementException from first and an API error both end as Result.failure.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.field.toBo
import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet
import com.calvovio.readyremit.sdk.core.domain.model.MobileWalletAccountFieldsDto
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IMobileWalletRepository
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Reads the mobile-wallet account fields of a corridor: the wallet dropdown, the wallets it offers
 * (its own options, else the ones its options source lists) and the phone number field. A corridor
 * without both fields, like any API error, gives Result.failure.
 */
internal class MobileWalletRepository @Inject constructor(
    private val api: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider
) : IMobileWalletRepository {

    override suspend fun getAllMobileWalletAccountFieldsForCountry(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String
    ): Result<MobileWalletAccountFieldsDto> = withContext(dispatcher.io()) {
        try {
            val fields = api.getMobileWalletAccountFields(dstCountryIso3Code, dstCurrencyIso3Code)
                .fieldSets.flatMap { it.toBo().fields }
            // first throws NoSuchElementException when no Dropdown has the id
            // MOBILE_WALLET_PROVIDER; other dropdowns are ignored.
            val walletField = fields.filterIsInstance<InputField.Dropdown>()
                .first { it.id == MOBILE_WALLET_PROVIDER }
            // Only the first Phone field is used, even if several field sets contain one.
            val phoneField = fields.filterIsInstance<InputField.Phone>().first()
            // ifEmpty runs its block only when the dropdown has no inline options; three inline
            // options give three wallets and no second request.
            val wallets = walletField.options.map { MobileWallet(it.id, it.name) }.ifEmpty {
                // With no inline options and a blank optionsSource the wallet list is empty, and
                // the result is still a success.
                if (walletField.optionsSource.isBlank()) emptyList()
                else api.getDropdownOptions(walletField.optionsSource).map { MobileWallet(it.id, it.name) }
            }
            Result.success(MobileWalletAccountFieldsDto(walletField, wallets, phoneField))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private companion object {
        const val MOBILE_WALLET_PROVIDER = "MOBILE_WALLET_PROVIDER"
    }
}
