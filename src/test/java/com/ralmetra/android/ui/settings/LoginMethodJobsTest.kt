/*
 * Drives the View-based security screens against the backend, reading the user record and the
 * SessionManager from SettingsScreens to confirm what each action saved. The first test walks in
 * through a full login with AppFlow; the second starts UpdateSecurityQuestionsActivity directly
 * with a face-check login method preset. Each check polls until the UI or backend state reaches
 * the expected value, because server replies arrive asynchronously. The @After hook closes every
 * activity and restores the user's login fields, since the backend user is shared by all tests.
 */
package com.ralmetra.android.ui.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ralmetra.android.AppFlow
import com.ralmetra.android.R
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.ui.core.widget.field.DateSpinnerInputField
import com.ralmetra.android.ui.core.widget.field.SpinnerInputField
import com.ralmetra.android.ui.core.widget.field.TextInputField
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import stubs.server.app.Tokens

/**
 * The security options screens against the stand-in: the security questions (from the login through
 * Settings → security) and the login method (authenticator app set-up and disable).
 */
@RunWith(RobolectricTestRunner::class)
class LoginMethodJobsTest : SettingsScreens() {

    @Test
    fun securityQuestionsAreSavedWithTheRightPasswordAfterAWrongOneIsRefusedOnItsField() {
        // Logs in through the real screens, then opens the security settings from the home screen.
        val home = AppFlow.loginToHome()
        AppFlow.openSetting(home, "SecuritySettings")
        val screen = AppFlow.follow(UpdateSecurityQuestionsActivity::class.java)
        AppFlow.click(screen, R.id.securityQuestionLabel)
        // Waits until all three question slots are in the container; the slots are filled in child
        // order 0, 1, 2.
        val configs = AppFlow.waitFor { screen.findViewById<ViewGroup>(R.id.container_security_questions)?.takeIf { it.childCount == 3 } }
        // each slot's first question: two text answers and a date
        for (i in 0..2) configs.getChildAt(i).findViewById<SpinnerInputField>(R.id.spinner_questions).selectedItemPosition = 1
        // Lets the spinner selections settle so each slot shows its answer field before the
        // answers are set.
        idle()
        // Slots 0 and 1 take text answers, slot 2 a date.
        for ((i, answer) in listOf(0 to "teal", 1 to "milo")) {
            configs.getChildAt(i).findViewById<TextInputField>(R.id.text_input_answer).findViewById<EditText>(R.id.edit_text).setText(answer)
        }
        configs.getChildAt(2).findViewById<DateSpinnerInputField>(R.id.date_input_answer).apply {
            date = LocalDate.of(1960, 4, 2)
            // The listener is called by the test itself, so the field reacts as it would to a date
            // chosen in the picker.
            onDateSetListener?.invoke(this)
        }
        val password = screen.findViewById<TextInputField>(R.id.input_current_password)
        // A password other than AppFlow.PASSWORD, so the server refuses the submit.
        AppFlow.type(screen, R.id.input_current_password, "Demo#2025?")
        AppFlow.click(screen, R.id.button_submit)
        AppFlow.waitUntil("refusal on the password field") { password.errorText == "The password you entered is incorrect." }
        // The refused submit left the stored answers as the demo user's: question 1 "blue" and
        // question 3 "rex".
        assertEquals(mapOf(1 to "blue", 3 to "rex"), user.securityAnswers)

        AppFlow.type(screen, R.id.input_current_password, AppFlow.PASSWORD)
        AppFlow.click(screen, R.id.button_submit)
        // The new answers are keyed by question id: 1 now holds "teal" and 3 holds "milo".
        AppFlow.waitUntil("answers saved") { user.securityAnswers[1] == "teal" }
        assertEquals("milo", user.securityAnswers[3])
    }

