/*
 * Loads avatar images into ItemMetaView through Coil. loadAvatar hands load a setter lambda; load
 * builds a request whose view target sends the placeholder, error and success drawables through
 * that setter, cancels any earlier request on the view, enqueues the new one and returns its
 * Disposable.
 */
package com.ralmetra.android.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.ViewTarget
import coil.util.CoilUtils
import com.ralmetra.android.ui.core.view.item.ItemMetaView

/**
 * An extension method to make loading the avatar straight forward.
 * Usage:
 * view.loadAvatar(avatarUrl, R.drawable.ic_placeholder)
 */
fun ItemMetaView.loadAvatar(
    uri: String?,
    @DrawableRes fallbackRes: Int = 0
): Disposable = load(this, uri, fallbackRes) {
    setAvatarImage(it)
}

private inline fun <reified T : View> load(
    view: T,
    uri: String?,
    @DrawableRes fallbackRes: Int,
    crossinline applicator: T.(Drawable?) -> Unit
): Disposable {
    // The fallback drawable is used when uri is null.
    val builder = target(ImageRequest.Builder(view.context)
        .data(uri).fallback(fallbackRes), view) { applicator(it) }

    // CoilUtils.dispose cancels any request still bound to this view, so an older load cannot
    // overwrite the new image; run then builds the request.
    return Coil.imageLoader(view.context).enqueue(CoilUtils.dispose(view).run {
        builder.build()
    })
}

/**
 * A method that will build our target image request for the passed ImageRequest.Builder.
 * Usage:
 *      target(ImageRequest
 *              .Builder(fragment.requireContext())
 *              .data(resId)
 *              .placeholder(R.drawable.placeholder), view) { setImageDrawable(it) }
 */
private inline fun <reified T : View> target(
    builder: ImageRequest.Builder,
    targetView: T,
    crossinline applicator: T.(Drawable?) -> Unit
): ImageRequest.Builder {
    builder.target(object : ViewTarget<T> {
        override val view: T = targetView
        // The placeholder, error and result drawables all go through the same applicator, so
        // onStart may pass null when no placeholder was set.
        override fun onStart(placeholder: Drawable?) {
            applicator(targetView, placeholder)
        }

        override fun onError(error: Drawable?) {
            applicator(targetView, error)
        }

        override fun onSuccess(result: Drawable) {
            applicator(targetView, result)
        }
    })
    return builder
}
