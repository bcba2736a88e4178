package com.calvovio.readyremit.sdk

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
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
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.google.gson.JsonParser
import com.ralmetra.android.Servers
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
import android.content.DialogInterface
import java.time.Duration

// A tall screen, so the buttons below the quote are on it and a tap reaches them.
@Config(qualifiers = "w411dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class SdkTransferJobsTest {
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
            compose.waitUntil(10_000) { nodes(tag, text).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            runCatching { dump("waiting for ${tag ?: text}") }
            throw e
        }
    }

    private fun nodes(tag: String?, text: String?) =
        if (tag != null) compose.onAllNodesWithTag(tag, useUnmergedTree = true)
        else compose.onAllNodesWithText(text!!, substring = true, useUnmergedTree = true)

    private fun click(tag: String? = null, text: String? = null) {
        await(tag, text)
        val clickable = compose.onAllNodes(hasText(text ?: "", substring = true) and hasClickAction())
        val node = if (tag != null) nodes(tag, null).onFirst()
        else if (clickable.fetchSemanticsNodes().isNotEmpty()) clickable.onFirst()
        else nodes(null, text).onFirst()
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** Picks Mexico in the country sheet the start screen opens by itself; the sheet stays over the quote, so the sender backs out of it. */
    private fun pickMexico(scenario: ActivityScenario<ReadyRemitActivity>) {
        click(tag = "MEX")
        await(tag = "startTransferQuoteView")
        try {
            compose.waitUntil(10_000) {
                if (compose.onAllNodesWithContentDescription("Close sheet").fetchSemanticsNodes().isEmpty()) true
                else { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }; false }
            }
        } catch (e: Throwable) {
            dump("sheet")
            throw e
        }
    }

    private fun dump(what: String) {
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
        println("== $what")
        for (i in roots.fetchSemanticsNodes().indices) println(roots[i].printToString())
    }

    private fun json(s: String) = JsonParser.parseString(s).asJsonObject

    /** A sender who accepted the policies and saved a recipient with a bank account in Mexico; returns the ids. */
    private fun seedRecipientWithAccount(flow: SdkFlow): Pair<String, String> {
        flow.call("POST", "accept-policies", "{}")
        val recipientId = json(flow.call("POST", "recipients",
            """{"dstCountryIso3Code":"MEX","dstCurrencyIso3Code":"MXN","transferMethod":"BANK_ACCOUNT","fields":[
              {"id":"FIRST_NAME","value":"Ana"},{"id":"MIDDLE_NAME","value":"Maria"},{"id":"LAST_NAME","value":"Lopez"},
              {"id":"SECOND_LAST_NAME","value":"Ruiz"},{"id":"ADDRESS_COUNTRY","value":"MEX"},
              {"id":"ADDRESS_LINE_1","value":"Calle 5 de Mayo 12"},{"id":"ADDRESS_CITY","value":"Puebla"},
              {"id":"PHONE_NUMBER","value":"2221234567"}]}""")).get("recipientId").asString
        val account = flow.call("POST", "recipients/$recipientId/accounts",
            """{"dstCountryIso3Code":"MEX","dstCurrencyIso3Code":"MXN","transferMethod":"BANK_ACCOUNT","fields":[
              {"id":"BANK","value":"MX001"},{"id":"BANK_ACCOUNT_NUMBER","value":"012345678901"},
              {"id":"BANK_ACCOUNT_TYPE","value":"CHECKING"}]}""")
        return recipientId to json(account).get("recipientAccountId").asString
    }

    /** A transfer of 100.00 USD this sender made earlier (through the stand-in); returns its id. */
    private fun seedTransfer(flow: SdkFlow): String {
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
        ReadyRemit.openTransferDetailsScreen(flow.host, transferId, flow.configuration)
        var intent: Intent? = null
        SdkFlow.waitUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        return ActivityScenario.launch(intent!!)
    }

    private fun transfer(id: String) = Servers.sdk.transfers().first { it.get("transferId").asString == id }

    @Test
    fun startSdkOpensItsActivityWithTheHostsToken() {
        val flow = SdkFlow("start-client")
        val scenario = flow.start()!!
        // The sender's policies are asked for only once the stand-in has answered its details for this token.
        await(tag = "startTransferSdkPoliciesSheet")
        scenario.onActivity { assertTrue(it is ReadyRemitActivity) }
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
            pickMexico(scenario)
            click(tag = "startTransferButtonContinue")
            click(tag = "recipientItem")
            click(tag = "recipientAccount$accountId")
            click(tag = "recipientDetailsButtonContinueToTransfer")
            click(tag = "REMITTANCE_PURPOSE")
            click(text = "Family support")
            click(tag = "additionalInformationContinueButton")
            // the review screen refreshes its rates first; the button takes no tap until then
            compose.waitUntil(10_000) {
                compose.onAllNodes(hasTestTag("transferReviewSubmitButton") and isEnabled()).fetchSemanticsNodes().isNotEmpty()
            }
            click(tag = "transferReviewSubmitButton")
            await(tag = "transferStatusScreen")
            await(text = "Transfer status: Pending")
            val made = Servers.sdk.transfers().single { it.getAsJsonObject("senderDetails").get("senderId").asString == flow.senderId }
            // The SDK fetched a nonce and handed the transfer to the host, which created it in the stand-in.
            assertEquals(1, flow.submitted.size)
            assertEquals("Family support", made.getAsJsonArray("fields")[0].asJsonObject.get("value").asString)
        } finally {
            Servers.sdk.completeAfterMillis = 5000
        }
    }

    @Test
    fun transferDetailsOpenWithTheirStatusReferenceAndReceipt() {
        val flow = SdkFlow("details-client")
        Servers.sdk.completeAfterMillis = 600_000
        try {
            val id = seedTransfer(flow)
            val confirmation = transfer(id).get("confirmationNumber").asString
            openDetails(flow, id)
            await(text = "Transfer status: Pending")
            await(text = "Transfer to: Ana Maria Lopez Ruiz")
            await(tag = "referenceSheetTextViewMessage")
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
            openDetails(flow, id)
            click(tag = "transferStatusCancelButton")
            click(text = "Select one")
            click(text = "I chose the wrong recipient")
            click(text = "Cancel transfer")
            click(text = "Yes cancel transfer")
            SdkFlow.waitUntil { transfer(id).get("status").asString == "Canceled" }
        } finally {
            Servers.sdk.completeAfterMillis = 5000
        }
    }

    @Test
    fun kycOpensTheVerificationLinkTheBackendIssues() {
        val flow = SdkFlow("kyc-client")
        seedRecipientWithAccount(flow)
        Servers.sdk.sender(flow.senderId).addProperty("kycStatus", "ID_REQUIRED")
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val scenario = flow.start()!!
        click(tag = "startATransferButton")
        pickMexico(scenario)
        click(tag = "startTransferButtonContinue")
        click(tag = "kycOnboardingButtonContinue")
        await(tag = "kycWebView")
        var url: String? = null
        SdkFlow.waitUntil {
            scenario.onActivity { url = webView(it.window.decorView)?.let { w -> shadowOf(w).lastLoadedUrl } }
            url != null
        }
        assertTrue(url, url!!.startsWith(Servers.sdk.baseUrl().removeSuffix("v1/") + "kyc/kyc-"))
    }

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun policiesAcceptedAreStored() {
        val flow = SdkFlow("policies-client")
        flow.start()
        await(tag = "startTransferSdkPoliciesSheet")
        click(tag = "sdkPoliciesSheetCheckbox")
        click(tag = "sdkPoliciesSheetButton")
        SdkFlow.waitUntil { Servers.sdk.acceptedPolicies()[flow.senderId].orEmpty().size == 3 }
        compose.waitUntil(10_000) {
            runCatching { compose.onNodeWithTag("sdkPoliciesSheetButton", true).assertIsNotDisplayed() }.isSuccess
        }
    }

    @Test
    fun idleTimeoutClosesTheSdk() {
        val flow = SdkFlow("idle-client", idleTimeout = 61)
        val scenario = flow.start()!!
        await(tag = "startTransferSdkPoliciesSheet")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62))
        val expired = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Session expired", shadowOf(expired).title.toString())
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        scenario.onActivity { assertTrue(it.isFinishing) }
        scenario.close()
        assertTrue(flow.events.contains(SDKClosed))
    }
}
