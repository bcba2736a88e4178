/*
 * Holds one allocation entry with its amount settings and transfer flags, and turns the fee state
 * into display text.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Allocation(

    @Json(name = "id")
    var id: Int,

    @Json(name = "fixed")
    var fixed: Double,

    @Json(name = "percentage")
    var percentage: Int,

    @Json(name = "getsRemainder")
    var getsRemainder: Boolean,

    @Json(name = "wireFee")
    var wireFee: Double,

    @Json(name = "isFreeTransferEligible")
    var isFreeTransferEligible: Boolean,

    @Json(name = "selectedForFreeTransfer")
    var selectedForFreeTransfer: Boolean

) : Serializable {

    /**
     * True only when fixed is strictly above zero; 0.0 or a negative value gives false.
     */
    val hasFixedAllocation: Boolean
        get() = 0.0 < fixed

    /**
     * Reads selectedForFreeTransfer, while setModalCharge reads isFreeTransferEligible; otherwise
     * the fee is rendered with Double.toString, so 25.0 becomes "25.0".
     */
    fun setListingCharge(): String {
        return if (this.selectedForFreeTransfer) "Free" else this.wireFee.toString()
    }

    fun setModalCharge(): String {
        return if (this.isFreeTransferEligible) "Free" else this.wireFee.toString()
    }
}
