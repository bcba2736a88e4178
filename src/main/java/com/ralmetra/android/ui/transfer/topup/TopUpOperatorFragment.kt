/*
 * Lets the user choose an operator for a top-up. The fragment passes its TopUpData to the view
 * model and reacts to the view model's actions. When OperatorsLoaded arrives, it builds a picker
 * from the operator list and makes the operator input open that picker; the chosen name goes back
 * to selectOperatorByName. Submit hands the chosen operator to the host if the host implements
 * ITopUpOperatorCompleteListener. Failures open an error dialog.
 */
package com.ralmetra.android.ui.transfer.topup

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmetra.android.R
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentTopupOperatorBinding
import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.navigator.app.popBackStackInParent
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.utilities.CalvovioPicker
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class TopUpOperatorFragment : LegacyBaseFragment() {

    companion object {
        private const val KEY_TOPUP_DATA = "key_topup_data"

        @JvmStatic
        fun newInstance(data: TopUpData) =
            TopUpOperatorFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_TOPUP_DATA, data)
                }
            }
    }

    @Inject
    override lateinit var viewModel: TopUpOperatorViewModel

    private var fragmentListener: ITopUpOperatorCompleteListener? = null

    private var _binding: FragmentTopupOperatorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    interface ITopUpOperatorCompleteListener {
        fun onTopUpOperatorComplete(operator: TopUpData.Operator)
    }


    override fun inject(component: FragmentComponent) =
        component.injectTopUpOperatorFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is attached to the binding right after inflation, before topUpData is
        // assigned.
        _binding = FragmentTopupOperatorBinding.inflate(inflater, container, false).apply {
            viewModel = this@TopUpOperatorFragment.viewModel
        }

        val view = binding.root

        setupToolbar(view)

        viewModel.onViewCreated(this)

        // Throws through the !! if the fragment was not created with newInstance.
        viewModel.topUpData = requireArguments().getParcelable(KEY_TOPUP_DATA)!!

        bind()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has bound the view model, so the input starts with no selected
        // option.
        binding.inputOperatorOption.selectedOption = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ITopUpOperatorCompleteListener) {
            fragmentListener = context
        }
    }

    private fun bind() {
        // Each OperatorsLoaded event builds a new picker and replaces the input's click listener,
        // so only the latest operator list is offered.
        viewModel.onActionTriggered.subscribe {
            when (it) {
                is TopUpOperatorViewModel.Action.OperatorsLoaded -> {
                    val picker = CalvovioPicker(
                        context,
                        it.operators,
                        "GENERIC_PICKER",
                        getString(R.string.text_operator_name),
                        getString(R.string.text_all_operators)
                    )

                    // The picker reports only the chosen text, so the selection goes through the
                    // operator's name.
                    picker.setOnStringSelectedListener { text ->
                        viewModel.selectOperatorByName(text)
                    }

                    binding?.let {
                        it.inputOperatorOption?.setOnClickListener {
                            picker.displayOptions()
                        }
                    }
                }
                is TopUpOperatorViewModel.Action.Submit -> {
                    // Dropped when the host does not implement the listener.
                    fragmentListener?.onTopUpOperatorComplete(it.operator)
                }
            }
        }.addTo(subscriptions)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Only OnFailure is handled here; other ErrorAction kinds show nothing.
     */
    override fun onNextError(errorAction: LegacyBaseViewModel.ErrorAction) {
        when (errorAction) {
            is LegacyBaseViewModel.ErrorAction.OnFailure -> showErrorMessageFor(errorAction.failure)
        }
    }

    /**
     * The dialog receives fetchOperators and popBackStackInParent as its two callbacks, plus the
     * operator network-error message.
     */
    private fun showErrorMessageFor(failure: Result.Failure<*>) {
        TopUp.showTopUpErrorDialog(
            requireActivity() as Activity,
            failure,
            viewModel::fetchOperators,
            { popBackStackInParent() },
            R.string.topup_operator_network_error
        )
    }
}
