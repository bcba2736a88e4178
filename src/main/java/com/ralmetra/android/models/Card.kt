/*
 * Holds one card's data as parsed from JSON by a Moshi-generated adapter, which maps each @Json
 * name to a constructor parameter; parameters with defaults may be missing from the input. Two
 * computed properties derive values from the parsed fields without storing them. Serializable lets
 * the whole card, including its nested lists, be written with Java serialization.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Card (

    @Json(name = "id")
    val id: Long,

    // 1: Visa, 2: MasterCard
    @Json(name = "creditCardTypeId")
    val creditCardTypeId: Int = 0,

    @Json(name = "lastSix")
    val lastSix: String,

    @Json(name = "expirationMonth")
    val expirationMonth: Int,

    @Json(name = "expirationYear")
    val expirationYear: Int,

    @Json(name = "isNorth")
    val isNorth: Boolean,

    @Json(name = "isSouth")
    val isSouth: Boolean,

    @Json(name = "balance")
    val currentBalance: Double = -1.0,

    @Json(name = "balanceString")
    val currentBalanceString: String,

    @Json(name = "currencyCode")
    val currencyCode: String,

    @Json(name = "issuerStatement")
    val issuerStatement: String? = null,

    @Json(name = "recentTransactions")
    val recentTransactions: List<Transaction>,

    @Json(name = "moneyTransferServices")
    val moneyTransferServices: MoneyTransferServices = MoneyTransferServices(),

    @Json(name = "cashPickupProviders")
    val cashPickupProviders: List<CashPickupProvider> = emptyList(),

    @Json(name = "directPayEligible")
    val directPayEligible: Boolean,

    @Json(name = "isActive")
    var isActive: Boolean = true,

    @Json(name = "lockStatus")
    var lockStatus: String = "",

    @Json(name = "inActiveCardMessage")
    var inActiveCardMessage: InActiveCardMessage? = null,

    @Json(name = "notifications")
    val notifications: List<InActiveCardMessage>? = null

    ) : Serializable {
    val currencyId: Int
        get() {
            // Matching is exact and case-sensitive, so "usd" or an empty code falls to
            // CURRENCY_ID_GENERIC (0).
            return when (currencyCode) {
                "USD" -> {
                    CURRENCY_ID_USD
                }
                "EUR" -> {
                    CURRENCY_ID_EURO
                }
                else -> {
                    CURRENCY_ID_GENERIC
                }
            }
        }
    val lastFour: String
        get() {
            // Drops the first two characters, so "123456" gives "3456"; a longer value keeps
            // everything after two, so "1234567" gives "34567".
            if (lastSix.length > 2) {
                return lastSix.substring(2)
            }
            // Two or fewer characters yield an empty string rather than a substring error.
            return ""
        }

    companion object{
        const val CURRENCY_ID_GENERIC = 0
        const val CURRENCY_ID_USD = 1
        const val CURRENCY_ID_EURO = 2

        /**
         * These values match creditCardTypeId, whose default 0 equals CARD_TYPE_DEFAULT.
         */
        const val CARD_TYPE_DEFAULT = 0
        const val CARD_TYPE_VISA = 1
        const val CARD_TYPE_MASTERCARD = 2
    }


}
