/*
 * End-to-end Robolectric tests of the hub's cash pickup, card to card, direct pay and Western
 * Union jobs. AppFlow starts the servers once for the class and launches each screen. The tests
 * drive the real views, then read the server's AppState through `state` and the `demo` user to
 * check the recorded transfers, quotes, balances and allocations. Robolectric only records the
 * activities an app starts, so each test launches the next screen itself from the recorded intent
 * and hands results back with receiveResult. The private helpers wait for views to be shown and
 * enabled before clicking, pick rows from drop-down dialogs, fill labelled fields and answer the
 * PIN dialog.
 */
package com.ralmetra.android.ui.transfer

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonParser
import com.ralmetra.android.AppFlow
import com.ralmetra.android.AppFlow.listening
import com.ralmetra.android.AppFlow.waitFor
import com.ralmetra.android.step
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.databinding.ActivityConfirmationBinding
import com.ralmetra.android.databinding.ActivityDestinationPickerBinding
import com.ralmetra.android.databinding.FragmentCardTransferBinding
import com.ralmetra.android.ui.history.MoneyTransferDetailsActivity
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpConfirmReviewFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpCountryAmountRevisedFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpProviderFraudWarningFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpReceiverFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpSenderInfoFragment
import com.ralmetra.android.ui.transfer.cashpickup.CashPickupActivity
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionFragment
import com.ralmetra.android.ui.transfer.cashpickup.SuccessFragment
import com.ralmetra.android.ui.transfer.confirm.ConfirmationActivity
import com.ralmetra.android.ui.transfer.destination.DestinationPickerActivity
import com.ralmetra.android.ui.transfer.directpay.DirectPayActivity
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionActivity
import com.ralmetra.android.ui.transfer.result.ResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The send-money jobs of the hub beyond top-up (cash pickup, card to card, direct pay, Western
 * Union; push to card and mobile wallet are with the SDK's job tests), each from the login through
 * the running app against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppFlow.start()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Getters, so each read goes back to AppFlow and Servers instead of keeping an early copy.
     */
    private val app get() = AppFlow.application
    private val state: AppState get() = Servers.app.state
    private val demo get() = state.user("demo")

    @After
    fun close() {
        // Runs after every test, so each test starts from the hub with no screens left open.
        AppFlow.closeAll()
    }

    /** Opens cash pickup from the hub and asks for quotes: 100 to Guadalajara, Jalisco, Mexico. */
    private fun toProviders(): CashPickupActivity {
        // The hub entry is chosen by its title string.
        val activity = AppFlow.launch<CashPickupActivity>(AppFlow.fromHub(compose, R.string.transfer_method_item_title_cash_pickup))
        val country = waitFor { activity.step<CashPickUpCountryAmountRevisedFragment>() }.requireView()
        pick(country, R.id.countryDropDown, "Mexico")
        pick(country, R.id.stateDropDown, "Jalisco")
        pick(country, R.id.cityDropDown, "Guadalajara")
        country.findViewById<EditText>(R.id.sendAmount).setText("100")
        // The three picks and the amount are all made before Next, which asks the server for
        // provider quotes.
        clickWhenReady(country, R.id.goNext)
        return activity
    }

    @Test
    fun cashPickupSendsToTheReceiverDebitsTheCardAndIsCancelledFromHistory() {
        // The card balance is read first, so the debit and the later refund can be checked against
        // it.
        val before = demo.cards[0].balance
        val activity = toProviders()

        val providers = waitFor { activity.step<ProviderSelectionFragment>() }.requireView()
        val list = providers.findViewById<RecyclerView>(R.id.providerList)
        AppFlow.waitUntil("provider quotes") { list.childCount > 0 }
        // the first quote (QuickCash, fee 4.99) offers a promo code; WELCOME5 takes 5 off its fee
        clickWhenReady(list.getChildAt(0), R.id.enterPromoCode)
        // The promo-code dialog is the latest dialog, once it is showing.
        val promo = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        promo.findViewById<EditText>(R.id.promoCodeValue).setText("WELCOME5")
        promo.findViewById<View>(R.id.applyBtn).performClick()
        // The dialog closes once the code is applied.
        AppFlow.waitUntil("promo code applied") { !promo.isShowing }
        clickWhenReady(list.getChildAt(0), R.id.goNext)

        val sender = waitFor { activity.step<CashPickUpSenderInfoFragment>() }.requireView()
        // The sender step shows the demo user's own first name and address line, which must be
        // there before accepting.
        AppFlow.waitUntil("sender's fields") { texts(sender).containsAll(listOf(demo.firstName, demo.line1)) }
        clickWhenReady(sender, R.id.acceptBtn)

        val receiver = waitFor { activity.step<CashPickUpReceiverFragment>() }.requireView()
        fill(receiver, "First name", "Ana")
        fill(receiver, "Last name", "Lopez")
        // the mobile number comes with max 0 (no limit) and takes what is typed; it is optional, so it is left empty again
        val mobile = waitFor { descendants(receiver).firstOrNull { it.id == R.id.phoneNumberText && it.isShown } as EditText? }
        mobile.setText("5550142")
        assertEquals("5550142", mobile.text.toString())
        mobile.setText("")
        var cityRow: View? = null
        AppFlow.waitUntil("city drop-down") {
            // The row is the parent of the first clickable dropDownTextValue; passing that row to
            // pick makes its findViewById find this field, not another view with the same id.
            cityRow = descendants(receiver).firstOrNull { it.id == R.id.dropDownTextValue && it.hasOnClickListeners() }?.parent as View?
            cityRow != null
        }
        pick(cityRow!!, R.id.dropDownTextValue, "Guadalajara")
        clickWhenReady(receiver, R.id.acceptBtn)
        // The fraud warning step only needs accepting.
        clickWhenReady(waitFor { activity.step<CashPickUpProviderFraudWarningFragment>() }.requireView(), R.id.acceptBtn)

        val review = waitFor { activity.step<CashPickUpConfirmReviewFragment>() }.requireView()
        AppFlow.waitUntil("terms") { review.findViewById<TextView>(R.id.termsConditionWebView).text.isNotEmpty() }
        // each placeholder of the acceptance text is swapped for its directive's text, and the date keeps its time
        assertEquals("I agree to the terms and the privacy notice.", review.findViewById<TextView>(R.id.checkBoxText).text.toString())
        // Two-digit parts after a four-digit year, then hours and minutes, so a date without its
        // time fails.
        assertTrue(review.findViewById<TextView>(R.id.dateOfTransactionValue).text.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
        // The acceptance box is a Compose toggleable node; onNode fails unless exactly one
        // matches.
        compose.onNode(isToggleable()).performClick()
        clickWhenReady(review, R.id.acceptBtn)
        enterPin()

        val done = waitFor { activity.step<SuccessFragment>() }.requireView()
        val transfer = state.transfers.last { it.kind == "cashpickup" }
        assertEquals("Ana Lopez", transfer.destination)
        assertEquals(100.0, transfer.amount, 0.005)
        // QuickCash's 4.99 fee less the 5 off from WELCOME5 would be -0.01, yet the recorded fee
        // must be 0 within 0.005.
        assertEquals(0.0, transfer.fee, 0.005)
        assertEquals(transfer.reference, done.findViewById<TextView>(R.id.reference_number_value).text.toString())
        assertEquals(app.getString(R.string.cash_pickup_title), done.findViewById<Toolbar>(R.id.toolbar).title)
        // Debited by amount plus fee: with the 100 sent and the 0 fee, the balance must end 100
        // below its start.
        assertEquals(before - transfer.amount - transfer.fee, demo.cards[0].balance, 0.005)

        // History opens it on the screen that cancels it; once cancelled, it offers contact support instead
        val home = AppFlow.launch<HomeActivity>(Intent(app, HomeActivity::class.java).putExtra(HomeActivity.EXTRA_GO_TO_TAB, HomeActivity.TAB_HISTORY))
        waitFor {
            home.findViewById<RecyclerView>(R.id.history_fragment_recycler_view)?.let { l ->
                (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.startsWith("Cash pickup to Ana Lopez") } }
            }
        }.performClick()
        // The row click only records the details intent; it is launched here and relaunched later
        // to see the new state.
        val detailsIntent = AppFlow.started(MoneyTransferDetailsActivity::class.java)
        val details = AppFlow.launch<MoneyTransferDetailsActivity>(detailsIntent)
        // its copy button copies the reference it shows
        AppFlow.waitUntil("reference") { details.findViewById<TextView>(R.id.reference_number_value)?.text?.toString() == transfer.reference }
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches the copy button by its content description,
        // and single() fails on none or several.
        val copy = ArrayList<View>().also { details.window.decorView.findViewsWithText(it, app.getString(R.string.transfer_details_copy_reference), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        copy.single().performClick()
        assertEquals(transfer.reference, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        AppFlow.click(details, R.id.actionText)
        // The cancel confirmation is told apart from other dialogs by its applyBtn.
        val confirm = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.applyBtn) != null } }
        confirm.findViewById<View>(R.id.applyBtn).performClick()
        // Polls the server's record, which the cancel request must change.
        AppFlow.waitUntil("cancelled") { transfer.status == "Cancelled" }
        // After the cancel, the balance must be back to what it was before the transfer.
        assertEquals(before, demo.cards[0].balance, 0.005)
        val again = AppFlow.launch<MoneyTransferDetailsActivity>(detailsIntent)
        AppFlow.waitUntil("support offered") { again.findViewById<TextView>(R.id.actionText)?.text?.toString() == "Contact support" }
    }

    @Test
    fun cashPickupBackFromTheProvidersAsksAgainForTheSameCountryCurrencyStateAndCity() {
        val activity = toProviders()
        clickWhenReady(waitFor { activity.step<ProviderSelectionFragment>() }.requireView(), R.id.goBackCasPickup)

        // the country screen comes back filled in, and its Next asks for quotes again
        val again = waitFor { activity.step<CashPickUpCountryAmountRevisedFragment>()?.view }
        // Counts the quotes before Next, so a new quote request shows up as growth of the map.
        val asked = state.quotes.size
        clickWhenReady(again, R.id.goNext)
        waitFor { activity.step<ProviderSelectionFragment>() }
        val quote = state.quotes.values.last()
        assertTrue(state.quotes.size > asked)
        // The repeated quote must carry the same country, currency, state and city as the first:
        // MX, MXN, JAL and Guadalajara.
        assertEquals(listOf("MX", "MXN", "JAL", "Guadalajara"), listOf(quote.country, quote.currency, quote.state, quote.city))
    }

    @Test
    fun cardToCardSendsToAChosenRecipient() {
        val before = demo.cards[0].balance
        val transferScreen = AppFlow.launch<DoTransferActivity>(AppFlow.fromHub(compose, R.string.transfer_method_item_title_card_to_card))
        // The form is whichever fragment the card-to-card screen shows, once it has a view.
        val form = waitFor { transferScreen.step<Fragment>()?.view }
        clickWhenReady(form, R.id.destination_picker_button)

        val pickerIntent = AppFlow.started(DestinationPickerActivity::class.java)
        // The picker is launched from the intent the form recorded, and its binding is read off
        // its content view.
        val picker = binding<ActivityDestinationPickerBinding>(AppFlow.launch<DestinationPickerActivity>(pickerIntent))
        picker.accountNameEdittext.setText("Sam Green")
        picker.accountNumberEdittext.setText("4000056655665556")
        picker.expirationMonthEdittext.setText("12")
        picker.expirationYearEdittext.setText("2030")
        // Saving the new card adds a row to the picker's saved list.
        clickWhenReady(picker.addAccountBtn)
        val rows = picker.savedAccountsListView
        AppFlow.waitUntil("saved recipient") { rows.childCount > 0 }
        // a row takes taps through its gesture detector
        val row = rows.getChildAt(0).findViewById<View>(R.id.saved_account_view)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // obtain(downTime 0, eventTime 0, action, x 1, y 1, metaState 0): a press and release
            // at one point is a tap.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
        // The picker's shadow holds the result code and intent it set when it finished.
        val pickerActivity = shadowOf(picker.root.context as Activity)
        AppFlow.waitUntil("recipient picked") { (picker.root.context as Activity).isFinishing }
        // The picker and the form were launched separately, so the picker's result is delivered to
        // the form by hand.
        shadowOf(transferScreen).receiveResult(
            pickerIntent, pickerActivity.resultCode, pickerActivity.resultIntent
        )

        form.findViewById<EditText>(R.id.amount_entry_edittext).setText("25")
        // The form shows the recipient by name and by the card's last six digits: 4000056655665556
        // ends in 665556.
        AppFlow.waitUntil("recipient on the form") { texts(form).containsAll(listOf("Sam Green", "Card #665556")) }
        assertEquals(app.getString(R.string.card_transfer_title), form.findViewById<Toolbar>(R.id.toolbar).title)
        clickWhenReady(DataBindingUtil.getBinding<FragmentCardTransferBinding>(form)!!.transferButton)
        // AppFlow.follow is handed the confirmation activity's class, and its binding is read from
        // the content view.
        val confirm = binding<ActivityConfirmationBinding>(AppFlow.follow(ConfirmationActivity::class.java))
        AppFlow.waitUntil("recipient and amount confirmed") { texts(confirm.root).containsAll(listOf("Sam Green", "$25.00")) }
        confirm.confirmButton.performClick()
        // The result screen must be started once the transfer is confirmed.
        AppFlow.started(ResultActivity::class.java)

        val transfer = state.transfers.last { it.kind == "card" }
        assertEquals("Sam Green", transfer.destination)
        assertEquals(before - 25.0, demo.cards[0].balance, 0.005)
    }

    @Test
    fun directPaySavesTheSplitBetweenCardAndBank() {
        // A bank account is put straight into the server's state for the demo user, with a fresh
        // allocation id and its JSON data.
        val account = AppState.BankAccount().apply {
            allocationId = state.nextId()
            data = JsonParser.parseString(
                """{"name":"Banco Uno","accountNumber":"00123456789","swiftCode":"BUNOMXMM","beneficiary":{"name":"Demo User"},
                   "destinationCountryId":2,"destinationCurrencyId":3}"""
            ).asJsonObject
        }
        demo.bankAccounts += account
        // The finally block takes the account out again and gives the card back 100 percent,
        // because the server state is shared by every test in the class.
        try {
            val screen = AppFlow.launch<DirectPayActivity>(AppFlow.fromHub(compose, R.string.transfer_method_item_title_direct_pay))
            val list = screen.findViewById<RecyclerView>(R.id.availableAccountsList)
            AppFlow.waitUntil("bank allocations") { list.childCount > 0 }
            val share = list.getChildAt(0).findViewById<EditText>(R.id.cardAmountPercentage)
            val warning = list.getChildAt(0).findViewById<TextView>(R.id.errorWarning)
            // a 3% share is refused, and the warning names the range the cell accepts
            share.setText("3")
            // The warning must be shown and name the accepted range, 5 to 100.
            assertEquals(View.VISIBLE, warning.visibility)
            assertTrue(warning.text.contains("5 to 100"))
            // 40 is inside that range, so the warning hides again.
            share.setText("40")
            assertEquals(View.GONE, warning.visibility)
            AppFlow.click(screen, R.id.directPaySubmitButton)
            AppFlow.waitUntil("allocations saved") { screen.isFinishing }
            // The saved split is 40 percent to the bank and 100 - 40 = 60 percent to the card.
            assertEquals(40, account.percentage)
            assertEquals(60, demo.cardPercentage)
        } finally {
            demo.bankAccounts -= account
            demo.cardPercentage = 100
        }
    }

    @Test
    fun directPayShowsTheSplitTheServerHoldsWhenItResumes() {
        val account = AppState.BankAccount().apply {
            allocationId = state.nextId()
            // The server starts out holding a 40 percent share for this account.
            percentage = 40
            data = JsonParser.parseString(
                """{"name":"Banco Uno","accountNumber":"00123456789","swiftCode":"BUNOMXMM","beneficiary":{"name":"Demo User"},
                   "destinationCountryId":2,"destinationCurrencyId":3}"""
            ).asJsonObject
        }
        demo.bankAccounts += account
        try {
            // ActivityScenario is used so the test can move the screen through its lifecycle; use
            // closes the scenario at the end.
            ActivityScenario.launch<DirectPayActivity>(AppFlow.fromHub(compose, R.string.transfer_method_item_title_direct_pay)).use { scenario ->
                var list: RecyclerView? = null
                // onActivity runs on the main thread and hands over the screen's list.
                scenario.onActivity { list = it.findViewById(R.id.availableAccountsList) }
                // Null until the list's first row exists.
                fun share() = list!!.getChildAt(0)?.findViewById<EditText>(R.id.cardAmountPercentage)?.text?.toString()
                AppFlow.waitUntil("bank allocation") { share() == "40" }
                // the split is changed elsewhere while the screen is in the background
                account.percentage = 25
                // From RESUMED, moving to STARTED pauses the screen and moving back to RESUMED
                // resumes it, which must reload and show the 25 now held by the server.
                scenario.moveToState(Lifecycle.State.STARTED)
                scenario.moveToState(Lifecycle.State.RESUMED)
                AppFlow.waitUntil("the new split shown") { share() == "25" }
            }
        } finally {
            demo.bankAccounts -= account
        }
    }

    @Test
    fun westernUnionOpensTheLinkTheStandInGives() {
        val options = AppFlow.launch<WuTransferActivity>(AppFlow.fromHub(compose, R.string.transfer_method_item_title_card_to_bank))
        // The options fragment must be attached before its Compose option can be clicked.
        AppFlow.waitUntil("options") { options.supportFragmentManager.fragments.isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.wu_option_western_union_title)).performClick()

        val external = AppFlow.follow(ExternalWesternUnionActivity::class.java)
        // Continue is only pressed once the loaded content is shown.
        AppFlow.waitUntil("link loaded") { external.findViewById<View>(R.id.container_content).isShown }
        AppFlow.click(external, R.id.button_continue)
        enterPin()
        var browser: Intent? = null
        AppFlow.waitUntil("browser") {
            // Keeps the first ACTION_VIEW intent it meets; `?: browser` stops a later null or
            // another kind of start from wiping it.
            browser = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: browser
            browser != null
        }
        // The opened URL must begin with the prefix the server gives for the transfer.
        assertTrue(browser!!.dataString!!.startsWith("https://transfer.example/start?ref="))
    }

    // ---- helpers ----

    /** Clicks the view [id] under [root] once it is shown and enabled. */
    private fun clickWhenReady(root: View, id: Int) {
        var target: View? = null
        // getResourceEntryName turns the id into its name for the wait's description.
        AppFlow.waitUntil("view ${app.resources.getResourceEntryName(id)}") {
            // Polls until the view exists, is shown and is enabled, and passes it through
            // listening before the click.
            target = root.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled }?.let(::listening)
            target != null
        }
        target!!.performClick()
    }

    private fun clickWhenReady(view: View) {
        // For a view already in hand: waits until it is shown and enabled, then clicks it.
        AppFlow.waitUntil("enabled ${view.javaClass.simpleName}") { view.isShown && view.isEnabled }
        view.performClick()
    }

    private fun <B : ViewDataBinding> binding(activity: Activity): B =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Opens the drop-down [id] (once its options have loaded) and picks the row whose text contains [label]. */
    private fun pick(root: View, id: Int, label: String) {
        AppFlow.waitUntil("options of ${app.resources.getResourceEntryName(id)}") {
            // Clicks the drop-down again on each poll until a dialog is showing, so a click made
            // before the options loaded is simply retried.
            listening(root.findViewById(id))?.performClick()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        // The options are rows of the dropDownList inside the latest dialog.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dropDownList)
        var row: View? = null
        AppFlow.waitUntil("option $label") {
            // Any text under the row only has to contain [label], so a longer row text still
            // matches.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(label) } }
            row != null
        }
        listening(row!!)!!.performClick()
    }

    /** Types [value] into the field of the workflow page labelled [label]. */
    private fun fill(root: View, label: String, value: String) {
        var edit: EditText? = null
        AppFlow.waitUntil("field $label") {
            // The label is matched exactly among the texts under the EditText's parent, which also
            // include the EditText's own text.
            edit = editTexts(root).firstOrNull { e -> texts(e.parent as View).any { it == label } }
            edit != null
        }
        edit!!.setText(value)
    }

    private fun editTexts(v: View): List<EditText> = descendants(v).filterIsInstance<EditText>()

    private fun descendants(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    /** Answers the PIN check the app asks before money leaves (demo card's PIN). */
    private fun enterPin() {
        val dialog = waitFor {
            // The last shown AlertDialog that holds a PIN field and is still showing.
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && it.findViewById<View>(R.id.pin_edit_text) != null }
        }
        dialog.findViewById<EditText>(R.id.pin_edit_text).setText("1234")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for the dialog to close, so the caller goes on only after the PIN has been
        // accepted.
        AppFlow.waitUntil("pin accepted") { !dialog.isShowing }
    }

    /**
     * Every text in the tree under [v]; an EditText is a TextView, so what has been typed counts
     * too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
