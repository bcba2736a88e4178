/*
 * Tests settings screens that are built from views, using SettingsScreens for login and for
 * launching activities. Each test acts on the screen through views found by id or by child
 * position, then checks the effect in the app's date formatter or in the demo user's state on the
 * server. The PIN test changes a card that later tests share, so it sets the PIN back to a fixed
 * value before it ends.
 */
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

/** Settings jobs on the program's view-based screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : SettingsScreens() {

    @Test
    fun theDateFormatPreferenceChangesHowADateShows() {
        // Parsed with Locale.US and a fixed pattern, so the date does not depend on the device's
        // locale.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2026-06-05")!!
        val screen = start(Intent(app, TimestampPickerActivity::class.java))
        // The options layout is the first child of the content view; the assertions treat children
        // 1 and 3 as the Europe and US rows, and 2 and 4 as the marks shown beside them.
        val options = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)

        options.getChildAt(3).performClick() // United States
        // Runs the click's work queued on the main looper before anything is checked.
        idle()
        assertEquals(View.VISIBLE, options.getChildAt(4).visibility)
        // The screen stores the choice in sessionManager, where Formatters.getDateFormatter reads
        // it.
        assertEquals("June 5, 2026", Formatters.getDateFormatter(sessionManager).format(date))

        options.getChildAt(1).performClick() // Europe
        idle()
        assertEquals(View.VISIBLE, options.getChildAt(2).visibility)
        // Choosing Europe must also hide the US mark, so only one choice shows as selected.
        assertEquals(View.INVISIBLE, options.getChildAt(4).visibility)
        assertEquals("5 June, 2026", Formatters.getDateFormatter(sessionManager).format(date))
    }

    @Test
    fun aPinChangeIsRefusedWithTheWrongCurrentPinAndMadeWithTheRightOne() {
        val card = user.cards[0]
        val screen = start(Intent(app, ChangePINActivity::class.java))

        // A wrong PIN must raise the server's failure count to 1, clear the field and keep the
        // user on EnterCurrentPINFragment.
        pinView(screen).setText("9999")
        waitFor { card.pinFailures == 1 && pinView(screen).text.isEmpty() }
        assertTrue(current(screen) is EnterCurrentPINFragment)

        // The correct current PIN is read from the server's card state.
        pinView(screen).setText(card.pin)
        waitFor { current(screen) !is EnterCurrentPINFragment }
        // The new PIN is typed twice, once to enter it and once to confirm it, with an idle in
        // between so the first entry's step change runs before the second.
        pinView(screen).setText("4321")
        idle()
        pinView(screen).setText("4321")
        // The server must hold the new PIN before the confirmation text is looked for.
        waitFor { card.pin == "4321" }
        waitFor { texts(screen).any { it == "PIN changed" } }
        // Puts a fixed PIN back on the shared card, so the tests that run afterwards see a known
        // value.
        card.pin = "1234"
    }

    @Test
    fun aNotificationSwitchIsSavedInTheStandIn() {
        val screen = start(Intent(app, NotificationsActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.notifications_view)
        waitFor { list.childCount > 0 }
        // Takes the first opt-in from the user's map; the assertion below checks that the first
        // row's switch shows that same value before it is toggled.
        val id = user.notificationOptIns.keys.first()
        val was = user.notificationOptIns[id]!!
        // The switch is the second child of the row's layout.
        val switch = (list.getChildAt(0) as ViewGroup).getChildAt(1) as SwitchCompat
        assertEquals(was, switch.isChecked)

        switch.performClick()
        // Toggling must reach the server and flip the stored value.
        waitFor { user.notificationOptIns[id] == !was }
    }
}
