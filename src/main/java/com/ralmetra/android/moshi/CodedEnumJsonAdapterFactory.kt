/*
 * Moshi factory that answers adapter requests for coded enum types and declines all others by
 * returning null, so later factories get to try.
 */
package com.ralmetra.android.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * A Moshi [JsonAdapter.Factory] that serves a [CodedEnumJsonAdapter] for every enum implementing
 * [com.ralmetra.android.core.EnumCoding].
 */
class CodedEnumJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // Requests carrying qualifier annotations are left to other factories.
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        if (!CodedEnumJsonAdapter.isCodedEnumType(rawType)) return null
        // nullSafe maps JSON null to Kotlin null and back without calling the coded adapter.
        return CodedEnumJsonAdapter(rawType).nullSafe()
    }
}
