/*
 * Shows an editable beneficiary form for a bank account passed in through the fragment arguments,
 * binding it to an injected view model and passing the finished result to the hosting context.
 * newInstance stores the account under ARG_ACCOUNT, and onCreateView reads it back, gives it and
 * the fragment to the view model, then sets up the toolbar, focus-loss analytics and the view
 * model's completion subject. The host gets results only if it implements
 * IEditBankBeneficiaryListener, which is held from onAttach until onDetach. setupInstructions
 * writes to two text views looked up in onCreateView, so calls made before the view exists change
 * nothing.
 */
package com.ralmetra.android.ui.settings.accounts

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralmetra.android.R
import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentAccountBeneficiaryBinding
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.EditBankAccountWrapper
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.core.app.requireAppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import androidx.databinding.DataBindingUtil
import javax.inject.Inject

class EditBankBeneficiaryFragment : LegacyBaseFragment() {

    var addingNewBank: Boolean? = null

    @Inject
    override lateinit var viewModel: EditAccountBeneficiaryViewModel
    private var fragmentListener: IEditBankBeneficiaryListener? = null
    private var instructionsHeaderTextView: TextView? = null
    private var instructionsBodyTextView: TextView? = null

    @Inject
    lateinit var tracker: Tracker

    override fun inject(component: FragmentComponent) {
        component.injectEditBankBeneficiaryFragment(this)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host context implements the interface, and otherwise
        // completion events are dropped by the safe call in bind.
        if (context is IEditBankBeneficiaryListener) {
            fragmentListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that later emissions from the completion subject do not reach a detached
        // host.
        fragmentListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_account_beneficiary, container, false)
        instructionsHeaderTextView = view.findViewById(R.id.instructions_header)
        instructionsBodyTextView = view.findViewById(R.id.instructions_body)
        // If bind returns null, the safe call skips setting the binding's view model, but the rest
        // of setup still runs.
        val binding = DataBindingUtil.bind<FragmentAccountBeneficiaryBinding>(view)
        binding?.viewModel = viewModel
        viewModel.setFragment(this)
        // The cast fails if the arguments hold no account or a value of another type, and
        // newInstance is what stores a BankAccount under this key.
        viewModel.bindBankAccount(requireArguments().getSerializable(ARG_ACCOUNT) as BankAccount)
        setupToolbar(view)
        handleMixpanel(view)
        bind()
        return view
    }

    override fun setupToolbar(view: View) {
        super.setupToolbar(view)
        requireAppCompatActivity().supportActionBar?.setTitle(R.string.beneficiary_details_title)
    }

    private fun bind() {
        val subject = viewModel.completeSubject
        // Each emission of the completion subject forwards its wrapper to the listener, and the
        // subscription goes into the base class's subscriptions collection.
        subscriptions.add(
            subject.subscribe { data: EditBankAccountWrapper ->
                fragmentListener?.onBeneficiaryComplete(data)
            })
    }

    override fun onStop() {
        // Move focus to the layout so the currently focused field loses focus
        val view = requireView().findViewById<View>(R.id.account_beneficiary_layout)
        // When the field loses focus, its listener from setupMixpanelForEdittext fires, so the
        // last edited field is tracked before the fragment stops.
        view?.requestFocus()
        super.onStop()
    }

    fun setupInstructions(instructionsHeader: String?, instructionsBody: String?) {
        // Both strings must be non-empty, and if either is null or empty, neither view is updated
        // and both keep their laid-out visibility.
        if (!instructionsHeader.isNullOrEmpty() && !instructionsBody.isNullOrEmpty()) {
            // The strings are parsed as HTML, so markup in them is rendered as styled text rather
            // than shown literally.
            instructionsHeaderTextView?.text = Html.fromHtml(instructionsHeader)
            instructionsBodyTextView?.text = Html.fromHtml(instructionsBody)
            instructionsHeaderTextView?.visibility = View.VISIBLE
            instructionsBodyTextView?.visibility = View.VISIBLE
        }
    }

    private fun handleMixpanel(view: View) {
        // Each of the ten lookups must find a TextInputEditText, and setting the listener replaces
        // any focus listener the field already had.
        setupMixpanelForEdittext(
            view.findViewById(R.id.beneficiary_name_text), "BankAccounts_Beneficiary_Name"
        )
        setupMixpanelForEdittext(
            view.findViewById(R.id.address_text), "BankAccounts_Beneficiary_Address"
        )
        setupMixpanelForEdittext(
            view.findViewById(R.id.city_text), "BankAccounts_Beneficiary_City"
        )
        setupMixpanelForEdittext(
            view.findViewById(R.id.state_text), "BankAccounts_Beneficiary_State"
        )
        setupMixpanelForEdittext(
            view.findViewById(R.id.zip_text), "BankAccounts_Beneficiary_Postal"
        )
        setupMixpanelForEdittext(
            view.findViewById(R.id.reference_text), "BankAccounts_Beneficiary_PaymentRef"
        )
        setupMixpanelForEdittext(
            view.findViewById(R.id.ben_phone_text), "BankAccounts_Beneficiary_Phone"
        )
        setupMixpanelForEdittext(
            view.findViewById(R.id.id_number_text), "BankAccounts_Beneficiary_IDNumber"
        )
        setupMixpanelForEdittext(
            view.findViewById(R.id.invoice_date_text), "BankAccounts_Beneficiary_InvoiceDate"
        )
        setupMixpanelForEdittext(
            view.findViewById(R.id.invoice_number_text), "BankAccounts_Beneficiary_InvoiceNumber"
        )
    }

    // Tracks the event when the field loses focus
    private fun setupMixpanelForEdittext(editText: TextInputEditText, trackName: String?) {
        // An event is tracked only on blur, so gaining focus records nothing, and a null trackName
        // turns tracking off for that field.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && trackName != null) {
                tracker.trackEvent(trackName)
            }
        }
    }

    /**
     * The hosting context implements this to receive the edited account wrapper when the view
     * model signals completion.
     */
    interface IEditBankBeneficiaryListener {
        fun onBeneficiaryComplete(data: EditBankAccountWrapper)
    }

    companion object {

        @JvmStatic
        fun newInstance(account: BankAccount): EditBankBeneficiaryFragment {
            val fragment = EditBankBeneficiaryFragment()
            val args = Bundle()
            // The same key is read back and cast to BankAccount in onCreateView.
            args.putSerializable(ARG_ACCOUNT, account)
            fragment.arguments = args
            return fragment
        }

        private const val ARG_ACCOUNT = "arg_account"
    }
}
