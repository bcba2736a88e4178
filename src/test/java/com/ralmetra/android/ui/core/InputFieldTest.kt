/*
 * Tests TextInputField and DateSpinnerInputField, built in code inside the app theme, by reading
 * their inner views by id. The error label and the state_error drawable state follow errorText.
 * inputMaxLength both caps typed input and drives the count in the notation label. updateInputText
 * changes the text without reaching watchers added through addTextWatcher. The date field reports
 * only dates chosen in its dialog.
 */
package com.ralmetra.android.ui.core

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.text.Editable
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.ui.core.text.style.SimpleTextWatcher
import com.ralmetra.android.ui.core.widget.field.DateSpinnerInputField
import com.ralmetra.android.ui.core.widget.field.TextInputField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/** The BW input fields: error state, input length limit, silent updates, the date picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputFieldTest {

    /**
     * Wrapped in the app theme so the fields' styled attributes resolve when they inflate.
     */
    private val context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.ralmetra.android.R.style.Theme_Calvovio)
    private val field = TextInputField(context)
    private val errorLabel: TextView = field.findViewById(R.id.text_error)
    private val notationLabel: TextView = field.findViewById(R.id.text_notation)
    private val edit: EditText = field.findViewById(R.id.edit_text)

    /**
     * The field adds the custom state_error attribute to its drawable state while an error is set.
     */
    private fun hasErrorState() = field.drawableState.contains(R.attr.state_error)

    @Test
    fun errorTextShowsTheLabelAndSetsTheErrorStateUntilCleared() {
        assertEquals(View.GONE, errorLabel.visibility)
        assertFalse(hasErrorState())

        field.errorText = "Enter your answer"
        assertEquals(View.VISIBLE, errorLabel.visibility)
        assertEquals("Enter your answer", errorLabel.text.toString())
        assertTrue(hasErrorState())

        field.errorText = null
        assertEquals(View.GONE, errorLabel.visibility)
        assertFalse(hasErrorState())
    }

    @Test
    fun blankErrorTextIsNeitherShownNorAnErrorState() {
        // Text of only whitespace counts as no error.
        field.errorText = "  "
        assertEquals(View.GONE, errorLabel.visibility)
        assertFalse(hasErrorState())
    }

    @Test
    fun maxLengthLimitsInputAndCountsItInTheNotation() {
        field.inputMaxLength = 5
        // The notation reads count/max, so it shows 0/5 before any input.
        assertEquals("0/5", notationLabel.text.toString())

        // Eight characters are cut to the first five, so the notation reads 5/5.
        edit.setText("abcdefgh")
        assertEquals("abcde", field.inputText.toString())
        assertEquals("5/5", notationLabel.text.toString())

        // -1 removes the limit and hides the notation, and the same eight characters are then kept
        // whole.
        field.inputMaxLength = -1
        assertEquals(View.GONE, notationLabel.visibility)
        edit.setText("abcdefgh")
        assertEquals("abcdefgh", field.inputText.toString())
    }

    @Test
    fun updateInputTextDoesNotNotifyAddedWatchers() {
        val seen = mutableListOf<String>()
        field.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                seen += s.toString()
            }
        })

        field.updateInputText("set by code")
        assertEquals("set by code", field.inputText.toString())
        assertEquals(emptyList<String>(), seen)

        // Text set directly on the EditText reaches the watcher exactly once.
        edit.setText("typed")
        assertEquals(listOf("typed"), seen)
    }

    @Test
    fun aDatePickedInTheDialogIsSetAndReportedButOneSetInCodeIsNot() {
        val dateField = DateSpinnerInputField(context)
        val reported = mutableListOf<LocalDate?>()
        dateField.onDateSetListener = { reported += it.date }

        // A date set in code does not fire onDateSetListener.
        dateField.date = LocalDate.of(2020, 1, 1)
        assertEquals(emptyList<LocalDate?>(), reported)

        // Tapping the inner input opens a DatePickerDialog, which is then found as the latest
        // dialog.
        dateField.findViewById<View>(R.id.input_field).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month index 2 is the third month, because DatePickerDialog counts months from zero while
        // LocalDate counts from one, so the expected month is 3.
        dialog.updateDate(2024, 2, 5)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles the main looper so any listener delivery posted there runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LocalDate.of(2024, 3, 5), dateField.date)
        assertEquals(listOf<LocalDate?>(LocalDate.of(2024, 3, 5)), reported)
    }
}
