package com.ralmetra.android.ui.core.view

import android.view.ViewStub
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread

/**
 * Sets [layoutResId] as the layout of the [ViewStub] and inflates it in one step.
 */
@MainThread
fun ViewStub.inflateFrom(@LayoutRes layoutResId: Int) {
    // The layout must be assigned before inflate(); a ViewStub can only be inflated once, so a
    // second call fails.
    setLayoutResource(layoutResId)
    inflate()
}
