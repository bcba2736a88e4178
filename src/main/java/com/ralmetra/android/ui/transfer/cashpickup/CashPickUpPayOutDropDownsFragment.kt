/*
 * Runs a three-level cascading picker for a cash-pickup payout: a state, then a city, then a
 * network. Choosing a state asks the view model for cities through a source read from the host
 * activity's "Payout network" fields. The CityList action then makes the city dropdown clickable.
 * Choosing a city does the same for networks. Choosing a network shows the next button and copies
 * the chosen data values into the activity's payout network fields. The activity, the current
 * dialog and the two source strings are state shared by the click handlers, the dialog callbacks
 * and the view-model subscription.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentCashPickupPayoutDropdownsBinding
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.core.widget.field.OptionInputField.Option
import javax.inject.Inject

class CashPickUpPayOutDropDownsFragment : LegacyBaseFragment() {

    @Inject
    lateinit var cashPickupViewModel: CashPickUpPayOutDropDownsViewModel

    @Inject
    lateinit var environment: Environment

    /**
     * Label shown with empty data on each dropdown until a real choice is made, and again whenever
     * an upstream choice resets it.
     */
    private val DEFAULT_SELECT = "- select -"

    private var binding: FragmentCashPickupPayoutDropdownsBinding? = null

    private var cashPickupActivity: CashPickupActivity? = null

    /**
     * Filled from the city field's optionsSource in onViewCreated. It stays empty when no field
     * name contains "city" or the field has no source.
     */
    private var getCityListUrl: String = ""

    private var getNetworkListUrl: String = ""

    /**
     * These three flags are set together in onValueSelected, so picking an earlier level clears
     * the flags of the later levels.
     */
    private var stateSelected: Boolean = false

    private var citySelected: Boolean = false

    private var networkSelected: Boolean = false

    /**
     * The dialog currently on screen, replaced on each expandRecyclerViewAlert call so that
     * onValueSelected can dismiss it.
     */
    var dialog: Dialog? = null

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) = component.injectCashPickUpPayOutDropDownsFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCashPickupPayoutDropdownsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host is any other activity. Fields, moneyTransferData and
        // navigation all come from CashPickupActivity.
        cashPickupActivity = requireActivity() as CashPickupActivity

        // Subscribing before any click listener exists means the list results requested after a
        // pick reach the handlers below.
        attachViewModelStates()

        binding?.run {
            stateDropDown.backgroundTintList =
                ColorStateList.valueOf(stateDropDown.resources.getColor(R.color.shark_grey, null))
            stateDropDown.selectedOption = Option(DEFAULT_SELECT, "")

            cityDropDown.backgroundTintList =
                ColorStateList.valueOf(cityDropDown.resources.getColor(R.color.shark_grey, null))
            cityDropDown.selectedOption = Option(DEFAULT_SELECT, "")

            networkDropDown.backgroundTintList =
                ColorStateList.valueOf(networkDropDown.resources.getColor(R.color.shark_grey, null))
            networkDropDown.selectedOption = Option(DEFAULT_SELECT, "")

            // If the category is absent, the state dropdown gets no listener and both source
            // strings stay empty.
            cashPickupActivity!!.getFieldsForCategory("Payout network")?.let { payOutNetworkField ->
                titleText.text = payOutNetworkField.name
                // first() throws on an empty sections list. Names are matched by case-insensitive
                // substring, so a name containing both "state" and "city" is treated as state.
                payOutNetworkField.sections.first().fields.forEach { field ->
                    when {
                        field.name.contains("state", true) -> {
                            stateDropDown.setOnClickListener {
                                // Null or empty options leave the state dropdown clickable but
                                // doing nothing.
                                if (!field.options.isNullOrEmpty()) {
                                    expandRecyclerViewAlert(
                                        "Payout ${field.name}",
                                        field.name,
                                        field.options,
                                        "state"
                                    )
                                }
                            }
                        }
                        field.name.contains("city", true) -> {
                            // City options are not taken from the field. They are fetched later
                            // from this source, once a state is chosen.
                            getCityListUrl = field.optionsSource.orEmpty()
                        }
                        field.name.contains("network", true) -> {
                            getNetworkListUrl = field.optionsSource.orEmpty()
                        }
                    }
                }
            }

            // goNext is made visible only by enableDisableNextButton(true), which happens after a
            // network is chosen.
            goNext.setOnClickListener {
                cashPickupActivity!!.goToNextScreen()
            }
        }
    }

    /**
     * The type string travels through the adapter back into onValueSelected, where it selects
     * which dropdown the chosen row updates.
     */
    private fun expandRecyclerViewAlert(header: String, listTitle: String, list: List<CalvovioField.Option>?, type: String) {
        dialog = Dialog(cashPickupActivity!!)
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.alert_cash_pickup_dropdown)

        // The adapter reports a tapped row as value, label and type to onValueSelected.
        val adapter = CashPickupAdapter(requireContext(), ::onValueSelected, type)

        dialog?.run {
            findViewById<ImageView>(R.id.closeAlert).setOnClickListener {
                dialog!!.dismiss()
            }

            findViewById<TextView>(R.id.headerTitle).text = header

            findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    list?.let { listItem ->
                        if (!newText.isNullOrEmpty()) {
                            // Labels are filtered by case-insensitive substring, so typing "an"
                            // keeps "Santa Ana" and "Lausanne". label!! throws for an option
                            // without a label.
                            adapter.updateList(listItem.filter { it.label!!.contains(newText, true) })
                        } else {
                            // An empty query restores the full list passed in.
                            adapter.updateList(listItem)
                        }
                    }
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean = false
            })

            findViewById<TextView>(R.id.recyclerViewTitle).text = listTitle

            findViewById<RecyclerView>(R.id.dropDownList).apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
            }

            list?.let { adapter.updateList(it) }

            // This runs after setContentView, so the window exists and the dialog fills the
            // screen.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            show()
        }
    }

    private fun enableDisableNextButton(isEnabled: Boolean) {
        binding?.run {
            if (isEnabled) {
                goNext.visibility = View.VISIBLE
                disabledButton.visibility = View.GONE
                buttonArrowDisabled.visibility = View.GONE
                buttonArrow.visibility = View.VISIBLE

                // run { this } returns the option unchanged. Each dropdown holds at least the
                // placeholder, so the !! checks below see a value.
                val stateValue = stateDropDown.selectedOption?.run { this }
                val cityValue = cityDropDown.selectedOption?.run { this }
                val networkValue = networkDropDown.selectedOption?.run { this }

                updateFieldValues(stateValue!!, cityValue!!, networkValue!!)
            } else {
                goNext.visibility = View.GONE
                disabledButton.visibility = View.VISIBLE
                buttonArrowDisabled.visibility = View.VISIBLE
                buttonArrow.visibility = View.GONE
            }
        }
    }

    /**
     * Writes each option's data, not its label, into the matching fields of the first section of
     * the activity's payout network. Field names are matched the same way as in onViewCreated.
     */
    private fun updateFieldValues(stateValue: Option, cityValue: Option, networkValue: Option) {
        cashPickupActivity!!.moneyTransferData?.payoutNetwork?.let { field ->
            binding?.titleText?.text = field.title
            // The safe call only guards null. first() still throws when sections is empty.
            field.sections?.first()?.fields?.forEach { fieldItem ->
                when {
                    fieldItem.name?.contains("state", true) == true -> {
                        fieldItem.value = stateValue.data
                    }
                    fieldItem.name?.contains("city", true) == true -> {
                        fieldItem.value = cityValue.data
                    }
                    fieldItem.name?.contains("network", true) == true -> {
                        fieldItem.value = networkValue.data
                    }
                }
            }
        }
    }

    /**
     * Type must match the strings passed to expandRecyclerViewAlert exactly: "state", "city" or
     * "Network" with a capital N. Any other value is ignored.
     */
    private fun onValueSelected(value: String, label: String, type: String) {
        dialog?.dismiss()
        binding?.run {
            when (type) {
                "state" -> {
                    stateSelected = true
                    citySelected = false
                    networkSelected = false

                    stateDropDown.selectedOption = Option(label, value)
                    // Removing these listeners stops lists for the old state from opening. The
                    // city dropdown stays inert until a non-empty CityList arrives.
                    cityDropDown.setOnClickListener(null)
                    networkDropDown.setOnClickListener(null)

                    // Requests cities using the city source and the chosen state value.
                    cashPickupViewModel.getList(environment.baseUrl, "state", getCityListUrl, value)

                    // Downstream picks fall back to the placeholder, so the next button stays
                    // hidden until a network is picked again.
                    cityDropDown.selectedOption = Option(DEFAULT_SELECT, "")
                    networkDropDown.selectedOption = Option(DEFAULT_SELECT, "")

                    enableDisableNextButton(false)
                }
                "city" -> {
                    stateSelected = true
                    citySelected = true
                    networkSelected = false

                    cityDropDown.selectedOption = Option(label, value)
                    // The network request carries both the state's data and the chosen city value.
                    cashPickupViewModel.getList(
                        environment.baseUrl,
                        "city",
                        getNetworkListUrl,
                        stateDropDown.selectedOption?.data.toString(),
                        value
                    )

                    networkDropDown.selectedOption = Option(DEFAULT_SELECT, "")

                    enableDisableNextButton(false)
                }
                "Network" -> {
                    stateSelected = true
                    citySelected = true
                    networkSelected = true

                    networkDropDown.selectedOption = Option(label, value)

                    enableDisableNextButton(true)
                }
            }
        }
    }

    private fun attachViewModelStates() {
        // Only the city and network list actions are handled. The subscription is added to the
        // base fragment's subscriptions.
        cashPickupViewModel.onActionTriggered
            .subscribe { action ->
                when (action) {

                    is CashPickUpPayOutDropDownsViewModel.Action.CityList -> {
                        // An empty list leaves the dropdown without a listener, because the
                        // listener was cleared when the state was picked.
                        if (action.cityList.isNotEmpty()) {
                            binding?.cityDropDown?.setOnClickListener {
                                expandRecyclerViewAlert("Payout City", "City", action.cityList, "city")
                            }
                        }
                    }

                    is CashPickUpPayOutDropDownsViewModel.Action.NetworkList -> {
                        if (action.networkList.isNotEmpty()) {
                            binding?.networkDropDown?.setOnClickListener {
                                expandRecyclerViewAlert("Payout Network", "Network", action.networkList, "Network")
                            }
                        }
                    }
                    else -> {}
                }
            }.addToCustomDisposable(subscriptions)
    }

    override fun onDestroyView() {
        // After this, the binding?. calls in late view-model callbacks do nothing.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, because every input comes from the host activity and injection.
         */
        fun newInstance() = CashPickUpPayOutDropDownsFragment()
    }
}
