/*
 * Runs My card's jobs through AppFlow's real login and navigation, with Compose screens found
 * through an empty compose rule and View screens found through view ids. The backend AppState is
 * read live through getters, so every check sees the current card, PIN and lock state. Writes to
 * that state are made under its lock. close() resets the demo card's PIN, failure count and lock
 * after each test, because the card is shared and later tests rely on PIN "1234" and an unlocked
 * card. The helpers wrap the PIN dialog, substring text waits, scrolling in the single scrollable
 * list and dropdown picks.
 */
package com.ralmetra.android.ui.settings

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.AppFlow
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.step
import com.ralmetra.android.ui.settings.changePIN.ChangePINActivity
import com.ralmetra.android.ui.settings.newcard.MyCardComposeActivity
import com.ralmetra.android.ui.settings.newcard.card.formatCardNumber
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.AppState

/**
 * My card's jobs from the login through Settings → My card (and the dashboard's notification) against
 * the backend stand-in: the card details behind the PIN, the locked card's banner, the activation of
 * jordan's card that awaits it and the forgotten-PIN reset.
 */
@RunWith(RobolectricTestRunner::class)
class MyCardJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AppFlow.start()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Getters rather than stored values, so each read looks up the current application, state and
     * users.
     */
    private val app get() = AppFlow.application
    private val state: AppState get() = Servers.app.state
    private val demo get() = state.user(AppFlow.USERNAME)
    /**
     * The demo user's first card is the one every test here uses and the one close() resets.
     */
    private val card get() = demo.cards[0]
    private val jordan get() = state.user("jordan")

    @After
    fun close() {
        AppFlow.closeAll()
        synchronized(state) {
            // Back to PIN "1234", no failures and unlocked, the starting point each test assumes.
            card.apply { pin = "1234"; pinFailures = 0; lockStatus = "unlocked" }
        }
    }

    @Test
    fun cardDetailsShowForTheRightPinAfterAWrongOneIsRefusedWithTheServersMessage() {
        openMyCard()
        // A wrong PIN: one failure, which the server reports as two attempts left.
        enterPin("8642")
        waitForText("The PIN is not correct. 2 attempts left.")
        assertEquals(1, card.pinFailures)
        // The Close button is matched inside the dialog only, so no screen button with the same
        // text is clicked.
        compose.onNode(inDialog and hasText(app.getString(R.string.close))).performClick()

        // The correct PIN is read from the backend card, not written into the test.
        enterPin(card.pin)
        waitForText(formatCardNumber(card.cardNumber))
        // A correct PIN resets the failure count to zero.
        assertEquals(0, card.pinFailures)
    }

    @Test
    fun theLockedCardsBannerOpensTheLockFaq() {
        // The card is locked before My card opens, so the screen loads with the locked banner.
        synchronized(state) { card.lockStatus = "lockedByUser" }
        openMyCard()
        waitForText("is locked.")
        compose.onNodeWithText("is locked.", substring = true).performClick()
        // The first lock FAQ's title comes from the backend catalog, so the check follows whatever
        // the catalog holds.
        waitForText(state.catalog.getAsJsonArray("lockFaqs")[0].asJsonObject.get("faqTitle").asString)
    }

    @Test
    fun anInactiveCardIsActivatedFromTheDashboardsNotificationAndFromMyCard() {
        // single fails the test unless jordan has exactly one inactive card.
        val inactive = jordan.cards.single { !it.active }
        // Logs in as jordan, passing the first stored security answer for the security-question
        // step.
        val home = AppFlow.loginToHome(jordan.username, jordan.password, jordan.securityAnswers.values.first())
        val notices = home.findViewById<RecyclerView>(R.id.notificationsList)
        AppFlow.waitUntil("notification") { notices.childCount > 0 }
        // The first notification names the inactive card by its last digits.
        assertTrue(texts(notices.getChildAt(0)).any { "ending 3210" in it })
        notices.getChildAt(0).performClick()
        val myCard = AppFlow.follow(MyCardComposeActivity::class.java)
        // Text fields carry the test tag "TextField:" followed by their label, so the label string
        // picks the field.
        val cardNumber = hasTestTag("TextField:" + app.getString(R.string.card_number_hint))
        AppFlow.waitUntil("activation form") { compose.onAllNodes(cardNumber).fetchSemanticsNodes().isNotEmpty() }

        // back on My card, its banner leads to the same form
        myCard.onBackPressedDispatcher.onBackPressed()
        waitForText("ending 3210")
        compose.onNodeWithText("ending 3210", substring = true).performClick()
        AppFlow.waitUntil("activation form") { compose.onAllNodes(cardNumber).fetchSemanticsNodes().isNotEmpty() }
        // The card number and the PIN each go in twice, into the field and into its confirmation.
        for ((label, value) in listOf(R.string.card_number_hint to inactive.cardNumber, R.string.confirm_card_number to inactive.cardNumber,
            R.string.pin_hint to "2468", R.string.confirm_pin_hint to "2468")) {
            scrolledTo(hasTestTag("TextField:" + app.getString(label))).performTextInput(value)
        }
        pick(R.string.month, "9 - September")
        pick(R.string.year, "2031") // not the card's year: refused
        scrolledTo(hasText(app.getString(R.string.activate_card)) and hasClickAction()).performClick()
        // A wrong expiry year is refused, and the card stays inactive in the backend.
        waitForText("The expiration date does not match the card.")
        assertFalse(inactive.active)
        compose.onNodeWithText("Dismiss").performClick()

        // With the card's expiry year the same form is resubmitted and accepted.
        pick(R.string.year, "2030")
        scrolledTo(hasText(app.getString(R.string.activate_card)) and hasClickAction()).performClick()
        waitForText("Card activated.")
        assertTrue(inactive.active)
        // Activation stores the PIN chosen on the form, "2468".
        assertEquals("2468", inactive.pin)
    }

    @Test
    fun aForgottenPinIsReplacedAfterTheBirthDateAndPassportAreConfirmed() {
        openMyCard()
        showDetails()
        compose.onNode(inDialog and hasText(app.getString(R.string.i_don_t_know_my_pin))).performClick()
        val change = AppFlow.follow(ChangePINActivity::class.java)
        // Waits until the reset form has both of its fields: the birth date first, the passport
        // second.
        val fields = AppFlow.waitFor { change.findViewById<RecyclerView>(R.id.forgot_pin_fields_recycler_view)?.takeIf { it.childCount == 2 } }
        // Each field's editable view is the first EditText among the row's descendants.
        val (date, passport) = (0..1).map { i -> descendants(fields.getChildAt(i)).filterIsInstance<EditText>().first() }
        // the date as the picker sets it
        date.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so 3 is April: 12 April 1990.
            updateDate(1990, 3, 12)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        passport.setText("P7654321") // not the user's passport: refused
        AppFlow.click(change, R.id.change_pin_forgot_pin_next_btn)
        // The refusal text is looked for anywhere in the window, whatever view shows it.
        AppFlow.waitUntil("refusal") { texts(change.window.decorView).contains("These details do not match our records.") }

        // The passport on record is read from the backend user.
        passport.setText(demo.passportNumber)
        AppFlow.click(change, R.id.change_pin_forgot_pin_next_btn)
        // Two PIN steps follow, each taking "2468".
        for (step in 1..2) {
            // Waits for the current step's PIN view to be shown and still empty, which tells a
            // fresh step from the one just filled.
            val pinView = AppFlow.waitFor { change.step<Fragment>()?.view?.findViewById<TextView>(R.id.pin_view)?.takeIf { it.isShown && it.text.isEmpty() } }
            pinView.text = "2468"
            // A step is done once the current step has no PIN view, or a different one, than the
            // one just filled.
            AppFlow.waitUntil("PIN step $step done") { change.step<Fragment>()?.view?.findViewById<View>(R.id.pin_view) !== pinView }
        }
        // The backend card finally holds the new PIN.
        AppFlow.waitUntil("new PIN") { card.pin == "2468" }
    }

    // ---- helpers ----

    private val inDialog: SemanticsMatcher = hasAnyAncestor(isDialog())

    /** Logs in and opens Settings → My card. */
    private fun openMyCard(): MyCardComposeActivity {
        // A full login each time, then Settings → My card.
        AppFlow.openSetting(AppFlow.loginToHome(), "MyCard")
        return AppFlow.follow(MyCardComposeActivity::class.java)
    }

    /** Taps My card's "show card details" button, which asks for the PIN. */
    private fun showDetails() {
        // !inDialog leaves out the PIN dialog's confirm button, which can carry the same text.
        val button = hasClickAction() and hasText("Show card details") and !inDialog
        AppFlow.waitUntil("show details button") { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(button).performClick()
    }

    private fun enterPin(pin: String) {
        showDetails()
        compose.onNode(inDialog and hasSetTextAction()).performTextReplacement(pin)
        // The dialog's confirm button is told apart from the screen's button by its dialog
        // ancestor.
        compose.onNode(inDialog and hasClickAction() and hasText(app.getString(R.string.show_card_details))).performClick()
    }

    /**
     * A substring match, so partial banner texts such as "is locked." are found.
     */
    private fun waitForText(text: String) = AppFlow.waitUntil(text) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Needs exactly one scrollable node; it scrolls that node to the target, then returns a fresh
     * lookup of the target.
     */
    private fun scrolledTo(matcher: SemanticsMatcher) = compose.onNode(hasScrollAction()).performScrollToNode(matcher).let { compose.onNode(matcher) }

    /**
     * Dropdowns carry the tag "DropDown:" plus their label; the first node showing the option is
     * clicked.
     */
    private fun pick(label: Int, option: String) {
        scrolledTo(hasTestTag("DropDown:" + app.getString(label))).performClick()
        AppFlow.waitUntil("option $option") { compose.onAllNodes(hasText(option)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(option))[0].performClick()
    }

    /**
     * Returns the view itself followed by all its descendants, depth first.
     */
    private fun descendants(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Texts of every TextView in the tree, the root included, in depth-first order.
     */
    private fun texts(v: View): List<String> = descendants(v).filterIsInstance<TextView>().map { it.text.toString() }
}
