/*
 * Splits a path string into segments and appends each one to the builder, so "a/b/c" adds a, b and
 * c.
 */
package com.ralmetra.android.core.net

import android.net.Uri

fun Uri.Builder.appendMultiSegmentPath(path: String): Uri.Builder {
    return apply {
        Uri.parse(path)
            .pathSegments
            .forEach { segment -> appendPath(segment) }
    }
}
