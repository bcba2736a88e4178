/*
 * Builds a dialog that lists the enrolment steps as icon-and-text rows, constructed in code rather
 * than from a layout. The factory wraps the content view in an AlertDialog and returns both,
 * unshown, in a handle, so the caller can style rows through the numbered setters before calling
 * show. Rows are created in STEP_NAMES order, so row 1 is the identity step and row 6 the
 * communications step, and each setter indexes that position directly.
 */
package com.ralmetra.android.ui.enrollment

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.ralmetra.android.R

/**
 * The six steps of enrolment, one row each (icon and name); the page that opens it colours the
 * steps done so far and marks its own with the solid icon.
 */
class EnrollmentStepperDialogContentView(context: Context) : LinearLayout(context) {

    /**
     * Filled in step with images during init, one entry per step, so index i in both lists belongs
     * to row i+1.
     */
    private val texts = ArrayList<TextView>()
    private val images = ArrayList<ImageView>()

    init {
        orientation = VERTICAL
        // 16 dp in pixels: at density 2.0 this is 32 px of outer padding, and each row gets a
        // quarter of it (8 px) above and below.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // 24 dp square icon, 48 px at density 2.0.
        val size = (24 * resources.displayMetrics.density).toInt()
        for (name in STEP_NAMES) {
            val row = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, padding / 4, 0, padding / 4)
            }
            val image = ImageView(context)
            // The icon starts empty until one of the setRow…ImageResource methods is called.
            row.addView(image, LayoutParams(size, size))
            val text = TextView(context).apply {
                setText(name)
                setPadding(padding, 0, 0, 0)
            }
            row.addView(text)
            images += image
            texts += text
            addView(row)
        }
    }

    /**
     * Each setter uses a fixed index that exists because STEP_NAMES has exactly six entries; a
     * seventh step would have no setter.
     */
    fun setRow1TextColor(@ColorInt color: Int) = texts[0].setTextColor(color)
    fun setRow2TextColor(@ColorInt color: Int) = texts[1].setTextColor(color)
    fun setRow3TextColor(@ColorInt color: Int) = texts[2].setTextColor(color)
    fun setRow4TextColor(@ColorInt color: Int) = texts[3].setTextColor(color)
    fun setRow5TextColor(@ColorInt color: Int) = texts[4].setTextColor(color)
    fun setRow6TextColor(@ColorInt color: Int) = texts[5].setTextColor(color)

    fun setRow1ImageResource(@DrawableRes resId: Int) = images[0].setImageResource(resId)
    fun setRow2ImageResource(@DrawableRes resId: Int) = images[1].setImageResource(resId)
    fun setRow3ImageResource(@DrawableRes resId: Int) = images[2].setImageResource(resId)
    fun setRow4ImageResource(@DrawableRes resId: Int) = images[3].setImageResource(resId)
    fun setRow5ImageResource(@DrawableRes resId: Int) = images[4].setImageResource(resId)
    fun setRow6ImageResource(@DrawableRes resId: Int) = images[5].setImageResource(resId)

    private companion object {
        val STEP_NAMES = intArrayOf(
            R.string.enrollment_step_identity,
            R.string.enrollment_step_account,
            R.string.enrollment_step_security,
            R.string.enrollment_step_personal,
            R.string.enrollment_step_card,
            R.string.enrollment_step_communications,
        )
    }
}

/**
 * A stepper dialog, not yet shown, and its rows.
 */
class EnrollmentStepperDialogHandle(
    val dialog: AlertDialog,
    val contentView: EnrollmentStepperDialogContentView,
)

object EnrollmentStepperDialogFactory {
    @JvmStatic
    fun create(context: Context): EnrollmentStepperDialogHandle {
        val contentView = EnrollmentStepperDialogContentView(context)
        // The OK button has no listener, but AlertDialog still dismisses on any button click, so
        // it simply closes the dialog.
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.enrollment_steps_title)
            .setView(contentView)
            .setPositiveButton(R.string.ok, null)
            .create()
        return EnrollmentStepperDialogHandle(dialog, contentView)
    }
}
