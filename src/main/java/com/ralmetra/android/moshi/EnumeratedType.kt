/*
 * Describes a polymorphic family whose concrete class is picked by an enum value stored under a
 * key in the JSON object. An implementation exposes a Specification that holds the key name, the
 * root class, the enum class and a TypeMapper. The specification builds the
 * EnumeratedTypeJsonAdapter that does the reading and writing. TypeMapper is a one-to-one, two-way
 * lookup between constants and subclasses, and only its Builder can create it.
 */
package com.ralmetra.android.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * A polymorphic type whose concrete subtype is selected by an enum type specifier.
 */
interface EnumeratedType<T, E : Enum<E>> {

    /**
     * EnumeratedTypeJsonAdapterFactory keys its lookup on this specification's rootType.
     */
    val enumeratedTypeSpecification: Specification<T, E>

    data class Specification<T, E : Enum<E>>(
        val typeKeyName: String,
        val rootType: Class<T>,
        val typeSpecifier: Class<E>,
        val typeMapper: TypeMapper<T, E>
    ) {
        companion object {
            const val TYPE_SPECIFIER_KEY = "type"
        }

        // Uses the default key "type".
        constructor(
            rootType: Class<T>,
            typeSpecifier: Class<E>,
            typeMapper: TypeMapper<T, E>
        ) : this(TYPE_SPECIFIER_KEY, rootType, typeSpecifier, typeMapper)

        fun createJsonAdapter(moshi: Moshi): JsonAdapter<T> {
            return EnumeratedTypeJsonAdapter(
                moshi = moshi,
                typeKeyName = typeKeyName,
                typeSpecifier = typeSpecifier,
                typeMapper = typeMapper
            )
        }
    }

    class TypeMapper<T, E : Enum<E>> private constructor(
        private val typeMap: Map<E, Class<out T>>,
        private val specifierMap: Map<Class<out T>, E>
    ) {

        fun typeFor(specifier: E): Class<out T>? {
            return typeMap[specifier]
        }

        /**
         * Matches the exact class only, so a subclass of a mapped type returns null.
         */
        fun specifierFor(type: Class<out T>): E? {
            return specifierMap[type]
        }

        class Builder<T, E : Enum<E>> {

            private val typeMap: MutableMap<E, Class<out T>> = mutableMapOf()
            private val specifierMap: MutableMap<Class<out T>, E> = mutableMapOf()

            fun map(
                specifier: E,
                type: Class<out T>
            ): Builder<T, E> {
                // Both checks run before either map changes, so a rejected call leaves the builder
                // as it was and the mapping stays one-to-one.
                require(!typeMap.containsKey(specifier)) { "Specifiers must be unique." }
                require(!specifierMap.containsKey(type)) { "Types must be unique." }
                typeMap[specifier] = type
                specifierMap[type] = specifier
                return this
            }

            /**
             * Copies the maps, so later map calls on this builder don't change a mapper that is
             * already built.
             */
            fun build(): TypeMapper<T, E> {
                return TypeMapper(
                    typeMap = typeMap.toMap(),
                    specifierMap = specifierMap.toMap()
                )
            }
        }
    }
}
