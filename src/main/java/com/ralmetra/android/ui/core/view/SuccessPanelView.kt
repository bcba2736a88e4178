/*
 * A compound success panel with a title, a description and one action button. Its texts can come
 * from a "copy" style resource or from individual attributes. The constructor applies the copy
 * style first and the individual attributes after it, so a value given directly in XML overrides
 * the same value from the copy. setCopy can also be called later to swap all three texts from
 * another style. The binding is captured in loadContentView and must exist before any property or
 * constructor step reads it.
 */
package com.ralmetra.android.ui.core.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.databinding.ViewSuccessPanelBinding

class SuccessPanelView : CompositeView {

    /**
     * Assigned only by loadContentView, and binding throws if it is read before that assignment.
     */
    private var _binding: ViewSuccessPanelBinding? = null
    private val binding get() = _binding!!

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // this refers to the panel, so the callback receives the panel and not the button.
        binding.buttonAction.setOnClickListener {
            onActionButtonClicked?.invoke(this)
        }

        context.obtainStyledAttributes(
            attrs,
            R.styleable.BWSuccessPanelView,
            defStyleAttr,
            defStyleRes
        ).apply {
            // Applied before the per-text attributes below, so for example a bwTitleText set on
            // the view itself replaces the title taken from the copy style.
            if (hasValue(R.styleable.BWSuccessPanelView_bwSuccessPanelCopy)) {
                setCopy(getResourceId(R.styleable.BWSuccessPanelView_bwSuccessPanelCopy, Resources.ID_NULL))
            }
            if (hasValue(R.styleable.BWSuccessPanelView_bwTitleText)) {
                binding.textTitle.text = getString(R.styleable.BWSuccessPanelView_bwTitleText)
            }
            if (hasValue(R.styleable.BWSuccessPanelView_bwDescriptionText)) {
                binding.textDescription.text = getString(R.styleable.BWSuccessPanelView_bwDescriptionText)
            }
            if (hasValue(R.styleable.BWSuccessPanelView_bwActionButtonText)) {
                binding.buttonAction.text = getString(R.styleable.BWSuccessPanelView_bwActionButtonText)
            }
        }.recycle()
    }

    override fun loadContentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) =
        ViewSuccessPanelBinding.inflate(LayoutInflater.from(context)).apply {
            _binding = this
        }.root

    var onActionButtonClicked: ((View) -> Unit)? = null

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

    var buttonActionText: CharSequence?
        get() = binding.buttonAction.text
        set(value) {
            binding.buttonAction.text = value
        }

    /**
     * Reads title, description and button text from the given style resource and sets only the
     * ones that style defines. Resources.ID_NULL means no copy, so nothing changes.
     */
    fun setCopy(@StyleRes copyResId: Int) {
        when (copyResId) {
            Resources.ID_NULL -> return
            else -> {
                val copy = context.obtainStyledAttributes(
                    copyResId,
                    R.styleable.BWSuccessPanelCopy
                )
                // Goes through the property setters, so the result matches what setting titleText
                // and the other texts directly would do.
                if (copy.hasValue(R.styleable.BWSuccessPanelCopy_bwTitleText)) {
                    titleText = copy.getString(R.styleable.BWSuccessPanelCopy_bwTitleText)
                }
                if (copy.hasValue(R.styleable.BWSuccessPanelCopy_bwDescriptionText)) {
                    descriptionText = copy.getString(R.styleable.BWSuccessPanelCopy_bwDescriptionText)
                }
                if (copy.hasValue(R.styleable.BWSuccessPanelCopy_bwActionButtonText)) {
                    buttonActionText = copy.getString(R.styleable.BWSuccessPanelCopy_bwActionButtonText)
                }
                // Recycled only on the non-null path, because the ID_NULL case never obtained a
                // typed array.
                copy.recycle()
            }
        }
    }
}
