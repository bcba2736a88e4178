package com.calvovio.readyremit.sdk

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.assertIsNotEnabled
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.gson.JsonParser
import com.ralmetra.android.Servers
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's home, recipients and start-transfer jobs, driven from startSdk against the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class SdkRecipientJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = Servers.start()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Waits until a node with [tag] (or, with [text], a node showing it) is shown; prints the tree when none is. */
    private fun await(tag: String? = null, text: String? = null) {
        try {
            compose.waitUntil(10_000) {
                (if (tag != null) compose.onAllNodesWithTag(tag) else compose.onAllNodesWithText(text!!, substring = true, useUnmergedTree = true))
                    .fetchSemanticsNodes().isNotEmpty()
            }
        } catch (e: Throwable) {
            runCatching { println(compose.onRoot(useUnmergedTree = true).printToString()) }
            throw e
        }
    }

    /** Replaces the text of the editable node tagged [tag] (or inside it). */
    private fun type(tag: String, text: String) {
        compose.onAllNodes(hasSetTextAction() and (hasTestTag(tag) or hasAnyAncestor(hasTestTag(tag))))
            .onFirst().performScrollTo().performTextReplacement(text)
    }

    /**
     * Taps through the node's click action: on the start-transfer screen a tap at a place can land on a row of a
     * bottom sheet sliding in or out over it.
     */
    private fun tap(tag: String) {
        await(tag = tag)
        compose.onAllNodesWithTag(tag).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Steps Compose's clock and idles the main looper until [condition] holds: once the loading spinner turns,
     * Compose is never idle, so the clock is no longer advanced on its own.
     */
    private fun stepUntil(condition: () -> Boolean) {
        compose.mainClock.autoAdvance = false
        try {
            SdkFlow.waitUntil { compose.mainClock.advanceTimeBy(50); condition() }
        } catch (e: Throwable) {
            runCatching { println(compose.onRoot(useUnmergedTree = true).printToString()) }
            throw e
        }
    }

    private fun shown(text: String) =
        compose.onAllNodesWithText(text, substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Quotes a bank transfer to Mexico and continues: a sender with no recipients is asked for one. */
    private fun openCreateRecipient() {
        quote("MEX", "250")
        await(text = "\$4262.50 MXN")
        tap("startTransferButtonContinue")
        // the stand-in's recipient fields for Mexico
        await(tag = "SECOND_LAST_NAME")
        type("FIRST_NAME", "Rosa")
        type("ADDRESS_LINE_1", "Av Juarez 40")
        type("ADDRESS_CITY", "Oaxaca")
        type("PHONE_NUMBER", "9511234567")
    }

    private fun continueCreate() {
        compose.mainClock.autoAdvance = false
        compose.onNodeWithTag("createRecipientButtonContinue").performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Start a transfer to [country] and quote [amount] (sent, in dollars); a sender with no transfers starts there. */
    private fun quote(country: String, amount: String) {
        tap(country)
        await(tag = "senderAmountTextField")
        type("senderAmountTextField", amount)
    }

    /** A sender who accepted the policies earlier, with [first] [last] saved as a recipient; returns the recipient id. */
    private fun SdkFlow.withRecipient(first: String, last: String): String {
        call("POST", "accept-policies", "{}")
        return JsonParser.parseString(seedRecipient(first, last)).asJsonObject["recipientId"].asString
    }

    /** A bank transfer of [cents] to the recipient, sent earlier through the stand-in. */
    private fun SdkFlow.seedTransfer(recipientId: String, cents: Int) {
        val account = JsonParser.parseString(call("POST", "recipients/$recipientId/accounts",
            """{"dstCountryIso3Code":"MEX","dstCurrencyIso3Code":"MXN","transferMethod":"BANK_ACCOUNT","fields":[
              {"id":"BANK","value":"MX001"},{"id":"BANK_ACCOUNT_NUMBER","value":"0123456789"},
              {"id":"BANK_ACCOUNT_TYPE","value":"C"}]}""")).asJsonObject["recipientAccountId"].asString
        val quote = JsonParser.parseString(call("GET", "quote?srcCurrencyIso3Code=USD&dstCountryIso3Code=MEX" +
            "&dstCurrencyIso3Code=MXN&transferMethod=BANK_ACCOUNT&quoteBy=SEND_AMOUNT&amount=$cents", null))
            .asJsonObject["quoteHistoryId"].asString
        val nonce = JsonParser.parseString(call("GET", "nonce", null)).asJsonObject["nonce"].asString
        Servers.sdk.submitTransfer(senderId, JsonParser.parseString(
            """{"quoteHistoryId":"$quote","nonce":"$nonce","recipientId":"$recipientId","recipientAccountId":"$account",
              "fields":[{"id":"REMITTANCE_PURPOSE","value":"FAMILY_SUPPORT"}]}""").asJsonObject)
    }

    @Test
    fun homeListsTheSendersTransfers() {
        val flow = SdkFlow("home-client")
        flow.seedTransfer(flow.withRecipient("Ana", "Lopez"), 10000)
        flow.start()
        await(tag = "transferHistoryList")
        // the list (its header) is shown before the transfers arrive, and the header still grows as the
        // home's texts arrive, which can push the row back out of view: scroll until the row shows
        compose.waitUntil(10_000) {
            runCatching { compose.onNodeWithTag("transferHistoryList").performScrollToNode(hasTestTag("transferMenuItem")) }.isSuccess &&
                // 100.00 USD at the corridor's 17.05 MXN
                compose.onAllNodesWithText("\$1705.00 MXN", substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        await(text = "Ana Lopez")
    }

    @Test
    fun recipientsListOpensAProfileWhoseDeleteRemovesTheRecipient() {
        val flow = SdkFlow("recipients-client")
        val id = flow.withRecipient("Ana", "Lopez")
        flow.start()
        await(tag = "homeRecipientsButton")
        compose.onNodeWithTag("homeRecipientsButton").performClick()
        await(text = "Ana Lopez")
        compose.onAllNodesWithTag("recipientItem").onFirst().performClick()
        await(tag = "DeleteButton")
        compose.onNodeWithTag("DeleteButton").performClick()
        await(tag = "confirmationModal")
        compose.onNodeWithText(ApplicationProvider.getApplicationContext<Application>().getString(R.string.rrm_delete_option_yes)).performClick()
        SdkFlow.waitUntil { Servers.sdk.recipients().none { it["recipientId"].asString == id } }
    }

    @Test
    fun aQuoteShowsTheStandInsRateAndFeeForTheAmountAndTheMethodChosen() {
        val flow = SdkFlow("quote-client")
        flow.call("POST", "accept-policies", "{}")
        flow.start()
        quote("MEX", "250")
        // bank account first (Mexico's most used method): 17.05 MXN to the dollar, a 2.99 fee
        await(text = "\$1 USD = \$17.05 MXN")
        await(text = "\$4262.50 MXN")
        await(text = "252.99")
        tap("method-BANK_ACCOUNT")
        tap("quoteItemCASH_PICKUP")
        // cash pickup with the provider of that corridor: 16.9 to the dollar, a 3.99 fee
        await(tag = "method-CASH_PICKUP")
        await(text = "\$1 USD = \$16.9 MXN")
        await(text = "253.99")
    }

    @Test
    fun aMobileWalletQuoteOutsideThePhilippinesIsOffered() {
        val flow = SdkFlow("wallet-quote-client")
        flow.call("POST", "accept-policies", "{}")
        flow.start()
        quote("GHA", "50")
        // Ghana is paid out by mobile wallet only: 14.75 GHS to the dollar, a 2.49 fee
        await(text = "\$1 USD = GH14.75 GHS")
        await(text = "52.49")
    }

    @Test
    fun quotesByTheReceivedAmountAndBelowTheCorridorsMinimum() {
        val flow = SdkFlow("limits-client")
        flow.call("POST", "accept-policies", "{}")
        flow.start()
        quote("IND", "5")
        // India's corridor starts at 10.00 dollars
        await(tag = "startTransferQuoteErrorView")
        await(text = "10.00")
        // 8,320.00 INR at 83.2 costs 100.00 dollars, plus a 1% fee
        type("recipientAmountTextField", "8320")
        await(text = "101.00")
        await(text = "\$1 USD = Rs83.2 INR")
    }

    @Test
    fun aRecipientCreatedWithTheServersFieldsIsSavedAndListed() {
        val flow = SdkFlow("create-client")
        flow.call("POST", "accept-policies", "{}")
        flow.start()
        openCreateRecipient()
        type("LAST_NAME", "Diaz")
        continueCreate()
        // saved, the transfer goes on to the recipient's bank details
        stepUntil { compose.onAllNodesWithTag("bankDetailsTextViewTitle").fetchSemanticsNodes().isNotEmpty() }
        val listed = JsonParser.parseString(flow.call("GET", "recipients-with-accounts", null))
            .asJsonObject["recipients"].asJsonArray
        val fields = listed.single().asJsonObject["fields"].asJsonArray
            .associate { it.asJsonObject["id"].asString to it.asJsonObject["value"] }
        assertEquals("Rosa", fields["FIRST_NAME"]!!.asString)
        assertEquals("Diaz", fields["LAST_NAME"]!!.asString)
        // the country comes from the quote, the phone number with Mexico's code
        assertEquals("MEX", fields["ADDRESS_COUNTRY"]!!.asString)
        assertEquals("9511234567", fields["PHONE_NUMBER"]!!.asJsonObject["number"].asString)
        assertEquals(52, fields["PHONE_NUMBER"]!!.asJsonObject["countryPhoneCode"].asInt)
    }

    @Test
    fun theFormHoldsBackAMissingRequiredFieldAndShowsAValueTheServerRefuses() {
        val flow = SdkFlow("create-rules-client")
        flow.call("POST", "accept-policies", "{}")
        flow.start()
        openCreateRecipient()
        // the last name is required
        compose.onNodeWithTag("createRecipientButtonContinue").assertIsNotEnabled()
        type("LAST_NAME", "Diaz")
        // the form checks only required fields: the server checks the optional middle name's format
        type("MIDDLE_NAME", "M4ria")
        continueCreate()
        stepUntil { shown("Middle name has an invalid format") }
        assertTrue(Servers.sdk.recipients().none { it["senderId"].asString == flow.senderId })
    }
}
