package com.calvovio.readyremit.sdk.internal.content

/**
 * Caches resource identifiers for retrieval based off a provided coded value.
 */
internal class CodedResourceIdentifierCache {

    /**
     * Entries persist until reset(); a later insert for the same code overwrites the earlier
     * identifier.
     */
    private val resourceCodeToIdMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * Returns the stored identifier so callers can cache and use it in one expression.
     */
    fun insertIdentifierForCode(code: String, identifier: Int): Int {
        resourceCodeToIdMap[code] = identifier
        return identifier
    }

    fun retrieveIdentifierForCode(code: String): Int? = resourceCodeToIdMap[code]

    fun reset() {
        resourceCodeToIdMap.clear()
    }
}
