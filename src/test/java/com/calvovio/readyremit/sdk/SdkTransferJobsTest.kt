/*
 * Drives the SDK's transfer screens end to end on a tall Robolectric screen. The SDK is opened
 * either from SdkFlow, as a host calling startSdk or openTransferDetailsScreen, or from the app's
 * send-money hub through AppFlow with the demo user. Tests seed senders, recipients and transfers
 * over HTTP, steer Compose by tags and text, and fill the card and verification web pages with
 * direct HTTP posts. Results are checked in both Servers.sdk and Servers.app. Tests that need a
 * transfer to stay Pending raise Servers.sdk.completeAfterMillis and set it back to 5000 in
 * finally, and hub tests leave their token and scenario for closeHub to clean up.
 */
package com.calvovio.readyremit.sdk

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import android.text.Spanned
import android.text.style.URLSpan
import android.net.Uri
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralmetra.android.AppFlow
import com.ralmetra.android.Servers
import com.ralmetra.android.ui.transfer.WuTransferActivity
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.sdk.SdkBackend
import android.content.DialogInterface
import java.time.Duration

/**
 * The SDK's transfer jobs, from startSdk (SdkFlow) or as the app starts it from its send-money hub
 * (push to card, mobile wallet), against both stand-ins.
 */
// A tall screen, so the buttons below the quote are on it and a tap reaches them.
@Config(qualifiers = "w411dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class SdkTransferJobsTest {
    companion object {
        /**
         * Starts the stub servers once, before any test of the class runs.
         */
        @BeforeClass
        @JvmStatic
        fun servers() = Servers.start()
    }

    /**
     * The empty rule attaches to whichever activity the test launched: from SdkFlow, from
     * openDetails or from the hub.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Waits until a node with [tag] (or, with [text], a node showing it) is shown; prints the tree when none is. */
    private fun await(tag: String? = null, text: String? = null) {
        try {
            // Unlike SdkRecipientJobsTest, nodes searches tags in the unmerged tree too, so a tag
            // on a child of a merged node is found.
            compose.waitUntil(10_000) { nodes(tag, text).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            // dump names what was awaited, and then the original timeout is rethrown; runCatching
            // keeps a failed print from hiding it.
            runCatching { dump("waiting for ${tag ?: text}") }
            throw e
        }
    }

    private fun nodes(tag: String?, text: String?) =
        if (tag != null) compose.onAllNodesWithTag(tag, useUnmergedTree = true)
        else compose.onAllNodesWithText(text!!, substring = true, useUnmergedTree = true)

    private fun click(tag: String? = null, text: String? = null) {
        await(tag, text)
        // With text, a clickable node containing it is preferred, because the text node itself may
        // sit inside a button with no click action of its own. With a tag, this matcher goes
        // unused.
        val clickable = compose.onAllNodes(hasText(text ?: "", substring = true) and hasClickAction())
        // The order of choice is: the first tagged node, else the first clickable node with the
        // text, else the first node with the text.
        val node = if (tag != null) nodes(tag, null).onFirst()
        else if (clickable.fetchSemanticsNodes().isNotEmpty()) clickable.onFirst()
        else nodes(null, text).onFirst()
        // Scrolling throws when the node has no scrollable parent, and runCatching lets the click
        // go ahead on nodes already in view.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** Picks [country] in the country sheet the start screen opens by itself; the sheet stays over the quote, so the sender backs out of it. */
    private fun pickCountry(scenario: ActivityScenario<ReadyRemitActivity>, country: String = "MEX") {
        // the sheet is open: the country is on the screen
        try {
            // assertIsDisplayed throws until the country row is drawn on screen, not merely
            // present in the tree, so its first success ends the wait.
            compose.waitUntil(10_000) { runCatching { nodes(country, null).onFirst().assertIsDisplayed() }.isSuccess }
        } catch (e: Throwable) {
            dump("countries")
            throw e
        }
        click(tag = country)
        // "1 USD = " opens the rate line, which shows only once a quote for the picked country has
        // arrived.
        await(text = "1 USD = ")
        try {
            compose.waitUntil(10_000) {
                // While a "Close sheet" node exists, the sheet is still up. Each look sends one
                // back press and answers false, so presses repeat until the sheet is gone.
                if (compose.onAllNodesWithContentDescription("Close sheet").fetchSemanticsNodes().isEmpty()) true
                else { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }; false }
            }
        } catch (e: Throwable) {
            dump("sheet")
            throw e
        }
    }

    private fun dump(what: String) {
        // Sheets, popups and dialogs each form a separate root, and every root is printed so that
        // nothing shown is missed.
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
        println("== $what")
        for (i in roots.fetchSemanticsNodes().indices) println(roots[i].printToString())
    }

    private fun json(s: String) = JsonParser.parseString(s).asJsonObject

    /** A sender who accepted the policies and saved a recipient with a bank account in Mexico; returns the ids. */
    private fun seedRecipientWithAccount(flow: SdkFlow): Pair<String, String> {
        flow.call("POST", "accept-policies", "{}")
        // The recipient carries a middle and a second last name, which the details test expects to
        // see in the full name.
        val recipientId = json(flow.call("POST", "recipients",
            """{"dstCountryIso3Code":"MEX","dstCurrencyIso3Code":"MXN","transferMethod":"BANK_ACCOUNT","fields":[
              {"id":"FIRST_NAME","value":"Ana"},{"id":"MIDDLE_NAME","value":"Maria"},{"id":"LAST_NAME","value":"Lopez"},
              {"id":"SECOND_LAST_NAME","value":"Ruiz"},{"id":"ADDRESS_COUNTRY","value":"MEX"},
              {"id":"ADDRESS_LINE_1","value":"Calle 5 de Mayo 12"},{"id":"ADDRESS_CITY","value":"Puebla"},
              {"id":"PHONE_NUMBER","value":"2221234567"}]}""")).get("recipientId").asString
        // The account is posted under the recipient's path, so it belongs to the recipient just
        // made.
        val account = flow.call("POST", "recipients/$recipientId/accounts",
            """{"dstCountryIso3Code":"MEX","dstCurrencyIso3Code":"MXN","transferMethod":"BANK_ACCOUNT","fields":[
              {"id":"BANK","value":"MX001"},{"id":"BANK_ACCOUNT_NUMBER","value":"012345678901"},
              {"id":"BANK_ACCOUNT_TYPE","value":"C"}]}""")
        return recipientId to json(account).get("recipientAccountId").asString
    }

    /** A transfer of 100.00 USD this sender made earlier (through the stand-in); returns its id. */
    private fun seedTransfer(flow: SdkFlow): String {
        // The transfer is built as the API needs it: recipient and account first, then a nonce and
        // a quote of 10000 cents, then a POST carrying both ids and a remittance purpose.
        val (recipientId, accountId) = seedRecipientWithAccount(flow)
        val nonce = json(flow.call("GET", "nonce", null)).get("nonce").asString
        val quote = json(flow.call("GET", "quote?srcCurrencyIso3Code=USD&dstCountryIso3Code=MEX&dstCurrencyIso3Code=MXN" +
            "&transferMethod=BANK_ACCOUNT&quoteBy=SEND_AMOUNT&amount=10000", null))
        val transfer = flow.call("POST", "transfers",
            """{"nonce":"$nonce","quoteHistoryId":"${quote.get("quoteHistoryId").asString}","recipientId":"$recipientId",
              "recipientAccountId":"$accountId","fields":[{"id":"REMITTANCE_PURPOSE","value":"FAMILY_SUPPORT"}]}""")
        return json(transfer).get("transferId").asString
    }

    /** Opens a transfer's details as the host does, through openTransferDetailsScreen. */
    private fun openDetails(flow: SdkFlow, transferId: String): ActivityScenario<ReadyRemitActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // This reuses the flow's configuration, its token callback included, as startSdk does.
        ReadyRemit.openTransferDetailsScreen(flow.host, transferId, flow.configuration)
        var intent: Intent? = null
        // As in SdkFlow.start, the intent is taken off the shadow application once queued work has
        // posted it.
        SdkFlow.waitUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        return ActivityScenario.launch(intent!!)
    }

    /**
     * first throws NoSuchElementException if the server holds no transfer with that id.
     */
    private fun transfer(id: String) = Servers.sdk.transfers().first { it.get("transferId").asString == id }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    // ---- the SDK as the app starts it: demo logs in and picks a method in the send-money hub ----

    private val demo get() = Servers.app.state.user("demo")
    /**
     * Set by fromHub and read by closeHub. It stays null when a test did not start from the hub,
     * which makes closeHub skip the server cleanup.
     */
    private var hubToken: String? = null
    private var hubScenario: ActivityScenario<ReadyRemitActivity>? = null

    /**
     * Opens the SDK that the hub's [method] starts for demo, whose sender accepted the policies earlier:
     * at once (demo confirmed the sender details before), or through [open], which goes on from what the
     * hub started to the SDK's start (a first transfer: the sender details come first).
     */
    private fun fromHub(method: Int, open: ((Intent) -> Intent)? = null): ActivityScenario<ReadyRemitActivity> {
        // With no open step, demo counts as having confirmed the sender details, so the hub starts
        // the SDK directly; with an open step, the details screen comes first.
        demo.senderConfirmed = open == null
        // When open is given, it receives the intent that AppFlow.fromHub returned and returns the
        // intent that starts the SDK.
        val intent = AppFlow.fromHub(compose, method).let { open?.invoke(it) ?: it }
        // This is the token the hub authenticated the SDK with, kept so the test can call the SDK
        // server as demo's sender.
        hubToken = String(ReadyRemit.accessToken!!)
        // The policies are accepted before the activity is launched, so the SDK opens without its
        // policies sheet.
        SdkFlow.call(hubToken!!, "POST", "accept-policies", "{}")
        // The scenario is kept so that closeHub can close it.
        return ActivityScenario.launch<ReadyRemitActivity>(intent).also { hubScenario = it }
    }

    /** Demo's sender is left without recipients, so the SDK opens on a new transfer again. */
    @After
    fun closeHub() {
        // Screens are closed first; then the sender details flag is reset and every recipient of
        // demo's sender is deleted over HTTP.
        hubScenario?.close()
        AppFlow.closeAll()
        // Tests that never opened the hub stop here.
        val token = hubToken ?: return
        demo.senderConfirmed = false
        // Recipients are deleted one by one from the recipients-with-accounts list, each by its
        // recipientId.
        for (r in json(SdkFlow.call(token, "GET", "recipients-with-accounts", null))["recipients"].asJsonArray) {
            SdkFlow.call(token, "DELETE", "recipients/" + r.asJsonObject["recipientId"].asString, null)
        }
    }

    /** The SDK's transfer to [firstName] and the app's record of it, once the status screen shows it; checks the card paid. */
    private fun assertBothStandInsHold(firstName: String, method: String, balanceBefore: Double): JsonObject {
        // single fails unless exactly one SDK transfer matches both the recipient's first name and
        // demo's sender, whose id is derived from the hub token.
        val made = Servers.sdk.transfers().single {
            it["recipientDetails"].asJsonObject["firstName"].asString == firstName && it["senderDetails"].asJsonObject["senderId"].asString == SdkBackend.senderIdOf(hubToken)
        }
        // The confirmation number showing on screen proves that the status screen holds this very
        // transfer.
        await(text = made["confirmationNumber"].asString)
        assertEquals(method, made["quote"].asJsonObject["transferMethod"].asString)
        // totalCost.value is in cents, so a value of 25299 becomes 252.99 dollars.
        val total = made["quote"].asJsonObject["totalCost"].asJsonObject["value"].asLong / 100.0
        // The app's latest pushtocard record is taken as the record of this transfer, whatever
        // method the SDK used.
        val recorded = Servers.app.state.transfers.last { it.kind == "pushtocard" }
        assertEquals(firstName + " " + made["recipientDetails"].asJsonObject["lastName"].asString, recorded.destination)
        // The card was charged exactly the SDK's total, within half a cent for floating point
        // error.
        assertEquals(balanceBefore - total, demo.cards[0].balance, 0.005)
        return made
    }

    @Test
    fun pushToCardFromTheHubSendsToANewRecipientsCard() {
        val before = demo.cards[0].balance
        val scenario = fromHub(com.ralmetra.android.R.string.transfer_method_item_title_send_to_debit_card)
        // Mexico, the one country of the app's provider for cards, is quoted at once
        click(tag = "startTransferButtonContinue")
        await(tag = "SECOND_LAST_NAME")
        newRecipient("Lucia", "Mendez", "Av Juarez 40", "Oaxaca", "9511234567")
        // the card page of the session the SDK made takes the card; a mistyped number is refused there
        val page = cardPage(scenario)
        // The card page answers each post with its message, and the first number is refused.
        assertTrue(fillCardPage(page, "4111111111111112").contains("The card number is not valid."))
        // true is useUnmergedTree; Continue stays disabled while no card is saved.
        compose.onNodeWithTag("p2cButtonContinue", true).assertIsNotEnabled()
        assertTrue(fillCardPage(page, "4000056655665556").contains("Card saved."))
        // the SDK sees the saved card when it next asks for the session's status
        awaitEnabled("p2cButtonContinue")
        click(tag = "p2cButtonContinue")
        submitWithPurpose()
        val made = assertBothStandInsHold("Lucia", "PUSH_TO_CARD", before)
        // The transfer's account is the saved card, shown by its last four digits.
        assertEquals("****5556", made["recipientAccountDetails"].asJsonObject["accountNumber"].asString)
    }

    @Test
    fun mobileWalletFromTheHubSendsToANewRecipientsWallet() {
        val before = demo.cards[0].balance
        val scenario = fromHub(com.ralmetra.android.R.string.transfer_method_item_mobile_wallet_title)
        // Unlike the card and bank paths, the wallet path asks for a country, so one is picked
        // from the sheet.
        pickCountry(scenario, "PHL")
        click(tag = "startTransferButtonContinue")
        newRecipient("Jose", "Santos", "12 Rizal St", "Manila", "9171234567")
        // the wallet's number starts as the recipient's; a changed one is confirmed, and a short one refused
        val update = app.getString(R.string.rrm_update_choice_update)
        // 91712 has 5 characters, under the 7 to 12 that the error asks for.
        type("mobileWalletPhoneField", "91712")
        click(tag = "mobileWalletButtonContinue")
        // Changing the number asks for confirmation, which is answered with the SDK's own update
        // string.
        click(text = update)
        await(text = "Phone number must have 7 to 12 characters")
        type("mobileWalletPhoneField", "9179876543")
        click(tag = "mobileWalletButtonContinue")
        click(text = update)
        submitWithPurpose()
        val made = assertBothStandInsHold("Jose", "MOBILE_WALLET", before)
        // 6543 ends the changed wallet number, not the recipient's phone, so the transfer went to
        // the updated wallet.
        assertEquals("****6543", made["recipientAccountDetails"].asJsonObject["accountNumber"].asString)
        // the status names the wallet the transfer goes to
        val wallet = "Gcash " + app.getString(R.string.rrm_mobile_wallet).lowercase()
        await(text = wallet)
        // and its share text names it once
        await(text = "your $wallet. ")
    }

    @Test
    fun bankAccountFromTheHubSendsToANewRecipientsAccountAfterTheSenderDetails() {
        val before = demo.cards[0].balance
        // The open step walks demo through the app's bank account option and the sender details
        // screen, then returns the intent that screen starts.
        fromHub(com.ralmetra.android.R.string.transfer_method_item_title_card_to_bank) { options ->
            AppFlow.launch<WuTransferActivity>(options)
            click(text = app.getString(com.ralmetra.android.R.string.wu_option_bank_account_title))
            // a first transfer: demo's details, as the backend holds them, are confirmed first
            AppFlow.follow(SenderDetailsActivity::class.java)
            await(text = "United States")
            await(text = "5550100123")
            // Only the clickable node with the continue text is tapped, not the label inside it.
            compose.onNode(hasText(app.getString(com.ralmetra.android.R.string.fixed_allocations_continue)) and hasClickAction()).performClick()
            // the screen starts the SDK once it has drawn the backend's answer
            AppFlow.waitFor { compose.waitForIdle(); shadowOf(app).nextStartedActivity }
        }
        // The phone number shown and confirmed on the details screen was stored in demo's sender
        // details.
        assertEquals("5550100123", demo.senderDetails["PhoneNumber"])
        // the Philippines, the one country of the app's provider for bank accounts, is quoted at once
        await(text = "Card - 1234")
        click(tag = "startTransferButtonContinue")
        newRecipient("Maria", "Cruz", "12 Rizal St", "Manila", "9171234567")
        // Pickers list their choices tagged by code: PH001 is the bank chosen, and P is the
        // account type, which shows as savings.
        click(tag = "BANK")
        click(tag = "PH001")
        type("BANK_ACCOUNT_NUMBER", "001234567890")
        click(tag = "BANK_ACCOUNT_TYPE")
        click(tag = "P")
        click(tag = "bankDetailsButtonContinue")
        // the account type reads as the SDK's word for its code, on the review and on the status
        val savings = app.getString(R.string.rrm_savings_accounts)
        // The SDK's savings word must show on the review, checked inside submitWithPurpose, and on
        // the status, checked just below.
        submitWithPurpose(reviewShows = savings)
        await(text = savings)
        val made = assertBothStandInsHold("Maria", "BANK_ACCOUNT", before)
        assertEquals("****7890", made["recipientAccountDetails"].asJsonObject["accountNumber"].asString)
        // History opens its row as a bank account transfer's receipt
        assertEquals(11, demo.cards[0].transactions.last().type)
    }

    /** The address of the card page the SDK's web view was given. */
    private fun cardPage(scenario: ActivityScenario<ReadyRemitActivity>): String {
        // The web view's tag shows before a URL is loaded into it, hence the second wait.
        await(tag = "p2cWebView")
        var url: String? = null
        SdkFlow.waitUntil {
            // Robolectric loads no page into a WebView, so the URL is read from its shadow's
            // lastLoadedUrl and the test fetches the page itself.
            scenario.onActivity { url = webView(it.window.decorView)?.let { w -> shadowOf(w).lastLoadedUrl } }
            url != null
        }
        return url!!
    }

    /** Fills in the card page at [url] as a person would (its form, posted to its action); returns the page it answers. */
    private fun fillCardPage(url: String, number: String): String {
        val page = java.net.URL(url).readText()
        // The form's action is read from its single-quoted action attribute and resolved against
        // the page URL, so a relative action works too.
        val action = Regex("action='([^']+)'").find(page)!!.groupValues[1]
        val c = java.net.URL(java.net.URL(url), action).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Holder, expiry, country and CVV are fixed, and only the number varies; the expiry 12/30
        // is URL-encoded as 12%2F30.
        c.outputStream.use { it.write("holder=Lucia+Mendez&number=$number&expiry=12%2F30&country=MEX&cvv2=123".toByteArray()) }
        // Error statuses are read from errorStream, so a refused card still returns the page's
        // message.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** Fills in the SDK's new-recipient form as a person would and goes on. */
    private fun newRecipient(first: String, last: String, street: String, city: String, phone: String) {
        type("FIRST_NAME", first)
        type("LAST_NAME", last)
        type("ADDRESS_LINE_1", street)
        type("ADDRESS_CITY", city)
        type("PHONE_NUMBER", phone)
        click(tag = "createRecipientButtonContinue")
    }

    /** Replaces the text of the editable node tagged [tag] (or inside it). */
    private fun type(tag: String, text: String) {
        await(tag = tag)
        // This searches the unmerged tree, as await does, so an editable child under the tagged
        // node is reached.
        val field = compose.onAllNodes(hasSetTextAction() and (hasTestTag(tag) or hasAnyAncestor(hasTestTag(tag))), useUnmergedTree = true).onFirst()
        // fields of a plain column have nothing to scroll
        runCatching { field.performScrollTo() }
        field.performTextReplacement(text)
    }

    /** Waits until the node tagged [tag] takes taps (a button that the screen enables later). */
    private fun awaitEnabled(tag: String) = compose.waitUntil(10_000) {
        // isEnabled keeps a disabled button from ending the wait.
        compose.onAllNodes(hasTestTag(tag) and isEnabled()).fetchSemanticsNodes().isNotEmpty()
    }

    /** Gives the purpose the transfer asks for, submits once the review has refreshed its rates, and waits for the status. */
    private fun submitWithPurpose(reviewShows: String? = null) {
        // The purpose is picked by its shown text, and the additional information step then leads
        // on to the review.
        click(tag = "REMITTANCE_PURPOSE")
        click(text = "Family support")
        click(tag = "additionalInformationContinueButton")
        // the review screen refreshes its rates first; the button takes no tap until then
        awaitEnabled("transferReviewSubmitButton")
        // This is checked after the refresh, so any text that the refresh draws is already on
        // screen.
        reviewShows?.let { await(text = it) }
        click(tag = "transferReviewSubmitButton")
        await(tag = "transferStatusScreen")
        // Every transfer made through this helper is expected to show Pending on its status
        // screen.
        await(text = "Transfer status: Pending")
    }

    @Test
    fun startSdkOpensItsActivityWithTheHostsToken() {
        val flow = SdkFlow("start-client")
        // !! insists that an activity was started.
        val scenario = flow.start()!!
        // The sender's policies are asked for only once the stand-in has answered its details for this token.
        await(tag = "startTransferSdkPoliciesSheet")
        scenario.onActivity { assertTrue(it is ReadyRemitActivity) }
        // SdkFlow's listener recorded SDKLaunched for the host.
        assertTrue(flow.events.contains(SDKLaunched))
    }

    @Test
    fun reviewAndSubmitHandsTheTransferToTheHostAndShowsItsStatus() {
        val flow = SdkFlow("submit-client")
        // The transfer stays Pending in the stand-in for this test, whatever the suite's pace.
        Servers.sdk.completeAfterMillis = 600_000
        try {
            val (_, accountId) = seedRecipientWithAccount(flow)
            val scenario = flow.start()!!
            click(tag = "startATransferButton")
            pickCountry(scenario)
            click(tag = "startTransferButtonContinue")
            // First the seeded recipient, then its account, found by the tag built from the
            // account id that seedRecipientWithAccount returned.
            click(tag = "recipientItem")
            click(tag = "recipientAccount$accountId")
            click(tag = "recipientDetailsButtonContinueToTransfer")
            submitWithPurpose()
            val made = Servers.sdk.transfers().single { it.getAsJsonObject("senderDetails").get("senderId").asString == flow.senderId }
            // The SDK fetched a nonce and handed the transfer to the host, which created it in the stand-in.
            assertEquals(1, flow.submitted.size)
            // What the host forwarded carries the purpose as its shown text, not as a code.
            assertEquals("Family support", made.getAsJsonArray("fields")[0].asJsonObject.get("value").asString)
            // done, a second transfer in the same session starts afresh: another country can be chosen
            click(tag = "transferStatusDoneButton")
            // After Done, a new transfer reopens the country sheet, and India's Rs83.2 rate shows
            // that the new country was quoted.
            click(tag = "startATransferButton")
            pickCountry(scenario, "IND")
            await(text = "Rs83.2")
        } finally {
            // This is restored in finally, so a failed assertion does not leave transfers held for
            // the next test.
            Servers.sdk.completeAfterMillis = 5000
        }
    }

    @Test
    fun transferDetailsOpenWithTheirStatusReferenceAndReceipt() {
        val flow = SdkFlow("details-client")
        Servers.sdk.completeAfterMillis = 600_000
        try {
            val id = seedTransfer(flow)
            // The confirmation number is read from the server before the screen opens, to compare
            // it with the reference sheet.
            val confirmation = transfer(id).get("confirmationNumber").asString
            openDetails(flow, id)
            await(text = "Transfer status: Pending")
            // The recipient's first, middle, last and second last names, joined in the order they
            // were seeded.
            await(text = "Transfer to: Ana Maria Lopez Ruiz")
            await(tag = "referenceSheetTextViewMessage")
            // true is useUnmergedTree, so the message text inside the sheet is matched.
            compose.onNodeWithTag("referenceSheetTextViewMessage", true).assert(hasText(confirmation, substring = true))
            click(text = "View receipt")
            // The receipt screen reads the text of the PDF the stand-in wrote into its description.
            try {
                compose.waitUntil(10_000) {
                    compose.onAllNodesWithContentDescription("Confirmation number: $confirmation", substring = true)
                        .fetchSemanticsNodes().isNotEmpty()
                }
            } catch (e: Throwable) {
                dump("receipt")
                throw e
            }
        } finally {
            Servers.sdk.completeAfterMillis = 5000
        }
    }

    @Test
    fun cancellationWithAReasonCancelsTheTransfer() {
        val flow = SdkFlow("cancel-client")
        Servers.sdk.completeAfterMillis = 600_000
        try {
            val id = seedTransfer(flow)
            val scenario = openDetails(flow, id)
            // Opens the cancellation screen of the still Pending transfer.
            click(tag = "transferStatusCancelButton")
            // the help line names the support phone and website as words, each a link
            val customer = transfer(id)["customer"].asJsonObject
            val (phone, site) = customer["phoneNumber"].asString to customer["website"].asString
            var help: CharSequence? = null
            // The help line is a View-based TextView, not a Compose node, so the decorView tree is
            // searched for the one that contains the phone number.
            compose.waitUntil(10_000) { scenario.onActivity { help = textView(it.window.decorView, phone)?.text }; help != null }
            assertEquals(app.getString(R.string.rrm_transfer_cancellation_description, phone, site), help.toString())
            // Each URLSpan's url is parsed into a Uri and reduced to its scheme and authority. The
            // set must be exactly one tel link and one https link.
            val links = (help as Spanned).getSpans(0, help!!.length, URLSpan::class.java).map { Uri.parse(it.url) }
            assertEquals(setOf("tel" to phone, "https" to site), links.map { it.scheme to it.authority }.toSet())
            click(text = "Select one")
            click(text = "I chose the wrong recipient")
            click(text = "Cancel transfer")
            click(text = app.getString(R.string.rrm_yes_cancel_transfer))
            // The test passes only when the server's record reads Canceled, not on the screen's
            // word alone.
            SdkFlow.waitUntil { transfer(id).get("status").asString == "Canceled" }
        } finally {
            Servers.sdk.completeAfterMillis = 5000
        }
    }

    @Test
    fun aSenderWhoPassesKycGoesOnWithTheTransfer() {
        val flow = SdkFlow("kyc-client")
        val (_, accountId) = seedRecipientWithAccount(flow)
        // The sender must verify identity before going on. The camera permission is granted up
        // front so the verification step finds it already held.
        Servers.sdk.sender(flow.senderId).addProperty("kycStatus", "ID_REQUIRED")
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val scenario = flow.start()!!
        click(tag = "startATransferButton")
        pickCountry(scenario)
        click(tag = "startTransferButtonContinue")
        // backing out of the onboarding closes it on the start screen as it was: the transfer doesn't go on
        compose.waitUntil(10_000) {
            runCatching { compose.onNodeWithTag("kycOnboardingButtonContinue", true).assertIsDisplayed() }.isSuccess
        }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) {
            runCatching { compose.onNodeWithTag("kycOnboardingButtonContinue", true).assertIsNotDisplayed() }.isSuccess
        }
        // No recipient row may appear within 3 seconds: the wait must time out, so isFailure is
        // asserted.
        assertTrue(runCatching { compose.waitUntil(3_000) { nodes("recipientItem", null).fetchSemanticsNodes().isNotEmpty() } }.isFailure)
        await(text = "1 USD = ")
        // Continue opens the onboarding again, this time to go through it.
        click(tag = "startTransferButtonContinue")
        click(tag = "kycOnboardingButtonContinue")
        await(tag = "kycWebView")
        var url: String? = null
        SdkFlow.waitUntil {
            scenario.onActivity { url = webView(it.window.decorView)?.let { w -> shadowOf(w).lastLoadedUrl } }
            url != null
        }
        // The verification page is served beside the API, at baseUrl without its v1/ suffix
        // followed by kyc/kyc-.
        assertTrue(url, url!!.startsWith(Servers.sdk.baseUrl().removeSuffix("v1/") + "kyc/kyc-"))
        // the page refuses a number too short, then passes the sender and sends the page to the redirect address
        assertEquals(400 to null, verify(url!!, "AB1"))
        assertEquals("ID_REQUIRED", Servers.sdk.sender(flow.senderId)["kycStatus"].asString)
        val (code, redirect) = verify(url!!, "MX45821907")
        // verify turns redirects off, so the 302 and its Location header reach the test instead of
        // being followed.
        assertEquals(302, code)
        assertEquals("PASSED", Servers.sdk.sender(flow.senderId)["kycStatus"].asString)
        // Robolectric's WebView does not follow the redirect itself, so the redirect is handed to
        // the SDK's WebViewClient as the page's navigation.
        scenario.onActivity { val w = webView(it.window.decorView)!!; shadowOf(w).webViewClient.shouldOverrideUrlLoading(w, request(redirect!!)) }
        // the same transfer goes on to the recipient; the SDK holds the sender as verified: back on the start screen, Continue goes straight there
        await(tag = "recipientItem")
        // the recipients screen reloads the sender, as at launch, while the user reads the list; back once it has
        SdkFlow.waitUntil {
            var status: String? = null
            // Reads the activity's RecipientsViewModel until its reloaded sender shows PASSED, so
            // that the back press lands only after the SDK knows the sender is verified.
            scenario.onActivity { status = ViewModelProvider(it)[RecipientsViewModel::class.java].state.value.senderDetails?.kycStatus?.name }
            status == "PASSED"
        }
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Back on the start screen, Continue is enabled again.
        awaitEnabled("startTransferButtonContinue")
        click(tag = "startTransferButtonContinue")
        click(tag = "recipientItem")
        // This time Continue leads straight to the recipients, and the seeded account is offered.
        await(tag = "recipientAccount$accountId")
    }

    /** Enters [document] on the verification page at [url] (its form posts to the page); returns the answer's code and where it sends the page. */
    private fun verify(url: String, document: String): Pair<Int, String?> {
        val c = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        // Redirects are off, so the caller receives the 302 itself and can read its Location.
        c.instanceFollowRedirects = false
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("documentNumber=$document".toByteArray()) }
        // Location is null when the answer carries none, as for the refused document.
        return c.responseCode to c.getHeaderField("Location")
    }

    /** The request a WebView hands its client when the page goes to [url]. */
    private fun request(url: String) = object : WebResourceRequest {
        // Only what shouldOverrideUrlLoading needs: a main-frame GET redirect to url, with no
        // gesture and no headers.
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * A depth-first search of the view tree; it returns null when no WebView is found.
     */
    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /**
     * A depth-first search that returns the first TextView whose text contains the given text.
     */
    private fun textView(v: View, text: String): TextView? = (v as? TextView)?.takeIf { it.text.contains(text) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    @Test
    fun aNewSenderAcceptsThePoliciesAndStartsATransfer() {
        val flow = SdkFlow("policies-client")
        val scenario = flow.start()!!
        await(tag = "startTransferSdkPoliciesSheet")
        // The checkbox is ticked before the button, which then accepts the policies.
        click(tag = "sdkPoliciesSheetCheckbox")
        click(tag = "sdkPoliciesSheetButton")
        // The server records three accepted policies for this sender.
        SdkFlow.waitUntil { Servers.sdk.acceptedPolicies()[flow.senderId].orEmpty().size == 3 }
        compose.waitUntil(10_000) {
            runCatching { compose.onNodeWithTag("sdkPoliciesSheetButton", true).assertIsNotDisplayed() }.isSuccess
        }
        // the sender goes on to a transfer: the countries are offered
        pickCountry(scenario, "IND")
        await(text = "Rs83.2")
    }

    @Test
    fun theCountryFieldOffersTheCountriesAgainOnceAQuoteShows() {
        val flow = SdkFlow("country-client")
        flow.call("POST", "accept-policies", "{}")
        val scenario = flow.start()!!
        pickCountry(scenario)
        // the sender changes their mind: the country field opens the countries again
        click(tag = "startTransferCountryDropdown")
        pickCountry(scenario, "IND")
        await(text = "Rs83.2")
    }

    @Test
    fun aSenderCardAddedInPaymentMethodsIsListed() {
        val flow = SdkFlow("sender-card-client")
        flow.call("POST", "accept-policies", "{}")
        flow.seedRecipient("Ana", "Lopez")
        // a sender who pays from a debit card of their own
        Servers.sdk.sender(flow.senderId).addProperty("customerFundingSource", "ACCOUNTFUNDING")
        val scenario = flow.start()!!
        click(text = app.getString(R.string.rrm_payment_methods))
        click(tag = "senderAccountsAddCard")
        val page = cardPage(scenario)
        assertTrue(fillCardPage(page, "4111111111111112").contains("The card number is not valid."))
        compose.onNodeWithTag("p2cButtonContinue", true).assertIsNotEnabled()
        assertTrue(fillCardPage(page, "4000056655665556").contains("Card saved."))
        // the SDK sees the saved card when it next asks for the session's status
        awaitEnabled("p2cButtonContinue")
        click(tag = "p2cButtonContinue")
        // back in the payment methods, which list the card made
        SdkFlow.waitUntil { Servers.sdk.senderAccounts().any { it["accountHolderId"].asString == flow.senderId } }
        val account = Servers.sdk.senderAccounts().single { it["accountHolderId"].asString == flow.senderId }
        await(tag = "senderAccount" + account["accountId"].asString)
        await(text = "*****5556")
    }

    @Test
    fun idleTimeoutClosesTheSdk() {
        // 61 is one second more than the 60 that ReadyRemitStartTest sees refused.
        val flow = SdkFlow("idle-client", idleTimeout = 61)
        val scenario = flow.start()!!
        await(tag = "startTransferSdkPoliciesSheet")
        // Moves the main looper's clock 62 seconds, one past the timeout, so the idle timer's
        // dialog shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62))
        val expired = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Session expired", shadowOf(expired).title.toString())
        // Accepting the dialog finishes the activity, and the host's listener gets SDKClosed once
        // the scenario closes.
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        scenario.onActivity { assertTrue(it.isFinishing) }
        scenario.close()
        assertTrue(flow.events.contains(SDKClosed))
    }

    @Test
    fun closeByTheHostClosesTheSdkStartedWithoutAnIdleTimeout() {
        val flow = SdkFlow("close-client")
        val scenario = flow.start()!!
        await(tag = "startTransferSdkPoliciesSheet")
        // The host closes the SDK while no idle timer runs, and the activity finishes all the
        // same.
        ReadyRemit.close()
        shadowOf(Looper.getMainLooper()).idle()
        scenario.onActivity { assertTrue(it.isFinishing) }
        scenario.close()
        assertTrue(flow.events.contains(SDKClosed))
    }
}
