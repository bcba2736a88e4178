/*
 * A Moshi factory that hands out an EnumeratedTypeJsonAdapter only for registered root types.
 */
package com.ralmetra.android.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * A Moshi [JsonAdapter.Factory] for [EnumeratedType] types.
 */
class EnumeratedTypeJsonAdapterFactory(
    vararg val enumeratedTypes: EnumeratedType<*, *>
) : JsonAdapter.Factory {

    private val typeMap: Map<Type, EnumeratedType.Specification<*, *>>

    init {
        // Two registrations with the same root class keep the last one.
        typeMap = enumeratedTypes.associate { e -> e.enumeratedTypeSpecification.let { it.rootType to it } }
    }

    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // The Type must equal rootType exactly, so subclasses and parameterized types get null,
        // and annotations are ignored.
        return typeMap[type]?.createJsonAdapter(moshi)
    }
}
