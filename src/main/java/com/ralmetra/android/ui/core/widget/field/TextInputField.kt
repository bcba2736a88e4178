/*
 * Adds a show/hide toggle to the base text field for password input. Setting inputType decides
 * whether the image_toggle view is shown. Tapping the toggle flips between the hidden and visible
 * password variations, swaps its icon and keeps the selection. When bounds change, the edit view's
 * right padding is widened to the toggle's width for password types and restored to the first
 * recorded padding otherwise.
 */
package com.ralmetra.android.ui.core.widget.field

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.ImageView

import androidx.annotation.AttrRes

import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.view.findRequiredViewById

/**
 * [InputField] styled component to be used specifically for
 * text inputs. For password input types a toggle is shown
 * that switches between hidden and visible password text.
 */
class TextInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.bwTextInputFieldStyle
) : BaseTextInputField(context, attrs, defStyleAttr) {

    override fun getInputFieldLayoutResId(): Int = R.layout.input_field_text

    override val editInputId: Int get() = R.id.edit_text

    /**
     * Holds the right padding recorded before a password layout first widens it. It stays null
     * until then, so a field that never lays out as a password keeps its padding untouched.
     */
    private var originalPadding: Int? = null

    private val toggleImageView: ImageView = findRequiredViewById(R.id.image_toggle)

    /**
     * Overridden so every inputType change, including the toggle's own, updates the toggle's
     * visibility.
     */
    override var inputType: Int
        get() = super.inputType
        set(value) {
            super.inputType = value
            resolveToggleVisibility()
        }

    private fun resolveToggleVisibility() {
        // Only the two exact class and variation combinations count. A numeric password, or text
        // with an extra flag such as TYPE_TEXT_FLAG_NO_SUGGESTIONS, hides the toggle.
        toggleImageView.visibility = if (isPasswordType(inputType)) {
            VISIBLE
        } else GONE
    }


    init {
        toggleImageView.setOnClickListener {
            // The selection is saved before the inputType change and restored after it, so the
            // cursor stays where it was.
            val selectionStart = editInput.selectionStart
            val selectionEnd = editInput.selectionEnd

            // Only the exact hidden combination switches to visible, which shows the crossed eye.
            // Any other value, including visible, switches back to hidden with the plain eye.
            if (inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                toggleImageView.setImageResource(R.drawable.ic_eye_crossed)
            } else {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                toggleImageView.setImageResource(R.drawable.ic_eye)
            }

            editInput.setSelection(selectionStart, selectionEnd)
        }

        resolveToggleVisibility()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Padding is reconsidered only when this view's bounds change.
        if (changed) {
            if (isPasswordType(inputType)) {
                if (originalPadding == null) {
                    // Captured once, before the first widening, so later layouts restore the
                    // original value rather than a widened one.
                    originalPadding = editInput.paddingRight
                }
                // keep the text clear of the toggle icon
                editInput.setPadding(
                    editInput.paddingLeft, editInput.paddingTop,
                    toggleImageView.width, editInput.paddingBottom
                )
            } else {
                // Restores padding only if a password layout recorded it earlier; otherwise
                // padding is left as it is.
                originalPadding?.let {
                    editInput.setPadding(
                        editInput.paddingLeft, editInput.paddingTop,
                        it, editInput.paddingBottom
                    )
                }
            }
        }
    }

    private fun isPasswordType(value: Int): Boolean = value == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT ||
            value == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
}
