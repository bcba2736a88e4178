package com.ralmetra.android.ui.transfer

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.CalvovioApplication
import com.ralmetra.android.databinding.FragmentTopupOperatorBinding
import com.ralmetra.android.databinding.FragmentTopupPhoneBinding
import com.ralmetra.android.databinding.FragmentTopupProductsBinding
import com.ralmetra.android.databinding.FragmentTopupReviewBinding
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.auth.PasswordAuthStep
import com.ralmetra.android.models.auth.SecurityQuestionAuthStep
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteFragment
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorFragment
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneFragment
import com.ralmetra.android.ui.transfer.topup.TopUpProductFragment
import com.ralmetra.android.ui.transfer.topup.TopUpReviewFragment
import com.ralmetra.android.ui.transfer.topup.TopUpTransferActivity
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import com.calvovio.readyremit.sdk.ReadyRemit
import com.ralmetra.android.ui.home.HomeActivity
import stubs.server.sdk.SdkBackend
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
        fun servers() = Servers.start()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<CalvovioApplication>()
    private val state: AppState get() = Servers.app.state
    private val demo get() = state.user("demo")

    @Before
    fun login() {
        // a device always has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "7f3c2a9e51b04d68")
        val api = app.calvovioComponent.apiManager()
        val password = await(api.authWithUserName("demo")) as PasswordAuthStep
        val step = await(api.authWithPassword(password.token.toString(), "Demo#2024!"))
        // the question is asked only on a device the stand-in has not seen yet
        if (step is SecurityQuestionAuthStep) {
            await(api.authWithSecurityQuestion(step.token.toString(), SecurityAnswer.Text(step.questionId, "blue")))
        }
        assertTrue(app.calvovioComponent.sessionManager().hasAuthorizationToken())
    }

    @Test
    fun topUpListsTheNumbersOperatorsAndDebitsTheCard() {
        val before = demo.cards[0].balance
        ActivityScenario.launch<TopUpTransferActivity>(fromHub(R.string.transfer_method_item_title_mobile_topup)).use { scenario ->
            scenario.onActivity { activity ->
                val phone = binding<FragmentTopupPhoneBinding>(waitFor { activity.step<TopUpPhoneFragment>() })
                waitUntil { phone.inputCountryCodeOption.hasOnClickListeners() }
                phone.inputCountryCodeOption.performClick()
                pick("Philippines")
                phone.inputPhoneNumber.setInputText("9181234567")
                phone.btnNext.performClick()

                val operator = binding<FragmentTopupOperatorBinding>(waitFor { activity.step<TopUpOperatorFragment>() })
                waitUntil { operator.inputOperatorOption.hasOnClickListeners() }
                operator.inputOperatorOption.performClick()
                assertEquals(listOf("Smart"), pickerOptions())
                pick("Smart")
                operator.btnNext.performClick()

                val rows = binding<FragmentTopupProductsBinding>(waitFor { activity.step<TopUpProductFragment>() }).rvProducts
                waitUntil { rows.childCount == 2 }
                rows.getChildAt(0).performClick()

                val review = binding<FragmentTopupReviewBinding>(waitFor { activity.step<TopUpReviewFragment>() })
                waitUntil { review.rvFields.childCount > 0 }
                review.btnNext.performClick()

                val complete = waitFor { activity.step<TopUpCompleteFragment>() }
                val reference = state.transfers.last { it.kind == "topup" }.reference
                assertTrue(texts(complete.requireView()).any { it.contains(reference) })
                assertEquals(app.getString(R.string.transfer_method_item_title_mobile_topup), activity.findViewById<Toolbar>(R.id.toolbar).title)
            }
        }
        val topUp = state.transfers.last { it.kind == "topup" }
        assertEquals("+63 9181234567", topUp.destination)
        assertEquals(before - topUp.amount - topUp.fee, demo.cards[0].balance, 0.005)
    }

    @Test
    fun pushToCardStartsTheSdkWithTheStandInsToken() {
        demo.senderConfirmed = true
        val sdk = fromHub(R.string.transfer_method_item_title_send_to_debit_card)
        assertEquals("com.calvovio.readyremit.sdk.internal.ReadyRemitActivity", sdk.component?.className)
        val token = String(ReadyRemit.accessToken!!)
        assertTrue(SdkBackend.senderIdOf(token)!!.startsWith("snd-"))
    }

    // ---- helpers ----

    /** Opens the send-money tab of the home screen, taps the method titled [title] and returns what it starts. */
    private fun fromHub(title: Int): Intent {
        ActivityScenario.launch<HomeActivity>(
            HomeActivity.newIntent(app).putExtra(HomeActivity.EXTRA_GO_TO_TAB, HomeActivity.TAB_TRANSFER)
        )
        idle()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(app.getString(title)))
        compose.onNodeWithText(app.getString(title)).performClick()
        val shadowApp = shadowOf(app)
        return waitFor { shadowApp.nextStartedActivity }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(timeoutMs: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            val v = value()
            if (v != null && v != false) return v
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    private fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        waitFor(timeoutMs) { condition().takeIf { it } }
    }

    private fun <T : Any> await(single: Single<Result<T>>): T {
        var result: Result<T>? = null
        single.subscribe({ result = it }, { throw it })
        val r = waitFor { result }
        return (r as? Result.Success<T>)?.data ?: throw AssertionError("call failed: $r")
    }

    private inline fun <reified F : Fragment> FragmentActivity.step(): F? =
        supportFragmentManager.findFragmentById(R.id.fragment_container) as? F

    private fun <B : ViewDataBinding> binding(fragment: Fragment): B {
        idle()
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    private fun pickerDialog(): Dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    private fun pickerOptions(): List<String> {
        val list = pickerDialog().findViewById<RecyclerView>(R.id.picker_recycler_view)
        idle()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.option_name).text.toString().trim() }
    }

    /** Picks the picker dialog's row whose text contains [label]. */
    private fun pick(label: String) {
        val dialog = pickerDialog()
        dialog.findViewById<EditText>(R.id.calvovio_searchbar).setText(label)
        val list = dialog.findViewById<RecyclerView>(R.id.picker_recycler_view)
        idle()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { texts(it).any { t -> t.contains(label) } }.performClick()
        idle()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
