/*
 * Composite panel with an error message and a retry button, inflated from the error panel layout;
 * texts come from XML attributes or code, and the retry callback is set through
 * setRetryOnClickListener.
 */
package com.ralmetra.android.ui.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.databinding.ViewErrorPanelBinding

/**
 * Shows error messages to the user with a retry option.
 */
class ErrorPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CompositeView(context, attrs, defStyleAttr) {

    /**
     * Filled by loadContentView during the superclass constructor; having no initializer, the
     * lateinit field keeps it.
     */
    private lateinit var _binding: ViewErrorPanelBinding
    private val binding: ViewErrorPanelBinding
        get() = _binding

    /**
     * The listener for [binding.buttonRetry] button clicks.
     */
    private var retryOnClickListener: ((View) -> Unit)? = null

    /**
     * Replaces any earlier callback; passing null leaves the button's handler in place but makes
     * clicks do nothing.
     */
    fun setRetryOnClickListener(listener: ((View) -> Unit)?) {
        retryOnClickListener = listener
    }

    var errorMessageText: CharSequence?
        set(value) {
            binding.textErrorMessage.text = value
        }
        get() {
            return binding.textErrorMessage.text
        }

    var retryButtonText: CharSequence?
        set(value) {
            binding.buttonRetry.text = value
        }
        get() {
            return binding.buttonRetry.text
        }

    /**
     * Attributes are read only when attrs is present and with no default style or theme attribute,
     * so a panel built in code keeps the layout's texts.
     */
    init {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.BWErrorPanelView,
                0, 0
            ).run {
                if (hasValue(R.styleable.BWErrorPanelView_bwErrorMessageText)) {
                    errorMessageText = getString(R.styleable.BWErrorPanelView_bwErrorMessageText)
                }
                if (hasValue(R.styleable.BWErrorPanelView_bwRetryButtonText)) {
                    retryButtonText = getString(R.styleable.BWErrorPanelView_bwRetryButtonText)
                }
                recycle()
            }
        }
    }

    override fun loadContentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): View {
        _binding = ViewErrorPanelBinding.inflate(LayoutInflater.from(context)).apply {
            // The handler is attached inside the superclass constructor, but it looks up
            // retryOnClickListener on each click, so a callback set later still runs.
            buttonRetry.setOnClickListener {
                retryOnClickListener?.invoke(this@ErrorPanelView)
            }
        }
        return binding.root
    }
}
