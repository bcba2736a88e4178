/*
 * Map helpers for sorting and data binding, exposed as static methods to Java callers.
 */
package com.ralmetra.android.utilities

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap

/**
 * toSortedMap builds a new map, so changes to the result never reach the source map.
 */
object MapUtils {

    /**
     * A copy of the map ordered by key; null for a null map.
     */
    @JvmStatic
    fun <K : Comparable<K>, V> sortByKey(map: Map<K, V>?): Map<K, V>? = map?.toSortedMap()

    /**
     * An observable copy of the map, for data binding; empty for a null map.
     */
    @JvmStatic
    fun <K, V> toObservableMap(map: Map<K, V>?): ObservableMap<K, V> =
        ObservableArrayMap<K, V>().apply { map?.let { putAll(it) } }
}
