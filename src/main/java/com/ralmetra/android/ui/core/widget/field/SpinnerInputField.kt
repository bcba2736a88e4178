/*
 * Wraps the Spinner with id input_field from the input_field_spinner layout. It exposes the
 * spinner's adapter and selected position as properties and forwards its selection events to two
 * optional lambdas. The single platform listener is installed once at construction, so replacing
 * the lambdas later changes what it calls without registering it again.
 */
package com.ralmetra.android.ui.core.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.SpinnerAdapter

import androidx.annotation.AttrRes

import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.view.findRequiredViewById

class SpinnerInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.bwSpinnerInputFieldStyle
) : InputField(context, attrs, defStyleAttr) {

    override fun getInputFieldLayoutResId(): Int = R.layout.input_field_spinner

    var onItemSelectedListener: ((view: View, id: Long, position: Int) -> Unit)? = null

    var onNothingSelected: ((view: View) -> Unit)? = null

    /**
     * Looked up once during construction. The adapter and position properties and the init
     * listener all delegate to this spinner.
     */
    private val spinner: Spinner = findRequiredViewById(R.id.input_field)

    var adapter: SpinnerAdapter
        get() = spinner.adapter
        set(value) {
            spinner.adapter = value
        }

    var selectedItemPosition: Int
        get() = spinner.selectedItemPosition
        set(value) {
            spinner.setSelection(value)
        }

    init {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The lambda receives this field instead of the row view the spinner reports, and
                // its argument order is id then position, unlike the platform callback.
                onItemSelectedListener?.invoke(this@SpinnerInputField, id, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                onNothingSelected?.invoke(this@SpinnerInputField)
            }
        }
    }
}
