/*
 * Shows a bank transfer's details for editing and passes the result to the host activity.
 * newInstance stores the transfer in the arguments, and onCreateView reads it back, hands it to
 * the injected view model, binds the layout to that model and sets the toolbar as the action bar.
 * Typing in the amount field updates the view model's amount on each change. Actions the view
 * model emits are handled in bind: a submission goes to the host listener, a reason request opens
 * a picker dialog, and an account update pops the back stack.
 */
package com.ralmetra.android.ui.transfer.bank

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmetra.android.R
import com.ralmetra.android.core.Error
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentBankTransferDetailsBinding
import com.ralmetra.android.models.BankTransfer
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.transfer.TransferContract
import com.ralmetra.android.utilities.TextviewDecimalInputFilter
import javax.inject.Inject

class BankTransferDetailsFragment : LegacyBaseFragment(), TransferContract.View {

	private var fragmentListener: IBankTransferDetailsListener? = null

	@Inject
	lateinit var bankTransferDetailsViewModel: BankTransferDetailsViewModel

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// A host that doesn't implement the interface leaves this null, so later submissions are
		// dropped by the safe call.
		this.fragmentListener = context as? IBankTransferDetailsListener
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val rootView = inflater.inflate(R.layout.fragment_bank_transfer_details, container, false)

		// getSerializable gives null when the key is absent, and the non-null cast then throws, so
		// the fragment must be built through newInstance.
		val bankTransfer = requireArguments().getSerializable(KEY_TRANSFER) as BankTransfer

		this.bankTransferDetailsViewModel.apply {
			setBankTransfer(bankTransfer)
			onViewCreated(view = this@BankTransferDetailsFragment)
		}

		// bind returns null for a layout without data binding, in which case the model is never
		// attached.
		DataBindingUtil.bind<FragmentBankTransferDetailsBinding>(rootView)?.let {
			it.viewModel = this.bankTransferDetailsViewModel
		}

		val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
		val activity = activity as AppCompatActivity?
		activity?.let {
			it.setSupportActionBar(toolbar)
			it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
		}

		val amountEditText = rootView.findViewById<EditText>(R.id.amount_entry_edittext_bank_to_bank)
		// Assigning the array replaces any filters the layout already set on the field.
		amountEditText.filters = arrayOf<InputFilter>(TextviewDecimalInputFilter(2))
		amountEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				// A lone "." or " " keeps the previous amount, "" sets it to 0.0, and text such as
				// "12.5" sets 12.5.
				if (s.toString() == "." || s.toString() == " ") {
					// A lone separator is not a number yet; leave the amount unchanged.
				} else if (s.toString() == "") {
					this@BankTransferDetailsFragment.bankTransferDetailsViewModel.amount = 0.0
				} else {
					this@BankTransferDetailsFragment.bankTransferDetailsViewModel.amount = s.toString().toDouble()
				}
			}

			override fun afterTextChanged(s: Editable) {

			}
		})

		// Runs after the view model has received the transfer and the view.
		bind()

		return rootView
	}

	override fun onDetach() {
		super.onDetach()

		this.fragmentListener = null
	}

	/**
	 * Gives the base fragment the same injected instance, typed as its base model.
	 */
	override val viewModel: LegacyBaseViewModel
		get() = this.bankTransferDetailsViewModel

	override fun inject(component: FragmentComponent) {
		component.injectBankTransferDetailsFragment(this)
	}

	fun showErrorMessageFor(error: Error) {
		// A null message becomes an empty banner text.
		this.bankTransferDetailsViewModel.errorBannerMessage = error.message ?: ""
	}

	private fun bind() {
		// The subscription is added to subscriptions so it can be disposed with the others held
		// there.
		bankTransferDetailsViewModel.onActionTriggered
				.subscribe {
					when (it) {
						is BankTransferDetailsViewModel.Action.TransferDetailsSubmitted -> {
							this@BankTransferDetailsFragment.fragmentListener?.onSubmit(it.bankTransfer, it.rates)
						}
						is BankTransferDetailsViewModel.Action.UpdateTransferReason -> {
							MaterialDialog.Builder(requireContext())
								.title(R.string.select_reason)
								.items(this@BankTransferDetailsFragment.bankTransferDetailsViewModel.paymentPurposes
									?: listOf<Any>())
								.dividerColorRes(R.color.grey_divider)
								.itemsCallback { _, _, position, _ ->
									this@BankTransferDetailsFragment.bankTransferDetailsViewModel.paymentPurposes?.let { purposes ->
										this@BankTransferDetailsFragment.bankTransferDetailsViewModel.setPredefinedReason(
											purposes[position]
										)
									}
								}.show()
						}
						is BankTransferDetailsViewModel.Action.UpdateTransferAccount -> {
							// Returns to the previous screen in the back stack so the account can
							// be changed there.
							this@BankTransferDetailsFragment.requireFragmentManager().popBackStack()
						}
					}
				}.addToCustomDisposable(subscriptions)
	}

	/**
	 * Implemented by the host context, which receives the transfer and exchange rates on submit.
	 */
	interface IBankTransferDetailsListener {
		fun onSubmit(bankTransfer: BankTransfer, rates: List<ExchangeRateItem>)
	}

	companion object {
		private const val KEY_TRANSFER = "key_transfer"

		@JvmStatic
		fun newInstance(transfer: BankTransfer): BankTransferDetailsFragment {
			val fragment = BankTransferDetailsFragment()

			val args = Bundle()
			args.putSerializable(KEY_TRANSFER, transfer)
			fragment.arguments = args

			return fragment
		}
	}

}
