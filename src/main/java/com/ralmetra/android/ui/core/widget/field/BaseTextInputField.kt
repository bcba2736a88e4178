package com.ralmetra.android.ui.core.widget.field

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.content.res.getIntOrThrow
import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.text.style.SimpleTextWatcher
import com.ralmetra.android.ui.core.view.addInputFilter
import com.ralmetra.android.ui.core.view.findRequiredViewById
import com.ralmetra.android.ui.core.view.removeInputFilter

/**
 * Base implementation for text input fields.
 */
abstract class BaseTextInputField(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : InputField(context, attrs, defStyleAttr) {

    /**
     * The underlying EditText where the user input is being captured.
     */
    protected val editInput: EditText by lazy {
        // Resolved lazily because the superclass constructor inflates the layout that holds this
        // view; the lookup throws if the subclass layout has no view with editInputId.
        findRequiredViewById<EditText>(editInputId)
    }

    /**
     * Mirrors the watchers added through addTextWatcher so updateInputText can detach and reattach
     * them; the internal length watcher is deliberately not in this list.
     */
    private val textWatchers = mutableListOf<TextWatcher>()

    /**
     * The hint to display so the user knows what text they need to provide. See [EditText.getHint].
     */
    open var hintText: CharSequence?
        get() = editInput.hint
        set(value) {
            editInput.hint = value
        }

    /**
     * The current value that the user has provided.
     */
    val inputText: Editable
        get() = editInput.text

    /**
     * Set the encapsulating field to "enabled" so the user can interact with it or "disabled" so
     * that the user cannot interact with it. See [EditText.setEnabled].
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        editInput.isEnabled = enabled
    }

    /**
     * Adds a new [TextWatcher] to the list of TextWatchers that will be notified of any changes.
     *
     * This can be called multiple times to add multiple watchers.
     */
    fun addTextWatcher(watcher: TextWatcher) {
        textWatchers.add(watcher)
        editInput.addTextChangedListener(watcher)
    }

    /**
     * Removes the specified TextWatcher from the list of TextWatchers to notify of input changes.
     *
     * @param watcher The previously added TextWatcher, after which it will never be notified.
     * @see .addTextWatcher
     */
    fun removeTextWatcher(watcher: TextWatcher) {
        textWatchers.remove(watcher)
        editInput.removeTextChangedListener(watcher)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the focused state that may be merged below.
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
        if (editInput.hasFocus()) {
            // The field itself is not focusable, so the focused state comes from the EditText
            // instead.
            View.mergeDrawableStates(drawableState, FOCUSED_STATE_SET)
        }
        return drawableState
    }

    /**
     * Assign a new input type to the underlying field.
     *
     * Use the values specified in [InputType] to affect this value:
     *
     * ```
     * field.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
     * ```
     *
     * @param value An input type value
     *
     * @see EditText.setInputType
     */
    open var inputType: Int
        get() = editInput.inputType
        set(value) {
            applyInputType(value)
        }

    /**
     * The mechanism that will enforce an input length limit of characters. Setting
     * [inputMaxLength] to zero (or less) will remove the limit and remove the underlying filter.
     */
    private var inputLengthFilter: InputFilter? = null

    /**
     * Holds a reference to an internal change listener that will monitor input length and update
     * the label display appropriately.
     */
    private var inputLengthWatcher: TextWatcher? = null

    /**
     * The maximum number of characters allowed in the field.
     *
     * Setting this value to zero or less will disable the input limiter and clear the label.
     *
     * See [BWTextInputField.bwInputMaxLength]. This filter maps to [InputFilter.LengthFilter].
     */
    var inputMaxLength: Int = 0
        set(value) {
            // Negative values collapse to zero, so -5 and 0 both mean "no limit" and compare
            // equal.
            val coercedValue = value.coerceAtLeast(minimumValue = 0)
            // Skipping an unchanged value avoids reinstalling the filter and watcher on every
            // assignment.
            if (field == coercedValue) {
                return
            }
            field = coercedValue
            handleInputMaxLengthChange()
        }

    /**
     * Runs after InputField's init, so the inflated layout and editInput are already available
     * here.
     */
    init {
        // Refresh so the focused state of the input reaches this field's drawables.
        editInput.setOnFocusChangeListener { _, _ -> refreshDrawableState() }

        if (attrs != null) {
            // Unlike InputField, this passes defStyleAttr so theme styles can supply the hint,
            // length and input type.
            val a = context.obtainStyledAttributes(attrs, R.styleable.BWTextInputField, defStyleAttr, 0)

            hintText = a.getText(R.styleable.BWTextInputField_bwHintText)
            if (a.hasValue(R.styleable.BWTextInputField_bwInputMaxLength)) {
                // Going through the setter installs the length filter and sets the notation label
                // straight away.
                inputMaxLength = a.getIntOrThrow(R.styleable.BWTextInputField_bwInputMaxLength)
            }
            if (a.hasValue(R.styleable.BWTextInputField_android_inputType)) {
                // Applied directly because the inputType setter is open and a subclass override
                // may not be ready during construction.
                applyInputType(a.getIntOrThrow(R.styleable.BWTextInputField_android_inputType))
            }

            a.recycle()
        }
    }

    private fun applyInputType(inputType: Int) {
        editInput.inputType = inputType
    }

    protected abstract val editInputId: Int

    private fun isMonitoringInputLength(): Boolean {
        return inputMaxLength > 0
    }

    private fun handleInputMaxLengthChange() {
        if (isMonitoringInputLength()) {
            installInputLengthMonitor()
        } else {
            removeInputLengthMonitor()
        }

        // Runs in both branches so the label either shows the new limit or is cleared to empty.
        updateInputLengthLimitDisplay()
    }

    private fun installInputLengthMonitor() {
        // Removes any earlier filter and watcher first, so changing the limit never stacks two
        // LengthFilters.
        removeInputLengthMonitor()

        // LengthFilter blocks input past the limit; with a limit of 10, typing an 11th character
        // is rejected.
        val filter = InputFilter.LengthFilter(inputMaxLength)
        editInput.addInputFilter(filter)
        inputLengthFilter = filter

        val watcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Keeps the count label in step with every edit, including programmatic ones from
                // updateInputText.
                updateInputLengthLimitDisplay()
            }
        }

        editInput.addTextChangedListener(watcher)
        inputLengthWatcher = watcher
    }

    private fun removeInputLengthMonitor() {
        inputLengthFilter?.let { filter ->
            editInput.removeInputFilter(filter)
        }
        inputLengthFilter = null

        inputLengthWatcher?.let { watcher ->
            editInput.removeTextChangedListener(watcher)
        }

        inputLengthWatcher = null
    }

    private fun updateInputLengthLimitDisplay() {
        notationText = if (isMonitoringInputLength()) {
            // For 4 typed characters and a limit of 10, both values are passed to the format
            // string as 4 and 10.
            val length = editInput.length()
            context.getString(R.string.bw_text_input_field_length_limit_format, length, inputMaxLength)
        } else {
            ""
        }
    }

    /**
     * Updates the input text in an efficient manner that doesn't trigger change listeners.
     *
     * @see [addTextWatcher]
     */
    fun updateInputText(text: CharSequence?) {
        // Only watchers registered through addTextWatcher are detached; the length watcher stays
        // attached so the count label still updates.
        textWatchers.forEach { watcher ->
            editInput.removeTextChangedListener(watcher)
        }

        // Null becomes empty text; setTextKeepState keeps the selection and other state where it
        // can.
        editInput.setTextKeepState(text ?: "")

        textWatchers.forEach { watcher ->
            editInput.addTextChangedListener(watcher)
        }
    }

    /**
     * Sets the hint text for this widget from a String resource.
     */
    @SuppressLint("ResourceType")
    open fun setHintText(@StringRes hintResId: Int) {
        this.hintText = context.getText(hintResId)
    }

    /**
     * Sets the value for the underlying field.
     */
    fun setInputText(text: CharSequence?) {
        // Unlike updateInputText, this notifies every attached TextWatcher.
        editInput.setText(text)
    }
}
