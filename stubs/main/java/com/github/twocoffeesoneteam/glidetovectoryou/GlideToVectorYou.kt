// Stand-in for GlideToVectorYou (JitPack GlideToVectorYou v2, not served here): loads an SVG from
// a Uri into an ImageView. Glide downloads the file, androidsvg renders it into a PictureDrawable.
// Only the members the app calls.
package com.github.twocoffeesoneteam.glidetovectoryou

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caverock.androidsvg.SVG
import java.io.File

class GlideToVectorYou private constructor() {

    private var context: Context? = null
    private var listener: GlideToVectorYouListener? = null
    private var placeHolderLoading = 0
    private var placeHolderOnError = 0

    fun with(context: Context): GlideToVectorYou = apply { this.context = context }

    fun withListener(listener: GlideToVectorYouListener): GlideToVectorYou = apply { this.listener = listener }

    fun setPlaceHolder(placeHolderLoading: Int, placeHolderOnError: Int): GlideToVectorYou = apply {
        this.placeHolderLoading = placeHolderLoading
        this.placeHolderOnError = placeHolderOnError
    }

    fun load(uri: Uri, imageView: ImageView) {
        val ctx = requireNotNull(context) { "call with(context) before load()" }
        if (placeHolderLoading != 0) imageView.setImageResource(placeHolderLoading)
        imageView.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null)
        Glide.with(ctx).asFile().load(uri).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                val drawable = try {
                    PictureDrawable(resource.inputStream().use { SVG.getFromInputStream(it) }.renderToPicture())
                } catch (e: Exception) {
                    onLoadFailed(null)
                    return
                }
                imageView.setImageDrawable(drawable)
                listener?.onResourceReady()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (placeHolderOnError != 0) imageView.setImageResource(placeHolderOnError)
                listener?.onLoadFailed()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    companion object {
        @JvmStatic
        fun init(): GlideToVectorYou = GlideToVectorYou()
    }
}
