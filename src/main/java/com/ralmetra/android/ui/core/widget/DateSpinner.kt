package com.ralmetra.android.ui.core.widget

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.databinding.ViewDateSpinnerBinding
import com.ralmetra.android.ui.core.view.CompositeView

import kotlin.properties.Delegates

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * A date spinner that supports click events to display a date picker popup to allow the user
 * to choose a date. Use [DateSpinner.setDate] to set a base date.
 *
 * Inherits XML styling attributes from [CompositeView].
 */
class DateSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.bwDateSpinnerStyle
) : CompositeView(context, attrs, defStyleAttr) {

    /** Triggers when a date is set by a user selection. */
    var onDateSetListener: ((DateSpinner) -> Unit)? = null

    var date: LocalDate? by Delegates.observable<LocalDate?>(null) { _, _, _ ->
        updateDateDisplay()
    }

    var dateFormat: DateTimeFormatter by Delegates.observable(DATE_FORMATTER_DEFAULT) { _, _, _ ->
        updateDateDisplay()
    }

    override fun loadContentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): View {
        // The binding must be set here because binding throws while _binding is still null.
        _binding = ViewDateSpinnerBinding.inflate(LayoutInflater.from(context))

        // We show a localized "hint" kept in the resources.
        binding.textInput.setText(DATE_HINT_TEXT_RES_ID)
        // The whole view is clickable, not only the inner text field.
        setOnClickListener(::onClicked)
        return binding.root
    }

    private fun onClicked(ignored: View) {
        // With no date set, the picker opens on today.
        val date = date ?: LocalDate.now()
        DatePickerDialog(
            context,
            DATE_PICKER_DIALOG_THEME_DEFAULT,
            dateSetListener,
            date.year,
            date.monthValue - 1, // note the adjustment to [Calendar] units
            date.dayOfMonth
        ).show()
    }

    /**
     * The listener is created when the instance is built, so clicks after construction can always
     * use it.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year: Int, month: Int, day: Int ->
            // Store the selected date and notify any client
            date = LocalDate.of(year, month + 1, day)
            // Only user picks notify the listener; assigning date in code does not.
            onDateSetListener?.invoke(this)
        }

    private fun updateDateDisplay() = with(binding) {
        // Falls back to the hint text whenever date is null.
        textInput.text = date?.format(dateFormat) ?: resources.getText(DATE_HINT_TEXT_RES_ID)
    }

    private var _binding: ViewDateSpinnerBinding? = null
    private val binding: ViewDateSpinnerBinding
        get() = checkNotNull(_binding)

    companion object {
        @StringRes
        private val DATE_HINT_TEXT_RES_ID = R.string.bw_text_date_spinner_hint

        // Example: 5 March 2024 renders as "5 March 2024"; LLLL is the standalone full month name.
        private val DATE_FORMATTER_DEFAULT = DateTimeFormatter.ofPattern("d LLLL yyyy")

        @StyleRes
        private val DATE_PICKER_DIALOG_THEME_DEFAULT = R.style.Theme_Narwhal_Dialog_DatePicker
    }
}
