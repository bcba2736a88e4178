/*
 * Exercises the home hub end to end. Each test seeds the test backend's state under its lock, logs
 * in through AppFlow, moves through tabs or taps rows, and checks both the screens and the backend
 * state. openTransfer, seedPendingTransfer, latestDialog and texts carry the shared steps: seeding
 * a pending transfer, reaching its details through history, waiting for the newest showing dialog,
 * and collecting the texts under a view. Activities close after each test, but the backend state
 * lives on, so checks are made against the card's current balance and transactions.
 */
package com.ralmetra.android.ui.home

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.ralmetra.android.AppFlow
import com.ralmetra.android.R
import com.ralmetra.android.ui.dashboard.DashboardHomeFragment
import com.ralmetra.android.Servers
import com.ralmetra.android.databinding.FragmentSettingsBinding
import com.ralmetra.android.ui.auth.AuthenticationActivity
import com.ralmetra.android.ui.dashboard.PushToCardReceiptActivity
import com.ralmetra.android.ui.dashboard.TransactionDateAdapter
import com.ralmetra.android.ui.history.CashPickupDetailsActivity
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
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The home hub's jobs through the running app from login (AppFlow) against the backend stand-in:
 * the dashboard's balance, its rows by date and a pull on it, the history list and its filters, a
 * money transfer's and a cash pickup's details, a push-to-card receipt, cancelling a transfer, log out.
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
    /**
     * The logged-in user's first card, looked up again on each access.
     */
    private val card get() = state.user(AppFlow.USERNAME).cards[0]

    @After
    fun close() = AppFlow.closeAll()

    @Test
    fun dashboardShowsTheCardBalanceTheStandInHolds() {
        // Writes to the backend state hold its lock because the app's requests are served on other
        // threads.
        synchronized(state) { state.post(card, 12.34, AppState.CREDIT, "Refund from Harbor Market") }
        // Formatted the way the screen shows it: a balance of 1234.5 becomes $1,234.50.
        val expected = String.format(Locale.US, "$%,.2f", card.balance)
        val home = AppFlow.loginToHome()
        AppFlow.waitUntil("balance $expected") {
            home.findViewById<TextView>(R.id.currentBalanceTextView)?.text?.toString() == expected
        }
        // the rows sit under their dates (the stand-in's formattedDate), newest first
        val list = home.findViewById<RecyclerView>(R.id.transactionHistory)
        val dates = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US).withZone(ZoneId.of("America/New_York"))
        // The five newest transactions, newest first, reduced to distinct day headers in New York
        // time; two rows on the same day give one header.
        val days = card.transactions.takeLast(5).reversed().map { dates.format(it.date) }.distinct()
        AppFlow.waitUntil("date groups") { (list.adapter as TransactionDateAdapter).currentList.map { it.date } == days }
        // Child 0 is the newest day, which holds the credit just posted.
        val today = list.getChildAt(0)
        assertEquals(days[0], today.findViewById<TextView>(R.id.headerText).text.toString())
        assertTrue(texts(today).contains("Refund from Harbor Market"))
    }

    @Test
    fun aPushToCardTransferOpensItsReceiptFromHistoryAndTheReceiptDownloads() {
        val transfer = synchronized(state) {
            // A push-to-card transfer and the debit row that points to it through transferId; the
            // reference is built from the id, so it is unique.
            AppState.Transfer().apply {
                id = state.nextId(); kind = "pushtocard"; username = AppFlow.USERNAME; reference = "PU$id"
                destination = "Lena Park"; cardId = card.id; amount = 40.0
                state.transfers += this
                state.post(card, -40.0, AppState.SEND_TO_DEBIT_CARD, "Transfer to Lena Park").transferId = id
            }
        }
        val home = AppFlow.loginToHome()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_history
        // waitFor polls until the block finds the row, and that row is then clicked.
        AppFlow.waitFor {
            home.findViewById<RecyclerView>(R.id.history_fragment_recycler_view)?.let { l ->
                (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { "Transfer to Lena Park" in texts(it) }
            }
        }.performClick()
        AppFlow.follow(PushToCardReceiptActivity::class.java)
        for (shown in listOf("Lena Park", "$40.00", transfer.reference)) {
            // Each expected text must appear on at least one Compose node; onAllNodesWithText
            // allows repeats where onNodeWithText would fail.
            AppFlow.waitUntil(shown) { compose.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
        }

        compose.onNodeWithText(AppFlow.application.getString(R.string.rrm_view_receipt_link)).performClick()
        val manager = shadowOf(AppFlow.application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The newest request made to DownloadManager, whose index is requestCount minus one.
        val uri = shadowOf(manager.getRequest(manager.requestCount - 1L)).uri.toString()
        assertEquals("${Servers.app.baseUrl()}v1/readyremit-sdk/transfer/${transfer.id}/receipt", uri)
        val token = home.sessionManager.tokenResponse!!.accessToken
        // The receipt URL needs the session's bearer token; a body starting with %PDF shows that a
        // PDF came back.
        OkHttpClient().newCall(Request.Builder().url(uri).header("Authorization", "Bearer $token").build()).execute().use {
            assertTrue(it.body!!.string().startsWith("%PDF"))
        }
    }

    @Test
    fun aPullOnTheDashboardStartsItsRefresh() {
        val home = AppFlow.loginToHome()
        val expected = String.format(Locale.US, "$%,.2f", card.balance)
        val balance = { home.findViewById<TextView>(R.id.currentBalanceTextView)?.text?.toString() }
        AppFlow.waitUntil("balance") { balance() == expected }
        // the card the dashboard asked for on opening has come (its arrival stops any spinner)
        AppFlow.waitUntil("card") {
            home.supportFragmentManager.fragments.filterIsInstance<DashboardHomeFragment>().any { it.dashboardViewModel.cardState.value != null }
        }
        // a finger pulls the page down from its top: the refresh layout, which threw while it held no content, starts
        // its spinner; its end, which asks for the card again, waits for drawn frames that Robolectric draws in some
        // runs only, and then the spinner stops on the card's new balance
        card.balance += 10.0
        val refreshed = String.format(Locale.US, "$%,.2f", card.balance)
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.dashSwipeRefresh)
        val start = SystemClock.uptimeMillis()
        // Every event shares the gesture's down time in start, as one MotionEvent gesture
        // requires; x stays at 160 while y changes.
        fun touch(action: Int, y: Float) = refresh.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 160f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Drags downward in eleven moves of 30 pixels from the down point at 10.
        for (y in 30..330 step 30) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 330f)
        // Idling one second of scheduler time runs the layout's animations and posted callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Either a running spinner or the new balance counts as proof that the pull started a
        // refresh.
        AppFlow.waitUntil("refresh") { refresh.isRefreshing || balance() == refreshed }
    }

    @Test
    fun historyFiltersByPayrollAndByTransfers() {
        seedPendingTransfer("Carla Diaz")
        // A purchase at 23:30 UTC on the previous day, which in New York falls in that same day's
        // evening, so its header must use New York's date.
        val evening = synchronized(state) { state.post(card, -8.5, AppState.PURCHASE, "Pier 9 Diner").apply { date = Instant.now().truncatedTo(ChronoUnit.DAYS).minusSeconds(1800) } }
        val home = AppFlow.loginToHome()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_history
        val list = AppFlow.waitFor { home.findViewById<RecyclerView>(R.id.history_fragment_recycler_view)?.takeIf { l -> texts(l).any { t -> card.transactions.any { it.description == t } } } }
        // a row of 18:30 in New York sits under that day, as the dashboard groups it (the header showed the next day)
        val dates = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US).withZone(ZoneId.of("America/New_York"))
        // The first child of the list must hold only the header for that New York day.
        AppFlow.waitUntil("evening row's day") { texts(list.getChildAt(0)) == listOf(dates.format(evening.date)) }
        // The purchase is moved to now so that its date order agrees with the order of
        // card.transactions, which the tab checks below compare against.
        synchronized(state) { evening.date = Instant.now() }
        val tabs = home.findViewById<TabLayout>(R.id.tab_filter)
        assertEquals(listOf("All", "Payroll", "Transfers"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // each tab shows the stand-in's transactions of its kind, newest first, and no other
        for ((tab, kinds) in listOf(1 to setOf(AppState.WAGE), 2 to setOf(AppState.CASH_PICKUP, AppState.MONEY_TRANSFER))) {
            tabs.getTabAt(tab)!!.select()
            val expected = card.transactions.reversed().filter { it.type in kinds }.map { it.description }
            AppFlow.waitUntil("rows of tab $tab") {
                val shown = texts(list).filter { t -> card.transactions.any { it.description == t } }
                // Only rows whose text is a backend description count, and they must form a prefix
                // of the expected list, since fewer rows may be laid out than exist.
                shown.isNotEmpty() && shown == expected.take(shown.size)
            }
            // the pointer to the statements hides with their button on the payroll tab
            val pointer = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, AppFlow.application.getString(R.string.history_view_more_transactions), View.FIND_VIEWS_WITH_TEXT) }
            // The statements pointer must be visible on every tab but Payroll.
            assertEquals(tab != 1, pointer.any { it.isShown })
        }
        // The Transfers tab, selected last, must include the transfer seeded at the start.
        assertTrue("Money transfer to Carla Diaz" in texts(list))
    }

    @Test
    fun aCashPickupOpensItsDetailsFromHistory() {
        synchronized(state) {
            state.post(card, -54.99, AppState.CASH_PICKUP, "Cash pickup to Rosa Diaz via Western Union").apply {
                status = "Pending"
                // The details map carries the fields the detail screen reads; its pin, status,
                // country and receiver must all reappear on that screen.
                cashPickupDetails = mutableMapOf("pin" to "4815162342", "status" to "Pending", "sendDate" to "2025-03-04T10:00:00.000",
                    "sendAmount" to 50.0, "receiveAmount" to 850.0, "fxRate" to 17.0, "fee" to 4.99,
                    "destinationCountry" to mapOf("name" to "Mexico"), "receiverName" to "Rosa Diaz",
                    "receiverMobileNumber" to "5512345678", "destinationCurrency" to mapOf("code" to "MXN"))
            }
        }
        val home = AppFlow.loginToHome()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_history
        val row = AppFlow.waitFor {
            home.findViewById<RecyclerView>(R.id.history_fragment_recycler_view)?.let { l ->
                (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { "Cash pickup to Rosa Diaz via Western Union" in texts(it) }
            }
        }
        row.performClick()
        val details = AppFlow.follow(CashPickupDetailsActivity::class.java)
        AppFlow.waitUntil("details") { details.findViewById<View>(R.id.cash_pickup_details_back_button)?.isShown == true }
        val shown = texts(details.window.decorView)
        // $54.99 is the posted debit, shown without its sign.
        assertTrue(shown.containsAll(listOf("4815162342", "Pending", "Mexico", "Rosa Diaz", "$54.99")))
    }

    @Test
    fun historyListsTheTransactionsAndOpensAMoneyTransfer() {
        val transfer = seedPendingTransfer("Maria Lopez")
        val details = openTransfer(transfer)
        AppFlow.waitUntil("transfer fields") { texts(details.findViewById(R.id.transaction_fields_layout)).contains("Maria Lopez") }
        assertTrue(texts(details.findViewById(R.id.transaction_fields_layout)).contains("Pending"))
        // the reference (with its copy button) and the date have rows of their own
        assertEquals(transfer.reference, details.findViewById<TextView>(R.id.reference_number_value).text.toString())
        assertTrue(details.findViewById<TextView>(R.id.transaction_date_value).text.isNotBlank())
    }

    @Test
    fun cancellingAMoneyTransferCancelsItInTheStandInAndRefundsTheCard() {
        val transfer = seedPendingTransfer("Jose Cruz")
        val before = card.balance
        val details = openTransfer(transfer)
        AppFlow.click(details, R.id.actionText)
        val confirm = latestDialog()
        confirm.findViewById<View>(R.id.applyBtn).performClick()
        // The confirm dialog is replaced by a result alert; waiting for a different dialog keeps
        // the check from reading the confirm's views.
        AppFlow.waitUntil("cancelled alert") { latestDialog() !== confirm }
        assertEquals("Cancelled", transfer.status)
        // A cancel refunds amount plus fee, 100 + 4.99 = 104.99, which is exactly the seeded
        // debit; 0.005 absorbs floating-point error.
        assertEquals(before + transfer.amount + transfer.fee, card.balance, 0.005)
        assertTrue(latestDialog().findViewById<TextView>(R.id.alertDescriptionText).text.contains("was cancelled"))
    }

    @Test
    fun aTransferPastCancellingOffersSupportAndARefusedCancelKeepsIt() {
        // paid out: the detail offers contact support, which opens home's support tab
        val paid = seedPendingTransfer("Ana Reyes")
        // The status is set to Completed after seeding, so the detail screen offers support
        // instead of cancelling.
        synchronized(state) { paid.status = "Completed" }
        var details = openTransfer(paid)
        AppFlow.waitUntil("support action") { details.findViewById<TextView>(R.id.actionText).text.toString() == "Contact support" }
        AppFlow.click(details, R.id.actionText)
        // The check reads the launched intent's extra: the support tab is requested through
        // EXTRA_GO_TO_TAB.
        assertEquals(HomeActivity.TAB_SUPPORT, AppFlow.started(HomeActivity::class.java).getStringExtra(HomeActivity.EXTRA_GO_TO_TAB))
        // Closing the activities lets the second half log in afresh.
        AppFlow.closeAll()

        // still pending when shown, but past the cancel window when confirmed: the server refuses
        val late = seedPendingTransfer("Luis Ortega")
        details = openTransfer(late)
        AppFlow.click(details, R.id.actionText)
        val before = card.balance
        // The creation time moves 25 hours back only after the screen is open and the confirm is
        // requested, so the screen offered a cancel that the server then finds outside its window.
        synchronized(state) { late.created = Instant.now().minusSeconds(25 * 3600) }
        val confirm = latestDialog()
        confirm.findViewById<View>(R.id.applyBtn).performClick()
        AppFlow.waitUntil("failure alert") { latestDialog() !== confirm }
        assertEquals("Transaction not cancelled", latestDialog().findViewById<TextView>(R.id.statusTitle).text.toString())
        assertEquals("Pending", late.status)
        // Exact equality: a refused cancel must not refund anything.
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
        // The logout button is reached through the fragment's data binding rather than an id
        // lookup.
        DataBindingUtil.getBinding<FragmentSettingsBinding>(settings!!.requireView())!!.logoutButton.performClick()
        val login = AppFlow.started(AuthenticationActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK in the login intent means logout clears the task instead of
        // stacking login on top.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Logging out must also clear the stored token.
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
            // Only laid-out children are searched, so the row must be on screen to be found.
            row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { description in texts(it) } }
            row != null
        }
        // the rows on screen are the stand-in's newest transactions, newest first
        val list = home.findViewById<RecyclerView>(R.id.history_fragment_recycler_view)
        val shown = texts(list).filter { t -> card.transactions.any { it.description == t } }
        assertTrue(shown.size >= 2)
        // Rows showing backend descriptions must be the newest transactions in reverse order; the
        // seeded transfer, posted last, comes first.
        assertEquals(card.transactions.reversed().map { it.description }.take(shown.size), shown)
        row!!.performClick()
        val intent = AppFlow.started(MoneyTransferDetailsActivity::class.java)
        // The tapped row must open the details for this transfer's id; 0 is the default when the
        // extra is missing.
        assertEquals(transfer.id, intent.getIntExtra("moneyTransferId", 0))
        return AppFlow.launch(intent)
    }

    /** A pending money transfer of the demo user to [receiver], as the stand-in lists one after sending it. */
    private fun seedPendingTransfer(receiver: String): AppState.Transfer = synchronized(state) {
        val s = state
        // A reviewed quote with the receiver's first and last names split at the first space; 100
        // sent at a rate of 17.0 gives 1700 received.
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
        // The debit of 104.99 is amount plus fee, and moneyTransferId links the row to the
        // transfer so that tapping the history row opens it.
        state.post(card, -104.99, AppState.MONEY_TRANSFER, "Money transfer to $receiver").apply {
            moneyTransferId = transfer.id; status = "Pending"
        }
        transfer
    }

    private fun latestDialog(): Dialog {
        var dialog: Dialog? = null
        // Only a dialog that is showing counts, so a dismissed earlier one is never returned.
        AppFlow.waitUntil("dialog") { dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }; dialog != null }
        return dialog!!
    }

    /**
     * Collects TextView texts depth first in child order; other leaf views add nothing, and null
     * gives an empty list.
     */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
