/*
 * A Parcelable model that also serializes to JSON. Moshi resolves its JSON adapter by the name
 * WageStatementJsonAdapter in this package. Its parcel form holds the id followed by title, url
 * and date, in that order.
 */
package com.ralmetra.android.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WageStatement(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String,
    @Json(name = "date") val date: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel. Swapping two strings
        // would silently exchange their values.
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(date)
    }

    class Creator : Parcelable.Creator<WageStatement> {
        /**
         * Each readString is asserted non-null, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(source: Parcel): WageStatement {
            return WageStatement(
                source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WageStatement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WageStatement> = Creator()
    }
}
