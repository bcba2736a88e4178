/*
 * Data binding adapters: one loads a URL into an ImageView, sending SVG URLs to a vector loader
 * and all others to Glide, with the bound placeholder reused on error; the other renders HTML into
 * a TextView.
 */
package com.ralmetra.android.utilities

import android.net.Uri
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

@BindingAdapter(value = ["imageUrl", "placeholderIcon"], requireAll = false)
fun loadTransactionImage(view: ImageView, url: String?, placeholder: Int?) {
    // A null or blank URL skips loading and shows the placeholder, or leaves the view as it is
    // when none was bound.
    if (url.isNullOrBlank()) {
        placeholder?.let { view.setImageResource(it) }
        return
    }

    // If it's an SVG, use our specialized loader
    if (url.endsWith(".svg", ignoreCase = true)) {
        GlideToVectorYou
            .init()
            .with(view.context)
            .withListener(object : GlideToVectorYouListener {
                override fun onLoadFailed() {
                    placeholder?.let { view.setImageResource(it) }
                }

                override fun onResourceReady() {
                }
            })
            .setPlaceHolder(placeholder ?: 0, placeholder ?: 0)
            .load(Uri.parse(url), view)
    } else {
        // Otherwise, use standard Glide
        Glide.with(view.context)
            .load(url)
            .placeholder(placeholder ?: 0)
            .error(placeholder ?: 0)
            .into(view)
    }
}


@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView, html: String?) {
    // Null or empty input clears the text rather than reaching the HTML parser.
    textView.text = if (!html.isNullOrEmpty()) {
        Html.fromHtml(html)
    } else {
        ""
    }
}
