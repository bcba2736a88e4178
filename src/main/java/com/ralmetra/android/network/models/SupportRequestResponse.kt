/*
 * Holds the server's reply to a submitted support request and lets Android pass it between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order, because a Parcel carries no field names. Each Boolean is stored as an int, 1 or
 * 0. Each nullable number is written after a presence int.
 */
package com.ralmetra.android.network.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The response from the server after a support request has been submitted.
 */
@JsonClass(generateAdapter = true)
public class SupportRequestResponse (
  @param:Json(name = "isOk") @property:Json(name = "isOk") public val isOk: Boolean,

  @param:Json(name = "isNotOk") @property:Json(name = "isNotOk") public val isNotOk: Boolean,

  /**
   * True if the server says there is already an open ticket for this category.
   */
  @param:Json(name = "activeTicketInCategory") @property:Json(name = "activeTicketInCategory") public val activeTicketInCategory: Boolean,

  /**
   * Whether a support ticket was created.
   */
  @param:Json(name = "supportTicketCreated") @property:Json(name = "supportTicketCreated") public val supportTicketCreated: Boolean?,

  /**
   * The number of the support ticket created, if created.
   */
  @param:Json(name = "ticketNumber") @property:Json(name = "ticketNumber") public val ticketNumber: Int?,

  @param:Json(name = "email") @property:Json(name = "email") public val email: String?,
) : Parcelable {

  /**
   * Returns 0 because the object holds no file descriptors.
   */
  public override fun describeContents(): Int = 0

  /**
   * The write order here must match the read order in createFromParcel exactly; adding or moving a
   * field means changing both.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (this.isOk) 1 else 0)
    dest.writeInt(if (this.isNotOk) 1 else 0)
    dest.writeInt(if (this.activeTicketInCategory) 1 else 0)
    // Presence int first: true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
    if (this.supportTicketCreated == null) { dest.writeInt(0) } else { dest.writeInt(1)
        dest.writeInt(if (this.supportTicketCreated) 1 else 0) }
    // For example, ticket 42 writes 1 then 42, while null writes only 0, so the reader must test
    // the flag before reading the value.
    if (this.ticketNumber == null) { dest.writeInt(0) } else { dest.writeInt(1)
        dest.writeInt(this.ticketNumber) }
    // writeString accepts null, so email needs no presence int of its own.
    dest.writeString(this.email)
  }

  public class Creator : Parcelable.Creator<SupportRequestResponse> {
    /**
     * Named arguments are evaluated in order, so each readInt consumes the next value; a nullable
     * field reads its value only when its presence int is nonzero.
     */
    public override fun createFromParcel(`in`: Parcel): SupportRequestResponse = SupportRequestResponse(
        isOk = `in`.readInt() != 0,
        isNotOk = `in`.readInt() != 0,
        activeTicketInCategory = `in`.readInt() != 0,
        supportTicketCreated = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        ticketNumber = if (`in`.readInt() == 0) null else `in`.readInt(),
        email = `in`.readString())

    /**
     * Android uses this to size arrays when unparcelling lists of responses.
     */
    public override fun newArray(size: Int): Array<SupportRequestResponse?> = arrayOfNulls(size)
  }

  public companion object {
    /**
     * JvmField exposes CREATOR as a static field, the name Android looks up reflectively to
     * rebuild the object from a Parcel.
     */
    @field:JvmField
    public val CREATOR: Parcelable.Creator<SupportRequestResponse> = Creator()
  }
}