    @Test
    fun anAuthenticatorAppIsSetUpWithTheRightCodeOnlyAndCanBeDisabled() {
        // A face-check user on this device (the face scan itself isn't run here) and the method its login records.
        user.faceScanHash = Tokens.sha256("face scan")
        // The login method is set on the SessionManager directly, so no face-check login is needed
        // before the screen opens.
        sessionManager.loginMethodType = SessionManager.LoginMethodType.FaceCheckMethod
        // Opened directly with false and an empty string, skipping the login flow.
        val screen = start(UpdateSecurityQuestionsActivity.newIntent(app, false, ""))
        screen.findViewById<View>(R.id.loginMethodLabel).performClick()
        // The screen shows the current method read from the session, before any change.
        waitFor { text(screen, R.id.currentLoginMethodValue) == "FaceCheck" }

        screen.findViewById<View>(R.id.btnChangeLoginMethod).performClick()
        waitFor { screen.findViewById<TextView>(R.id.codeFromApi)?.isShown == true }
        // The secret is displayed with spaces between groups; they are removed before it is
        // compared or used to make a code.
        val secret = text(screen, R.id.codeFromApi)!!.replace(" ", "")
        assertEquals(user.pendingTotpSecret, secret)
        screen.findViewById<View>(R.id.linkAuthAppBtn).performClick()
        idle()

        // The valid code is computed from the secret and the current time; the wrong code is
        // "000000" unless that happens to be the valid one, then "111111", so it is always wrong.
        val right = Tokens.totp(secret, System.currentTimeMillis())
        enterCode(screen, if (right == "000000") "111111" else "000000")
        // The refusal shows as a dialog, and the backend has not stored the secret.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(user.totpSecret)
        ShadowDialog.getLatestDialog().dismiss()

        enterCode(screen, right)
        // Only the valid code reveals the completed group and moves the pending secret into
        // totpSecret.
        waitFor { screen.findViewById<View>(R.id.setUpCompletedGroup).visibility == View.VISIBLE }
        assertEquals(secret, user.totpSecret)

        screen.findViewById<View>(R.id.btnSetupCompleted).performClick()
        // Completing set-up switches the displayed method to the authenticator app.
        waitFor { text(screen, R.id.currentLoginMethodValue) == "Authenticator app" }

        // the next login on this device asks for the password and the authenticator code, not the face
        val auth = AppFlow.openLogin()
        // A separate login flow from the settings screen, which stays open and is used again
        // below.
        AppFlow.submitUsername(auth)
        AppFlow.type(auth, R.id.input_password, AppFlow.PASSWORD)
        AppFlow.click(auth, R.id.button_submit)
        // After the password, the login asks for an authenticator code, shown by the passcode
        // field, instead of the face check.
        AppFlow.waitUntil("authenticator step") { auth.findViewById<View>(R.id.passCodeEditText)?.isShown == true }
        // Pressed again on the settings screen, the same button turns the authenticator off,
        // restoring FaceCheck and clearing the stored secret.
        screen.findViewById<View>(R.id.btnChangeLoginMethod).performClick()
        waitFor { text(screen, R.id.currentLoginMethodValue) == "FaceCheck" }
        assertNull(user.totpSecret)
    }

    @After
    fun loginWithoutCode() {
        // Closes every activity left by the test before resetting the shared user.
        AppFlow.closeAll()
        // the next test's login has no authenticator app, no face and the demo user's answers
        user.totpSecret = null
        user.faceScanHash = null
        user.securityAnswers.clear()
        // Restores question 1 "blue" and question 3 "rex", the values the first test expects
        // before it changes them.
        user.securityAnswers.putAll(mapOf(1 to "blue", 3 to "rex"))
    }

    /**
     * Null when the view is absent, so waits on it keep polling instead of failing.
     */
    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id)?.text?.toString()

    /**
     * Types the code and verifies it, then idles so the reply's dialog or screen change is
     * handled.
     */
    private fun enterCode(screen: Activity, code: String) {
        screen.findViewById<EditText>(R.id.passCodeEditText).setText(code)
        screen.findViewById<View>(R.id.verifyCodeButton).performClick()
        idle()
    }
}
