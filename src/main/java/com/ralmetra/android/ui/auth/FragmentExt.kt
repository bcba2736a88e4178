/*
 * Shows only the first error's message as a long toast; an empty list shows nothing.
 */
package com.ralmetra.android.ui.auth

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ralmetra.android.core.Error

fun Fragment.toastForError(errors: List<Error>) {
    if (errors.isNotEmpty()) {
        Toast.makeText(requireContext(), errors[0].message, Toast.LENGTH_LONG).show()
    }
}
