/*
 * Repository contract that fetches the mobile wallet account fields for one destination country
 * and currency pair, wrapped in a Result.
 */
package com.calvovio.readyremit.sdk.core.domain.repository.transfer

import com.calvovio.readyremit.sdk.core.domain.model.MobileWalletAccountFieldsDto

interface IMobileWalletRepository {

    suspend fun getAllMobileWalletAccountFieldsForCountry(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String
    ): Result<MobileWalletAccountFieldsDto>
}
