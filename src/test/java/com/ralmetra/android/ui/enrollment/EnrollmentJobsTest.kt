/*
 * Walks a new card holder through the enrolment wizard in the running app, from the login screen's
 * dialog through each page to completion, then logs in as that user and checks the notification
 * settings. Each page is fetched once it is the wizard's current fragment and ready. Its fields
 * are set on its view model and its submit is called, which moves the wizard on. AppFlow starts
 * once for the class and closes every activity after each test. The backend state read through
 * Servers.app supplies the data and holds what enrolment stored.
 */
package com.ralmetra.android.ui.enrollment

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ralmetra.android.AppFlow
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.settings.notifications.NotificationsActivity
import org.threeten.bp.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The enrolment wizard through the running app: from the login screen's enrol button, the pages a
 * new card holder fills in (each page's fields set as the screen's bindings set them, then its next
 * action), against the backend stand-in; the stand-in then holds the user, who logs in.
 */
@RunWith(RobolectricTestRunner::class)
class EnrollmentJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AppFlow.start()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val state get() = Servers.app.state

    @After
    fun close() = AppFlow.closeAll()

    /**
     * Polls until the fragment container holds an F whose view exists and which passes ready, so
     * field writes go to an attached page with loaded lists. reified keeps the as? F cast real at
     * run time, so another page's fragment yields null and polling continues.
     */
    private inline fun <reified F : Fragment> page(activity: EnrollmentActivity, crossinline ready: (F) -> Boolean = { true }): F {
        var page: F? = null
        AppFlow.waitUntil("enrolment page ${F::class.java.simpleName}") {
            page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? F
            page?.view != null && ready(page!!)
        }
        return page!!
    }

    /**
     * Returns the first object in the named catalogue array whose key equals value; first throws
     * NoSuchElementException if none matches.
     */
    private fun find(array: String, key: String, value: String) =
        state.catalog.getAsJsonArray(array).map { it.asJsonObject }.first { it.get(key).asString == value }

    /** From the login screen's enrol button, submits the wizard's identity page with [participant]'s details, born on [dob]. */
    private fun enrolAs(participant: JsonObject, country: String, dob: LocalDate): EnrollmentActivity {
        val auth = AppFlow.openLogin()
        AppFlow.click(auth, R.id.button_enroll)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).findViewById<android.view.View>(R.id.button_start_enrollment)!!.performClick()
        val wizard = AppFlow.follow(EnrollmentActivity::class.java)
        // The test waits for countryNames because countryPos is an index into that list; indexOf
        // gives -1 when the name is absent.
        page<EnrollmentFragment>(wizard) { it.viewModel.countryNames != null }.viewModel.apply {
            employeeId = participant.get("employeeId").asString
            setDob(dob)
            passportNumber = participant.get("passportNumber").asString
            countryPos = countryNames.indexOf(country)
            submitOnClickListener()
        }
        return wizard
    }

    @Test
    fun aNewCardHolderEnrolsAndLogsIn() {
        // The participant and its country name come from the backend's own catalogue, so the
        // submitted details are ones the backend can match.
        val participant = find("participants", "employeeId", "E2002")
        val country = find("countries", "id", participant.get("countryId").asString).get("name").asString
        val wizard = enrolAs(participant, country, LocalDate.parse(participant.get("dob").asString))
        page<EnrollmentAccountFragment>(wizard).viewModel.apply {
            username = "msantos"
            password = "Maria#2025!"
            setConfirmPassword("Maria#2025!")
            setHasAcceptedDisclosures(true)
            setHasAcceptedESign(true)
            submitOnClickListener()
        }
        // Position 1 picks the second entry in each question list, so the lists must have loaded
        // first; the test waits on the third list.
        page<EnrollmentSecurityFragment>(wizard) { !it.viewModel.questionsList3.isNullOrEmpty() }.viewModel.apply {
            questionPos1 = 1
            setAnswer1("teal")
            questionPos2 = 1
            setAnswer2("Cebu")
            questionPos3 = 1
            setAnswer3(LocalDate.of(1960, 4, 2))
            submitOnClickListener()
        }
        page<EnrollmentPersonalFragment>(wizard) { !it.viewModel.countries.isNullOrEmpty() }.viewModel.apply {
            firstName = "Maria"
            lastName = "Santos"
            line1 = "12 Harbour Road"
            city = "Manila"
            zipCode = "1000"
            countryPos = countries.indexOfFirst { it.startsWith(country) }
            customProvince = "Metro Manila"
            email = "maria.santos@mail.example"
            emailConfirm = "maria.santos@mail.example"
            phoneNumber = "5550101"
            submitOnClickListener()
        }
        val card = participant.getAsJsonObject("card")
        page<EnrollmentCardFragment>(wizard).viewModel.apply {
            cardNumber = card.get("cardNumber").asString
            cardNumberConfirm = card.get("cardNumber").asString
            // The month picker counts from zero, so month 1 maps to position 0; the year is found
            // by its string in years.
            monthsPos = card.get("expirationMonth").asInt - 1
            yearsPos = years.indexOf(card.get("expirationYear").asString)
            pin = "2468"
            pinConfirm = "2468"
            submitOnClickListener()
        }
        // both boxes start ticked; taps untick both, then tick Email again
        val communications = page<EnrollmentCommunicationsFragment>(wizard) { !it.viewModel.preferences.isNullOrEmpty() }
        listOf("Email", "Text message", "Email").forEach { compose.onNodeWithText(it).performClick() }
        communications.viewModel.submitOnClickListener()
        val complete = page<EnrollmentCompleteFragment>(wizard)
        assertTrue(complete.requireView().findViewById<android.widget.TextView>(R.id.banner_text).text.contains("msantos"))
        complete.viewModel.submitOnClickListener()
        assertTrue(wizard.isFinishing)

        val user = state.user("msantos")
        assertNotNull(user)
        // single() also proves that enrolment stored exactly one card, carrying the PIN set on the
        // card page.
        assertEquals("2468", user.cards.single().pin)
        // values.first() is taken as the answer stored for the first question, which was given the
        // same answer.
        assertEquals("teal", user.securityAnswers.values.first())

        // The new user logs in (a new device: the security question the wizard set).
        val login = AppFlow.openLogin()
        AppFlow.submitUsername(login, "msantos")
        AppFlow.type(login, R.id.input_password, "Maria#2025!")
        AppFlow.click(login, R.id.button_submit)
        // A new device is asked a security question; waiting until its answer field is shown keeps
        // the typing from going to a hidden view.
        AppFlow.waitUntil("security question") { login.findViewById<android.view.View>(R.id.input_answer_text)?.isShown == true }
        AppFlow.type(login, R.id.input_answer_text, "teal")
        AppFlow.click(login, R.id.button_submit)
        val home = AppFlow.launch<HomeActivity>(AppFlow.started(HomeActivity::class.java))

        // the notification settings show the choice: email on, text message off
        AppFlow.openSetting(home, "Notifications")
        val rows = AppFlow.follow(NotificationsActivity::class.java).findViewById<RecyclerView>(R.id.notifications_view)
        // Finds the row that has a TextView with the title and returns that row's only
        // SwitchCompat, or null while no such row is bound; single throws if the row holds more
        // than one switch.
        fun switchOf(title: String) = (0 until rows.childCount).map { rows.getChildAt(it) as ViewGroup }
            .firstOrNull { row -> (0 until row.childCount).any { (row.getChildAt(it) as? TextView)?.text == title } }
            ?.let { row -> (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<SwitchCompat>().single() }
        // Waiting on the text message row makes sure the rows are bound before both switches are
        // read.
        AppFlow.waitUntil("notification settings") { switchOf("Account updates by text message") != null }
        assertTrue(switchOf("Account updates by email")!!.isChecked)
        assertFalse(switchOf("Account updates by text message")!!.isChecked)
        // The backend's own record must agree with the switch shown on screen.
        assertEquals(true, user.notificationOptIns[4L])

        // enrolling again with the same details offers the login instead
        val wizard2 = enrolAs(participant, country, LocalDate.parse(participant.get("dob").asString))
        // Identity details that already belong to a user bring up a dialog with the
        // already-enrolled title instead of the account page.
        AppFlow.waitUntil("already enrolled") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() ==
                wizard2.getString(R.string.enrollment_already_enrolled_modal_title)
        }
    }

    @Test
    fun detailsThatMatchNoEmployeeShowTheServersMessage() {
        val participant = find("participants", "employeeId", "E2002")
        val country = find("countries", "id", participant.get("countryId").asString).get("name").asString
        // The date of birth is one day later than the catalogue's, so the details no longer match
        // the participant.
        enrolAs(participant, country, LocalDate.parse(participant.get("dob").asString).plusDays(1))
        // the message alone, not the OAuth code above it
        AppFlow.waitUntil("refusal") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
                "We could not match these details to an employee."
        }
    }
}
