/*
 * Multi-line text variant of BaseTextInputField. It only supplies the input_field_text_area layout
 * and names input_field as the editable view inside it, leaving text handling to the base class.
 */
package com.ralmetra.android.ui.core.widget.field

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes

import com.ralmetra.android.ui.core.R

class TextAreaInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.bwTextAreaInputFieldStyle
) : BaseTextInputField(context, attrs, defStyleAttr) {

    override fun getInputFieldLayoutResId(): Int = R.layout.input_field_text_area

    override val editInputId: Int get() = R.id.input_field
}
