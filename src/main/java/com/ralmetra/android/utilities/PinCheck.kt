/*
 * Shows a dialog that asks for a four-character PIN, sends it to the server for the session's
 * stored card, and acts on the answer. checkPin builds the dialog and wires its buttons.
 * onOkClicked checks the length locally, then calls apiManager.checkPin and hands the result to
 * onPinChecked or onPinFailed. A valid PIN dismisses the dialog and invokes onPinCheckSucceeded.
 * An invalid PIN resets the field, and a lockout fetches the cards to choose between a locked-out
 * notice and a logout dialog. DialogHolder carries the same dialog's views through every one of
 * these callbacks.
 */
package com.ralmetra.android.utilities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.Card
import com.ralmetra.android.navigator.app.Activities
import com.ralmetra.android.network.models.PinCheckResponse
import com.ralmetra.android.rx.observeOnMain
import com.ralmetra.android.ui.base.BaseUserActivity
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.core.app.findRequiredViewById
import com.ralmetra.android.ui.core.view.collapse
import com.ralmetra.android.ui.core.view.show
import com.ralmetra.android.ui.home.HomeActivity

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The primary constructor takes a ready LogoutTrigger, and the public constructors build it from
 * their activity type.
 */
class PinCheck private constructor(
    private val activity: Activity,
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager,
    private val logoutTrigger: LogoutTrigger,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
) {
    /**
     * Will be called on successful pin check
     */
    var onPinCheckSucceeded: (() -> Unit)? = null

    /**
     * Builds the LogoutTrigger from a BaseUserActivity, so a forced logout is handled by that
     * activity's logout().
     */
    constructor(
        activity: BaseUserActivity,
        apiManager: ApiManager,
        sessionManager: SessionManager,
        tracking: Tracking? = null,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    ) : this(
        activity,
        apiManager,
        sessionManager,
        LogoutTrigger.from(activity),
        firebaseAnalyticsUtil
    )

    /**
     * Does the same as the constructor above, but for a LegacyBaseAuthenticatedActivity.
     */
    constructor(
        activity: LegacyBaseAuthenticatedActivity,
        apiManager: ApiManager,
        sessionManager: SessionManager,
        tracking: Tracking? = null,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    ) : this(
        activity,
        apiManager,
        sessionManager,
        LogoutTrigger.from(activity),
        firebaseAnalyticsUtil
    )

    fun checkPin() {
        // Inflates with a null parent because the dialog supplies the container through setView.
        val layoutView: View = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_pin_required,
            null
        )

        // The buttons get null listeners here, and the real listeners are set on the Button views
        // after show. This replaces the builder's dismiss-on-click, so Send keeps the dialog open
        // while the PIN is validated.
        val alertDialog = AlertDialog.Builder(activity)
            .setView(layoutView)
            .setTitle(R.string.pin_check_title)
            .setMessage(R.string.pin_check_message)
            .setPositiveButton(R.string.send, null)
            .setNegativeButton(R.string.cancel, null)
            .create()

        // show must run before DialogHolder.create, because AlertDialog.getButton returns null
        // until the dialog has been created.
        alertDialog.show()
        val dialogHolder = DialogHolder.create(alertDialog = alertDialog)

        dialogHolder.okButton.setOnClickListener { onOkClicked(it, dialogHolder) }
        dialogHolder.cancelButton.setOnClickListener { onCancelClicked(dialogHolder) }

        dialogHolder.pinEditText.requestFocus()
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED raises the soft keyboard for the PIN field that just took focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * A PIN of the wrong length is silently ignored. For example, "123" fails checkValidPin, so
     * the click shows no message and sends no request. Reaching the request requires
     * sessionManager.storedCard to be non-null, since `!!` throws otherwise.
     */
    private fun onOkClicked(it: View, dialogHolder: DialogHolder) {
        if (checkValidPin(dialogHolder.pinEditText.text.toString())) {
            firebaseAnalyticsUtil?.firebaseAnalytics?.logEvent("cash_pickup_review_and_send", null)

            val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // hide keyboard
            imm.hideSoftInputFromWindow(it.windowToken, 0)

            // Disabling Send stops a second request while the first is pending. onInvalidPin and
            // onPinFailed re-enable it, and the valid path dismisses the dialog instead.
            dialogHolder.okButton.isEnabled = false

            // show load
            dialogHolder.pinLoading.show()
            // Shows the progress text and hides any invalid-PIN message left from an earlier try.
            dialogHolder.validatingText.show()
            dialogHolder.invalidText.collapse()

            //get session
            val card = sessionManager.storedCard!!
            // check pin
            apiManager.checkPin(card.id, dialogHolder.pinEditText.text.toString())
                .observeOnMain()
                .subscribeToResult(
                    { data -> onPinChecked(dialogHolder, data) },
                    { error: Result.Failure<*> -> onPinFailed(dialogHolder, error) }
                )
        }
    }

    private fun onCancelClicked(dialogHolder: DialogHolder) {
        dialogHolder.alertDialog.dismiss()
    }

    /**
     * Returns without logging when there is no analytics instance. A success logs success "true",
     * and a failure logs success "false" plus failure_reason, both under the event
     * cash_pickup_pin_id.
     */
    private fun logFirebaseEvent(wasSuccessful: Boolean, errorString: String? = null) {
        val firebase = firebaseAnalyticsUtil?.firebaseAnalytics ?: return
        Bundle().apply {
            if (wasSuccessful) {
                putString("success", "true")
            }
            else {
                putString("success", "false")
                putString("failure_reason", errorString)
            }
            firebase.logEvent("cash_pickup_pin_id", this)
        }
    }

    /**
     * isLockedOut is consulted only when the PIN is not valid. An invalid, locked-out response
     * goes to fetchCardsCall, and an invalid response that is not locked out leaves the dialog
     * open for a retry.
     */
    private fun onPinChecked(dialogHolder: DialogHolder, response: PinCheckResponse) {
        if (response.isValid) {
            dialogHolder.alertDialog.dismiss()
            logFirebaseEvent(true)
            onPinCheckSucceeded?.invoke()
        }
        else {
            logFirebaseEvent(false, "Invalid Pin")
            if (response.isLockedOut) {
                fetchCardsCall(dialogHolder)
            }
            else {
                onInvalidPin(dialogHolder)
            }
        }
    }

    /**
     * The fetched card list decides the next dialog. Any fetch failure goes straight to the logout
     * dialog.
     */
    private fun fetchCardsCall(dialogHolder: DialogHolder) {
        apiManager.fetchCards()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeToResult(
                { data -> onCardsFetched(dialogHolder, data) },
                { prepareForLogout(dialogHolder) }
            )
    }

    /**
     * A non-empty list dismisses the PIN dialog and shows a locked-out notice. OK opens
     * HomeActivity, and contact support opens it with GO_TO_TAB set to SUPPORT. An empty list
     * leads to the logout dialog instead.
     */
    private fun onCardsFetched(dialogHolder: DialogHolder, cards: List<Card>) {
        if (cards.isNotEmpty()) {
            dialogHolder.alertDialog.dismiss()
            AlertDialog.Builder(activity)
                .setTitle(R.string.pincheck_locked_out_title)
                .setMessage(R.string.pincheck_locked_out_message)
                .setNegativeButton(R.string.ok) {_, _ ->
                    val intent = Intent(activity, HomeActivity::class.java)
                    activity.startActivity(intent)
                }
                .setPositiveButton(R.string.contact_support_button) { _, _ ->
                    val intent = Intent(activity, HomeActivity::class.java).apply {
                        putExtra("GO_TO_TAB", "SUPPORT")
                    }
                    activity.startActivity(intent)
                }
                .create()
                .show()
        }
        else {
            prepareForLogout(dialogHolder)
        }
    }

    /**
     * The dialog is not cancelable, so back and outside touches cannot close it. Its only button
     * calls logoutTrigger.logout().
     */
    private fun prepareForLogout(dialogHolder: DialogHolder) {
        dialogHolder.alertDialog.dismiss()
        AlertDialog.Builder(activity)
            .setTitle(R.string.pincheck_locked_logout_title)
            .setMessage(R.string.pincheck_locked_logout_message)
            .setPositiveButton(R.string.pincheck_locked_logout_ok) { _, _ ->
                logoutTrigger.logout()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Clears the field, shows the invalid text and hides the progress views. The dialog stays open
     * with Send enabled for another attempt.
     */
    private fun onInvalidPin(dialogHolder: DialogHolder) {
        dialogHolder.okButton.isEnabled = true
        dialogHolder.pinEditText.setText("")
        dialogHolder.invalidText.show()
        dialogHolder.pinLoading.collapse()
        dialogHolder.validatingText.collapse()
    }

    /**
     * Unlike onInvalidPin, this reports the failure through Activities.displayErrorFor and leaves
     * invalidText as it was, while still resetting the field and Send.
     */
    private fun onPinFailed(dialogHolder: DialogHolder, failure: Result.Failure<*>) {
        Activities.displayErrorFor(activity, failure)
        dialogHolder.okButton.isEnabled = true
        dialogHolder.pinEditText.setText("")
        dialogHolder.pinLoading.collapse()
        dialogHolder.validatingText.collapse()
    }

    /**
     * Only the length is checked here, so this check alone would accept "12a4".
     */
    private fun checkValidPin(pin: String): Boolean {
        return pin.length == 4
    }

    /**
     * Holds the dialog's views, looked up once after show, so each callback works on the same
     * widgets.
     */
    private data class DialogHolder(
        val alertDialog: AlertDialog,
        val validatingText: TextView,
        val invalidText: TextView,
        val pinEditText: EditText,
        val pinLoading: ProgressBar,
        val okButton: Button,
        val cancelButton: Button,
    ) {
        companion object {
            fun create(alertDialog: AlertDialog): DialogHolder {
                return DialogHolder(
                    alertDialog = alertDialog,
                    validatingText = alertDialog.findRequiredViewById(R.id.pin_validating_text),
                    invalidText = alertDialog.findRequiredViewById(R.id.pin_invalid_text),
                    pinEditText = alertDialog.findRequiredViewById(R.id.pin_edit_text),
                    pinLoading = alertDialog.findRequiredViewById(R.id.pin_loading),
                    okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE),
                    cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE),
                )
            }
        }
    }

    /**
     * Gives PinCheck one way to log out across the two unrelated activity base types accepted by
     * the public constructors.
     */
    interface LogoutTrigger {
        fun logout()

        companion object {
            fun from(activity: BaseUserActivity) : LogoutTrigger {
                return object : LogoutTrigger {
                    override fun logout() = activity.logout()
                }
            }
            fun from(activity: LegacyBaseAuthenticatedActivity) : LogoutTrigger {
                return object : LogoutTrigger {
                    override fun logout() = activity.logout()
                }
            }
        }
    }

    /**
     * The public constructors accept this as an optional argument that defaults to null.
     */
    data class Tracking(val source: Source, val type: Type) {
        enum class Source {
            MONEY_TRANSFER
        }

        enum class Type {
            CASH_PICKUP, WUD_LINK
        }

    }
}
