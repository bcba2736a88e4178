package com.ralmetra.android.ui.core.view

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import com.ralmetra.android.ui.core.content.res.errorFindingViewById

// region [Visibility]
/**
 * Sets the current view to [View.VISIBLE]. Consumes space and takes part in layout.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Sets the current view to [View.INVISIBLE]. Consumes space and layout is still considered active.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * Sets the current view to [View.GONE]. Consumes no space, but layout is still considered active.
 */
fun View.collapse() {
    visibility = View.GONE
}

/**
 * Sets all provided views to [View.GONE]. Consumes no space, but layout is still considered active.
 */
fun collapseAll(vararg views: View) {
    for (view in views) {
        view.collapse()
    }
}

/**
 * @param show Whether the view should be visible or hidden.
 */
fun View.showOrHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/**
 * @param show Whether the view should be visible or collapsed.
 */
fun View.showOrCollapse(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
// endregion

// region [Find View]
/**
 * Finds and returns the view with the specified id. Throws an exception if there is no view found.
 *
 * @param T the type of view to cast the android view to.
 * @throws IllegalArgumentException if the view is not found.
 * @param id the id to search for.
 */
fun <T : View> View.findRequiredViewById(id: Int): T =
    requireNotNull(findViewById<T>(id)) { resources.errorFindingViewById(id) }

// Mimic the API of findViewById().
fun <T : View> View.findOptionalViewById(id: Int): T? {
    return findViewById(id)
}
// endregion

// region [Keyboard]
fun View.showKeyboard() {
    requestFocus()
    // Uses SHOW_IMPLICIT, so the system may decline to show the keyboard.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so calling it on any view in the same window hides the
    // keyboard.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.disableInputCapability() {
    // Focus is cleared and the keyboard dismissed while the view can still hold focus, then
    // focusability is removed.
    clearFocus()
    hideKeyboard()
    isFocusable = false
    isFocusableInTouchMode = false
}

fun View.restoreInputCapability(attemptToShowKeyboard: Boolean = false) {
    // Both flags are restored before any keyboard request, since requestFocus needs a focusable
    // view.
    isFocusable = true
    isFocusableInTouchMode = true
    if (attemptToShowKeyboard) {
        showKeyboard()
    }
}
// endregion

// region [Hierarchy]
/**
 * This method is returns whether this view is a descendant of the [viewGroup]. Returns `true` if
 * this view is directly a child of the view group or children the view group. Returns `false` if
 * they are both the same viewId or if neither are present in the other's hierarchy.
 *
 * @param viewGroup a view group to compare
 * @return `true` if this view is within the view group's hierarchy, `false` otherwise.
 */
fun View.isDescendantOf(viewGroup: ViewGroup): Boolean {
    // Starts from the parent, so a view is never its own descendant, and a view without a parent
    // returns false.
    var parent: ViewParent? = this.parent
    while (parent != null) {
        if (parent == viewGroup) {
            return true
        }

        parent = parent.parent
    }
    return false
}
// endregion

// region [Location]
/**
 * Returns the view's measured width and height in a local rect. The top-left corner is
 * always 0, 0.
 */
fun View.localRect(): Rect = Rect(0, 0, width, height)

/**
 * Returns the view's top-left position of the view in the current window.
 */
fun View.locationInWindow(): Point = IntArray(2).let {
    // The array holds x at index 0 and y at index 1.
    getLocationInWindow(it)
    Point(it[0], it[1])
}

/**
 * Returns this view's position relative to the provided view.
 */
fun View.locationIn(view: View): Point {
    // Both positions are in window coordinates, so their difference is the relative offset. A view
    // at window y 700 inside a view at y 400 gives y 300. The result can be negative when this
    // view lies above or to the left.
    val parentLocationInWindow = view.locationInWindow()
    val viewLocationInWindow = locationInWindow()
    return Point(
        viewLocationInWindow.x - parentLocationInWindow.x,
        viewLocationInWindow.y - parentLocationInWindow.y
    )
}
// endregion
