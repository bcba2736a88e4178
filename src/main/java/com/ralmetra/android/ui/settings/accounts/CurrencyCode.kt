/*
 * Three currency codes, each mapped to an English display name.
 */
package com.ralmetra.android.ui.settings.accounts

enum class CurrencyCode{
    EUR,AUD,USD;
    fun fullName(): String{
        return when(this){
            EUR -> "Euro"
            AUD -> "Australian Dollar"
            USD -> "US Dollar"
        }
    }
}
