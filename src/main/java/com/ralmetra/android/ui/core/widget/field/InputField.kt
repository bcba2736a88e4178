package com.ralmetra.android.ui.core.widget.field

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.content.wrapUsingAppearanceAttr
import com.ralmetra.android.ui.core.view.collapseIfEmpty
import com.ralmetra.android.ui.core.view.findRequiredViewById
import com.ralmetra.android.ui.core.view.inflateFrom
import com.ralmetra.android.ui.core.view.showOrCollapseIfEmpty

/**
 * A common base input widget that holds a user editable field in context.
 *
 * The context includes a [labelText], field [notationText], an optional [leadingLabelIcon], and an error
 * label associated with the underlying entered value.
 *
 * Subclasses provide the layout of the editable field via [getInputFieldLayoutResId].
 */
abstract class InputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Any associated error code for the current error text, or `null`.
     */
    var associatedErrorCode: String? = null

    /**
     * Flag that applies the `state_error` drawable state when `true`.
     */
    private var hasErrorState = false

    private val inputField: View

    private val header: View

    private val iconLabelLeading: ImageView

    private val textLabel: TextView

    private val textNotation: TextView

    private val textError: TextView

    /**
     * The leading label icon to describe what the field is. See [R.attr.bwLeadingLabelIcon].
     */
    var leadingLabelIcon: Drawable?
        get() = iconLabelLeading.drawable
        set(value) {
            iconLabelLeading.setImageDrawable(value)
            iconLabelLeading.showOrCollapseIfEmpty()
        }

    /**
     * The label to describe what the field is. See [R.attr.bwLabelText].
     */
    var labelText: CharSequence?
        get() = textLabel.text
        set(value) {
            textLabel.text = value
        }

    /**
     * The notation which provides clarifying information about the field to the user. See
     * [R.attr.bwNotationText].
     */
    var notationText: CharSequence?
        get() = textNotation.text
        set(value) {
            textNotation.text = value
            textNotation.showOrCollapseIfEmpty()
        }

    /**
     * The error text shown below the field. A non-blank value applies the `state_error` drawable state.
     */
    var errorText: CharSequence?
        get() = textError.text
        set(value) {
            updateErrorTextDisplay(value)
        }

    init {
        // The container never takes focus or clicks itself, so both go to the inner editable view.
        isFocusable = false
        isClickable = false
        descendantFocusability = FOCUS_AFTER_DESCENDANTS

        loadContentView(context, attrs, defStyleAttr)

        // The stub takes this ID, so the view inflated from the subclass layout is expected to
        // keep R.id.input_field; the lookup below finds it.
        findRequiredViewById<ViewStub>(R.id.input_field).inflateFrom(getInputFieldLayoutResId())

        inputField = findRequiredViewById<View>(R.id.input_field)
        header = findRequiredViewById<View>(R.id.container_header)
        iconLabelLeading = findRequiredViewById<ImageView>(R.id.icon_label_leading)
        textLabel = findRequiredViewById<TextView>(R.id.text_label)
        textNotation = findRequiredViewById<TextView>(R.id.text_notation)
        textError = findRequiredViewById<TextView>(R.id.text_error)

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.BWInputField, 0, 0)

            labelText = a.getText(R.styleable.BWInputField_bwLabelText)
            notationText = a.getText(R.styleable.BWInputField_bwNotationText)
            leadingLabelIcon = a.getDrawable(R.styleable.BWInputField_bwLeadingLabelIcon)
            // Drawable state is not refreshed while the view is still being constructed.
            updateErrorTextDisplay(value = a.getText(R.styleable.BWInputField_bwErrorText), refreshDrawableState = false)

            a.recycle()
        }

        // Hides the notation and error rows when no attribute gave them any text.
        textNotation.collapseIfEmpty()
        textError.collapseIfEmpty()
    }

    @LayoutRes
    protected abstract fun getInputFieldLayoutResId(): Int

    private fun loadContentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): View {
        // The context is wrapped so the inflated layout picks up an appearance style from attrs or
        // defStyleAttr.
        val wrappedContext = context.wrapUsingAppearanceAttr(
            attrs,
            defStyleAttr
        )
        val inflater = LayoutInflater.from(wrappedContext)
        return inflater.inflate(R.layout.view_input_field, this, true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(header, widthMeasureSpec, heightMeasureSpec)
        measureChild(textError, widthMeasureSpec, heightMeasureSpec)

        // A GONE error row takes no height, but it is measured anyway so it is sized once it
        // appears.
        val errorHeight = textError.takeUnless { it.visibility == GONE }?.measuredHeight ?: 0
        val headerAndErrorHeight = header.measuredHeight + errorHeight
        // Header and error heights count as used space, so the input gets what is left of the
        // height spec.
        measureChildWithMargins(inputField, widthMeasureSpec, 0, heightMeasureSpec, headerAndErrorHeight)

        val height = header.measuredHeight + inputField.measuredHeight + errorHeight

        setMeasuredDimension(
            resolveSize(inputField.measuredWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    /**
     * Children must have MarginLayoutParams because measureChildWithMargins reads their margins.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams? {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(params: LayoutParams?): LayoutParams? {
        return MarginLayoutParams(params)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        header.layout(0, 0, width, header.measuredHeight)
        // The error row sits at the bottom edge; the input fills whatever is between the header
        // and that row.
        textError.layout(0, height - textError.measuredHeight, width, height)

        val errorHeight = textError.takeUnless { it.visibility == GONE }?.measuredHeight ?: 0
        inputField.layout(0, header.measuredHeight, width, height - errorHeight)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for STATE_ERROR.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (hasErrorState) {
            mergeDrawableStates(drawableState, STATE_ERROR)
        }
        return drawableState
    }

    private fun updateErrorTextDisplay(value: CharSequence?, refreshDrawableState: Boolean = true) {
        textError.text = value
        textError.showOrCollapseIfEmpty()

        // Text that is only whitespace shows in the label but does not set the error state.
        hasErrorState = value?.isNotBlank() ?: false

        if (refreshDrawableState) {
            refreshDrawableState()
        }
    }

    /**
     * Sets the label text for this widget from a String resource.
     */
    @SuppressLint("ResourceType")
    fun setLabelText(@StringRes textResId: Int) {
        this.labelText = context.getText(textResId)
    }

    /**
     * Sets the notation text for this widget from a String resource.
     */
    @SuppressLint("ResourceType")
    fun setNotationText(@StringRes textResId: Int) {
        this.notationText = context.getText(textResId)
    }

    /**
     * Sets the error text for this widget from a String resource.
     */
    @SuppressLint("ResourceType")
    fun setErrorText(@StringRes errorResId: Int) {
        this.errorText = context.getText(errorResId)
    }

    /**
     * Sets the leading label icon for this widget from a drawable resource.
     */
    @SuppressLint("ResourceType")
    fun setLeadingLabelIcon(@DrawableRes iconResId: Int) {
        this.leadingLabelIcon = ContextCompat.getDrawable(context, iconResId)
    }

    companion object {
        private val STATE_ERROR = intArrayOf(R.attr.state_error)
    }
}
