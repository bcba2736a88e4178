package com.ralmetra.android.ui.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.view.CompositeView
import com.ralmetra.android.ui.core.view.findRequiredViewById
import com.ralmetra.android.ui.core.view.showOrCollapse
import com.ralmetra.android.ui.core.view.showOrHide

/**
 * A button that supports loading via the [isLoading] property.
 * XML style attributes are inherited from [CompositeView].
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CompositeView(context, attrs, defStyleAttr) {

    /**
     * Looked up eagerly, so the content view must already be added by the CompositeView
     * constructor.
     */
    private val button: Button = findRequiredViewById(R.id.button)
    private val progress: ProgressBar = findRequiredViewById(R.id.progressbar)

    // The superclass constructor may call setEnabled before the fields of this class
    // are initialized
    private var isInitialized: Boolean = false

    /**
     * Set to display a loading indicator in place of the button's content.
     */
    var isLoading = false
        set(value) {
            // Repeated assignments of the same value skip the display update.
            if (value != field) {
                field = value
                updateControlDisplay()
            }
        }

    var text: CharSequence?
        get() = button.text
        set(value) {
            button.text = value
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BWLoadingButton, 0, 0)
        // Reads android:text from the XML so it can be declared like on a plain Button.
        text = typedArray.getText(R.styleable.BWLoadingButton_android_text)
        typedArray.recycle()

        // Sync the initial enabled state to the internal button
        button.isEnabled = isEnabled

        // Only from here on does setEnabled reach the inner button; earlier calls were synced just
        // above.
        isInitialized = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Forward to the internal control too
        if (isInitialized) {
            button.isEnabled = enabled
        }
    }

    override fun setOnClickListener(clickListener: View.OnClickListener?) {
        // Listeners go on the inner button, which receives touches; callers still get this view as
        // the clicked view.
        if (clickListener != null) {
            // Re-expose the container to match the original intent of the client
            button.setOnClickListener { clickListener.onClick(this) }
        } else {
            button.setOnClickListener(null)
        }
    }

    override fun loadContentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.view_loading_button, this, false)
    }

    // If the button is loading while this occurs, reject the call
    override fun performClick(): Boolean {
        // Returns false while loading so programmatic clicks do nothing.
        return if (isLoading) false else super.performClick()
    }

    private fun updateControlDisplay() {
        // The button collapses while the progress bar only hides, so the progress bar's space is
        // always kept.
        button.showOrCollapse(!isLoading)
        progress.showOrHide(isLoading)
    }

}
