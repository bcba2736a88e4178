package com.ralmetra.android.navigator.app

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.ralmetra.android.R
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.core.Result
import com.ralmetra.android.network.shouldEndSession
import com.ralmetra.android.ui.base.BaseActivity
import com.ralmetra.android.ui.dialogs.setDismissibleMessage

/**
 * Mostly unit-testable helper methods for displaying errors and/or logging the currently active user out of the app.
 */
object Activities {

    /**
     * An ErrorEvent.Exceptional carries no message to show, so the default error string resource
     * is used instead.
     */
    @JvmStatic
    fun displayErrorFor(activity: Activity?, errorEvent: ErrorEvent) =
        when (errorEvent) {
            is ErrorEvent.Errors -> displayErrorsIn(activity, errorEvent.reported)
            is ErrorEvent.Exceptional -> displayErrorMessageIn(activity, R.string.text_error_message_default)
        }

    /**
     * A Fatal failure is sent to the Throwable overload, which also shows only the default
     * message, never the throwable's own text.
     */
    @JvmStatic
    fun displayErrorFor(activity: Activity?, failure: Result.Failure<*>) {
        when (failure) {
            is Result.Failure.Errors -> displayErrorsIn(activity, failure.reported)
            is Result.Failure.Fatal -> displayErrorFor(activity, failure.throwable)
        }
    }

    /**
     * The throwable is never read; every exception shows the same default message.
     */
    @JvmStatic
    fun displayErrorFor(activity: Activity?, throwable: Throwable) =
        displayErrorMessageIn(activity, R.string.text_error_message_default)

    @JvmStatic
    fun displayErrorForString(activity: Activity?, string: String) {
        displayErrorMessageIn(activity, string)
    }

    /**
     * Only the first reported error is shown, but the whole list decides whether the session ends.
     * An empty list shows nothing and never logs out.
     */
    @JvmStatic
    fun displayErrorsIn(activity: Activity?, reported: List<Error>) {
        val error = reported.firstOrNull()
        if (error != null) {
            displayErrorMessageIn(activity, error.message, reported.shouldEndSession())
        }
    }

    /*
     * Public methods for displaying info and performing actions.
     */

    /**
     * To the provided activity, display the given message as an error dialog.
     *
     * @param activity The activity to which the error should be displayed.
     * @param errorMessageRes The error message as a String resource ID.
     * @param forceLogout If true, log the active user out of the app. If false, do not log out.
     */
    @JvmStatic
    fun displayErrorMessageIn(
        activity: Activity?,
        @StringRes errorMessageRes: Int,
        forceLogout: Boolean = false
    ) {
        // A null activity does nothing. Resolving the resource needs a Context, so the lookup
        // waits until the activity is known to exist.
        activity
            ?.let { it.getString(errorMessageRes) }
            ?.let { displayErrorMessageIn(activity, it, forceLogout) }
    }

    /**
     * To the provided activity, display the given message as an error dialog.
     *
     * @param activity The activity to which the error should be displayed.
     * @param errorMessage The error message as a String.
     * @param forceLogout If true, log the active user out of the app. If false, do not log out.
     */
    @JvmStatic
    fun displayErrorMessageIn(
        activity: Activity?, errorMessage: String?, forceLogout: Boolean = false
    ) {
        // The dialog is posted to the UI thread, so this may be called from a background thread.
        activity?.let {
            try {
                // A null or blank message skips the dialog, but a forced logout still happens.
                if (!errorMessage.isNullOrBlank()) {
                    activity.runOnUiThread {
                        AlertDialog.Builder(activity)
                            .setDismissibleMessage(errorMessage)
                            .show()
                    }
                }
                // The logout runs right away on the calling thread and does not wait for the
                // dialog to be shown or dismissed.
                if (forceLogout) {
                    logoutFrom(activity)
                }
            } catch (ignored: Exception) {
                // Failures such as a non-BaseActivity logout are printed and swallowed, so callers
                // never see an exception from here.
                ignored.printStackTrace()
            }
        }
    }

    /**
     * Logs the currently-active user out of the application from the given activity. In the current implementation,
     * this requires that the activity derive from `BaseActivity` so that an attempt can be made to call its `logout`
     * method; if `logout` is unavailable, an `IllegalStateException` is thrown.
     *
     * @param activity The activity from which logout should be attempted.
     * @throws IllegalStateException If `BaseActivity` is not the superclass of `activity`.
     */
    @JvmStatic
    fun logoutFrom(activity: Activity?) {
        // A null activity is a no-op, not an error, even though the thrown message says the
        // activity must exist.
        activity?.let { baseActivity ->
            val act = baseActivity as? BaseActivity ?: throw IllegalStateException(
                "Activity must exist and derive from BaseActivity to trigger logout."
            )
            act.logout()
        }
    }
}
