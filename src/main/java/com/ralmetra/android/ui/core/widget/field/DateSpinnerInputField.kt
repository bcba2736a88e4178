package com.ralmetra.android.ui.core.widget.field

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.view.findRequiredViewById
import com.ralmetra.android.ui.core.widget.DateSpinner
import org.threeten.bp.LocalDate

/**
 * A wrapper around a [DateSpinner] that ensures user has its own TextView (or other) to describe what the selected
 * date means, as well as a place to display any validation errors that occur using the currently entered value.
 */
class DateSpinnerInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.bwDateSpinnerInputFieldStyle
) : InputField(context, attrs, defStyleAttr) {

    /**
     * R.id.input_field starts as a ViewStub; the superclass has already replaced it with the date
     * spinner layout, so this finds the spinner.
     */
    private val dateSpinner = findRequiredViewById<DateSpinner>(R.id.input_field)

    init {
        // Reads the listener when the event fires, so assigning onDateSetListener later still
        // takes effect.
        dateSpinner.onDateSetListener = { onDateSetListener?.invoke(this@DateSpinnerInputField) }
    }

    override fun getInputFieldLayoutResId(): Int = R.layout.input_field_date_spinner

    /**
     * The currently selected date.
     */
    var date: LocalDate?
        get() = dateSpinner.date
        set(value) {
            dateSpinner.date = value
        }

    var onDateSetListener: ((DateSpinnerInputField) -> Unit)? = null
}
