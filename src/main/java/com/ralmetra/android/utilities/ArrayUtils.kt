/*
 * An array helper exposed as a static method to Java callers through @JvmStatic.
 */
package com.ralmetra.android.utilities

object ArrayUtils {

    /**
     * The array as a list, without its null entries; an empty list for a null array.
     */
    @JvmStatic
    fun <T> safeArrayToSafeList(array: Array<T?>?): List<T> = array?.filterNotNull() ?: emptyList()
}
