/*
 * Collects a card number, an expiry month and year, and a new PIN, checks them on the client, and
 * asks the view model to activate the card. onCreateView looks up the views, then bind fills both
 * spinners, wires the submit and back buttons and subscribes to the view model's actions. Each tap
 * on the submit button reads the fields and toggles the error labels; only when no label is shown
 * does it reveal the loading group and send an ActivateOrEnrollRequest. A success action publishes
 * a fragment result and pops back, while an error action hides the loader and shows a toast.
 */
package com.ralmetra.android.ui.settings.myCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.ralmetra.android.R
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.models.ActivateOrEnrollRequest
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.error.extractErrorMessage
import java.util.Calendar
import javax.inject.Inject

class CardActivationFragment : LegacyBaseFragment() {

    /**
     * The view references stay null until onCreateView assigns them, so every use goes through
     * safe calls and a missing view is skipped rather than throwing.
     */
    var cardNumberValue: EditText? = null
    var cardNumberErrorText: TextView? = null
    var mismatchCardNumberErrorText: TextView? = null
    var reCardNumberValue: EditText? = null
    var reCardNumberErrorText: TextView? = null
    var monthSpinner: AppCompatSpinner? = null
    var yearSpinner: AppCompatSpinner? = null
    var numberDateErrorText: TextView? = null
    var createPinValue: EditText? = null
    var createPinErrorText: TextView? = null
    var misMatchPinError: TextView? = null
    var reCreatePinValue: EditText? = null
    var rePinErrorText: TextView? = null
    var activateCardBtn: View? = null
    var goBack: ImageView? = null
    var loadingGroup: Group? = null

    /**
     * Filled through inject, which hands this fragment to
     * FragmentComponent.injectCardActivationFragment.
     */
    @Inject
    override lateinit var viewModel: CardActivationViewModel

