/*
 * Holds the intent extra key shared by the currency screen's launcher and reader.
 */
package com.ralmetra.android.ui.settings.accounts

object SelectBankCurrency {
  const val EXTRA_COUNTRY_CURRENCIES = "EXTRA_COUNTRY_CURRENCIES"
}
