/*
 * Statement reference with an id and a date string that Moshi can decode from JSON and that can be
 * passed in an Android Parcel. writeToParcel and the private Parcel constructor must keep the same
 * field order: statementId, then statementDate.
 */
package com.ralmetra.android.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardStatement(

    @Json(name = "statementId")
    val statementId: String,

    @Json(name = "statementDate")
    val statementDate: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardStatement> {
            override fun createFromParcel(parcel: Parcel) = CardStatement(parcel)
            override fun newArray(size: Int): Array<CardStatement?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statementId)
        parcel.writeString(statementDate)
    }

    /**
     * Throws if either string read back is null.
     */
    private constructor(from: Parcel): this(
        statementId = from.readString()!!,
        statementDate = from.readString()!!
    )
}
