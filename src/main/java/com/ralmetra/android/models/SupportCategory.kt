package com.ralmetra.android.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A category of support issue.
 */
@JsonClass(generateAdapter = true)
data class SupportCategory(

    /**
     * The unique identifier of this [SupportCategory]
     */
    @Json(name = "categoryId") val id: String,

    /**
     * The name of the [SupportCategory]
     */
    @Json(name = "name") val name: String,

    /**
     * The optional set of [SupportCategory]s that are associated to this [SupportCategory].
     */
    @Json(name = "options") val subcategories: List<SupportCategory> = listOf()

) : Parcelable {

    /**
     * True when the category has no subcategories, including when "options" was absent from the
     * JSON and the empty default was used.
     */
    val isLeaf: Boolean get() = subcategories.isEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * @suppress
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(subcategories.size)
        // Each child is written inline by recursion rather than as a separate parcelable, so the
        // reader must rebuild it with the same recursive layout.
        subcategories.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {

        /**
         * The id for the "Something else" category
         */
        const val ID_SOMETHING_ELSE = "something_else"

        /**
         * The id for the MoneyTransfer category
         */
        const val ID_MONEY_TRANSFER = "moneytransfer"

        /**
         * The id for the "My Card" category
         */
        const val ID_MY_CARD = "my_card"

        /**
         * The id for the "Bank Account" category
         */
        const val ID_BANK_ACCOUNT = "bank_account"

        /**
         * The id for the "Forgot PIN" category.
         */
        const val ID_FORGOT_PIN_LOGGED_IN = "loggedin_forgot_pin"

        /**
         * The id for the "Transaction Dispute" category.
         */
        const val ID_TRANSACTION_DISPUTE = "transaction_question/dispute"

        /**
         * Android looks up this field by name through reflection, so it must stay a public static
         * field named CREATOR.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SupportCategory> = object : Parcelable.Creator<SupportCategory> {

            override fun createFromParcel(parcel: Parcel): SupportCategory {
                // Fields must be read in the order writeToParcel wrote them: id, name, subcategory
                // count, then each subcategory in turn.
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val subcategories = arrayListOf<SupportCategory>()
                // Reads the count written by writeToParcel, then one nested category per entry,
                // recursing to any depth; a count of 0 yields a leaf.
                repeat(parcel.readInt()) {
                    subcategories.add(CREATOR.createFromParcel(parcel))
                }
                return SupportCategory(id, name, subcategories)
            }

            override fun newArray(size: Int): Array<SupportCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
