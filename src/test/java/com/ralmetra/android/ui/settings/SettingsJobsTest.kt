/*
 * Drives settings jobs straight through view models and helpers, without opening screens, against
 * the server that AppNetwork.create connects to. setUp logs the demo user in through the three
 * auth steps, so every test starts with a session that holds a stored card and an access token.
 * View-model coroutines resume on the main looper, so idleUntil pumps that looper while it polls a
 * condition. Each test then reads the outcome back from the server through ApiManager or
 * Formatters, rather than trusting the view model's state alone.
 */
package com.ralmetra.android.ui.settings

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import com.ralmetra.android.core.Result
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.ui.settings.profile.ProfileViewModel
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.CardStatement
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.auth.PasswordAuthStep
import com.ralmetra.android.models.auth.SecurityQuestionAuthStep
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.network.AppNetwork
import com.ralmetra.android.ui.settings.newcard.card.MyCardComposeViewModel
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel
import com.ralmetra.android.utilities.DownloadPDF
import com.ralmetra.android.utilities.Formatters
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Settings jobs through the program's view models and helpers against the backend stand-in, with
 * the demo user logged in through ApiManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsJobsTest {

    private lateinit var net: AppNetwork
    private lateinit var apiManager: ApiManager

    @Before
    fun setUp() {
        // A fresh AppNetwork per test; net.sessionManager and net.context used later belong to
        // this same instance, so they share one session with apiManager.
        net = AppNetwork.create()
        apiManager = net.apiManager()
        @Suppress("UNCHECKED_CAST")
        fun <T : AuthResult> step(result: Result<AuthResult>): T = (result as Result.Success).data as T
        // Each step's token feeds the next call (user name, then password, then security
        // question); the final result is not inspected, because the tests rely only on the session
        // it leaves behind.
        val password: PasswordAuthStep = step(apiManager.authWithUserName("demo").blockingGet())
        val question: SecurityQuestionAuthStep =
            step(apiManager.authWithPassword(password.token.toString(), "Demo#2024!").blockingGet())
        apiManager.authWithSecurityQuestion(question.token.toString(), SecurityAnswer.Text(1, "blue")).blockingGet()
    }

    /** Runs the main looper until [done] holds (view-model coroutines resume there). */
    private fun idleUntil(done: () -> Boolean) {
        // The 10 s bound turns a state that never arrives into the failed assertion below instead
        // of a hung test.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idle runs everything queued on the main looper; the short sleep gives background
            // network threads time to post their results there.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", done())
    }

    @Test
    fun statementDownloadIsEnqueuedWithTheTokenAndTheStandInServesIt() {
        // storedCard is filled by the login in setUp; the !! makes a missing card fail here rather
        // than later.
        val cardId = net.sessionManager.storedCard!!.id.toLong()
        val statements = apiManager.getCardStatementsCoroutinesBlocking(cardId)
        assertTrue(statements.isNotEmpty())
        val context: Context = net.context

        // Uses PRODUCTION so the expected URL below can be built from the same
        // Environment.PRODUCTION.baseUrl.
        DownloadPDF.forCardStatement(context, Environment.PRODUCTION, net.sessionManager, cardId, statements.first())

        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Robolectric's DownloadManager shadow keeps every enqueued request; index requestCount -
        // 1 is the newest, the one just enqueued.
        val request = shadowOf(manager.getRequest(manager.requestCount - 1L))
        val token = net.sessionManager.tokenResponse!!.accessToken
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second == "Bearer $token" })
        val uri = request.uri.toString()
        // The expected URL is baseUrl + "v1/card/statements/" + card id + "/" + the first
        // statement's id.
        assertEquals(
            "${Environment.PRODUCTION.baseUrl}v1/card/statements/$cardId/${statements.first().statementId}",
            uri
        )
        // Fetches the same URI directly with the same bearer header, to show the server really
        // serves the file; the body must begin with the PDF file signature.
        OkHttpClient().newCall(Request.Builder().url(uri).header("Authorization", "Bearer $token").build()).execute().use {
            assertEquals(200, it.code)
            assertTrue(it.body!!.string().startsWith("%PDF"))
        }
    }

    @Test
    fun lockingTheCardChangesItsStateOnTheServer() {
        val viewModel = MyCardComposeViewModel(apiManager, net.sessionManager)
        val cardId = net.sessionManager.storedCard!!.id.toString()

        // lockCard finishes asynchronously; the wait ends once uiDetail is a SuccessState whose
        // card image reports locked, and only then is the server asked for the lock status.
        viewModel.lockCard(cardId)
        idleUntil {
            (viewModel.uiDetail.value as? MyCardComposeViewModel.UiState.SuccessState)?.mainPageContent?.cardImageData?.isLocked == true
        }
        assertEquals("lockedByUser", (apiManager.fetchCards().blockingGet() as Result.Success).data.first().lockStatus)

        // Unlocking and waiting for isLocked == false leaves the card unlocked once the test ends.
        viewModel.unlockCard(cardId)
        idleUntil {
            (viewModel.uiDetail.value as? MyCardComposeViewModel.UiState.SuccessState)?.mainPageContent?.cardImageData?.isLocked == false
        }
    }

    @Test
    fun theDateFormatPreferenceChangesHowADateShows() {
        // Parsed with Locale.US and a fixed pattern, so the date does not depend on the device's
        // locale.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2026-06-05")!!
        val picker = TimestampPickerViewModel(net.sessionManager)

        // The picker handlers take a View that may be null here; the choice is stored in
        // sessionManager, and Formatters.getDateFormatter reads it back from there, US giving
        // month-first and Europe day-first.
        picker.onUSAClicked(null)
        assertEquals("June 5, 2026", Formatters.getDateFormatter(net.sessionManager).format(date))

        picker.onEuropeClicked(null)
        assertEquals("5 June, 2026", Formatters.getDateFormatter(net.sessionManager).format(date))
    }

    @Test
    fun aProfileEditIsSavedOnTheServer() {
        val viewModel = ProfileViewModel(apiManager, net.sessionManager, FirebaseAnalyticsUtil(net.context))
        viewModel.getInitialData()
        // The email is changed only after getInitialData has produced the loaded screen state; the
        // save is then detected through savedSuccessful on that same state type.
        idleUntil { viewModel.profileDetail.value is ProfileViewModel.ProfileState.ProfileScreenUiState }

        viewModel.updateEmail("demo.new@example.com")

        idleUntil {
            (viewModel.profileDetail.value as? ProfileViewModel.ProfileState.ProfileScreenUiState)?.savedSuccessful == true
        }
        // Reads the profile back from the server, so the assertion checks what was stored rather
        // than the view model's copy.
        val saved = runBlocking { apiManager.fetchUserProfileCoroutines().first().body()!! }
        assertEquals("demo.new@example.com", saved.email)
    }

    /**
     * Blocking wrapper: takes the first emission of the flow and its response body; a null body
     * fails through !!.
     */
    private fun ApiManager.getCardStatementsCoroutinesBlocking(cardId: Long): List<CardStatement> =
        runBlocking { getCardStatementsCoroutines(cardId).first().body()!! }
}
