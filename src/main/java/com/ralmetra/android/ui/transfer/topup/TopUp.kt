/*
 * Holds back stack names for the top-up flow and a shared error dialog that either closes the
 * screen when the service is unavailable or offers retry and cancel callbacks.
 */
package com.ralmetra.android.ui.transfer.topup

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.ralmetra.android.R
import com.ralmetra.android.core.Result

object TopUp {
    const val BACK_STACK_OPERATOR = "topup_operator"
    const val BACK_STACK_PRODUCT = "topup_product"
    const val BACK_STACK_REVIEW = "topup_review"

    fun showTopUpErrorDialog(
        activity: Activity,
        failure: Result.Failure<*>,
        onRetry: () -> Unit,
        onCancel: () -> Unit,
        @StringRes defaultErrorMessageRes: Int
    ) {
        // Only the first reported error is used; any other failure kind leaves these values null
        // and falls back to the default message.
        val error = (failure as? Result.Failure.Errors)?.reported?.firstOrNull()
        val code = error?.code
        val title = error?.description
        val message = error?.message ?: activity.getString(defaultErrorMessageRes)
        // Only this code switches to the unavailable variant, which finishes the activity instead
        // of offering retry.
        val isNotAvailable = code == "MTU100"

        AlertDialog.Builder(activity).apply {
            setCancelable(false)
            setMessage(message)
            if (isNotAvailable) {
                if (!title.isNullOrBlank()) {
                    setTitle(title)
                }
                setPositiveButton(R.string.ok) { _, _ -> activity.finish() }
            } else {
                setPositiveButton(R.string.retry) { _, _ -> onRetry() }
                setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
            }
        }.show()
    }
}
