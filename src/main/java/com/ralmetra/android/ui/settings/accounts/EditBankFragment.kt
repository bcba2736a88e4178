/*
 * Shows a bank account form for adding or updating a bank, built from a serialized
 * EditBankAccountWrapper and an adding flag stored in the fragment arguments. onCreateView
 * inflates the layout, shows optional HTML instructions, attaches focus-loss tracking to the
 * fields, subscribes to the view model's subjects and then loads the wrapper's contents into the
 * view model before handing it to data binding. Results come back through those subjects:
 * completion, intermediary requests, a save that shows a success dialog first, and a country
 * notice. They reach the attached context only if it implements IEditBankListener, which is held
 * from onAttach to onDetach.
 */
package com.ralmetra.android.ui.settings.accounts

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmetra.android.R
import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentAccountBankBinding
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.EditBankAccountWrapper
import com.ralmetra.android.navigator.Dialogs
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class EditBankFragment : LegacyBaseFragment() {

    /**
     * Callbacks the attached context implements to receive the finished account or a request to
     * add an intermediary for the current wrapper.
     */
    interface IEditBankListener {
        fun onBankComplete(account: BankAccount?)
        fun onAddIntermediary(data: EditBankAccountWrapper)
    }

    /**
     * Read lazily from the arguments set by newInstance; requireArguments throws if the fragment
     * has no arguments bundle.
     */
    private val isAddingBank: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_ADDING)
    }

    /**
     * A missing or differently typed entry makes this cast throw on first access, which happens
     * during onCreateView.
     */
    private val data: EditBankAccountWrapper by lazy {
        requireArguments().getSerializable(ARG_EDIT_DATA) as EditBankAccountWrapper
    }

    /**
     * Stays null when the context does not implement the interface, and every callback uses a safe
     * call, so events are then dropped without error.
     */
    private var fragmentListener: IEditBankListener? = null

    @Inject
    override lateinit var viewModel: EditAccountBankViewModel

    @Inject
    lateinit var tracker: Tracker

    override fun onAttach(context: Context) {
        super.onAttach(context)

        fragmentListener = context as? IEditBankListener
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_account_bank, container, false)

        setupToolbar(view)
        data.apply {
            setupInstructions(view, instructionsHeader, instructionsBody)
        }
        handleMixpanel(view)
        // Subscriptions are added before the view model receives the wrapper data below.
        bind()

        val completeText = if (isAddingBank) R.string.add_bank_complete else R.string.update_bank
        view.findViewById<Button>(R.id.update_or_create_bank_button).setText(completeText)

        // The view model gets the fragment, the instruction texts, the bank account, the field
        // validations and the adding flag, in that order.
        viewModel.let {
            it.setFragment(this)
            data.apply {
                it.bindInstructions(instructionsHeader, instructionsBody)
                it.bindBankAccount(bankAccount)
                it.bindFieldValidations(fieldValidations)
            }
            it.addingBank = isAddingBank
        }

        // bind returns null when the layout is not a data-binding layout, and then the view model
        // is not attached to the views.
        DataBindingUtil.bind<FragmentAccountBankBinding>(view)?.viewModel = viewModel

        return view
    }

    override fun onStop() {
        view?.let {
            // Moving focus onto this layout takes it off any focused field, so that field's focus
            // listener fires and logs its tracking event before the fragment stops.
            it.findViewById<View>(R.id.bank_account_layout)?.requestFocus()
        }

        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()

        fragmentListener = null
    }

    override fun inject(component: FragmentComponent) {
        component.injectEditBankFragment(this)
    }

    override fun setupToolbar(view: View) {
        super.setupToolbar(view)

        (activity as? AppCompatActivity)?.apply {
            supportActionBar?.setTitle(R.string.bank_details_title)
        }
    }

    private fun bind() {
        viewModel.let {
            subscriptions.add(it.completeSubject.subscribe { account -> fragmentListener?.onBankComplete(account) })
            subscriptions.add(it.intermediarySubject.subscribe { wrapper -> fragmentListener?.onAddIntermediary(wrapper) })
            // One of four dialog factories is chosen from the adding flag and
            // isBankReviewDisabled; for example, adding with review enabled picks
            // bankAccountAddedInReviewSuccessDialog. Its callback forwards the saved account to
            // onBankComplete.
            subscriptions.add(
                    it.savedSubject.subscribe { account ->
                        (if (isAddingBank) {
                            if (viewModel.isBankReviewDisabled) Dialogs::bankAccountAddedSuccessDialog
                            else Dialogs::bankAccountAddedInReviewSuccessDialog
                        } else {
                            if (viewModel.isBankReviewDisabled) Dialogs::bankAccountUpdatedSuccessDialog
                            else Dialogs::bankAccountUpdatedInReviewSuccessDialog
                        })(requireContext()) {
                            fragmentListener?.onBankComplete(account)
                        }.show()
                    }
            )

            // The emitted value is ignored; every emission shows the same fixed message dialog.
            subscriptions.add(it.countryInfoSubject.subscribe {
                // country can not be edit
                MaterialDialog.Builder(requireContext())
                        .content(R.string.not_editable_field_label)
                        .positiveText(R.string.ok)
                        .show()
            })
        }
    }

    private fun setupInstructions(
            view: View,
            instructionsHeader: String,
            instructionsBody: String
    ) {
        val headerView = view.findViewById<TextView>(R.id.instructions_header)
        val instructionsView = view.findViewById<TextView>(R.id.instructions_body)
        if (headerView != null && instructionsView != null) {
            // Both texts must be non-empty; if either is empty, the views keep whatever visibility
            // the layout gives them.
            if (instructionsHeader != "" && instructionsBody != "") {
                @Suppress("DEPRECATION")
                headerView.text = Html.fromHtml(instructionsHeader)

                @Suppress("DEPRECATION")
                instructionsView.text = Html.fromHtml(instructionsBody)
                headerView.visibility = View.VISIBLE
                instructionsView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps each form field to the event name sent when it loses focus; the names are passed to the
     * tracker exactly as written.
     */
    private fun handleMixpanel(view: View) {
        setupMixpanelForEditText(view.findViewById(R.id.bank_name), "BankAccounts_Bank_Name")
        setupMixpanelForEditText(
                view.findViewById(R.id.address_text),
                "BankAccounts_Bank_Address"
        )
        setupMixpanelForEditText(view.findViewById(R.id.city_text), "BankAccounts_Bank_City")
        setupMixpanelForEditText(
                view.findViewById(R.id.state_text),
                "BankAccounts_Bank_State/Province"
        )
        setupMixpanelForEditText(view.findViewById(R.id.zip_text), "BankAccounts_Bank_Postal")
        setupMixpanelForEditText(
                view.findViewById(R.id.reference_text),
                "BankAccounts_Bank_RoutingNumber"
        )
        setupMixpanelForEditText(view.findViewById(R.id.phone_text), "BankAccounts_Bank_Swift")
        setupMixpanelForEditText(
                view.findViewById(R.id.id_number_text),
                "BankAccounts_Bank_SwiftBranch"
        )
        setupMixpanelForEditText(
                view.findViewById(R.id.beneficiary_tax_id),
                "BankAccounts_Bank_AccountNumberIBAN"
        )
    }

    /**
     * The event is sent on every loss of focus, so leaving the same field three times logs three
     * events; a null name disables tracking for that field.
     */
    private fun setupMixpanelForEditText(editText: TextInputEditText, trackName: String?) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && trackName != null) tracker.trackEvent(trackName)
        }
    }

    companion object {
        private const val ARG_IS_ADDING = "arg_is_adding"
        private const val ARG_EDIT_DATA = "arg_edit_data"

        @JvmStatic
        fun newInstance(
                isAdding: Boolean,
                data: EditBankAccountWrapper
        ): EditBankFragment =
                EditBankFragment().apply {
                    // The wrapper is stored as a Serializable, which is how the data property
                    // reads it back.
                    arguments = bundleOf(ARG_IS_ADDING to isAdding, ARG_EDIT_DATA to data)
                }
    }
}
