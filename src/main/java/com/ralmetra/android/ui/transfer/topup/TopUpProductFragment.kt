/*
 * Shows the top-up products for the TopUpData passed in its arguments and reports the user's
 * choice to the host activity. onCreateView hands that data to TopUpProductViewModel, binds the
 * layout and attaches the RecyclerView to a SimpleGroupAdapter. bind() then routes view-model
 * actions: ProductsLoaded rebuilds the list, while ProductSelected and TransactionCreated go to
 * ITopUpProductCompleteListener. Item clicks go back to the view model through
 * updateSelectedProduct. On failure a dialog appears whose retry refetches the products and whose
 * cancel pops the parent back stack.
 */
package com.ralmetra.android.ui.transfer.topup

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmetra.android.R
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentTopupProductsBinding
import com.ralmetra.android.groupie.SimpleGroupAdapter
import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.navigator.app.popBackStackInParent
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.base.LegacyBaseViewModel.ErrorAction
import com.ralmetra.android.ui.core.widget.recyclerview.decor.OffsetItemDecoration
import com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel.Action
import com.ralmetra.android.ui.transfer.topup.item.ProductUIItem
import com.xwray.groupie.Section
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class TopUpProductFragment : LegacyBaseFragment() {

    @Inject
    override lateinit var viewModel: TopUpProductViewModel

    private val adapter = SimpleGroupAdapter()

    private var binding: FragmentTopupProductsBinding? = null

    /**
     * Set only when the host context implements the interface; otherwise it stays null, and
     * selection and transaction events are dropped without notice.
     */
    private var fragmentListener: ITopUpProductCompleteListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ITopUpProductCompleteListener) {
            fragmentListener = context
        }
    }

    override fun inject(component: FragmentComponent) {
        component.injectTopUpProductFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_topup_products, container, false)
        setupToolbar(view)

        with(viewModel) {
            onViewCreated(this@TopUpProductFragment)

            // requireArguments throws if no arguments were set, and the cast fails if the key is
            // absent, so the fragment must be created through newInstance.
            val topUpData = requireArguments().getParcelable<Parcelable>(KEY_TOPUP_DATA) as TopUpData

            this.topUpData = topUpData
        }

        // binding is nullable and is cleared in onDestroyView, so all later access goes through a
        // null check.
        binding = DataBindingUtil.bind(view)
        binding?.also { binding ->
            binding.viewModel = viewModel

            binding.rvProducts.run {
                layoutManager = LinearLayoutManager(context)
                // The qualified reference is needed because inside run, a bare adapter would refer
                // to the RecyclerView's own adapter property.
                adapter = this@TopUpProductFragment.adapter

                addItemDecoration(
                    OffsetItemDecoration.withOffset(
                        requireContext(),
                        R.dimen.bw_space_medium,
                        OffsetItemDecoration.Orientation.VERTICAL
                    )
                )
            }
        }

        // Subscribes only after the adapter is attached, so the first ProductsLoaded has a list to
        // fill.
        bind()

        return view
    }

    override fun onDestroyView() {
        // Unbinding and dropping the reference releases the old view hierarchy; a new binding is
        // created on the next onCreateView.
        binding?.unbind()
        binding = null

        super.onDestroyView()
    }

    private fun bind() {

        // Lands in the base class's subscriptions container; because the subject is a
        // PublishSubject, actions emitted before this point are not replayed.
        viewModel.onActionTriggered
            .subscribe { action ->
                when (action) {
                    is Action.ProductsLoaded -> {
                        val section = Section()
                        section.addAll(
                            action.products.map {
                                ProductUIItem(
                                    it,
                                    action.insufficientFundsError
                                )
                            }
                        )
                        // Passing a single section replaces the whole list content each time
                        // products load.
                        adapter.update(listOf(section))
                    }
                    is Action.ProductSelected -> {
                        fragmentListener?.onTopUpProductSelected(action.product)
                    }
                    is Action.TransactionCreated -> {
                        fragmentListener?.onTopUpTransactionCreated(action.transaction)
                    }
                }
            }
            .addTo(subscriptions)

        // Clicks on items other than ProductUIItem are ignored.
        adapter.setOnItemClickListener { item, _ ->
            if (item is ProductUIItem) {
                viewModel.updateSelectedProduct(item.product)
            }
        }
    }

    override fun onNextError(errorAction: ErrorAction) {
        // Only OnFailure is handled; any other ErrorAction does nothing here.
        when (errorAction) {
            is ErrorAction.OnFailure -> showErrorMessageFor(errorAction.failure)
        }
    }

    private fun showErrorMessageFor(failure: Result.Failure<*>) {
        TopUp.showTopUpErrorDialog(
            activity = requireActivity(),
            failure = failure,
            onRetry = {
                viewModel.fetchProducts()
            },
            onCancel = {
                popBackStackInParent()
            },
            defaultErrorMessageRes = R.string.topup_products_network_error
        )
    }

    interface ITopUpProductCompleteListener {
        fun onTopUpProductSelected(data: TopUpData.Product)
        fun onTopUpTransactionCreated(transaction: TopUpData.Transaction)
    }

    companion object {
        private const val KEY_TOPUP_DATA = "key_topup_data"

        @JvmStatic
        fun newInstance(data: TopUpData): TopUpProductFragment {
            // The data is stored under KEY_TOPUP_DATA, which is the key onCreateView reads back.
            val bundle = Bundle()
                .apply {
                    putParcelable(KEY_TOPUP_DATA, data)
                }
            return TopUpProductFragment().apply {
                arguments = bundle
            }
        }
    }
}
