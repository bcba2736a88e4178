package com.ralmetra.android.ui.settings.security

import android.os.Parcel
import android.os.Parcelable

/**
 * Contract for launching the update security questions screen.
 */
object UpdateSecurityQuestions {
  /**
   * Arguments passed when the screen is launched.
   *
   * @param isUpdateRequired true if the user needs to update or answer the security
   *                         questions prior to granting access to the app
   */
  data class Args(
    val isUpdateRequired: Boolean,
    val triggeredBy: String? = null
  ) : Parcelable {

    override fun describeContents(): Int {
      return 0
    }

    /**
     * The field order must match createFromParcel: first the flag as an int (1 or 0), then the
     * nullable trigger string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(if (isUpdateRequired) 1 else 0)
      dest.writeString(triggeredBy)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Args> = Creator()
    }

    class Creator : Parcelable.Creator<Args> {
      /**
       * Any non-zero int reads back as true. readString returns null when null was written, which
       * keeps triggeredBy nullable.
       */
      override fun createFromParcel(parcel: Parcel) =
        Args(parcel.readInt() != 0, parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<Args?>(size)
    }
  }
}
