/*
 * Shows the exchange rates available for a pending bank transfer and passes the user's choice back
 * to the host activity. The transfer comes in through the fragment arguments and the rates through
 * a constructor, and onCreate hands both to the view model. The view model then emits actions, and
 * bind() turns each one into an adapter update, a confirmation dialog or a listener callback.
 * Outcomes reach the host only if it implements IExchangeRatesListener, which is captured in
 * onAttach and cleared in onDetach.
 */
package com.ralmetra.android.ui.transfer.bank

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Error
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentExchangeRatesBinding
import com.ralmetra.android.models.BankTransfer
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.models.ExchangeRateItemListWrapper
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.base.adapter.BindingRecyclerViewAdapter
import com.ralmetra.android.ui.transfer.TransferContract
import javax.inject.Inject

class ExchangeRatesFragment : BaseBankTransferFragment, TransferContract.View {

    // region variables

    private var recyclerView: RecyclerView? = null

    /**
     * Holds the rates only between construction and onCreate, which then sets it to null. A
     * fragment recreated through the no-arg constructor starts with null here, so it never calls
     * setExchangeRates.
     */
    private var exchangeRates: List<ExchangeRateItem>? = null

    /**
     * Null when the host does not implement the interface. Every call goes through ?., so events
     * are then silently dropped.
     */
    private var fragmentListener: IExchangeRatesListener? = null

    @Inject
    lateinit var adapter: BindingRecyclerViewAdapter<ExchangeRateItemListWrapper>

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    override lateinit var viewModel: ExchangeRatesViewModel

    // endregion

    interface IExchangeRatesListener {
        fun onTransferComplete(bankTransfer: BankTransfer)
        fun onTransferDetailsError(error: Error)
        fun onCancelExchangeRates()
        fun onExchangeRateSelected(item: ExchangeRateItemListWrapper)
    }

    constructor() : super()

    @SuppressLint("ValidFragment")
    constructor(exchangeRates: List<ExchangeRateItem>) : super() {
        this.exchangeRates = exchangeRates
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the arguments are missing or the key does not hold a BankTransfer; newInstance
        // puts it under this same key.
        val transfer = requireArguments().getSerializable("key_transfer") as BankTransfer

        viewModel.setBankTransfer(transfer)

        // Runs only on the first creation. Nulling the field afterwards stops a later onCreate on
        // this instance from pushing the same list again.
        exchangeRates?.let { rates ->

            viewModel.setExchangeRates(rates)

            exchangeRates = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_exchange_rates, container, false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_exhchange_rates)
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        this.recyclerView = recyclerView

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // bind returns null when the layout is not a data-binding layout, and the view model is
        // then never set on it.
        val binding = DataBindingUtil.bind<FragmentExchangeRatesBinding>(view)
        binding?.viewModel = viewModel

        // Called on every onCreateView, so each new view adds its own subscription to
        // subscriptions.
        bind()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onViewCreated(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is IExchangeRatesListener) {
            fragmentListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        fragmentListener = null
    }

    override fun bind() {
        super.bind()

        viewModel.onActionTriggered
                .subscribe { action ->
                    when (action) {

                        is ExchangeRatesViewModel.Action.UpdateExchangeRates -> {
                            adapter.setItems(action.rates)
                        }

                        is ExchangeRatesViewModel.Action.ConfirmExchangeRateSelection -> {

                            val item = action.rate.item
                            // A dialog appears if the rate is not Dodd-Frank or carries a lifting
                            // fee. For example, isDoddFrank true with isLiftingFee false skips the
                            // dialog, while isDoddFrank false with isLiftingFee true shows two
                            // sections, the lifting fee first.
                            if (!item.isDoddFrank || item.isLiftingFee) {

                                val messages = mutableListOf<String>()

                                if (item.isLiftingFee) {

                                    val title = getString(R.string.text_lifting_fee_dialog_title)
                                    var message = item.liftingFeeConfirmation
                                    // A null or blank text from the rate falls back to the default
                                    // string resource; the same rule applies to the terms text
                                    // below.
                                    if (message.isNullOrBlank()) {
                                        message = getString(R.string.text_lifting_fee_dialog_message)
                                    }

                                    val html = getString(R.string.text_lifting_fee_dialog_template, title, message)

                                    messages.add(html)
                                }

                                if (!item.isDoddFrank) {

                                    val title = getString(R.string.terms_and_conditions_title)
                                    var message = item.nonDoddFrankConfirmation
                                    if (message.isNullOrBlank()) {
                                        message = getString(R.string.text_dodd_frank_confirmation_dialog_message)
                                    }

                                    // The terms section uses the lifting-fee template and differs
                                    // only in its title and message.
                                    val html = getString(R.string.text_lifting_fee_dialog_template, title, message)

                                    messages.add(html)
                                }

                                // The sections are joined with no separator, so any spacing must
                                // come from the template. Confirming logs the event and calls
                                // makeTransfer instead of onExchangeRateSelected, and cancelling
                                // tells the host through onCancelExchangeRates.
                                MaterialDialog.Builder(requireContext())
                                        .content(Html.fromHtml(messages.joinToString(""), Html.FROM_HTML_MODE_LEGACY))
                                        .positiveText(R.string.transfer_title)
                                        .negativeText(R.string.cancel)
                                        .onPositive { _, _ ->
                                            firebaseAnalyticsUtil.firebaseAnalytics.logEvent("bank_transfer_terms_accepted", null)
                                            viewModel.makeTransfer()
                                        }
                                        .onNegative { _, _ -> fragmentListener?.onCancelExchangeRates() }
                                        .show()

                            } else {

                                // A rate that needs no confirmation goes straight to the host.
                                fragmentListener?.onExchangeRateSelected(action.rate)
                            }
                        }

                        is ExchangeRatesViewModel.Action.TransferSucceeded -> {
                            // A completed transfer is passed to the host, which decides what to
                            // show next.
                            fragmentListener?.onTransferComplete(action.transfer)
                        }

                        is ExchangeRatesViewModel.Action.TransferDetailsError -> {

                            fragmentListener?.onTransferDetailsError(action.error)
                        }
                    }
                }
                .addToCustomDisposable(subscriptions)
    }

    override fun inject(component: FragmentComponent) { component.injectExchangeRatesFragment(this) }

    /**
     * Closing the expired-rate dialog asks the view model to fetch the rates again.
     */
    override fun onExpiredExchangeRateDialogClose() {
        viewModel.fetchExchangeRates()
    }

    override fun onDestroyView() {

        // Runs before the base teardown, so the view model's work stops while the view still
        // exists.
        viewModel.clearDisposable()

        super.onDestroyView()
    }

    companion object {

        /**
         * This is the path that supplies both the transfer argument and the rates. The no-arg
         * constructor alone leaves the arguments unset, which makes onCreate throw.
         */
        @JvmStatic
        fun newInstance(bankTransfer: BankTransfer, exchangeRates: List<ExchangeRateItem>): ExchangeRatesFragment {

            val fragment = ExchangeRatesFragment(exchangeRates)

            val bundle = Bundle()
            bundle.putSerializable("key_transfer", bankTransfer)
            fragment.arguments = bundle

            return fragment
        }
    }
}
