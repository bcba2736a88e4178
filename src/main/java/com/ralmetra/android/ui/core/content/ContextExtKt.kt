/*
 * Extension helpers for reading styled attributes from a Context. Each recycles its TypedArray in
 * a finally block, and wrapUsingAppearanceAttr layers the theme named by bwAppearance over the
 * context.
 */
package com.ralmetra.android.ui.core.content

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.ralmetra.android.ui.core.R

internal inline fun <R> Context.usingStyledAttributes(
    set: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int,
    block: TypedArray.() -> R
): R {
    // The default style resource is 0, so only defStyleAttr and the current theme supply defaults.
    val typedArray: TypedArray = obtainStyledAttributes(set, attrs, defStyleAttr, 0)
    try {
        return block(typedArray)
    } finally {
        typedArray.recycle()
    }
}

internal fun Context.wrapUsingAppearanceAttr(
    set: AttributeSet?,
    defStyleAttr: Int
): Context {
    var context = this
    val array = obtainStyledAttributes(set, R.styleable.BWAppearance, defStyleAttr, 0)
    try {
        val appearanceResId = array.getResourceId(R.styleable.BWAppearance_bwAppearance, 0)
        // A missing or zero attribute leaves the original context returned unwrapped.
        if (appearanceResId != 0) {
            context = ContextThemeWrapper(this, appearanceResId)
        }
    } finally {
        array.recycle()
    }
    return context
}
