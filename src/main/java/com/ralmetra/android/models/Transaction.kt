/*
 * Models a transaction parsed by Moshi, including its category, a credit flag and optional cash
 * pickup details. Helper methods group transaction types and pick a color resource from the credit
 * flag. The nested cash pickup model reformats its send date for display.
 */
package com.ralmetra.android.models

import com.ralmetra.android.R
import com.ralmetra.android.core.EnumCoding
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Properties with defaults may be absent from the JSON. The JSON key "transferId" fills
 * pushToCardTransferId. formattedDate and currencyCode are mutable and start empty.
 */
@JsonClass(generateAdapter = true)
data class Transaction(
    @Json(name = "date") val date: Date,
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "description") val description: String = "",
    @Json(name = "htmlDescription") val htmlDescription: String = "",
    @Json(name = "status") val status: String = "",
    @Json(name = "formattedAmount") val formattedAmount: String,
    @Json(name = "type") val type: Type,
    @Json(name = "cashPickupDetails") val cashPickupDetails: CashPickupDetails? = null,
    @Json(name = "moneyTransferId") val moneyTransferId: Int = 0,
    @Json(name = "transferId") val pushToCardTransferId: Int = 0,
    @Json(name = "merchantData") val merchantData: MerchantData? = null,
    @Json(name = "logo") val logo: Logo? = null,
    var formattedDate: String = "",
    var currencyCode: String = "",
    val isCredit: Boolean?
) : Serializable{

    /**
     * Each constant carries a numeric code that it exposes through EnumCoding. UNKNOWN is the one
     * marked as the default value.
     */
    enum class Type(override val code: Int) : EnumCoding {
        @EnumCoding.DefaultValue
        UNKNOWN(0),
        PURCHASE(1),
        CREDIT(2),
        WAGE(3),
        TRANSFER(4),
        ATM_WITHDRAWAL(5),
        ETHOCA(6),
        CASH_PICKUP(7),
        MONEY_TRANSFER(8),
        SEND_TO_DEBIT_CARD(9),
        WU_FLOW_THROUGH_APP(10),
        SDK_TO_ACCOUNT(11),
        MOBILE_WALLET(12)
    }

    /**
     * Identity comparison works here because each enum constant is a single instance.
     */
    fun isPayroll(): Boolean = type === Type.WAGE

    /**
     * Returns true for exactly five types: CASH_PICKUP, MONEY_TRANSFER, WU_FLOW_THROUGH_APP,
     * SDK_TO_ACCOUNT and MOBILE_WALLET. Every other type, including UNKNOWN, gives false.
     */
    fun isTransaction(): Boolean = type === Type.CASH_PICKUP || type === Type.MONEY_TRANSFER ||
            type === Type.WU_FLOW_THROUGH_APP || type === Type.SDK_TO_ACCOUNT || type === Type.MOBILE_WALLET

    fun getAmountColor(): Int {
        // isCredit is nullable, so comparing with true sends both null and false to the grey
        // color.
        if (isCredit == true) {
            return R.color.calvovio_green
        }

        return R.color.shark_grey
    }

    /**
     * sendDate is kept as a raw string and is only parsed on demand by getFormattedDate.
     */
    @JsonClass(generateAdapter = true)
    data class CashPickupDetails(
        @Json(name = "pin") val pin: String = "",
        @Json(name = "status") val status: String,
        @Json(name = "sendDate") val sendDate: String,
        @Json(name = "sendAmount") val sendAmount: Double,
        @Json(name = "receiveAmount") val receiveAmount: Double,
        @Json(name = "fxRate") val fxRate: Double,
        @Json(name = "fee") val fee: Double,
        @Json(name = "destinationCountry") val destinationCountry: DestinationCountry,
        @Json(name = "receiverName") val receiverName: String = "",
        @Json(name = "receiverMobileNumber") val receiverMobileNumber: String = "",
        @Json(name = "destinationCurrencyId") val destinationCurrencyId: Int = 0,
        @Json(name = "destinationCurrency") val destinationCurrency: DestinationCurrency,
        @Json(name = "locationUrlPdf") val locationsUrlPdf: String? = null
    ) : Serializable {

        // Converts the UTC send date to the device's time zone for display; empty if unparseable
        fun getFormattedDate(): String {
            return try {
                // The input must include milliseconds; a send date without the ".SSS" part fails
                // to parse. New formatter instances are created on each call rather than shared.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                // Without this line, the send date would be read in the device zone rather than as
                // UTC.
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date = inputFormat.parse(sendDate)
                // MMMM writes the full month name in the default locale.
                val outputFormat = SimpleDateFormat("MMMM-dd-yyyy HH:mm")
                outputFormat.timeZone = TimeZone.getDefault()
                outputFormat.format(date)
            } catch (e: ParseException) {
                // On failure the stack trace is printed and callers receive an empty string.
                e.printStackTrace()
                ""
            }
        }


        @JsonClass(generateAdapter = true)
        data class DestinationCountry(@Json(name = "name") val name: String) : Serializable
        @JsonClass(generateAdapter = true)
        data class DestinationCurrency(@Json(name = "code") val code: String) : Serializable
    }
}
