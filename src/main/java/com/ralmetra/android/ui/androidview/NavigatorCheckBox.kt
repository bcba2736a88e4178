package com.ralmetra.android.ui.androidview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import com.ralmetra.android.ui.compose.NavigatorCheckbox

/**
 * A Checkable wrapper that lets XML layouts and data binding host the NavigatorCheckbox
 * composable.
 */
class NavigatorCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AbstractComposeView(context, attrs, defStyleAttr), Checkable {

    /**
     * Held as Compose state so that setters called from View code recompose Content with the new
     * value.
     */
    private val checked = mutableStateOf(false)
    private val label = mutableStateOf("")
    private val enabled = mutableStateOf(true)

    /** A callback to be invoked when the checked state of this NavigatorCheckBox changes. */
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Each attribute is read with its own single-entry array, so index 0 always refers to the one
     * attribute requested.
     */
    init {
        // Read the initial text, checked and enabled values from the XML attributes.
        val xmlValues = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        label.value = xmlValues.getString(0).orEmpty()
        xmlValues.recycle()

        val checkedValues = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.checked))
        checked.value = checkedValues.getBoolean(0, false)
        checkedValues.recycle()

        val enabledValues = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.enabled))
        enabled.value = enabledValues.getBoolean(0, true)
        enabledValues.recycle()
    }

    @Composable
    override fun Content() {
        NavigatorCheckbox(
            label = label.value,
            checked = checked.value,
            enabled = enabled.value,
            onCheckedChange = remember(this) {
                { newChecked: Boolean ->
                    checked.value = newChecked
                    // Fires only for user interaction inside the composable; setChecked and toggle
                    // change the state without notifying the listener.
                    onCheckedChangeListener?.onCheckedChanged(this, newChecked)
                }
            }
        )
    }

    /**
     * Interface definition for a callback to be invoked when the checked state of a [NavigatorCheckBox] changes.
     */
    fun interface OnCheckedChangeListener {
        /**
         * Called when the checked state of a [NavigatorCheckBox] has changed.
         *
         * @param view The NavigatorCheckBox view whose checked state has changed
         * @param isChecked The new checked state of the NavigatorCheckBox
         */
        fun onCheckedChanged(view: View, isChecked: Boolean)
    }

    /**
     * Sets the listener to be called when the checked state of the NavigatorCheckBox changes.
     * @param listener The listener to call
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    fun setOnClick(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // There is one listener slot, so setting a click listener replaces any checked-change
        // listener, and the reverse. The click fires on every checked change, and the new checked
        // value is dropped.
        onCheckedChangeListener = OnCheckedChangeListener { view, _ -> listener?.onClick(view) }
    }

    override fun hasOnClickListeners(): Boolean {
        // Reports the shared checked-change slot, which may hold a listener set through
        // setOnCheckedChangeListener and not a click listener.
        return onCheckedChangeListener != null
    }

    fun setText(text: CharSequence?) {
        label.value = text?.toString().orEmpty()
    }

    override fun isEnabled(): Boolean {
        return enabled.value
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled.value = enabled
    }

    /**
     * Sets the state before attaching the listener, so the new listener is not called for this
     * update.
     */
    fun updateIsChecked(isChecked: Boolean, checkedChangeListener: OnCheckedChangeListener) {
        checked.value = isChecked
        onCheckedChangeListener = checkedChangeListener
    }

    override fun setChecked(isChecked: Boolean) {
        this.checked.value = isChecked
    }

    override fun isChecked(): Boolean {
        return checked.value
    }

    override fun toggle() {
        checked.value = !checked.value
    }
}
