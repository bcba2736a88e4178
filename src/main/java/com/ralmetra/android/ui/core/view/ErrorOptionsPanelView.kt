/*
 * Composite panel with a title, description, icon, help link and two action buttons, inflated from
 * the retry error layout. The text and icon properties read and write the bound views directly, so
 * they work only once the superclass constructor has loaded the content view. The constructor then
 * wires each clickable view to a nullable callback property and fills texts and the icon from XML
 * attributes, a theme attribute or a style.
 */
package com.ralmetra.android.ui.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.databinding.ViewRetryErrorPanelBinding

/**
 * Shows error messages to the user with retry and help options.
 */
class ErrorOptionsPanelView : CompositeView {

    /**
     * Filled by loadContentView while the superclass constructor runs, before this class's
     * initializers; the lateinit field has no initializer, so the value survives.
     */
    private lateinit var _binding: ViewRetryErrorPanelBinding
    private val binding: ViewRetryErrorPanelBinding
        get() = _binding

    /**
     * The listener for [binding.buttonAction] button clicks.
     */
    var onActionButtonClicked: ((View) -> Unit)? = null

    /**
     * The listener for [binding.buttonSecondaryAction] button clicks.
     */
    var onSecondaryActionButtonClicked: ((View) -> Unit)? = null

    /**
     * The listener for [binding.helpRedirectLink] text clicks.
     */
    var onHelpRedirectTextClicked: ((View) -> Unit)? = null

    var titleText: CharSequence?
        set(value) {
            binding.textTitle.text = value
        }
        get() {
            return binding.textTitle.text
        }

    var descriptionText: CharSequence?
        set(value) {
            binding.textDescription.text = value
        }
        get() {
            return binding.textDescription.text
        }

    var helpRedirectText: CharSequence?
        set(value) {
            binding.helpRedirectLink.text = value
        }
        get() {
            return binding.helpRedirectLink.text
        }

    var buttonActionText: CharSequence?
        set(value) {
            binding.buttonAction.text = value
        }
        get() {
            return binding.buttonAction.text
        }

    var buttonSecondaryActionText: CharSequence?
        set(value) {
            binding.buttonSecondaryAction.text = value
        }
        get() {
            return binding.buttonSecondaryAction.text
        }

    var icon: Drawable?
        set(value) {
            binding.ivIcon.setImageDrawable(value)
        }
        get() {
            return binding.ivIcon.drawable
        }

    /**
     * Unlike the other panels, attributes are resolved with defStyleAttr and defStyleRes, so a
     * theme attribute or style can supply defaults; defStyleRes is used only here and not passed
     * to the superclass.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr) {


        // Each handler reads its callback property at click time, so callbacks assigned after
        // construction take effect and a null callback makes the click do nothing. Every callback
        // receives this panel, not the clicked child view.
        binding.buttonAction.setOnClickListener {
            onActionButtonClicked?.invoke(this@ErrorOptionsPanelView)
        }

        binding.buttonSecondaryAction.setOnClickListener {
            onSecondaryActionButtonClicked?.invoke(this@ErrorOptionsPanelView)
        }

        binding.helpRedirectLink.setOnClickListener {
            onHelpRedirectTextClicked?.invoke(this@ErrorOptionsPanelView)
        }

        context.obtainStyledAttributes(
            attrs,
            R.styleable.BWErrorOptionsPanelView,
            defStyleAttr,
            defStyleRes
        ).apply {
            // Each value is set only when present, leaving the inflated layout's value otherwise;
            // for example, with only bwTitleText given, the description, both button texts and the
            // icon keep what the layout defines.
            if (hasValue(R.styleable.BWErrorOptionsPanelView_bwTitleText)) {
                titleText = getString(R.styleable.BWErrorOptionsPanelView_bwTitleText)
            }
            if (hasValue(R.styleable.BWErrorOptionsPanelView_bwDescriptionText)) {
                descriptionText = getString(R.styleable.BWErrorOptionsPanelView_bwDescriptionText)
            }
            if (hasValue(R.styleable.BWErrorOptionsPanelView_bwActionButtonText)) {
                buttonActionText = getString(R.styleable.BWErrorOptionsPanelView_bwActionButtonText)
            }
            if (hasValue(R.styleable.BWErrorOptionsPanelView_bwSecondaryActionButtonText)) {
                buttonSecondaryActionText =
                    getString(R.styleable.BWErrorOptionsPanelView_bwSecondaryActionButtonText)
            }
            if (hasValue(R.styleable.BWErrorOptionsPanelView_bwIcon)) {
                icon = getDrawable(R.styleable.BWErrorOptionsPanelView_bwIcon)
            }
            // Recycled once every attribute has been read; the typed array must not be used after
            // this.
            recycle()
        }
    }

    override fun loadContentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): View {
        _binding = ViewRetryErrorPanelBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }
}
