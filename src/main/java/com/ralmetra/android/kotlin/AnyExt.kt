/*
 * Casts any value to a reified type, either throwing or returning null.
 */
package com.ralmetra.android.kotlin

inline fun <reified T> Any.requireAs(): T =
    this as T

inline fun <reified T> Any.takeAs(): T? =
    this as? T
