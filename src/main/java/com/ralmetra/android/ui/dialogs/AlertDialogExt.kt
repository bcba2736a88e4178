package com.ralmetra.android.ui.dialogs

import androidx.appcompat.app.AlertDialog

/**
 * Sets [message] and a single OK button that dismisses the dialog.
 */
fun AlertDialog.Builder.setDismissibleMessage(message: CharSequence): AlertDialog.Builder =
    setMessage(message).setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
