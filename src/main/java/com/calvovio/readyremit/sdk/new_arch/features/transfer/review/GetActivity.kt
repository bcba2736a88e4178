/*
 * Walks a context's wrapper chain up to the first ComponentActivity.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/**
 * The activity behind a (possibly wrapped) context, or null when there is none.
 */
internal fun Context.getActivity(): ComponentActivity? {
    var context: Context? = this
    // The walk ends once a base context is not a ContextWrapper, which ends the chain.
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    return null
}
