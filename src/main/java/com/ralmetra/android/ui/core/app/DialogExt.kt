package com.ralmetra.android.ui.core.app

import android.app.Dialog
import android.view.View

import androidx.annotation.IdRes

import com.ralmetra.android.ui.core.content.res.errorFindingViewById

/**
 * Finds view by given id from current dialog
 * or throws [IllegalArgumentException]
 */
fun <T : View> Dialog.findRequiredViewById(@IdRes id: Int): T =
    findViewById<View?>(id)?.let {
        // The cast is unchecked, so a mismatched T surfaces at the caller. Only a missing id
        // throws here.
        @Suppress("UNCHECKED_CAST")
        it as T
    }
        ?: throw IllegalArgumentException(context.resources.errorFindingViewById(id))
