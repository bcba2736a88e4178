/*
 * Runs the bank-account flow of BankFlowActivity on Compose and checks the result in the backend
 * user's bankAccounts, where each account is stored as a JSON object. tap and fill poll until
 * their target node exists, scrolling the screen's scrollable node toward it when it is not yet
 * composed, and then let the UI idle. addMariaLopez is the shared add path: corridor selection,
 * holder page, bank page, review. The @After hook empties the list so each test starts from zero
 * accounts.
 */
package com.ralmetra.android.ui.settings

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bank accounts (BankFlowActivity: list, add, edit) through the program's Compose screens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BankAccountsJobsTest : SettingsScreens() {

    /**
     * An empty compose rule, because the activities are started by start() and not by the rule; it
     * only finds and drives whatever Compose content is on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The demo user starts without bank accounts in every other test. */
    @After
    fun removeAccounts() = user.bankAccounts.clear()

    @Test
    fun anAccountAddedThroughTheScreensIsListedAndAnEditIsSaved() {
        // The list intent opens on the account list, which starts empty, so the add button is the
        // way in.
        start(BankFlowActivity.newListIntent(app))
        tap("bank_flow_add_bank_button")
        addMariaLopez()

        // Waits until the backend holds the account; the assertions then read its stored JSON
        // fields.
        waitFor { user.bankAccounts.size == 1 }
        val saved = user.bankAccounts[0].data
        assertEquals("0123456789", saved.get("accountNumber").asString)
        assertEquals("Maria Lopez", saved.getAsJsonObject("beneficiary").get("name").asString)
        tap("bank_flow_confirmation_done_button")
        waitForText("Maria Lopez")
        compose.onNodeWithText("Banco Norte").assertExists()

        // Tapping the listed holder name opens the edit flow, where the holder field's current
        // value reads "Maria Lopez", so fill can find it by that text.
        compose.onNodeWithText("Maria Lopez").performClick()
        fill("Maria Lopez", "Maria Lopez Ortiz")
        // Two continues step past the holder page and the bank-details page unchanged, mirroring
        // the two pages that addMariaLopez fills.
        tap("bank_flow_workflow_continue_button")
        tap("bank_flow_workflow_continue_button")
        submitReview()

        waitFor { user.bankAccounts[0].data.getAsJsonObject("beneficiary").get("name").asString == "Maria Lopez Ortiz" }
        // Still one account, so the edit replaced the stored account rather than adding a second.
        assertEquals(1, user.bankAccounts.size)
        assertEquals("0123456789", user.bankAccounts[0].data.get("accountNumber").asString)
    }

    /**
     * newAddIntent with BankFlowSource.ODT opens straight on the corridor; after the
     * confirmation's done button the flow lands on the list showing the new bank.
     */
    @Test
    fun theAddButtonsOfOtherScreensStartOnTheCorridorAndEndOnTheList() {
        // the on-demand transfer's and direct pay's add buttons start the flow in add mode
        start(BankFlowActivity.newAddIntent(app, BankFlowSource.ODT))
        addMariaLopez()
        waitFor { user.bankAccounts.size == 1 }
        tap("bank_flow_confirmation_done_button")
        waitForText("Banco Norte")
    }

    /**
     * Each choice waits for its text first, because the next option list only appears after the
     * previous choice.
     */
    private fun addMariaLopez() {
        waitForText("Select country")
        compose.onNodeWithText("Select country").performClick()
        waitForText("Mexico")
        compose.onNodeWithText("Mexico").performClick()
        waitForText("USD - US Dollar")
        compose.onNodeWithText("USD - US Dollar").performClick()
        tap("bank_flow_corridor_continue_button")

        fill("Account holder name", "Maria Lopez")
        tap("bank_flow_workflow_continue_button")
        fill("Bank name", "Banco Norte")
        fill("Account number", "0123456789")
        fill("SWIFT code", "BNORMXMM")
        tap("bank_flow_workflow_continue_button")
        submitReview()
    }

    /**
     * The acknowledgement checkbox has to be ticked before the submit button is tapped.
     */
    private fun submitReview() {
        tap("bank_flow_review_acknowledgement_checkbox")
        tap("bank_flow_review_submit_button")
    }

    /**
     * Polls until a node with the tag exists; while it is missing it tries to scroll the
     * scrollable node to it, and runCatching ignores failures such as there being no single
     * scrollable node.
     */
    private fun tap(tag: String) {
        waitFor {
            if (compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isEmpty()) { // below the fold of a lazy list
                runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag(tag)) }
            }
            compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithTag(tag).performSemanticsAction(SemanticsActions.OnClick) // buttons may sit below the fold
        idle()
    }

    /**
     * Passes as soon as any node shows the exact text.
     */
    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Replaces the text of the workflow field whose prompt (or current value) reads [label]. */
    private fun fill(label: String, text: String) {
        // A substring match on an editable node, so it finds a field either by its prompt or by
        // its current value.
        val field = hasSetTextAction() and hasText(label, substring = true)
        waitFor { // the workflow's fields are a lazy list: bring a field below the fold in first
            // The wait only ends once the scroll succeeded, which needs exactly one scrollable
            // node holding a matching field.
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(field) }.isSuccess
        }
        // If several fields match, the first one is changed.
        compose.onAllNodes(field)[0].performTextReplacement(text)
        idle()
    }
}
