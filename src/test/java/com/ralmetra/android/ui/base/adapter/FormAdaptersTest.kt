/*
 * Tests, under Robolectric with a plain Application, how FieldGeneratorAdapter binds, validates
 * and reports its fields, and how MultilineArrayAdapter builds drop-down rows. Fields are made by
 * `field`. Holders are either created and bound one by one through `bound`, or laid out by a real
 * RecyclerView on an activity's window through `shown`, where `scrollToEnd` makes the list recycle
 * holders for later fields. The main looper is idled after each step so that posted layout and
 * spinner-selection work runs before the asserts. Cascading tests plug in an ApiManager built by
 * `optionsFrom`, which replaces the io scheduler, and `restoreIoScheduler` puts it back after
 * every test.
 */
package com.ralmetra.android.ui.base.adapter

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.R
import com.ralmetra.android.core.Result
import com.ralmetra.android.logging.RemoteLog
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.CalvovioField.Option
import com.ralmetra.android.models.CalvovioField.RelatedField
import com.ralmetra.android.models.FieldGeneratorDropdownObject
import com.ralmetra.android.navigator.AndroidIDDeviceTokenProvider
import com.ralmetra.android.navigator.DeviceParametersProvider
import com.ralmetra.android.navigator.NavigatorDefaultErrorFactory
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.OAuthApi
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The form adapters: the field generator's bound fields and cascading dropdowns, the multi-line spinner rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormAdaptersTest {

    /**
     * Themed with the app's theme so the views the adapter inflates for its holders can resolve
     * that theme's attributes.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Calvovio)
    /**
     * Only passed to onCreateViewHolder as the parent to inflate against; it is never attached to
     * a window.
     */
    private val parent = FrameLayout(context)

    /**
     * The name fills both of the first two arguments, and every other argument is fixed except
     * type, options, id and the related fields, which are the only things the tests vary.
     */
    private fun field(name: String, id: String, type: Int, options: List<Option>? = null, vararg related: RelatedField) =
        CalvovioField(name, name, type, 0, 0, true, true, emptyList(), "", options, id, "", null, related.toList())

    /** A state dropdown, then the city and network cascading below it, each loading its options from its source. */
    private fun stateCityNetwork(citySource: String? = null, networkSource: String? = null) = listOf(
        field("State", "state", FieldGeneratorAdapter.DATA_TYPE_DROPDOWN, listOf(Option("Lagos", "LA"), Option("Kano", "KN")),
            RelatedField("city", "SUCCESSOR")),
        field("City", "city", FieldGeneratorAdapter.DATA_TYPE_CASCADING_DROPDOWN, null,
            RelatedField("state", "PREDECESSOR"), RelatedField("network", "SUCCESSOR")).copy(optionsSource = citySource),
        field("Network", "network", FieldGeneratorAdapter.DATA_TYPE_CASCADING_DROPDOWN, null,
            RelatedField("city", "PREDECESSOR")).copy(optionsSource = networkSource))

    /** Creates and binds a holder for each field, in order, as the list does on screen. */
    private fun bound(adapter: FieldGeneratorAdapter) = (0 until adapter.itemCount).map { i ->
        adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).also { adapter.onBindViewHolder(it, i) }
    }

    @Test
    fun currencyAndDecimalFieldsAreValidatedAndTheirValuesReturned() {
        // Both fields start empty, so the form is invalid until both hold text.
        val adapter = FieldGeneratorAdapter(listOf(
            field("Amount", "amount", FieldGeneratorAdapter.DATA_TYPE_CURRENCY),
            field("Rate", "rate", FieldGeneratorAdapter.DATA_TYPE_DECIMAL)))
        // The cast throws unless currency and decimal fields both get a TextFieldViewHolder.
        val (amount, rate) = bound(adapter).map { it as FieldGeneratorAdapter.TextFieldViewHolder }
        assertEquals("Amount", amount.textInput.hint.toString())
        assertFalse(adapter.areFieldsValid())

        amount.editText.setText("12.50")
        rate.editText.setText("1.5")
        assertTrue(adapter.areFieldsValid())
        // getAllValues is keyed by field id and returns the text exactly as typed, with no
        // reformatting of "12.50" or "1.5".
        assertEquals(mapOf("amount" to "12.50", "rate" to "1.5"), adapter.getAllValues())
    }

    /** The form in a list 400 pixels tall on an activity's window: only the rows in view have holders. */
    private fun shown(adapter: FieldGeneratorAdapter) = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        // setup() drives the activity to resumed, and the 400-pixel height means only the rows
        // that fit are laid out and given holders.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContentView(this, ViewGroup.LayoutParams(MATCH_PARENT, 400))
        // Runs the layout pass posted by setContentView, so findViewHolderForAdapterPosition has
        // holders to return.
        idle()
    }

    /** Scrolls down a row or so at a time, as a finger does, to the end of the form. */
    private fun RecyclerView.scrollToEnd() = repeat(40) {
        // 40 steps of 100 pixels cover 4000 pixels, and idling after each step lets the list lay
        // out and recycle rows as it goes.
        scrollBy(0, 100)
        idle()
    }

    /**
     * Robolectric holds posted main-thread work until the looper is idled; this runs everything
     * pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRequiredDropdownOfFewOptionsIsValidOnceAnOptionIsPicked() {
        val adapter = FieldGeneratorAdapter(listOf(
            field("State", "state", FieldGeneratorAdapter.DATA_TYPE_DROPDOWN, listOf(Option("Lagos", "LA"), Option("Kano", "KN")))))
        // Shown in a list rather than bound directly, so that the spinner gets laid out and its
        // selection is delivered on the next idle.
        val list = shown(adapter)
        val state = list.findViewHolderForAdapterPosition(0) as FieldGeneratorAdapter.DropDownViewHolder
        assertFalse(adapter.areFieldsValid())

        // Position 0 of the spinner is the "Select one" entry, so position 1 is Lagos and position
        // 2 is Kano, which is why the value read back is "KN".
        state.spinner.setSelection(2)
        idle()
        assertTrue(adapter.areFieldsValid())
        assertEquals("KN", (adapter.allValues["state"] as FieldGeneratorDropdownObject).value)
    }

    @Test
    fun aHolderRecycledForAnotherFieldNoLongerAnswersForTheFieldItShowedBefore() {
        // Every field starts with a value, "v0" through "v19", so each id can be checked against
        // its own value after holders have been reused.
        val adapter = FieldGeneratorAdapter((0 until 20).map {
            field("Field $it", "f$it", FieldGeneratorAdapter.DATA_TYPE_TEXT).apply { value = "v$it" } })
        shown(adapter).scrollToEnd()
        assertEquals("v19", adapter.allValues["f19"])
        // For each reported id the expected value is the id with its f turned into v, e.g. "f7"
        // must give "v7"; the id is the failure message.
        adapter.allValues.forEach { (id, value) -> assertEquals(id, id.replace('f', 'v'), value) }
    }

    @Test
    fun aCheckboxRecycledForAnotherFieldShowsThatFieldsValueAndNotTheTickBefore() {
        // Forty rows are far more than 400 pixels hold, so the holder ticked on row 0 is reused
        // for later fields.
        val adapter = FieldGeneratorAdapter((0 until 40).map { field("Field $it", "f$it", FieldGeneratorAdapter.DATA_TYPE_BOOLEAN) })
        val list = shown(adapter)
        (list.findViewHolderForAdapterPosition(0) as FieldGeneratorAdapter.BooleanViewHolder).checkBox.isChecked = true
        list.scrollToEnd()
        assertEquals("false", adapter.allValues["f39"])
        // Every id allValues reports must map to "false", so the tick on the first holder must not
        // surface under the field that holder is rebound to.
        adapter.allValues.forEach { (id, value) -> assertEquals(id, "false", value) }
    }

    @Test
    fun aTextFieldWithNoValueOnARecycledHolderIsEmptyAndNotTheTextTypedBefore() {
        // Twenty fields with no value, where only the first holder gets typed text before it is
        // recycled.
        val adapter = FieldGeneratorAdapter((0 until 20).map { field("Field $it", "f$it", FieldGeneratorAdapter.DATA_TYPE_TEXT) })
        val list = shown(adapter)
        (list.findViewHolderForAdapterPosition(0) as FieldGeneratorAdapter.TextFieldViewHolder).editText.setText("Ikeja")
        list.scrollToEnd()
        assertEquals("", adapter.allValues["f19"])
        adapter.allValues.forEach { (id, value) -> assertEquals(id, "", value) }
    }

    @Test
    fun aFewOptionDropdownOnARecycledPickerHolderShowsItsSpinnerAndNotThePickersChoice() {
        val countries = (1..6).map { Option("Country $it", "C$it") }
        // Adapter positions: 0 is the six-option country, 1 to 12 are the text fields and 13 is
        // the two-option network.
        val adapter = FieldGeneratorAdapter(listOf(field("Country", "country", FieldGeneratorAdapter.DATA_TYPE_DROPDOWN, countries)) +
            (0 until 12).map { field("Field $it", "f$it", FieldGeneratorAdapter.DATA_TYPE_TEXT) } +
            field("Network", "network", FieldGeneratorAdapter.DATA_TYPE_DROPDOWN, listOf(Option("Agent 7", "A7"), Option("Agent 9", "A9"))))
        val list = shown(adapter)
        // Answers the country through the picker callback with countries[2], i.e. "Country 3" /
        // "C3", before the list scrolls.
        adapter.onPickerViewReturnedWithOption("country", countries[2])
        list.scrollToEnd()
        val network = list.findViewHolderForAdapterPosition(13) as FieldGeneratorAdapter.DropDownViewHolder
        assertEquals(View.VISIBLE, network.spinner.visibility)
        // The network has not been picked, so the country's picker choice must not appear as its
        // value.
        assertEquals(null, adapter.allValues["network"])
    }

    /** An ApiManager whose API answers each options URL from [lists], on the thread that asks. */
    private fun optionsFrom(lists: Map<String, List<Option>>): ApiManager {
        // Makes Schedulers.io() run its work at once on the calling thread, so option loads finish
        // inside the test's own calls.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Builds a dynamic proxy for the interface whose every method call is answered by
        // [answer], given the call's arguments.
        fun <T> fake(type: Class<T>, answer: (Array<Any?>) -> Any?) =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, args -> answer(args) })
        // Every CalvovioApi call answers with the list stored under its first argument, which must
        // be a String; a URL missing from [lists] makes getValue throw NoSuchElementException.
        return ApiManager("", fake(CalvovioApi::class.java) { Single.just(Result.Success(lists.getValue(it[0] as String))) },
            fake(OAuthApi::class.java) { null }, SessionManager(context.getSharedPreferences("form-adapters-test", 0)),
            DeviceParametersProvider(AndroidIDDeviceTokenProvider(context), true), NavigatorDefaultErrorFactory(context),
            object : RemoteLog { override fun reportError(throwable: Throwable) {} })
    }

    @After
    fun restoreIoScheduler() = RxJavaPlugins.setIoSchedulerHandler(null)

    @Test
    fun aCityOfFewOptionsPickedLoadsTheNetworksBelowIt() {
        // The sources hold a placeholder that the test expects to be filled with the value picked
        // above it, giving URLs such as "cities/KN".
        val adapter = FieldGeneratorAdapter(stateCityNetwork(citySource = "cities/{state}", networkSource = "networks/{city}"))
        adapter.setApiManager(optionsFrom(mapOf("cities/KN" to listOf(Option("Kano City", "KC"), Option("Wudil", "WD")),
            "networks/WD" to listOf(Option("Agent 7", "A7")))), "")
        val list = shown(adapter)
        // Assumes all three rows fit in the 400-pixel list, so each one has a holder.
        val (state, city, network) = (0..2).map { list.findViewHolderForAdapterPosition(it) as FieldGeneratorAdapter.DropDownViewHolder }

        // Position 2 picks Kano, so the city options load from "cities/KN", which gives Kano City
        // and Wudil.
        state.spinner.setSelection(2)
        idle()
        // Position 2 of the city spinner is Wudil, so the networks load from "networks/WD", which
        // gives Agent 7 after the leading "Select one".
        city.spinner.setSelection(2)
        idle()
        assertEquals(listOf("Select one", "Agent 7"), network.options?.map { it.label })
    }

    @Test
    fun aNewStateClearsTheCityAndTheNetworkBelowIt() {
        // No option sources and no ApiManager, so only the clearing of the fields below is
        // exercised, on holders bound without a list.
        val adapter = FieldGeneratorAdapter(stateCityNetwork())
        val (state, city, network) = bound(adapter).map { it as FieldGeneratorAdapter.DropDownViewHolder }
        city.editText.setText("Ikeja")
        network.editText.setText("Agent 7")

        // Typing into the state's own text must keep that text while emptying the city and the
        // network below it.
        state.editText.setText("Kano")
        assertEquals("Kano", state.editText.text.toString())
        assertEquals("", city.editText.text.toString())
        assertEquals("", network.editText.text.toString())
    }

    @Test
    fun multilineDropDownRowsShowTheirOwnItems() {
        // Built with the platform's simple_spinner_item layout.
        val adapter = MultilineArrayAdapter<String>(context, android.R.layout.simple_spinner_item)
        adapter.addAll("Savings", "Checking")
        // With no convertView the adapter inflates a new row, and the row at position 1 must show
        // the second item added.
        assertEquals("Checking", (adapter.getDropDownView(1, null, parent) as TextView).text.toString())
    }
}
