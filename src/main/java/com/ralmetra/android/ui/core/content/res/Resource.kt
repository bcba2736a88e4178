package com.ralmetra.android.ui.core.content.res

/**
 * Zero is never a valid resource ID, so it marks an unset one.
 */
object Resource {
    /**
     * Value specifying that no resource ID is currently set.
     */
    @Suppress("unused")
    const val NONE = 0
}
