package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientType
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation uses RecipientJsonAdapter for this class. Every property is non-null and
 * has no default.
 */
@JsonClass(generateAdapter = true)
internal data class Recipient(
  val recipientId: String,
  val senderId: String,
  val recipientType: String,
  val firstName: String,
  val lastName: String,
  val fields: List<OutputField>,
  val recipientAccounts: List<RecipientAccount>
)

/**
 * RecipientType.valueOf throws IllegalArgumentException when recipientType does not exactly match
 * an enum constant name, including case.
 */
internal fun Recipient.toBo(): RecipientBo {
  return RecipientBo(
    recipientId = recipientId,
    senderId = senderId,
    recipientType = RecipientType.valueOf(recipientType),
    firstName = firstName,
    lastName = lastName,
    fields = fields.map { it.toBo() },
    recipientAccounts = recipientAccounts.map { it.toBo() }
  )
}
