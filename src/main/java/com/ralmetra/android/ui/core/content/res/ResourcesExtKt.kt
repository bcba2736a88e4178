/*
 * Builds readable error text for view ids, falling back to the id's hex form when Resources cannot
 * name it.
 */
package com.ralmetra.android.ui.core.content.res

import android.content.res.Resources

internal fun Resources.getSafeResourceName(id: Int): String {
    return try {
        getResourceName(id)
    } catch (ignored: Resources.NotFoundException) {
        Integer.toHexString(id)
    }
}

internal fun Resources.errorFindingViewById(id: Int): String {
    return "Unable to find view with id: ${getSafeResourceName(id)}"
}
