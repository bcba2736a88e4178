/*
 * Holds the security questions that share one SecurityQuestionType, so they can be decoded from
 * JSON and passed between Android components as a Parcelable. The parcel is laid out as the type,
 * then the question count, then each question in list order. createFromParcel reads these back in
 * the same order, so the write and read sides must be changed together.
 */
package com.ralmetra.android.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SecurityQuestionGroup(
    @param:Json(name = "dataType")
    @property:Json(name = "dataType")
    @JvmField
    var dataType: SecurityQuestionType,
    @param:Json(name = "questions")
    @property:Json(name = "questions")
    @JvmField
    var questions: List<SecurityQuestion> = emptyList()
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dataType.writeToParcel(parcel, flags)
        // The count lets the reader know how many questions follow. An empty list writes 0, and
        // the reader then reads no questions.
        parcel.writeInt(questions.size)
        for (question in questions) {
            question.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SecurityQuestionGroup> {
        override fun createFromParcel(parcel: Parcel): SecurityQuestionGroup {
            val dataType = SecurityQuestionType.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val questions = ArrayList<SecurityQuestion>(size)
            for (i in 0 until size) {
                // The creator obtained for SecurityQuestion must read exactly what
                // question.writeToParcel wrote, or every later read in the parcel is misaligned.
                questions.add(parcelableCreator<SecurityQuestion>().createFromParcel(parcel))
            }
            return SecurityQuestionGroup(dataType, questions)
        }

        override fun newArray(size: Int): Array<SecurityQuestionGroup?> = arrayOfNulls(size)
    }
}
