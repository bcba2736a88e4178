/*
 * Pairs one card allocation with a list of bank allocations, both non-null without defaults, and
 * is Java Serializable.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Allocations (@Json(name = "cardAllocation")    val cardAllocation: Allocation,
                        @Json(name = "bankAllocations")    val bankAllocations: List<Allocation>)
    : Serializable
