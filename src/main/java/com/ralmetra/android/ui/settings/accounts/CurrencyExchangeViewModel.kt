/*
 * Holds a new bank account's country and currency selection and turns it, with the session card's
 * currency, into three display strings that the view reads. The caller assigns the selection
 * fields first, because setTopText and setChargeText format them as they stand. Each setter then
 * formats one string resource and stores the result. Strings are resolved through viewModeled cast
 * to Fragment, so the setters only work while that reference is a Fragment; otherwise the cast
 * throws.
 */
package com.ralmetra.android.ui.settings.accounts

import androidx.fragment.app.Fragment
import com.ralmetra.android.R
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.ui.base.LegacyBaseViewModel

/**
 * Holds the country and currency picked for a new bank account and builds the three exchange
 * texts of the legacy currency-exchange screen from them and the card's currency.
 */
class CurrencyExchangeViewModel(
    @Suppress("unused") private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : LegacyBaseViewModel() {

    /**
     * Empty strings and zero ids until the screen assigns them; nothing here checks them before
     * formatting.
     */
    var countryName: String = ""
    var currencyName: String = ""
    var countryId: Int = 0
    var currencyId: Int = 0
    var currencyIso: String = ""

    /**
     * Written only by the matching setter, so each text stays empty until that setter has run.
     */
    var topText: String = ""
        private set
    var foreignExchangeText: String = ""
        private set
    var chargeText: String = ""
        private set

    private fun getString(id: Int, vararg args: Any): String =
        (viewModeled as Fragment).getString(id, *args)

    fun setTopText() {
        topText = getString(R.string.currency_exchange_top_text, currencyName, currencyIso, countryName)
    }

    fun setForeignExchangeText() {
        // A null storedCard, a null code and a blank code such as "" or "  " all become "USD".
        val cardCurrency = sessionManager.storedCard?.currencyCode.takeUnless { it.isNullOrBlank() } ?: "USD"
        // valueOf throws IllegalArgumentException for a code with no CurrencyCode constant. For
        // example, "XYZ" shows the USD full name, but the formatted text still carries "XYZ" as
        // the code.
        val cardCurrencyName = try {
            CurrencyCode.valueOf(cardCurrency).fullName()
        } catch (exception: IllegalArgumentException) {
            CurrencyCode.USD.fullName()
        }
        foreignExchangeText = getString(R.string.currency_exchange_foreign_exchange_text, cardCurrencyName, cardCurrency)
    }

    fun setChargeText() {
        chargeText = getString(R.string.currency_exchange_charge_text, currencyName, currencyIso)
    }
}
