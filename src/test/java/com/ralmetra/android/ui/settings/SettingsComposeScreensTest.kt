/*
 * Checks Settings and support jobs on Compose screens, each started directly through
 * SettingsScreens' start and checked against the backend user and the session. Lookups on screen
 * poll with waitFor, because content loads asynchronously from the backend. The statements test
 * also reads Robolectric's shadow DownloadManager to see the request the screen enqueued. The
 * support test reads the next started activity from the application shadow.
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

/** Settings and support jobs on the program's Compose screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsComposeScreensTest : SettingsScreens() {

    /**
     * An empty compose rule, because start() launches the activities; the rule only finds and
     * drives their Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun lockingTheCardChangesItsStateInTheStandIn() {
        start(Intent(app, MyCardComposeActivity::class.java))
        // Waits for the card to load; the shared card starts unlocked, so the button reads "Lock
        // card".
        waitFor { compose.onAllNodesWithText("Lock card").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Lock card").performClick()
        // The button's label flips once the lock has gone through, and the backend card then reads
        // "lockedByUser".
        waitFor { compose.onAllNodesWithText("Unlock card").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("lockedByUser", user.cards[0].lockStatus)
        compose.onNodeWithText("Unlock card").performClick()
        // Unlocking is checked on the backend directly, which returns to "unlocked".
        waitFor { user.cards[0].lockStatus == "unlocked" }
    }

    @Test
    fun statementsListWhatTheStandInHoldsAndADownloadIsEnqueuedWithTheToken() {
        val card = user.cards[0]
        // The months the backend offers for this card, computed from the card; the screen must
        // show a row for each.
        val months = stubs.server.app.AppState.statementMonths(card)
        start(MonthlyStatementsActivity.newIntent(app, card.id))
        // Waits for the last month's row, then asserts every month's row exists.
        waitFor { compose.onAllNodesWithTag("monthlyStatementRow_${months.last()}").fetchSemanticsNodes().isNotEmpty() }
        months.forEach { compose.onNodeWithTag("monthlyStatementRow_$it").assertExists() }

        // Tapping a row asks for confirmation; its positive button starts the download.
        compose.onNodeWithTag("monthlyStatementRow_${months.last()}").performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // Robolectric's DownloadManager shadow keeps the enqueued requests, so their headers and
        // address can be read.
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        val request = shadowOf(manager.getRequest(0))
        val token = sessionManager.tokenResponse!!.accessToken
        // The request carries the session's access token as a bearer Authorization header.
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second == "Bearer $token" })
        // The address joins the backend base URL, the card id and the month: base +
        // "v1/card/statements/" + id + "/" + month.
        assertEquals("${Servers.app.baseUrl()}v1/card/statements/${card.id}/${months.last()}", request.uri.toString())
    }

    @Test
    fun aProfileEditIsSavedInTheStandIn() {
        start(Intent(app, ProfileActivity::class.java))
        // The profile has loaded once the user's current email is shown.
        waitFor { compose.onAllNodesWithText(user.email).fetchSemanticsNodes().isNotEmpty() }

        // The first clickable node beside the personal-information heading opens that section for
        // editing.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(app.getString(R.string.personal_information))))[0].performClick()
        // There has to be exactly one editable field, the email, for this lookup to work.
        compose.onNode(hasSetTextAction()).performTextReplacement("demo.new@example.com")
        compose.onNodeWithText(app.getString(R.string.save_and_close)).performClick()

        // The backend user holds the new email, and the screen then confirms the save.
        waitFor { user.email == "demo.new@example.com" }
        waitFor { compose.onAllNodesWithText(app.getString(R.string.changes_saved)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theSupportEmailActionBuildsTheEmailIntent() {
        start(Intent(app, ContactSupportActivity::class.java))
        compose.onNodeWithText(app.getString(R.string.contact_support_email)).performClick()

        // Tapping the support email item starts an activity, which the application shadow records
        // instead of launching.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        // A SENDTO intent to the configured support address as a mailto URI.
        assertEquals("mailto:" + CalvovioConfig.SUPPORT_EMAIL_ADDRESS, intent.dataString)
    }
}
