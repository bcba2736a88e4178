/*
 * Runs the mobile top-up flow through the real screens under Robolectric and checks the result
 * against the AppState of Servers.app. Each step's fragment is reached with step, and its binding
 * is read after idling the main looper. The picker dialogs are driven by typing into their search
 * bar and clicking the matching row. The servers start once for the class, and close() calls
 * AppFlow.closeAll after each test.
 */
package com.ralmetra.android.ui.transfer

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.AppFlow
import com.ralmetra.android.AppFlow.waitFor
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.databinding.FragmentTopupOperatorBinding
import com.ralmetra.android.databinding.FragmentTopupPhoneBinding
import com.ralmetra.android.databinding.FragmentTopupProductsBinding
import com.ralmetra.android.databinding.FragmentTopupReviewBinding
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteFragment
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorFragment
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneFragment
import com.ralmetra.android.ui.transfer.topup.TopUpProductFragment
import com.ralmetra.android.ui.transfer.topup.TopUpReviewFragment
import com.ralmetra.android.ui.transfer.topup.TopUpTransferActivity
import com.ralmetra.android.step
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.app.AppState

/**
 * The send-money jobs through the running app (real application, graph, screens and view models)
 * against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class TransferJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppFlow.start()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val state: AppState get() = Servers.app.state
    private val demo get() = state.user("demo")

    @After
    fun close() = AppFlow.closeAll()

    @Test
    fun topUpListsTheNumbersOperatorsAndDebitsTheCard() {
        val before = demo.cards[0].balance
        val activity = AppFlow.launch<TopUpTransferActivity>(AppFlow.fromHub(compose, R.string.transfer_method_item_title_mobile_topup))
        val phone = binding<FragmentTopupPhoneBinding>(waitFor { activity.step<TopUpPhoneFragment>() })
        // The country field is clicked only once it has a click listener.
        AppFlow.waitUntil("country codes") { phone.inputCountryCodeOption.hasOnClickListeners() }
        phone.inputCountryCodeOption.performClick()
        pick("Philippines")
        // the field shows the country picked
        AppFlow.waitUntil("country shown") { texts(phone.inputCountryCodeOption).any { it.contains("+63") } }
        // Picking the Philippines shows +63, and the saved top-up's destination later joins it to
        // this number as +63 9181234567.
        phone.inputPhoneNumber.setInputText("9181234567")
        phone.btnNext.performClick()

        val operator = binding<FragmentTopupOperatorBinding>(waitFor { activity.step<TopUpOperatorFragment>() })
        AppFlow.waitUntil("operators") { operator.inputOperatorOption.hasOnClickListeners() }
        operator.inputOperatorOption.performClick()
        // pickerOptions reads the operator dialog's rows, and Smart must be the only one offered
        // for this number.
        assertEquals(listOf("Smart"), pickerOptions())
        pick("Smart")
        operator.btnNext.performClick()

        val rows = binding<FragmentTopupProductsBinding>(waitFor { activity.step<TopUpProductFragment>() }).rvProducts
        // Exactly two products must be bound before the first is chosen.
        AppFlow.waitUntil("products") { rows.childCount == 2 }
        rows.getChildAt(0).performClick()

        val review = binding<FragmentTopupReviewBinding>(waitFor { activity.step<TopUpReviewFragment>() })
        AppFlow.waitUntil("review fields") { review.rvFields.childCount > 0 }
        review.btnNext.performClick()

        val complete = waitFor { activity.step<TopUpCompleteFragment>() }
        val topUp = state.transfers.last { it.kind == "topup" }
        // The completion screen must show the reference of the newest top-up in the server's list,
        // and the card loses its amount plus fee.
        assertTrue(texts(complete.requireView()).any { it.contains(topUp.reference) })
        assertEquals(AppFlow.application.getString(R.string.transfer_method_item_title_mobile_topup), activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("+63 9181234567", topUp.destination)
        assertEquals(before - topUp.amount - topUp.fee, demo.cards[0].balance, 0.005)
    }

    // ---- helpers ----

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idling first runs the main looper's queued work, so the fragment's view is bound before
     * getBinding; !! throws otherwise.
     */
    private fun <B : ViewDataBinding> binding(fragment: Fragment): B {
        idle()
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    /**
     * The picker is the newest dialog, once it is showing.
     */
    private fun pickerDialog(): Dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    /**
     * Idling after the lookup lets the RecyclerView lay out its rows before they are read; each
     * option_name is trimmed of spaces.
     */
    private fun pickerOptions(): List<String> {
        val list = pickerDialog().findViewById<RecyclerView>(R.id.picker_recycler_view)
        idle()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.option_name).text.toString().trim() }
    }

    /** Picks the picker dialog's row whose text contains [label]. */
    private fun pick(label: String) {
        // Typing label into the search bar filters the list, and idling lays out the filtered
        // rows. first throws if no row contains label, and the last idle lets the click's work
        // run.
        val dialog = pickerDialog()
        dialog.findViewById<EditText>(R.id.calvovio_searchbar).setText(label)
        val list = dialog.findViewById<RecyclerView>(R.id.picker_recycler_view)
        idle()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { texts(it).any { t -> t.contains(label) } }.performClick()
        idle()
    }

    /**
     * TextView subclasses such as EditText count as text, and groups are read depth first.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
