package com.ralmetra.android.ui.home

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmetra.android.AppFlow
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.databinding.FragmentSettingsBinding
import com.ralmetra.android.ui.auth.AuthenticationActivity
import com.ralmetra.android.ui.dashboard.PushToCardReceiptActivity
import com.ralmetra.android.ui.dashboard.TransactionDateAdapter
import com.ralmetra.android.ui.history.MoneyTransferDetailsActivity
import com.ralmetra.android.ui.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.AppState
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The home hub's jobs through the running app from login (AppFlow) against the backend stand-in:
 * the dashboard's balance and its rows by date, the history list with a money transfer's details and
 * a push-to-card receipt, cancelling a transfer, log out.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AppFlow.start()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val state: AppState get() = Servers.app.state
    private val card get() = state.user(AppFlow.USERNAME).cards[0]

    @After
    fun close() = AppFlow.closeAll()

    @Test
    fun dashboardShowsTheCardBalanceTheStandInHolds() {
        synchronized(state) { state.post(card, 12.34, AppState.CREDIT, "Refund from Harbor Market") }
        val expected = String.format(Locale.US, "$%,.2f", card.balance)
        val home = AppFlow.loginToHome()
        AppFlow.waitUntil("balance $expected") {
            home.findViewById<TextView>(R.id.currentBalanceTextView)?.text?.toString() == expected
        }
        // the rows sit under their dates (the stand-in's formattedDate), newest first
        val list = home.findViewById<RecyclerView>(R.id.transactionHistory)
        val dates = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US).withZone(ZoneId.of("America/New_York"))
        val days = card.transactions.takeLast(5).reversed().map { dates.format(it.date) }.distinct()
        AppFlow.waitUntil("date groups") { (list.adapter as TransactionDateAdapter).currentList.map { it.date } == days }
        val today = list.getChildAt(0)
        assertEquals(days[0], today.findViewById<TextView>(R.id.headerText).text.toString())
        assertTrue(texts(today).contains("Refund from Harbor Market"))
    }

    @Test
    fun aPushToCardTransferOpensItsReceiptFromHistoryAndTheReceiptDownloads() {
        val transfer = synchronized(state) {
            AppState.Transfer().apply {
                id = state.nextId(); kind = "pushtocard"; username = AppFlow.USERNAME; reference = "PU$id"
                destination = "Lena Park"; cardId = card.id; amount = 40.0
                state.transfers += this
                state.post(card, -40.0, AppState.SEND_TO_DEBIT_CARD, "Transfer to Lena Park").transferId = id
            }
        }
        val home = AppFlow.loginToHome()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_history
        AppFlow.waitFor {
            home.findViewById<RecyclerView>(R.id.history_fragment_recycler_view)?.let { l ->
                (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { "Transfer to Lena Park" in texts(it) }
            }
        }.performClick()
        AppFlow.follow(PushToCardReceiptActivity::class.java)
        for (shown in listOf("Lena Park", "$40.00", transfer.reference)) {
            AppFlow.waitUntil(shown) { compose.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
        }

        compose.onNodeWithText(AppFlow.application.getString(R.string.rrm_view_receipt_link)).performClick()
        val manager = shadowOf(AppFlow.application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val uri = shadowOf(manager.getRequest(manager.requestCount - 1L)).uri.toString()
        assertEquals("${Servers.app.baseUrl()}v1/readyremit-sdk/transfer/${transfer.id}/receipt", uri)
        val token = home.sessionManager.tokenResponse!!.accessToken
        OkHttpClient().newCall(Request.Builder().url(uri).header("Authorization", "Bearer $token").build()).execute().use {
            assertTrue(it.body!!.string().startsWith("%PDF"))
        }
    }

    @Test
    fun historyListsTheTransactionsAndOpensAMoneyTransfer() {
        val transfer = seedPendingTransfer("Maria Lopez")
        val details = openTransfer(transfer)
        AppFlow.waitUntil("transfer fields") { texts(details.findViewById(R.id.transaction_fields_layout)).contains("Maria Lopez") }
        assertTrue(texts(details.findViewById(R.id.transaction_fields_layout)).contains("Pending"))
    }

    @Test
    fun cancellingAMoneyTransferCancelsItInTheStandInAndRefundsTheCard() {
        val transfer = seedPendingTransfer("Jose Cruz")
        val before = card.balance
        val details = openTransfer(transfer)
        AppFlow.click(details, R.id.actionText)
        val confirm = latestDialog()
        confirm.findViewById<View>(R.id.applyBtn).performClick()
        AppFlow.waitUntil("cancelled alert") { latestDialog() !== confirm }
        assertEquals("Cancelled", transfer.status)
        assertEquals(before + transfer.amount + transfer.fee, card.balance, 0.005)
        assertTrue(latestDialog().findViewById<TextView>(R.id.alertDescriptionText).text.contains("was cancelled"))
    }

    @Test
    fun aTransferPastCancellingOffersSupportAndARefusedCancelKeepsIt() {
        // paid out: the detail offers contact support, which opens home's support tab
        val paid = seedPendingTransfer("Ana Reyes")
        synchronized(state) { paid.status = "Completed" }
        var details = openTransfer(paid)
        AppFlow.waitUntil("support action") { details.findViewById<TextView>(R.id.actionText).text.toString() == "Contact support" }
        AppFlow.click(details, R.id.actionText)
        assertEquals(HomeActivity.TAB_SUPPORT, AppFlow.started(HomeActivity::class.java).getStringExtra(HomeActivity.EXTRA_GO_TO_TAB))
        AppFlow.closeAll()

        // still pending when shown, but past the cancel window when confirmed: the server refuses
        val late = seedPendingTransfer("Luis Ortega")
        details = openTransfer(late)
        AppFlow.click(details, R.id.actionText)
        val before = card.balance
        synchronized(state) { late.created = Instant.now().minusSeconds(25 * 3600) }
        val confirm = latestDialog()
        confirm.findViewById<View>(R.id.applyBtn).performClick()
        AppFlow.waitUntil("failure alert") { latestDialog() !== confirm }
        assertEquals("Transaction not cancelled", latestDialog().findViewById<TextView>(R.id.statusTitle).text.toString())
        assertEquals("Pending", late.status)
        assertEquals(before, card.balance, 0.0)
    }

    @Test
    fun logoutFromSettingsReturnsToLogin() {
        val home = AppFlow.loginToHome()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_settings
        var settings: SettingsFragment? = null
        AppFlow.waitUntil("settings tab") {
            settings = home.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull { it.view?.isShown == true }
            settings != null
        }
        DataBindingUtil.getBinding<FragmentSettingsBinding>(settings!!.requireView())!!.logoutButton.performClick()
        val login = AppFlow.started(AuthenticationActivity::class.java)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(home.sessionManager.tokenResponse)
    }

    // ---- helpers ----

    /** Opens the history tab after login, taps the row of [transfer] and returns its detail screen. */
    private fun openTransfer(transfer: AppState.Transfer): MoneyTransferDetailsActivity {
        val home = AppFlow.loginToHome()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_history
        val description = "Money transfer to ${transfer.destination}"
        var row: View? = null
        AppFlow.waitUntil("history row") {
            val list = home.findViewById<RecyclerView>(R.id.history_fragment_recycler_view)
            row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { description in texts(it) } }
            row != null
        }
        // the rows on screen are the stand-in's newest transactions, newest first
        val list = home.findViewById<RecyclerView>(R.id.history_fragment_recycler_view)
        val shown = texts(list).filter { t -> card.transactions.any { it.description == t } }
        assertTrue(shown.size >= 2)
        assertEquals(card.transactions.reversed().map { it.description }.take(shown.size), shown)
        row!!.performClick()
        val intent = AppFlow.started(MoneyTransferDetailsActivity::class.java)
        assertEquals(transfer.id, intent.getIntExtra("moneyTransferId", 0))
        return AppFlow.launch(intent)
    }

    /** A pending money transfer of the demo user to [receiver], as the stand-in lists one after sending it. */
    private fun seedPendingTransfer(receiver: String): AppState.Transfer = synchronized(state) {
        val s = state
        val quote = AppState.Quote().apply {
            id = s.nextId(); username = AppFlow.USERNAME; providerId = 1; country = "MX"; currency = "MXN"
            city = "Guadalajara"; sendAmount = 100.0; fee = 4.99; rate = 17.0; receiveAmount = 1700.0
            expires = Instant.now(); reviewed = true
            fields["ReceiverFirstName"] = receiver.substringBefore(' ')
            fields["ReceiverLastName"] = receiver.substringAfter(' ')
        }
        val transfer = AppState.Transfer().apply {
            id = s.nextId(); kind = "cashpickup"; username = AppFlow.USERNAME; reference = "MT$id"
            destination = receiver; status = "Pending"; cardId = card.id; amount = 100.0; fee = 4.99; this.quote = quote
        }
        state.transfers += transfer
        state.post(card, -104.99, AppState.MONEY_TRANSFER, "Money transfer to $receiver").apply {
            moneyTransferId = transfer.id; status = "Pending"
        }
        transfer
    }

    private fun latestDialog(): Dialog {
        var dialog: Dialog? = null
        AppFlow.waitUntil("dialog") { dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }; dialog != null }
        return dialog!!
    }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
