/*
 * Holds one top-up's country, phone, operator, product and transaction, and carries it between
 * Android components through hand-written Parcelable code; the nested Operator, Product,
 * TermsAndConditions and Transaction types are also annotated for Moshi JSON. Each nullable nested
 * object is written as an int flag (0 absent, 1 present) followed by its own fields. Each CREATOR
 * reads values back in exactly the order its writeToParcel wrote them, so the two must change
 * together. Product and Transaction carry lists of display fields, looked up by the numeric ids in
 * the companion through getFieldById.
 */
package com.ralmetra.android.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ralmetra.android.models.dynamic.Field
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

data class TopUpData(
    var country: Country?,
    var phone: String,
    var operator: Operator?,
    var product: Product?,
    var transaction: Transaction?
): Parcelable {

    /**
     * These ids are compared with Field.id by getFieldById; the Product helpers below use the
     * exchange rate, price and tax ids.
     */
    companion object {
        const val FIELD_UNKNOWN_ID: Int = 0
        const val FIELD_RECEIVE_AMOUNT_ID: Int = 1
        const val FIELD_FEE_ID: Int = 2
        const val FIELD_TOTAL_COST_ID: Int = 3
        const val FIELD_EXCHANGE_RATE_ID: Int = 4
        const val FIELD_PRICE_ID: Int = 5
        const val FIELD_TAX_ID: Int = 6
        const val FIELD_RECEIVER_NUMBER_ID: Int = 7
        const val FIELD_RECEIVER_COUNTRY_ID: Int = 8
        const val FIELD_OPERATOR_ID: Int = 9
        const val FIELD_TRANSACTION_DATE_ID: Int = 10
        const val FIELD_REFERENCE_NUMBER_ID: Int = 11

        /**
         * Reads in the same order writeToParcel writes: the serializable country, the phone
         * string, then for each of operator, product and transaction an int flag, where any
         * nonzero value means that object's fields follow.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopUpData> {
            override fun createFromParcel(parcel: Parcel): TopUpData {
                // Phone is always written from a non-null String, so the !! on readString only
                // fails if the parcel is read out of step with the writer.
                return TopUpData(
                    country = parcel.readSerializable() as Country?,
                    phone = parcel.readString()!!,
                    operator = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Operator.CREATOR.createFromParcel(parcel)
                    },
                    product = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Product.CREATOR.createFromParcel(parcel)
                    },
                    transaction = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Transaction.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<TopUpData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcel layout is the id int followed by the name string; two Operators are equal only when
     * both id and name match.
     */
    @JsonClass(generateAdapter = true)
    data class Operator(
        @Json(name = "id")
        @JvmField
        val id: Int,

        @Json(name = "name")
        @JvmField
        val name: String
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Operator> {
                override fun createFromParcel(parcel: Parcel): Operator {
                    return Operator(
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Operator?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Operator) return false
            if (id != other.id) return false
            if (name != other.name) return false
            return true
        }

        /**
         * Combines id and name the usual 31-multiplier way, e.g. id 2 with name hash h gives 62 +
         * h.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + name.hashCode()
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Parcel layout is id, insufficentFunds as a 1/0 int, the field count, then each Field's own
     * parcel data.
     */
    @JsonClass(generateAdapter = true)
    class Product(
        @Json(name = "id")
        @JvmField
        val id: Int,

        @Json(name = "insufficentFunds")
        @JvmField
        val insufficentFunds: Boolean,

        @Json(name = "displayFields")
        val displayFields: List<Field> = arrayListOf()
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Product> {
                override fun createFromParcel(parcel: Parcel): Product {
                    val id = parcel.readInt()
                    val insufficentFunds = parcel.readInt() != 0
                    // The count says how many Field records follow; a count of 0 yields an empty
                    // list and reads nothing more.
                    val fieldsSize = parcel.readInt()
                    val fields = ArrayList<Field>(fieldsSize)
                    repeat(fieldsSize) {
                        fields.add(parcelableCreator<Field>().createFromParcel(parcel))
                    }

                    return Product(id, insufficentFunds, fields)
                }

                override fun newArray(size: Int): Array<Product?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * True only if an exchange-rate field exists and its formattedValue is not empty; a
         * missing field falls through the elvis to false.
         */
        fun hasExchange(): Boolean {
            return displayFields.getFieldById(TopUpData.FIELD_EXCHANGE_RATE_ID)?.let {
                it.formattedValue.isNotEmpty()
            } ?: false
        }

        /**
         * Checks only that both fields exist; their values may still be empty.
         */
        fun hasPriceAndTax(): Boolean {
            return displayFields.getFieldById(TopUpData.FIELD_TAX_ID) != null &&
                    displayFields.getFieldById(TopUpData.FIELD_PRICE_ID) != null
        }

        /**
         * A missing field gives an empty string, so callers cannot tell a missing field from one
         * with an empty label.
         */
        fun fieldLabel(fieldId: Int): String {
            return displayFields.getFieldById(fieldId)?.label ?: ""
        }

        fun fieldValue(fieldId: Int): String {
            return displayFields.getFieldById(fieldId)?.formattedValue ?: ""
        }

        /**
         * Field records are written back to back after their count, which is what CREATOR's repeat
         * loop relies on.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(if (insufficentFunds) 1 else 0)
            parcel.writeInt(displayFields.size)
            displayFields.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Three strings are written and read in this order; behavior and acceptanceText may be null,
     * while content is read back with !!.
     */
    @JsonClass(generateAdapter = true)
    class TermsAndConditions(
        @Json(name = "behavior")
        @JvmField
        val behavior: String?,

        @Json(name = "content")
        @JvmField
        val content: String,

        @Json(name = "acceptanceText")
        @JvmField
        val acceptanceText: String?
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TermsAndConditions> {
                override fun createFromParcel(parcel: Parcel): TermsAndConditions {
                    return TermsAndConditions(
                        behavior = parcel.readString(),
                        content = parcel.readString()!!,
                        acceptanceText = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<TermsAndConditions?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(behavior)
            parcel.writeString(content)
            parcel.writeString(acceptanceText)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Parcel layout is id, the serializable createdDate, a flag plus terms fields, reference
     * number, disclaimer, field count, then each Field.
     */
    @JsonClass(generateAdapter = true)
    class Transaction(
        @Json(name = "id")
        @JvmField
        val id: Int,

        @Json(name = "createdDate")
        @JvmField
        val createdDate: Date,

        @Json(name = "termsAndConditions")
        @JvmField
        val termsAndConditions: TermsAndConditions?,

        @Json(name = "referenceNumber")
        @JvmField
        val referenceNumber: String?,

        @Json(name = "disclaimer")
        @JvmField
        val disclaimer: String? = null,

        @Json(name = "displayFields")
        val displayFields: List<Field> = arrayListOf()
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Transaction> {
                override fun createFromParcel(parcel: Parcel): Transaction {
                    val id = parcel.readInt()
                    // The date was written with writeSerializable, so it is cast straight back to
                    // Date.
                    val createdDate = parcel.readSerializable() as Date
                    // A zero flag means no terms were written, so nothing more is read for them.
                    val termsAndConditions = if (parcel.readInt() == 0) {
                        null
                    } else {
                        TermsAndConditions.CREATOR.createFromParcel(parcel)
                    }
                    val referenceNumber = parcel.readString()
                    val disclaimer = parcel.readString()
                    val fieldsSize = parcel.readInt()
                    val fields = ArrayList<Field>(fieldsSize)
                    repeat(fieldsSize) {
                        fields.add(parcelableCreator<Field>().createFromParcel(parcel))
                    }

                    return Transaction(
                        id = id,
                        createdDate = createdDate,
                        termsAndConditions = termsAndConditions,
                        referenceNumber = referenceNumber,
                        disclaimer = disclaimer,
                        displayFields = fields
                    )
                }

                override fun newArray(size: Int): Array<Transaction?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * False for null, empty or whitespace-only text, e.g. a disclaimer of " " gives false.
         */
        val hasDisclaimer: Boolean
            get() = !disclaimer.isNullOrBlank()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeSerializable(createdDate)
            // The presence flag must come first so CREATOR knows whether terms data follows.
            if (termsAndConditions == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                termsAndConditions.writeToParcel(parcel, flags)
            }
            parcel.writeString(referenceNumber)
            parcel.writeString(disclaimer)
            parcel.writeInt(displayFields.size)
            displayFields.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * The write order here must match TopUpData.CREATOR field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(country)
        parcel.writeString(phone)
        if (operator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin does not smart-cast a mutable var property after the
            // null check.
            operator!!.writeToParcel(parcel, flags)
        }
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product!!.writeToParcel(parcel, flags)
        }
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

/**
 * Scans the list in order and returns the first matching field, so with duplicate ids the earliest
 * wins; an empty list or no match gives null.
 */
fun List<Field>.getFieldById(id: Int): Field? {
    forEach {
        if (it.id == id) {
            return it
        }
    }
    return null
}
