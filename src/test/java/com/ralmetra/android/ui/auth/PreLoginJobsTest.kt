package com.ralmetra.android.ui.auth

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalvolia.sdk.JalvoLiaSessionActivity
import com.ralmetra.android.AppFlow
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.ui.auth.vcas.FCMDataStore
import com.ralmetra.android.ui.auth.vcas.VCASActivity
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedActivity
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckEnrollmentActivity
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckFragment
import com.ralmetra.android.ui.forgot.ForgotPasswordWebViewActivity
import com.ralmetra.android.ui.forgot.ForgotUsernameActivity
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.splash.SplashActivity
import com.ralmetra.android.ui.support.ContactSupportActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.Tokens

/**
 * The screens before a session: pre-login help, forgot username, the authenticator (TOTP) step, the
 * face-check step and its enrolment, and the VCAS purchase verification after a face login, through
 * the running app from the splash screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PreLoginJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AppFlow.start()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val state get() = Servers.app.state
    private val demo get() = state.user(AppFlow.USERNAME)
    /**
     * Read once when JUnit creates the instance for a test, so close() knows how many tickets
     * existed before that test ran.
     */
    private val tickets = state.tickets.size

    @After
    fun close() {
        AppFlow.closeAll()
        synchronized(state) {
            // enrolFace sets faceCheckSkipped to false for its own test; it is set back to true
            // here.
            demo.apply {
                totpSecret = null
                faceScanHash = null
                faceCheckSkipped = true
            }
            // Removes tickets from the end only, down to the count taken when the instance was
            // created.
            while (state.tickets.size > tickets) state.tickets.removeAt(state.tickets.size - 1)
        }
        // Clears the step-up data that pushes and VCAS links store, which the decline test checks
        // is empty.
        runBlocking { FCMDataStore.clear(AppFlow.application) }
    }

    /**
     * True only when the view exists and View.isShown holds for it.
     */
    private fun shown(activity: android.app.Activity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    /** From the login screen: username and password, then the security question when asked. */
    private fun passwordLogin(auth: AuthenticationActivity) {
        AppFlow.submitUsername(auth)
        AppFlow.type(auth, R.id.input_password, AppFlow.PASSWORD)
        AppFlow.click(auth, R.id.button_submit)
        // The security question is asked only sometimes, so either it or any started activity ends
        // the wait.
        AppFlow.waitUntil("next step") { shown(auth, R.id.input_answer_text) || shadowOf(AppFlow.application).peekNextStartedActivity() != null }
        if (shown(auth, R.id.input_answer_text)) {
            AppFlow.type(auth, R.id.input_answer_text, AppFlow.ANSWER)
            AppFlow.click(auth, R.id.button_submit)
        }
    }

    /** Runs the face-scan session the face-check screen starts (the SDK stand-in scans this device's user). */
    private fun scanFace() {
        // follow waits for the app to start the face-scan session activity and launches it, so the
        // scan actually runs.
        AppFlow.follow(JalvoLiaSessionActivity::class.java)
    }

    /** Face-check enrolment as the login offers it, through to home. */
    private fun enrolFace() {
        // Set before logging in, so the login offers enrolment; close() sets it back.
        demo.faceCheckSkipped = false
        passwordLogin(AppFlow.openLogin())
        val enrolment = AppFlow.follow(FaceCheckEnrollmentActivity::class.java)
        // button_setup leads from the enrolment intro to FaceCheckFragment in the same activity's
        // fragment container.
        AppFlow.click(enrolment, R.id.button_setup)
        AppFlow.waitUntil("face check screen") {
            enrolment.supportFragmentManager.findFragmentById(R.id.fragment_container) is FaceCheckFragment
        }
        // The face-check screen starts the scan at once (its own button only shows to retry).
        scanFace()
        // The success panel's action (the error panels hold buttons with the same id).
        val done = enrolment.findViewById<View>(R.id.panel_success)
        // Waits on the success panel only: if an error panel shows instead, this times out after
        // AppFlow's default 30 seconds.
        AppFlow.waitUntil("enrolment done") { done.isShown }
        done.findViewById<View>(R.id.button_action).performClick()
        // Enrolment ends by starting home; started only waits for that intent and does not launch
        // it.
        AppFlow.started(HomeActivity::class.java)
    }

    /** Logs in with the enrolled face from the splash [intent]; returns the login screen. */
    private fun faceLogin(intent: Intent = Intent(AppFlow.application, SplashActivity::class.java)): AuthenticationActivity {
        // The intent lets a caller pass a deep link to the splash; the default is a plain splash
        // start.
        val auth = AppFlow.openLogin(intent)
        // With a face enrolled only the username is submitted; no password step is driven before
        // the scan.
        AppFlow.type(auth, R.id.input_username, AppFlow.USERNAME)
        AppFlow.click(auth, R.id.button_submit)
        // The face-check step starts the scan at once.
        scanFace()
        return auth
    }

    @Test
    fun forgotUsernameSendsTheReminderAndShowsWhereItWent() {
        val auth = AppFlow.openLogin()
        AppFlow.click(auth, R.id.button_forgot_username)
        val forgot = AppFlow.follow(ForgotUsernameActivity::class.java)
        // Outbox size before any submit, so the empty submit below can be shown to have sent
        // nothing.
        val sent = state.outbox.size
        // An empty address is refused on the field without a request.
        AppFlow.click(forgot, R.id.submit_button)
        assertEquals("Please enter a valid email", forgot.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.input_layout_email).error)
        assertEquals(sent, state.outbox.size)

        AppFlow.type(forgot, R.id.email_text, demo.email)
        AppFlow.click(forgot, R.id.submit_button)
        AppFlow.waitUntil("confirmation") { shown(forgot, R.id.text_confirmation) }
        // The confirmation is the app's format string filled with the address that was typed.
        assertEquals(forgot.getString(R.string.forgot_username_confirmation_format, demo.email),
            forgot.findViewById<TextView>(R.id.text_confirmation).text.toString())
        // The last outbox entry must be the reminder mailed to the demo user with its username.
        assertEquals("To: ${demo.email} | Your username is ${demo.username}", state.outbox.last())
    }

    @Test
    fun preLoginHelpOpensContactSupportAndTheForgotPasswordPage() {
        val auth = AppFlow.openLogin()
        // Runs the support menu item by id; the contact-support and forgot-password buttons
        // clicked next are then looked up on the login screen itself.
        auth.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_auth_support, 0)
        AppFlow.click(auth, R.id.button_contact_support)
        AppFlow.follow(ContactSupportActivity::class.java)
        // The support screen draws with Compose, so its title text shows that it is on screen.
        compose.onNodeWithText(auth.getString(R.string.contact_support_title)).assertExists()

        // The second help button is clicked on the same login activity after the support screen
        // was launched.
        AppFlow.click(auth, R.id.button_forgot_password)
        val page = AppFlow.follow(ForgotPasswordWebViewActivity::class.java)
        // lastLoadedUrl is the shadow's record of the last address the web view was asked to load.
        assertEquals("https://payapp.example/Account/ForgotPassword",
            shadowOf(page.findViewById<WebView>(R.id.forgotPasswordWebView)).lastLoadedUrl)
    }

    @Test
    fun forgottenAnswersOpenATicketAndCannotAccessEmailSendsAnotherAddress() {
        // With no known devices left, the login stops at the security-question step, where the
        // support button clicked next is shown.
        demo.knownDevices.clear()
        val auth = AppFlow.openLogin()
        AppFlow.submitUsername(auth)
        AppFlow.type(auth, R.id.input_password, AppFlow.PASSWORD)
        AppFlow.click(auth, R.id.button_submit)
        AppFlow.click(auth, R.id.button_request_support)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppFlow.waitUntil("ticket created") { shown(auth, R.id.button_secondary_action) }
        // The ticket object is kept: the cannot-access-email submit later must change its email in
        // place, which the last assertion checks.
        val ticket = state.tickets.last()
        assertEquals("forgot_security_question", ticket.category)
        assertEquals(demo.email, ticket.email)
        // The success panel titles its own toolbar, not the question step's it replaced.
        val panelBar = (auth.findViewById<View>(R.id.panel_success).parent.parent as View).findViewById<Toolbar>(R.id.toolbar)
        assertEquals(auth.getString(R.string.auth_forgot_security_answers_title), panelBar.title)

        AppFlow.click(auth, R.id.button_secondary_action)
        AppFlow.waitUntil("cannot access email") { shown(auth, R.id.input_email) }
        AppFlow.type(auth, R.id.input_email, "not-an-address")
        AppFlow.click(auth, R.id.button_submit)
        // An address with no @ must be refused on the field with the app's format message; the
        // wait reads errorText on each pass.
        AppFlow.waitUntil("e-mail refusal") { auth.findViewById<com.ralmetra.android.ui.core.widget.field.TextInputField>(R.id.input_email).errorText == auth.getString(R.string.invalid_email_format) }
        AppFlow.type(auth, R.id.input_email, "alex.new@mail.example")
        AppFlow.click(auth, R.id.button_submit)
        AppFlow.waitUntil("support created") { shown(auth, R.id.panel_support_success) }
        // The ticket read earlier now holds the new address.
        assertEquals("alex.new@mail.example", ticket.email)
    }

    @Test
    fun authenticatorStepRefusesAWrongCodeAndLogsInWithTheRightOne() {
        // A fresh random 20-byte secret, Base32-encoded as authenticator apps take it, so each run
        // has its own codes.
        val secret = Tokens.base32(Tokens.randomBytes(20))
        demo.totpSecret = secret
        val auth = AppFlow.openLogin()
        AppFlow.submitUsername(auth)
        AppFlow.type(auth, R.id.input_password, AppFlow.PASSWORD)
        AppFlow.click(auth, R.id.button_submit)
        AppFlow.waitUntil("authenticator step") { shown(auth, R.id.passCodeEditText) }
        // The right code is computed only to pick a wrong one: 000000, unless that happens to be
        // right, then 111111.
        val right = Tokens.totp(secret, System.currentTimeMillis())
        AppFlow.type(auth, R.id.passCodeEditText, if (right == "000000") "111111" else "000000")
        AppFlow.click(auth, R.id.verifyCodeButton)
        AppFlow.waitUntil("refusal") {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true
        }
        // the server's own message (its error body is read once)
        assertEquals("The code from your authenticator app is not correct.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The refusal is dismissed before the right code is entered.
        ShadowDialog.getLatestDialog().dismiss()

        // Session count before the right code; the login must add exactly one.
        val sessions = state.sessions.size
        // The code is computed again at submit time, so a time step that passed since the wrong
        // attempt does not matter.
        AppFlow.type(auth, R.id.passCodeEditText, Tokens.totp(secret, System.currentTimeMillis()))
        AppFlow.click(auth, R.id.verifyCodeButton)
        AppFlow.started(HomeActivity::class.java)
        assertEquals(sessions + 1, state.sessions.size)
    }

    @Test
    fun authenticatorStepOpensAfterTheAppWasLeftOnThePasswordScreen() {
        // Any secret will do: this test only needs the authenticator step to open, not a code.
        demo.totpSecret = Tokens.base32(Tokens.randomBytes(20))
        val auth = AppFlow.openLogin()
        AppFlow.submitUsername(auth)
        // Stops and resumes the login screen while it shows the password field; the submit that
        // follows must still reach the authenticator step.
        AppFlow.leaveAndReturn()
        AppFlow.type(auth, R.id.input_password, AppFlow.PASSWORD)
        AppFlow.click(auth, R.id.button_submit)
        AppFlow.waitUntil("authenticator step") { shown(auth, R.id.passCodeEditText) }
    }

    @Test
    fun faceCheckEnrolmentThenAFaceLogin() {
        enrolFace()
        // Enrolment must have stored a face-scan hash for the demo user.
        assertNotNull(demo.faceScanHash)

        val sessions = state.sessions.size
        faceLogin()
        AppFlow.started(HomeActivity::class.java)
        assertEquals(sessions + 1, state.sessions.size)
        assertTrue(state.faceSessions.isEmpty())
    }

    /**
     * Shared setup for the VCAS tests: enrols a face, opens a purchase request of 12.5 on the
     * user's first card, and logs in by face from a splash deep link carrying the request's id.
     */
    private fun vcasAfterFaceLogin(): stubs.server.app.AppState.VcasRequest {
        enrolFace()
        val id = state.openVcasRequest(demo, demo.cards.first(), "Corner Shop", 12.5)
        val link = Uri.parse("https://app.example/vcas?id=$id&verifyHeader=Verify%20purchase&loginMessage=Log%20in%20to%20approve")
        faceLogin(Intent(AppFlow.application, SplashActivity::class.java).setData(link))
        // The link reaches the VCAS screen only after the face login.
        AppFlow.follow(VCASActivity::class.java)
        // The merchant name appearing shows that the request's details were loaded.
        AppFlow.waitUntil("purchase details") {
            compose.onAllNodesWithText("Corner Shop", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        // getValue throws for an unknown id; the returned object is the live request whose status
        // the tests check after acting.
        return state.vcasRequests.getValue(id)
    }

    @Test
    fun vcasApprovalAfterAFaceLoginChargesTheCard() {
        val request = vcasAfterFaceLogin()
        // Balance before approving; approval must take exactly 12.5 off, within 0.001.
        val balance = demo.cards.first().balance
        compose.onNodeWithText(AppFlow.application.getString(R.string.approve)).performClick()
        // An approval also ends on VCASDeclinedActivity, whose extra picks the
        // redirect-instruction screen.
        val next = AppFlow.started(VCASDeclinedActivity::class.java)
        assertEquals("screen_redirect_instruction", next.getStringExtra("extra_screen"))
        assertEquals("Approved", request.status)
        assertEquals(balance - 12.5, demo.cards.first().balance, 0.001)
    }

    @Test
    fun vcasDeclineAfterAFaceLoginShowsTheDeclinedScreen() {
        val request = vcasAfterFaceLogin()
        compose.onNodeWithText(AppFlow.application.getString(R.string.decline)).performClick()
        AppFlow.follow(VCASDeclinedActivity::class.java)
        // The declined screen is drawn (its icon is loaded with painterResource, which takes no <shape>).
        AppFlow.waitUntil("declined screen") {
            compose.onAllNodesWithText(AppFlow.application.getString(R.string.you_declined_this_transaction)).fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals("Declined", request.status)
        // Null and an empty string both count as cleared, because takeIf turns an empty id into
        // null.
        assertEquals(null, runBlocking { FCMDataStore.getStepupRequestId(AppFlow.application) }?.takeIf { it.isNotEmpty() })
    }
}
