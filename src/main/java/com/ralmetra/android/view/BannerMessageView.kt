/*
 * Builds the banner once at construction; nothing here changes its text afterwards.
 */
package com.ralmetra.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralmetra.android.databinding.ViewBannerMessageBinding

/**
 * A banner showing one message (view_banner_message), taken from the layout's `android:text`.
 * Screens show or collapse it as a whole.
 */
class BannerMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the layout is already inflated into this frame when init sets the
     * text.
     */
    private val binding = ViewBannerMessageBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, 0).apply {
            // Index 0 is android:text, the only attribute requested; when it is absent the message
            // stays blank.
            binding.textMessage.text = getText(0)
        }.recycle()
    }
}