    /**
     * Zero means nothing has been chosen, and the expiry check treats it that way. The spinner
     * listeners write these fields, and the submit handler writes them again from the selected
     * items.
     */
    var selectedMonth = 0
    var selectedYear = 0
    /**
     * Captured once, when the fragment is constructed. Calendar.MONTH is zero-based, so January
     * reads as 0.
     */
    var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    var currentMonth = Calendar.getInstance().get(Calendar.MONTH)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_activate_card, container, false)

        cardNumberValue = view.findViewById(R.id.cardNumberValue)
        cardNumberErrorText = view.findViewById(R.id.cardNumberErrorText)
        mismatchCardNumberErrorText = view.findViewById(R.id.mismatchCardNumberErrorText)
        reCardNumberValue = view.findViewById(R.id.reCardNumberValue)
        reCardNumberErrorText = view.findViewById(R.id.reCardNumberErrorText)
        monthSpinner = view.findViewById(R.id.monthsDropDown)
        yearSpinner = view.findViewById(R.id.yearDropDown)
        numberDateErrorText = view.findViewById(R.id.numberDateErrorText)
        createPinValue = view.findViewById(R.id.createPinValue)
        createPinErrorText = view.findViewById(R.id.createPinErrorText)
        misMatchPinError = view.findViewById(R.id.misMatchPinError)
        reCreatePinValue = view.findViewById(R.id.rePinValue)
        rePinErrorText = view.findViewById(R.id.rePinErrorText)
        activateCardBtn = view.findViewById(R.id.activateCardBtn)
        loadingGroup = view.findViewById(R.id.loadingGroup)
        goBack = view.findViewById(R.id.goBack)

        // Runs after every findViewById, so the listeners and adapters set up in bind see
        // populated fields.
        bind()

        return view
    }

    private fun bind() {
        setUpYearDropDown()
        setUpMonthDropDown()
        setUpActivateCardV()
        // The subscription is passed to subscriptions through addToCustomDisposable rather than
        // kept in a field.
        attachViewModelStates()

        goBack?.setOnClickListener {
            goBackToMyCard()
        }
    }

    private fun attachViewModelStates() {
        // ErrorMessage carries a value that is cast to Result.Failure before its message is
        // extracted, ErrorMessageSecond is extracted directly, and any other action is ignored.
        viewModel.onActionTriggered.subscribe { action ->
            when (action) {
                is CardActivationViewModel.Action.Success -> handleSuccessfulCardActivation()
                is CardActivationViewModel.Action.ErrorMessage -> handleErrorState(
                    (action.errorMessage as Result.Failure<*>).extractErrorMessage(
                        requireContext()
                    )
                )

                is CardActivationViewModel.Action.ErrorMessageSecond -> handleErrorState(
                    action.errorMessage.extractErrorMessage(
                        requireContext()
                    )
                )

                else -> {}
            }
        }?.addToCustomDisposable(subscriptions)
    }

    private fun handleSuccessfulCardActivation() {
        // Puts true under bundleKey in the cardActivatedKey result before leaving, so a listener
        // registered for that key receives it.
        setFragmentResult("cardActivatedKey", bundleOf("bundleKey" to true))
        goBackToMyCard()
    }

    private fun goBackToMyCard() {
        // The loader is hidden before navigating back, both after a success and when the back
        // arrow is tapped.
        loadingGroup?.visibility = View.GONE
        requireActivity().onBackPressed()
    }

    private fun handleErrorState(errorMessage: String?) {
        loadingGroup?.visibility = View.GONE
        // When the message is null, the loader is still hidden but no toast appears.
        errorMessage?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    private fun setUpActivateCardV() {
        activateCardBtn?.setOnClickListener {
            val cardNumber = cardNumberValue?.text?.toString().orEmpty()
            val reTypeCardNumber = reCardNumberValue?.text?.toString().orEmpty()
            val newPin = createPinValue?.text?.toString().orEmpty()
            val reTypeNewPin = reCreatePinValue?.text?.toString().orEmpty()

            // month number is taken from the first character of the selected item
            monthSpinner?.let {
                // If the placeholder is selected, selectedMonth keeps whatever value it held
                // before.
                val selectedItem = it.selectedItem
                if (selectedItem != null && selectedItem.toString() != "- select -") {
                    selectedMonth = selectedItem.toString().first().toString().toInt()
                }
            }
            yearSpinner?.let {
                val selectedItem = it.selectedItem
                if (selectedItem != null) {
                    // Each year item is an Int, so its string form parses back to the same number.
                    selectedYear = selectedItem.toString().toInt()
                }
            }

            // card number
            if (cardNumber.isEmpty()) {
                cardNumberErrorText?.visibility = View.VISIBLE
            } else cardNumberErrorText?.visibility = View.GONE

            // retype card number
            if (reTypeCardNumber.isEmpty()) {
                reCardNumberErrorText?.visibility = View.VISIBLE
            } else reCardNumberErrorText?.visibility = View.GONE

            // The mismatch label is updated only when both entries are non-empty; otherwise it
            // keeps its previous visibility.
            if (cardNumber.isNotEmpty() && reTypeCardNumber.isNotEmpty()) {
                if (cardNumber == reTypeCardNumber) {
                    mismatchCardNumberErrorText?.visibility = View.GONE
                } else {
                    mismatchCardNumberErrorText?.visibility = View.VISIBLE
                }
            }

            // month and year
            if (selectedMonth != 0 && selectedYear != 0) {
                val isCardExpiredThisYear = hasCardExpiredThisYear()
                if (isCardExpiredThisYear) {
                    numberDateErrorText?.visibility = View.VISIBLE
                    numberDateErrorText?.text =
                        requireContext().getString(R.string.card_expiration_fields_required)
                } else {
                    numberDateErrorText?.visibility = View.GONE
                }
            } else {
                numberDateErrorText?.visibility = View.VISIBLE
                numberDateErrorText?.text =
                    requireContext().getString(R.string.card_expiration_fields_required)
            }

            // for user selected month
            if (monthSpinner?.selectedItem != null) {
                // This local shadows the selectedMonth field, so the comparison uses the item text
                // and not the number.
                val selectedMonth = monthSpinner?.selectedItem?.toString()
                if (selectedMonth == "- select -") {
                    numberDateErrorText?.visibility = View.VISIBLE
                    numberDateErrorText?.text =
                        requireContext().getString(R.string.card_expiration_fields_required)
                } else {
                    numberDateErrorText?.visibility = View.GONE
                }
            } else {
                numberDateErrorText?.visibility = View.VISIBLE
                numberDateErrorText?.text =
                    requireContext().getString(R.string.card_expiration_fields_required)
            }

            // create new pin
            if (newPin.isEmpty()) {
                createPinErrorText?.visibility = View.VISIBLE
            } else createPinErrorText?.visibility = View.GONE

            // confirm new pin
            if (reTypeNewPin.isEmpty()) {
                rePinErrorText?.visibility = View.VISIBLE
            } else rePinErrorText?.visibility = View.GONE

            // new pin and confirm new pin match
            if (newPin.isNotEmpty() && reTypeNewPin.isNotEmpty()) {
                if (newPin == reTypeNewPin) {
                    misMatchPinError?.visibility = View.GONE
                } else {
                    misMatchPinError?.visibility = View.VISIBLE
                }
            }

            // isShown is true only when a view and all its ancestors are visible, so this requires
            // every label to be hidden. A null label makes `== false` fail and blocks the request,
            // but misMatchPinError uses `!= true`, so a null view there still lets it pass.
            if (cardNumberErrorText?.isShown == false && reCardNumberErrorText?.isShown == false && mismatchCardNumberErrorText?.isShown == false && createPinErrorText?.isShown == false && rePinErrorText?.isShown == false && misMatchPinError?.isShown != true && numberDateErrorText?.isShown == false) {
                // The loading group stays visible until a success or error action hides it.
                loadingGroup?.visibility = View.VISIBLE
                viewModel.activateCard(
                    ActivateOrEnrollRequest(
                        cardNumber,
                        selectedMonth,
                        selectedYear,
                        newPin
                    )
                )
            }
        }
    }

    /**
     * The two values are compared directly. With selectedYear equal to currentYear, a
     * selectedMonth of 2 counts as expired whenever currentMonth is 3 or more.
     */
    private fun hasCardExpiredThisYear() =
        selectedYear == currentYear && selectedMonth < currentMonth

    private fun setUpYearDropDown() {
        yearSpinner?.let { yearSpinner ->
            val years = (currentYear..currentYear + 19).toList().toTypedArray()

            yearSpinner.adapter =
                ArrayAdapter(
                    requireContext(),
                    R.layout.textview_spinner_field_generator_calvovio_blue,
                    years
                )

            yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // There is no placeholder, so the position indexes years directly.
                    selectedYear = years[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }


    private fun setUpMonthDropDown() {
        monthSpinner?.let { monthSpinner ->
            val items = mutableListOf<String>().apply {
                // The placeholder sits at index 0, so the month names from resources start at
                // position 1.
                add("- select -")
                addAll(requireContext().resources.getStringArray(R.array.months))
            }
            monthSpinner.adapter = ArrayAdapter(
                requireContext(),
                R.layout.textview_spinner_field_generator_calvovio_blue,
                items.toTypedArray()
            )
            monthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedMonth = position + 1
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * This must run before viewModel is read, because the lateinit field is only assigned through
     * this call.
     */
    override fun inject(component: FragmentComponent) {
        component.injectCardActivationFragment(this)
    }
}
