/*
 * Enumerates service kinds, each with a wireValue string that here matches its entry name exactly.
 */
package com.ralmetra.android.network.models

@Suppress("EnumEntryName")
enum class ServiceType(val wireValue: String) {
    Unknown("Unknown"),
    MoneyTransfer("MoneyTransfer"),
    CardLoad("CardLoad"),
    CashPickup("CashPickup"),
    MobileTopUp("MobileTopUp"),
    PushToCard("PushToCard"),
    ExternalToAccount("ExternalToAccount"),
    ToAccount("ToAccount")
}
