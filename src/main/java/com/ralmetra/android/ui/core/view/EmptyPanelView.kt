/*
 * Composite panel that shows one message inflated from the empty panel layout, with the text taken
 * from the bwEmptyMessageText XML attribute or set in code.
 */
package com.ralmetra.android.ui.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.databinding.ViewEmptyPanelBinding

/**
 * Shows empty panel related information to the user
 */
class EmptyPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CompositeView(context, attrs, defStyleAttr) {

    /**
     * Assigned by loadContentView while the superclass constructor runs, before this class's
     * initializers; with no initializer of its own, the lateinit field keeps that value.
     */
    private lateinit var _binding: ViewEmptyPanelBinding
    private val binding: ViewEmptyPanelBinding
        get() = _binding

    var emptyMessageText: CharSequence?
        set(value) {
            binding.textEmptyMessage.text = value
        }
        get() {
            return binding.textEmptyMessage.text
        }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.BWEmptyPanelView,
                0, 0
            ).run {
                // Only a present attribute replaces the text, so otherwise the layout's own text
                // stays.
                if (hasValue(R.styleable.BWEmptyPanelView_bwEmptyMessageText)) {
                    emptyMessageText = getString(R.styleable.BWEmptyPanelView_bwEmptyMessageText)
                }
                recycle()
            }
        }
    }

    override fun loadContentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): View {
        _binding = ViewEmptyPanelBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }
}
