/*
 * Tests bank transfers end to end through the app that AppFlow starts: the Compose on-demand flow,
 * the fragment-based legacy wizard, the PIN dialog of the external flow, and the input checks of
 * both forms. Tests add a bank account to the demo user on the server through addBankAccount,
 * drive the screens with AppFlow helpers and the compose rule, then compare the server's recorded
 * transfers and card balance with what was entered. A sent transfer must debit amount plus fee, so
 * a balance of 100 after sending 25 with a fee of 5 must end at 70. close() removes the added
 * account, so each test starts with the same account list.
 */
package com.ralmetra.android.ui.transfer

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ralmetra.android.AppFlow
import com.ralmetra.android.AppFlow.listening
import com.ralmetra.android.AppFlow.waitFor
import com.ralmetra.android.step
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.dagger.CalvovioApplication
import com.ralmetra.android.databinding.FragmentBankTransferBinding
import com.ralmetra.android.databinding.FragmentBankTransferDetailsBinding
import com.ralmetra.android.databinding.FragmentBankTransferSummaryBinding
import com.ralmetra.android.databinding.FragmentTransferTermsBinding
import com.ralmetra.android.ui.transfer.bank.BankTransferActivity
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationFragment
import com.ralmetra.android.ui.transfer.bank.BankTransferDetailsFragment
import com.ralmetra.android.ui.transfer.bank.BankTransferFragment
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryFragment
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsFragment
import com.ralmetra.android.ui.transfer.bank.ExchangeRatesFragment
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The bank transfer jobs (legacy wizard and on-demand Compose flow) and the PIN check, through the
 * running app from login against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class BankTransferJobsTest {

    /**
     * Starts the servers once per class, before any test instance exists.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppFlow.start()

        /**
         * The seeded account's number; the Compose row is found as "*" + this number, the legacy
         * row by its last four digits, and the transfer's destination must end with "****7890".
         */
        const val ACCOUNT_NUMBER = "001234567890"
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Getters, so each use reads the current application and server state.
     */
    private val app get() = AppFlow.application as CalvovioApplication
    private val state: AppState get() = Servers.app.state
    private val demo get() = state.user("demo")
    /**
     * The account this test added, removed in close(); null when the test added none.
     */
    private var account: AppState.BankAccount? = null

    @After
    fun close() {
        AppFlow.closeAll()
        // Removes the seeded account from the demo user's list so seeded accounts don't pile up
        // from test to test.
        account?.let { demo.bankAccounts -= it }
    }

    @Test
    fun onDemandTransferSendsTheQuoteAgreedToAndDebitsTheCard() {
        addBankAccount()
        val before = demo.cards[0].balance
        val options = AppFlow.launch<WuTransferActivity>(AppFlow.fromHub(compose, R.string.transfer_method_item_title_card_to_bank))
        // The options activity must have a fragment before the on-demand option is clicked.
        AppFlow.waitUntil("options") { options.supportFragmentManager.fragments.isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.wu_option_on_demand_title)).performClick()
        AppFlow.follow(OnDemandTransferActivity::class.java)

        composeClick("*$ACCOUNT_NUMBER")
        waitForNode(app.getString(R.string.see_exchange_rates))
        // The text fields in screen order: index 0 is the amount and index 1 the reason.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("100")
        fields[1].performTextInput("Family support")
        composeClick(app.getString(R.string.see_exchange_rates))
        composeClick(app.getString(R.string.select))
        waitForNode("Transfers are sent at the quoted rate", substring = true)
        composeClick(app.getString(R.string.agree))

        // Waits for the newest transfer of kind "bank" on the server; its reference must then
        // appear on screen.
        val transfer = waitFor { state.transfers.lastOrNull { it.kind == "bank" } }
        waitForNode(transfer.reference, substring = true)
        assertEquals(100.0, transfer.amount, 0.005)
        assertTrue(transfer.destination.endsWith("****7890"))
        // The card must drop by the amount plus the server's fee.
        assertEquals(before - transfer.amount - transfer.fee, demo.cards[0].balance, 0.005)
    }

    @Test
    fun legacyWizardSendsTheRateChosenAfterTheTermsAndDebitsTheCard() {
        val before = demo.cards[0].balance
        val activity = legacyDetails()
        legacySend(activity, "250")

        // The confirmation step's view must show the reference of the transfer the server
        // recorded.
        val done = waitFor { activity.step<BankTransferConfirmationFragment>() }.requireView()
        val transfer = state.transfers.last { it.kind == "bank" }
        assertTrue(texts(done).any { it.contains(transfer.reference) })
        assertEquals(250.0, transfer.amount, 0.005)
        assertEquals(before - transfer.amount - transfer.fee, demo.cards[0].balance, 0.005)
    }

    @Test
    fun legacyWizardShowsTheTotalOfTheFeeAndAmountInCents() {
        val activity = legacyDetails()
        // 2.03 and the stand-in's fee of 5.00 add up to 7.029999999999999 as doubles
        legacySend(activity, "2.03") { summary -> AppFlow.waitUntil("summary's total") { texts(summary).any { it.endsWith("7.03") } } }

        // The confirmation step must show the same cent-rounded total as the summary.
        val done = waitFor { activity.step<BankTransferConfirmationFragment>() }.requireView()
        assertTrue(texts(done).any { it.endsWith("7.03") })
    }

    @Test
    fun legacyWizardShowsTheStandInsRefusalWhenTheFeeTakesItOverTheBalance() {
        val activity = legacyDetails()
        // The balance of the session's stored card, which is also what the amount check on the
        // details screen measures against.
        val balance = app.calvovioComponent.sessionManager().storedCard!!.currentBalance
        // Transfer count taken before sending, so a refused send can be shown to add nothing.
        val sent = state.transfers.size
        // the whole balance passes the screen's check, but the fee comes on top
        legacySend(activity, "%.2f".format(balance))

        // The refusal arrives as a dialog; the wizard stays on the summary step, no transfer is
        // recorded and the balance is unchanged.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(texts(dialog.window!!.decorView).any { it.contains("Insufficient funds") })
        assertTrue(activity.step<BankTransferSummaryFragment>() != null)
        assertEquals(sent, state.transfers.size)
        assertEquals(balance, demo.cards[0].balance, 0.005)
    }

    @Test
    fun pinCheckRefusesAWrongPinAndNothingIsSent() {
        // Transfer count before the flow, compared at the end to show nothing was sent.
        val sent = state.transfers.size
        val options = AppFlow.launch<WuTransferActivity>(AppFlow.fromHub(compose, R.string.transfer_method_item_title_card_to_bank))
        AppFlow.waitUntil("options") { options.supportFragmentManager.fragments.isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.wu_option_western_union_title)).performClick()
        val external = AppFlow.follow(ExternalWesternUnionActivity::class.java)
        AppFlow.waitUntil("link fetched") { external.findViewById<View>(R.id.container_content).isShown }
        AppFlow.click(external, R.id.button_continue)

        // The PIN dialog opens after Continue is clicked on the external screen.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        val pin = dialog.findViewById<EditText>(R.id.pin_edit_text)
        // three digits: Send does nothing and the stand-in is not asked
        pin.setText("123")
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        // The failure count stays at 0, so the three-digit PIN was never sent to the server.
        assertEquals(0, demo.cards[0].pinFailures)
        // A four-digit PIN that the server refuses.
        pin.setText("4321")
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        AppFlow.waitUntil("refusal") { dialog.findViewById<View>(R.id.pin_invalid_text).visibility == View.VISIBLE }

        // After the refusal the dialog stays open, the field is cleared, one failure is counted,
        // no activity is started and no transfer is recorded.
        assertTrue(dialog.isShowing)
        assertEquals("", pin.text.toString())
        assertEquals(1, demo.cards[0].pinFailures)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(sent, state.transfers.size)
        // Resets the shared card's failure count for the tests that follow.
        demo.cards[0].pinFailures = 0
    }

    @Test
    fun detailsSubmitNeedsAPositiveAmountWithinTheBalanceAndAReason() {
        val activity = legacyDetails()
        val details = binding<FragmentBankTransferDetailsBinding>(activity.step<BankTransferDetailsFragment>()!!)
        val balance = app.calvovioComponent.sessionManager().storedCard!!.currentBalance
        // Fills both fields, waits for data binding to apply the change, and returns whether
        // Submit is enabled.
        fun enabled(amount: String, reason: String): Boolean {
            details.amountEntryEdittextBankToBank.setText(amount)
            details.bankTransferReasonEdittext.setText(reason)
            AppFlow.waitUntil("binding") { !details.hasPendingBindings() }
            return details.submitButton.isEnabled
        }
        // Zero, one cent over the balance, and a reason of only whitespace must all keep Submit
        // disabled; the exact balance with a reason enables it, so with a balance of 100.00,
        // "100.01" is refused and "100.00" accepted.
        assertFalse(enabled("0", "Rent"))
        assertFalse(enabled("%.2f".format(balance + 0.01), "Rent"))
        assertFalse(enabled("10", " \t"))
        assertTrue(enabled("%.2f".format(balance), "Rent"))
    }

    @Test
    fun onDemandFormRefusesAnAmountOverTheBalance() {
        addBankAccount()
        val intent = AppFlow.fromHub(compose, R.string.transfer_method_item_title_card_to_bank)
        AppFlow.launch<WuTransferActivity>(intent)
        compose.onNodeWithText(app.getString(R.string.wu_option_on_demand_title)).performClick()
        AppFlow.follow(OnDemandTransferActivity::class.java)
        composeClick("*$ACCOUNT_NUMBER")
        waitForNode(app.getString(R.string.see_exchange_rates))
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[1].performTextInput("Family support")
        // the filter keeps digits and one point with two decimals, at most seven characters
        fields[0].performTextInput("-9876.543")
        // Trace of the filter: "-9876.543" loses the minus sign and the third decimal, leaving
        // "9876.54", seven characters.
        compose.onNode(hasSetTextAction() and hasText("9876.54")).assertExists()
        // The amount must show the over-balance error, and no enabled See exchange rates button
        // may exist.
        compose.onNodeWithText(app.getString(R.string.cash_pickup_country_amount_invalid_amount_over_balance)).assertExists()
        compose.onNode(hasText(app.getString(R.string.see_exchange_rates)) and isEnabled()).assertDoesNotExist()
    }

    // ---- helpers ----

    /** Gives the demo user a complete bank account in the Philippines, paid in pesos. */
    private fun addBankAccount() {
        // A new account with a fresh allocationId from nextId and its details as JSON data.
        account = AppState.BankAccount().apply {
            allocationId = state.nextId()
            data = JsonParser.parseString(
                """{"destinationCountryId":3,"destinationCurrencyId":4,"name":"Bank of Manila","accountNumber":"$ACCOUNT_NUMBER",
                   "swiftCode":"BOMLPHMM","beneficiary":{"name":"Maria Cruz"}}"""
            ).asJsonObject
        }
        demo.bankAccounts += account!!
    }

    /**
     * Logs in and opens the legacy wizard as the old transfer-methods list did for "send-bank-account"
     * (nothing in the running app starts it any more), picks the account and returns on its details step.
     */
    private fun legacyDetails(): BankTransferActivity {
        addBankAccount()
        AppFlow.login()
        val activity = AppFlow.launch<BankTransferActivity>(
            Intent(app, BankTransferActivity::class.java).putExtra("extra_transfer_type", 1)
        )
        // Waits for the list step, then polls its RecyclerView until a row whose texts contain the
        // account's last four digits appears.
        val list = binding<FragmentBankTransferBinding>(waitFor { activity.step<BankTransferFragment>() }).rvBankAccounts
        var row: View? = null
        AppFlow.waitUntil("account row") {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains("7890") } }
            row != null
        }
        click(row!!)
        waitFor { activity.step<BankTransferDetailsFragment>() }
        // The wizard's toolbar must carry the card-to-bank title.
        assertEquals(app.getString(R.string.transfer_method_item_title_card_to_bank), activity.findViewById<Toolbar>(R.id.toolbar).title)
        return activity
    }

    /** On the wizard's details step: enters [amount] and a reason, takes the first rate, agrees to the terms, hands the summary to [onSummary] and sends. */
    private fun legacySend(activity: BankTransferActivity, amount: String, onSummary: (View) -> Unit = {}) {
        val details = binding<FragmentBankTransferDetailsBinding>(activity.step<BankTransferDetailsFragment>()!!)
        details.amountEntryEdittextBankToBank.setText(amount)
        details.bankTransferReasonEdittext.setText("Rent")
        click(details.submitButton)

        // Submitting the details leads to the exchange-rates step, whose list fills
        // asynchronously.
        val rates = waitFor { activity.step<ExchangeRatesFragment>() }.requireView()
            .findViewById<RecyclerView>(R.id.rv_exhchange_rates)
        AppFlow.waitUntil("rates") { rates.childCount > 0 }
        // the rate as the stand-in quotes it, to its significant decimals
        assertTrue(texts(rates.getChildAt(0)).any { Regex("""1 USD = \d+\.\d{1,4} PHP""").matches(it) })
        // The first quoted rate is chosen.
        click(rates.getChildAt(0))

        // Agreeing to the terms leads to the summary step.
        click(binding<FragmentTransferTermsBinding>(waitFor { activity.step<BankTransferTermsFragment>() }).submitButton)
        val summary = binding<FragmentBankTransferSummaryBinding>(waitFor { activity.step<BankTransferSummaryFragment>() })
        // onSummary runs before the summary is submitted, so the caller can check the summary's
        // view.
        onSummary(summary.root)
        click(summary.submitButton)
    }

    private fun composeClick(text: String) {
        waitForNode(text)
        // Takes the first node when the text matches more than one.
        val node = compose.onAllNodesWithText(text)[0]
        // rows of a plain column have nothing to scroll
        runCatching { node.performScrollTo() }
        node.performClick()
        AppFlow.waitUntil("click $text") { true }
    }

    private fun waitForNode(text: String, substring: Boolean = false) {
        AppFlow.waitUntil("'$text' on screen") {
            compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /**
     * Waits for the fragment's view, then returns the binding attached to it; !! fails if the view
     * was not created through data binding.
     */
    private fun <B : ViewDataBinding> binding(fragment: Fragment): B {
        AppFlow.waitUntil("view of ${fragment.javaClass.simpleName}") { fragment.view != null }
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    /** Clicks [view] (or the first view under it holding a listener) once it is enabled. */
    private fun click(view: View) {
        AppFlow.waitUntil("enabled ${view.javaClass.simpleName}") { view.isEnabled }
        listening(view)!!.performClick()
        AppFlow.waitUntil("click") { true }
    }

    /**
     * Collects texts depth-first, hidden views included, unlike the isShown filter in
     * SettingsScreens.texts.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
