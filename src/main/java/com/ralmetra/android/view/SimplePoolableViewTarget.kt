/*
 * Adapts a Coil poolable view target so that every load event is forwarded to one applicator
 * together with the target view.
 */
package com.ralmetra.android.view

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.PoolableViewTarget

internal class SimplePoolableViewTarget<T : View>(
    override val view: T,
    private val applicator: (T, Drawable?) -> Unit,
) : PoolableViewTarget<T> {

    override fun onStart(placeholder: Drawable?) = applicator(view, placeholder)
    override fun onSuccess(result: Drawable) = applicator(view, result)
    override fun onError(error: Drawable?) = applicator(view, error)
    /**
     * Clearing passes null, and start and error may also pass null, so the applicator must accept
     * a missing drawable.
     */
    override fun onClear() = applicator(view, null)
}
