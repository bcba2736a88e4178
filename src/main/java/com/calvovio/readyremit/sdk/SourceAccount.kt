package com.calvovio.readyremit.sdk

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Represents an internal source account available for transfers.
 */
@Parcelize
data class SourceAccount(
  val alias: String,
  val balance: BigDecimal,
  val last4: String,
  val sourceProviderId: String,
) : Parcelable
