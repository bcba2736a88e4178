package com.ralmetra.android.ui.settings

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralmetra.android.R
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.Tokens

/** Login method (authenticator app set-up and disable) through the security options screens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginMethodJobsTest : SettingsScreens() {

    @Test
    fun anAuthenticatorAppIsSetUpWithTheRightCodeOnlyAndCanBeDisabled() {
        // The method a FaceCheck login records (the face scan itself can't run here).
        sessionManager.loginMethodType = SessionManager.LoginMethodType.FaceCheckMethod
        val screen = start(UpdateSecurityQuestionsActivity.newIntent(app, false, ""))
        screen.findViewById<View>(R.id.loginMethodLabel).performClick()
        waitFor { text(screen, R.id.currentLoginMethodValue) == "FaceCheck" }

        screen.findViewById<View>(R.id.btnChangeLoginMethod).performClick()
        waitFor { screen.findViewById<TextView>(R.id.codeFromApi)?.isShown == true }
        val secret = text(screen, R.id.codeFromApi)!!.replace(" ", "")
        assertEquals(user.pendingTotpSecret, secret)
        screen.findViewById<View>(R.id.linkAuthAppBtn).performClick()
        idle()

        val right = Tokens.totp(secret, System.currentTimeMillis())
        enterCode(screen, if (right == "000000") "111111" else "000000")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(user.totpSecret)
        ShadowDialog.getLatestDialog().dismiss()

        enterCode(screen, right)
        waitFor { screen.findViewById<View>(R.id.setUpCompletedGroup).visibility == View.VISIBLE }
        assertEquals(secret, user.totpSecret)

        screen.findViewById<View>(R.id.btnSetupCompleted).performClick()
        waitFor { text(screen, R.id.currentLoginMethodValue) == "Authenticator app" }
        screen.findViewById<View>(R.id.btnChangeLoginMethod).performClick()
        waitFor { text(screen, R.id.currentLoginMethodValue) == "FaceCheck" }
        assertNull(user.totpSecret)
    }

    @After
    fun loginWithoutCode() {
        user.totpSecret = null // the next test's login has no authenticator app
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id)?.text?.toString()

    private fun enterCode(screen: Activity, code: String) {
        screen.findViewById<EditText>(R.id.passCodeEditText).setText(code)
        screen.findViewById<View>(R.id.verifyCodeButton).performClick()
        idle()
    }
}
