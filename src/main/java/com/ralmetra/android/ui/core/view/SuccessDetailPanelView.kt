/*
 * A compound success panel showing title, subtitle, description and content texts plus a primary
 * and an optional secondary button. Its text properties read and write the inflated binding
 * directly, so the XML attributes applied in the constructor and later calls to the setters change
 * the same views. Button clicks are forwarded to two nullable callbacks that are looked up at
 * click time, so they can be assigned after construction. The binding is captured when
 * loadContentView inflates the layout, and everything else depends on that having happened first.
 */
package com.ralmetra.android.ui.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.databinding.ViewSuccessDetailPanelBinding

class SuccessDetailPanelView : CompositeView {

    /**
     * Filled only by loadContentView; binding throws a NullPointerException if it is read before
     * then.
     */
    private var _binding: ViewSuccessDetailPanelBinding? = null
    private val binding get() = _binding!!

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inside this lambda, this is the panel rather than the button, so both callbacks receive
        // the whole panel view.
        binding.buttonAction.setOnClickListener {
            onActionButtonClicked?.invoke(this)
        }
        binding.buttonSecondaryAction.setOnClickListener {
            onSecondaryActionButtonClicked?.invoke(this)
        }

        // Each text is set only when the attribute is present, so an absent attribute leaves the
        // layout's own text alone. The defStyleRes argument is used here for the lookup, and the
        // typed array is recycled once all values are read.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BWSuccessDetailPanelView,
            defStyleAttr,
            defStyleRes
        ).apply {
            if (hasValue(R.styleable.BWSuccessDetailPanelView_bwTitleText)) {
                titleText = getString(R.styleable.BWSuccessDetailPanelView_bwTitleText)
            }
            if (hasValue(R.styleable.BWSuccessDetailPanelView_bwDescriptionText)) {
                descriptionText = getString(R.styleable.BWSuccessDetailPanelView_bwDescriptionText)
            }
            if (hasValue(R.styleable.BWSuccessDetailPanelView_bwSubtitleText)) {
                subtitleText = getString(R.styleable.BWSuccessDetailPanelView_bwSubtitleText)
            }
            if (hasValue(R.styleable.BWSuccessDetailPanelView_bwContentText)) {
                contentText = getString(R.styleable.BWSuccessDetailPanelView_bwContentText)
            }
            if (hasValue(R.styleable.BWSuccessDetailPanelView_bwActionButtonText)) {
                buttonActionText = getString(R.styleable.BWSuccessDetailPanelView_bwActionButtonText)
            }
            // Routed through the setter, so a secondary button text given in XML also decides
            // whether that button is shown.
            if (hasValue(R.styleable.BWSuccessDetailPanelView_bwSecondaryActionButtonText)) {
                buttonSecondaryActionText = getString(R.styleable.BWSuccessDetailPanelView_bwSecondaryActionButtonText)
            }
        }.recycle()
    }

    /**
     * Inflates without a parent and returns the root, keeping the binding so that the getters and
     * setters can reach the child views.
     */
    override fun loadContentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) =
        ViewSuccessDetailPanelBinding.inflate(LayoutInflater.from(context)).apply {
            _binding = this
        }.root

    var onActionButtonClicked: ((View) -> Unit)? = null
    var onSecondaryActionButtonClicked: ((View) -> Unit)? = null

    var titleText: CharSequence?
        get() = binding.textTitle.text
        set(value) {
            binding.textTitle.text = value
        }

    var descriptionText: CharSequence?
        get() = binding.textDescription.text
        set(value) {
            binding.textDescription.text = value
        }

    var subtitleText: CharSequence?
        get() = binding.textSubtitle.text
        set(value) {
            binding.textSubtitle.text = value
        }

    var contentText: CharSequence?
        get() = binding.textContent.text
        set(value) {
            binding.textContent.text = value
        }

    var buttonActionText: CharSequence?
        get() = binding.buttonAction.text
        set(value) {
            binding.buttonAction.text = value
        }

    var buttonSecondaryActionText: CharSequence?
        get() = binding.buttonSecondaryAction.text
        set(value) {
            binding.buttonSecondaryAction.apply {
                // A null or empty value sets the button to GONE, and any other value makes it
                // VISIBLE. For example, "" collapses the button, while "Skip" shows it with that
                // label.
                showOrCollapse(!value.isNullOrEmpty())
                text = value
            }
        }
}
