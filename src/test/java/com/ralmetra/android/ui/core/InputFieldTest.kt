package com.ralmetra.android.ui.core

import android.app.Application
import android.text.Editable
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.ui.core.text.style.SimpleTextWatcher
import com.ralmetra.android.ui.core.widget.field.TextInputField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The BW input field's error state and its input length limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputFieldTest {

    private val field = TextInputField(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.ralmetra.android.R.style.Theme_Calvovio)
    )
    private val errorLabel: TextView = field.findViewById(R.id.text_error)
    private val notationLabel: TextView = field.findViewById(R.id.text_notation)
    private val edit: EditText = field.findViewById(R.id.edit_text)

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
        field.errorText = "  "
        assertEquals(View.GONE, errorLabel.visibility)
        assertFalse(hasErrorState())
    }

    @Test
    fun maxLengthLimitsInputAndCountsItInTheNotation() {
        field.inputMaxLength = 5
        assertEquals("0/5", notationLabel.text.toString())

        edit.setText("abcdefgh")
        assertEquals("abcde", field.inputText.toString())
        assertEquals("5/5", notationLabel.text.toString())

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

        edit.setText("typed")
        assertEquals(listOf("typed"), seen)
    }
}
