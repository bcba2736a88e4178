/*
 * A modal spinner dialog that inflates its layout through view binding and that the user cannot
 * dismiss.
 */
package com.ralmetra.android.ui.core.app

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.ralmetra.android.ui.core.databinding.DialogProgressBinding

/**
 * A blocking loading dialog: a spinner over the screen that the user cannot cancel. Callers show
 * it while a request runs and hide or dismiss it when the request ends.
 */
class ProgressDialog(context: Context) : Dialog(context) {

    init {
        setContentView(DialogProgressBinding.inflate(LayoutInflater.from(context)).root)
        // Back presses and taps outside do not close it, so it stays until code dismisses it.
        setCancelable(false)
        // The transparent window background removes the default dialog frame, leaving only the
        // layout's own content visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
