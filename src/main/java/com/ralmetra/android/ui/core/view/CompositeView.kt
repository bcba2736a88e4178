package com.ralmetra.android.ui.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * A [ViewGroup] that hosts a single content view loaded by [loadContentView].
 *
 * @property contentView The content view of [this].
 */
abstract class CompositeView : ViewGroup {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // The group draws nothing itself; only the content view draws.
        setWillNotDraw(true)
        // This calls the abstract loadContentView from the constructor, before subclass property
        // initializers and init blocks run, so implementations must not depend on their own fields
        // being set.
        contentView = loadAndBindContentView(context, attrs, defStyleAttr)
    }

    private val contentView: View

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The right and bottom edges are in local coordinates: width minus right padding, height
        // minus bottom padding.
        contentView.layout(
            paddingLeft,
            paddingTop,
            r - (l + paddingRight),
            b - (t + paddingBottom)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are passed through unchanged, so padding is added on top of the
        // child's size and may exceed an exact or at-most spec.
        contentView.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            contentView.measuredWidth + paddingLeft + paddingRight,
            contentView.measuredHeight + paddingTop + paddingBottom
        )
    }

    /**
     * Create the view hierarchy of the content view for [this].
     *
     * @param context This is cascaded from the [CompositeView] constructor.
     * @param attrs This is cascaded from the [CompositeView] constructor.
     * @param defStyleAttr This is cascaded from the [CompositeView] constructor.
     * @return The content view for this composite class. It must not be [this] and must not
     * already have a parent view.
     */
    protected abstract fun loadContentView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): View

    private fun loadAndBindContentView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): View {
        var contentView: View
        contentView = loadContentView(context, attrs, defStyleAttr)

        // Adding a view to itself would create a cycle in the hierarchy.
        if (this === contentView) {
            throw IllegalArgumentException("The content view cannot be this view.")
        }

        // addView would throw anyway if the view already has a parent; this fails earlier with a
        // clearer message.
        if (contentView.parent != null) {
            throw IllegalArgumentException("The content view should not have a parent view. ")
        }

        addView(contentView)

        return contentView
    }
}
