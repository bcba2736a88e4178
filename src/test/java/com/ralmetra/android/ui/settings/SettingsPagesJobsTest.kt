/*
 * Checks three settings pages in the running app, using the login, start and waitFor helpers
 * inherited from SettingsScreens. The expected values come from the server's state (the first
 * card's wage deposits, the catalog's documents, currency rates and lock FAQs), so the tests
 * follow that data instead of fixed strings. Compose content is reached through an empty compose
 * rule, which attaches to whatever activity start() launched. View content is read through texts()
 * and view ids.
 */
package com.ralmetra.android.ui.settings

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsActions
import java.util.Locale
import androidx.compose.ui.test.performClick
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkActivity
import com.ralmetra.android.ui.settings.document.WageStatementsActivity
import com.ralmetra.android.ui.settings.newcard.MyCardComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.app.AppState

/** Wage statements, disclosures with the FX calculator, and the card-lock FAQ, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesJobsTest : SettingsScreens() {

    /**
     * createEmptyComposeRule launches nothing itself; it finds the Compose hierarchy of the
     * activities that start() opens.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun wageStatementsListThePayDepositsTheStandInHolds() {
        // Expected labels: each WAGE transaction on the first card becomes "Pay statement " plus
        // the first 10 characters of its date's string form.
        val pay = user.cards[0].transactions.filter { it.type == AppState.WAGE }
            .map { "Pay statement " + it.date.toString().substring(0, 10) }
        val screen = start(Intent(app, WageStatementsActivity::class.java))

        waitFor { texts(screen).any { it.startsWith("Pay statement") } }
        // Both sides are sorted, so only the labels (duplicates included) are checked, not their
        // order on screen.
        assertEquals(pay.sorted(), texts(screen).filter { it.startsWith("Pay statement") }.sorted())
        // Also counts the list children that hold a wage_text view, so every statement has a row
        // of its own.
        assertEquals(pay.size, screen.findViewById<android.view.ViewGroup>(R.id.wage_statements_list)
            .let { list -> (0 until list.childCount).count { list.getChildAt(it).findViewById<TextView>(R.id.wage_text) != null } })
    }

    @Test
    fun disclosuresListTheStandInsDocumentsAndTheCalculatorConvertsAPurchase() {
        start(Intent(app, DisclosureLinkActivity::class.java))
        catalog.getAsJsonArray("documents").forEach { doc ->
            val name = doc.asJsonObject.get("name").asString
            // Every document name in the catalog must show on the disclosures page.
            waitFor { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        }

        compose.onNodeWithText("ECB Currency Calculator").performClick()
        waitFor { compose.onAllNodesWithText("Calculate").fetchSemanticsNodes().isNotEmpty() }
        pick("Month", "3 - March")
        compose.onNodeWithTag("TextField:Day").performTextReplacement("14")
        compose.onNodeWithTag("TextField:Year").performTextReplacement("2026")
        compose.onNodeWithTag("TextField:Transaction amount").performTextReplacement("500")
        pick("Currency", "MXN")
        compose.onNodeWithText("Calculate").performSemanticsAction(SemanticsActions.OnClick) // below the fold

        // perUsd is the MXN amount per dollar, so 500 MXN converts to 500 / perUsd dollars, shown
        // in US format with grouping and two decimals; with perUsd = 20 the page must show
        // "$25.00".
        val perUsd = catalog.getAsJsonArray("currencies").map { it.asJsonObject }
            .single { it.get("code").asString == "MXN" }.get("perUsd").asDouble
        waitFor { compose.onAllNodesWithText(String.format(Locale.US, "$%,.2f", 500 / perUsd)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theCardLockFaqShowsTheStandInsAnswers() {
        start(Intent(app, MyCardComposeActivity::class.java))
        waitFor { compose.onAllNodesWithText("About locking your card").fetchSemanticsNodes().isNotEmpty() }
        // The FAQ titles show only after the section is opened; each faqTitle in the catalog must
        // then appear.
        compose.onNodeWithText("About locking your card").performClick()

        catalog.getAsJsonArray("lockFaqs").map { it.asJsonObject }.forEach { faq ->
            waitFor { compose.onAllNodesWithText(faq.get("faqTitle").asString).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /**
     * A getter, so each use reads the server's current catalog.
     */
    private val catalog get() = Servers.app.state.catalog

    private fun pick(label: String, option: String) {
        // Dropdowns are found by the test tag "DropDown:" + label; the option texts appear only
        // once the dropdown is open, hence the wait.
        compose.onNodeWithTag("DropDown:$label").performClick()
        waitFor { compose.onAllNodesWithText(option).fetchSemanticsNodes().isNotEmpty() }
        // Takes the first node when the option text matches more than one.
        compose.onAllNodesWithText(option)[0].performClick()
        // Lets the selection settle before the next field is filled.
        idle()
    }
}
