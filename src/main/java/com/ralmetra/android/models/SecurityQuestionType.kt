/*
 * Lists the kinds of security question, named "Text" and "Date" for EnumCoding, with TEXT marked
 * as the default. Its code is the ordinal. It is parceled by constant name and read back with
 * valueOf.
 */
package com.ralmetra.android.models

import android.os.Parcel
import android.os.Parcelable
import com.ralmetra.android.core.EnumCoding

@EnumCoding.UseNames
enum class SecurityQuestionType : EnumCoding, Parcelable {
    @EnumCoding.DefaultValue
    @EnumCoding.Name("Text")
    TEXT,
    @EnumCoding.Name("Date")
    DATE;

    /**
     * TEXT gives 0 and DATE gives 1, so reordering the constants changes every code.
     */
    override val code: Int get() = ordinal

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SecurityQuestionType> {
        /**
         * A null string fails at !!, and an unknown name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = SecurityQuestionType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SecurityQuestionType?> = arrayOfNulls(size)
    }
}
