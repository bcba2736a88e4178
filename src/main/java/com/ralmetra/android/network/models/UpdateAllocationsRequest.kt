package com.ralmetra.android.network.models

import com.ralmetra.android.models.Allocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Request body carrying the bank allocations and the card allocation of a user.
 */
@JsonClass(generateAdapter = true)
data class UpdateAllocationsRequest(
  @Json(name = "bankAllocations") val bankAllocations: List<Allocation>,
  @Json(name = "cardAllocation") val cardAllocation: Allocation
) : Serializable
