package com.ralmetra.android.ui.settings

import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.ui.settings.notifications.NotificationsActivity
import com.ralmetra.android.ui.settings.profile.ProfileActivity
import com.ralmetra.android.ui.support.ContactSupportActivity
import com.ralmetra.android.utilities.CalvovioConfig
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.BaseCalvovioApplication
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.auth.Authentication
import com.ralmetra.android.models.auth.HasAuthToken
import com.ralmetra.android.models.auth.PasswordAuthStep
import com.ralmetra.android.models.auth.SecurityQuestionAuthStep
import com.ralmetra.android.ui.settings.changePIN.ChangePINActivity
import com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINFragment
import com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsActivity
import com.ralmetra.android.ui.settings.newcard.MyCardComposeActivity
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerActivity
import com.ralmetra.android.utilities.Formatters
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Settings jobs through the running app (its application, graph, screens and ApiManager) against
 * the backend stand-in, after the demo user logs in through the program's ApiManager.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: BaseCalvovioApplication = ApplicationProvider.getApplicationContext()
    private val apiManager: ApiManager get() = app.calvovioComponent.apiManager()
    private val sessionManager: SessionManager get() = app.calvovioComponent.sessionManager()
    private val user get() = Servers.app.state.user("demo")!!
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @Before
    fun logIn() {
        // A device always has an id; Robolectric's starts empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "settings-test-device")
        // Robolectric binds services to a null binder, which Firebase's session client cannot use.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        var step: AuthResult = apiManager.authWithUserName("demo").await()
        while (step !is Authentication) {
            val token = (step as HasAuthToken).token.toString()
            step = when (step) {
                is PasswordAuthStep -> apiManager.authWithPassword(token, "Demo#2024!").await()
                is SecurityQuestionAuthStep -> apiManager.authWithSecurityQuestion(token, SecurityAnswer.Text(1, "blue")).await()
                else -> error("unexpected login step $step")
            }
        }
        apiManager.fetchCards().await()
    }

    @After
    fun close() = scenarios.forEach { it.close() }

    @Test
    fun theDateFormatPreferenceChangesHowADateShows() {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2026-06-05")!!
        val screen = start(Intent(app, TimestampPickerActivity::class.java))
        val options = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)

        options.getChildAt(3).performClick() // United States
        idle()
        assertEquals(View.VISIBLE, options.getChildAt(4).visibility)
        assertEquals("June 5, 2026", Formatters.getDateFormatter(sessionManager).format(date))

        options.getChildAt(1).performClick() // Europe
        idle()
        assertEquals(View.VISIBLE, options.getChildAt(2).visibility)
        assertEquals(View.INVISIBLE, options.getChildAt(4).visibility)
        assertEquals("5 June, 2026", Formatters.getDateFormatter(sessionManager).format(date))
    }

    @Test
    fun lockingTheCardChangesItsStateInTheStandIn() {
        start(Intent(app, MyCardComposeActivity::class.java))
        waitFor { compose.onAllNodesWithText("Lock card").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Lock card").performClick()
        waitFor { compose.onAllNodesWithText("Unlock card").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("lockedByUser", user.cards[0].lockStatus)
        compose.onNodeWithText("Unlock card").performClick()
        waitFor { user.cards[0].lockStatus == "unlocked" }
    }

    @Test
    fun aPinChangeIsRefusedWithTheWrongCurrentPinAndMadeWithTheRightOne() {
        val card = user.cards[0]
        val screen = start(Intent(app, ChangePINActivity::class.java))

        pinView(screen).setText("9999")
        waitFor { card.pinFailures == 1 && pinView(screen).text.isEmpty() }
        assertTrue(current(screen) is EnterCurrentPINFragment)

        pinView(screen).setText(card.pin)
        waitFor { current(screen) !is EnterCurrentPINFragment }
        pinView(screen).setText("4321")
        idle()
        pinView(screen).setText("4321")
        waitFor { card.pin == "4321" }
        waitFor { texts(screen).any { it == "PIN changed" } }
        card.pin = "1234"
    }

    @Test
    fun statementsListWhatTheStandInHoldsAndADownloadIsEnqueuedWithTheToken() {
        val card = user.cards[0]
        val months = stubs.server.app.AppState.statementMonths(card)
        start(MonthlyStatementsActivity.newIntent(app, card.id))
        waitFor { compose.onAllNodesWithTag("monthlyStatementRow_${months.last()}").fetchSemanticsNodes().isNotEmpty() }
        months.forEach { compose.onNodeWithTag("monthlyStatementRow_$it").assertExists() }

        compose.onNodeWithTag("monthlyStatementRow_${months.last()}").performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        val request = shadowOf(manager.getRequest(0))
        val token = sessionManager.tokenResponse!!.accessToken
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second == "Bearer $token" })
        assertEquals("${Servers.app.baseUrl()}v1/card/statements/${card.id}/${months.last()}", request.uri.toString())
    }

    @Test
    fun aNotificationSwitchIsSavedInTheStandIn() {
        val screen = start(Intent(app, NotificationsActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.notifications_view)
        waitFor { list.childCount > 0 }
        val id = user.notificationOptIns.keys.first()
        val was = user.notificationOptIns[id]!!
        val switch = (list.getChildAt(0) as ViewGroup).getChildAt(1) as SwitchCompat
        assertEquals(was, switch.isChecked)

        switch.performClick()
        waitFor { user.notificationOptIns[id] == !was }
    }

    @Test
    fun aProfileEditIsSavedInTheStandIn() {
        start(Intent(app, ProfileActivity::class.java))
        waitFor { compose.onAllNodesWithText(user.email).fetchSemanticsNodes().isNotEmpty() }

        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(app.getString(R.string.personal_information))))[0].performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("demo.new@example.com")
        compose.onNodeWithText(app.getString(R.string.save_and_close)).performClick()

        waitFor { user.email == "demo.new@example.com" }
        waitFor { compose.onAllNodesWithText(app.getString(R.string.changes_saved)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theSupportEmailActionBuildsTheEmailIntent() {
        start(Intent(app, ContactSupportActivity::class.java))
        compose.onNodeWithText(app.getString(R.string.contact_support_email)).performClick()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:" + CalvovioConfig.SUPPORT_EMAIL_ADDRESS, intent.dataString)
    }

    private fun pinView(screen: Activity) = current(screen).requireView().findViewById<TextView>(R.id.pin_view)

    private fun current(screen: Activity) =
        (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    private fun texts(screen: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        return out
    }

    private fun start(intent: Intent): Activity {
        val scenario = ActivityScenario.launch<Activity>(intent)
        scenarios += scenario
        idle()
        var activity: Activity? = null
        scenario.onActivity { activity = it }
        return activity!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds (network results arrive there), for up to 10 s. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // lets layout frames run too
            Thread.sleep(10)
        }
        assertTrue("condition not reached", done())
    }

    private fun <T> Single<Result<T>>.await(): T {
        var result: Result<T>? = null
        var error: Throwable? = null
        subscribe({ result = it }, { error = it })
        waitFor { result != null || error != null }
        error?.let { throw it }
        return (result as? Result.Success)?.data ?: error("failed: $result")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = Servers.start()
    }
}
