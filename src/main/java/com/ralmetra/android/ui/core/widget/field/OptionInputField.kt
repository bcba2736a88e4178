/*
 * Shows a chosen Option as text in a non-typed field: assigning selectedOption writes the option's
 * title into the input_field TextView, or the hint string when null, and switches between the
 * normal and hint text appearances to match. The field is made clickable at construction. The
 * extension at the end wraps any value into an Option whose title comes from a caller-supplied
 * lambda.
 */
package com.ralmetra.android.ui.core.widget.field

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import com.ralmetra.android.ui.core.R

class OptionInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.bwOptionInputFieldStyle
) : InputField(context, attrs, defStyleAttr) {

    override fun getInputFieldLayoutResId(): Int = R.layout.input_field_option

    /**
     * Null shows the hint string with hintTextAppearance, and non-null shows the title with
     * textAppearance. Both appearances keep the defaults below, since nothing here reassigns them.
     */
    var selectedOption: Option? = null
        set(value) {
            field = value

            val inputEdit: TextView = findViewById(R.id.input_field)
            inputEdit.text = field?.title ?: inputEdit.context.getString(R.string.bw_text_input_option_hint)
            inputEdit.setTextAppearance(
                inputEdit.context,
                if (field != null) {
                    textAppearance
                } else {
                    hintTextAppearance
                }
            )
        }

    private var textAppearance: Int = DEFAULT_TEXT_APPEARANCE_RES
    
    private var hintTextAppearance: Int = DEFAULT_TEXT_APPEARANCE_RES_HINT

    init {
        isClickable = true
    }

    /**
     * data is only carried for the caller. Data-class equality over title and data is what the
     * binding adapter compares to skip repeated assignments.
     */
    data class Option(val title: String, val data: Any?)

    companion object {
        
        @StyleRes
        private val DEFAULT_TEXT_APPEARANCE_RES: Int = R.style.TextAppearance_Narwhal_OptionInputField

        @StyleRes
        private val DEFAULT_TEXT_APPEARANCE_RES_HINT: Int = R.style.TextAppearance_Narwhal_OptionInputField_Hint
    }
}

/**
 * A null receiver yields null rather than an Option, so a null value maps to the hint. Otherwise
 * namedBy supplies the title and the receiver itself becomes data.
 */
fun <T> T.asOptionWithName(namedBy: (T) -> String): OptionInputField.Option? {
    return this?.let { OptionInputField.Option(title = namedBy(it), data = it) }
}
