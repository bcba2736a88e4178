/*
 * Shows a top-up for review before it is committed. It reads the TopUpData passed as an argument,
 * lists the transaction's display fields, and reacts to actions emitted by TopUpReviewViewModel.
 * onCreateView assigns viewModel.topUpData before binding the layout, because the view model's
 * lateinit property is read by its bindable getters and by onViewStart. A committed transaction
 * goes to the host context when it implements the listener. Failures close the terms dialog and
 * open an error dialog whose callbacks go back, retry the commit or finish the activity.
 */
package com.ralmetra.android.ui.transfer.topup

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmetra.android.R
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentTopupReviewBinding
import com.ralmetra.android.groupie.SimpleGroupAdapter
import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.navigator.app.popBackStackInParent
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.base.decoration.NoLastItemDecorationDivider
import com.ralmetra.android.ui.transfer.topup.item.TransactionFieldUIItem
import com.xwray.groupie.Section
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Lets the user review a top up transaction before it is committed. Once the transaction has been committed,
 * it is handed to the hosting ITopUpReviewCompleteListener.
 */
class TopUpReviewFragment : LegacyBaseFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView, where it is unbound and
     * cleared so the destroyed view is not kept.
     */
    private var binding: FragmentTopupReviewBinding? = null

    interface ITopUpReviewCompleteListener {
        fun onTopUpReviewComplete(transaction: TopUpData.Transaction)
    }
    @Inject override lateinit var viewModel: TopUpReviewViewModel

    /**
     * Stays null when the host context does not implement the interface; a committed transaction
     * is then not passed on.
     */
    private var fragmentListener: ITopUpReviewCompleteListener? = null

    override fun inject(component: FragmentComponent) {
        component.injectTopUpReviewFragment(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ITopUpReviewCompleteListener) {
            fragmentListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_topup_review, container, false)
        setupToolbar(view)
        viewModel.onViewCreated(this)

        // requireArguments throws when the fragment was not created through newInstance, and the
        // cast fails on a missing or different parcelable.
        val topUpDataParcel = requireArguments().getParcelable<Parcelable>(KEY_TOPUP_DATA)
        viewModel.topUpData = topUpDataParcel as TopUpData

        binding = DataBindingUtil.bind(view)
        binding?.apply {
            viewModel = this@TopUpReviewFragment.viewModel
            rvFields.isNestedScrollingEnabled = false
            rvFields.layoutManager = LinearLayoutManager(rvFields.context)
            // The divider follows the list's vertical orientation and uses the horizontal_divider
            // drawable; the !! throws if that drawable cannot be loaded.
            rvFields.addItemDecoration(NoLastItemDecorationDivider(rvFields.context, (rvFields.layoutManager as LinearLayoutManager).orientation)
                    .apply { setDrawable(ContextCompat.getDrawable(rvFields.context, R.drawable.horizontal_divider)!!) }
            )
            rvFields.adapter = adapter
        }

        // Subscribes only after the adapter is attached, so TransactionCreated can fill the list.
        bind()
        return view
    }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    private fun bind() {
        // The stream is a PublishSubject with no replay, so any action emitted before this
        // subscription is lost. The subscription goes into the base class's subscriptions.
        viewModel.onActionTriggered.subscribe {
            when (it) {
                is TopUpReviewViewModel.Action.TransactionCreated -> {
                    // Replaces all groups at once. With three display fields the list holds one
                    // Section of three rows. With no fields listOfNotNull yields an empty list,
                    // which clears the list.
                    adapter.update(
                            listOfNotNull(
                                    it.transaction.displayFields.takeIf { fields -> fields.isNotEmpty() }?.let { fields ->
                                        Section().apply {
                                            addAll(fields.map { field -> TransactionFieldUIItem(field) })
                                        }
                                    }
                            )
                    )
                }
                TopUpReviewViewModel.Action.ShowTermsDialog -> {
                    showTermsDialog()
                }
                is TopUpReviewViewModel.Action.TransactionCommitted -> {
                    fragmentListener?.onTopUpReviewComplete(it.transaction)
                }
            }
        }.addToCustomDisposable(subscriptions)
    }

    /**
     * Only OnFailure is handled; any other error action is ignored here.
     */
    override fun onNextError(errorAction: LegacyBaseViewModel.ErrorAction) {
        when (errorAction) {
            is LegacyBaseViewModel.ErrorAction.OnFailure -> {
                showErrorMessageFor(errorAction.failure)
            }
        }
    }

    /**
     * Built on first use and reused afterwards, so later calls show the same dialog instance
     * again.
     */
    private var termsAndConditionsDialog: AlertDialog? = null

    private fun showTermsDialog() {
        if (null == termsAndConditionsDialog) {
            // Without a transaction no dialog is built, the show call below does nothing, and the
            // next call tries again.
            viewModel.topUpData.transaction?.let {
                val builder = AlertDialog.Builder(requireContext())
                val inflater = LayoutInflater.from(requireContext())
                val view = inflater.inflate(R.layout.view_terms_and_conditions_modal, null)

                val web = view.findViewById<WebView>(R.id.terms_and_conditions_webview)

                val content =
                    "<link rel=\"stylesheet\" type=\"text/css\" href=\"cash_pickup_fraud_warning_styles.css\" />${it.termsAndConditions?.content}"
                // The asset base URL lets the relative stylesheet link prepended above load from
                // the app's assets folder.
                web.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null)
                web.visibility = View.VISIBLE
                // The modal layout also has retry and loading views; they are hidden because the
                // content is already available.
                view.findViewById<LinearLayout>(R.id.retry_content).visibility = View.GONE
                view.findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.GONE

                builder.setView(view)
                builder.setPositiveButton("OK") { _, _ -> }
                termsAndConditionsDialog = builder.create()
            }
        }
        termsAndConditionsDialog?.show()
    }

    private fun closeTermsAndConditionsDialog() {
        // Uses hide rather than dismiss, so the stored instance can be shown again by
        // showTermsDialog.
        termsAndConditionsDialog?.hide()
    }

    private fun showErrorMessageFor(failure: Result.Failure<*>) {
        // Hides the terms dialog first so it does not stay open next to the error dialog.
        closeTermsAndConditionsDialog()
        TopUp.showTopUpErrorDialog(requireActivity(), failure, {
            // In the first callback, error failures pop the back stack up to and including the
            // topup_operator entry, and fatal failures retry the commit.
            failure.doOnErrors {
                popBackStackInParent(backStackName = "topup_operator", inclusive = true)
            }.doOnFatal {
                viewModel.onSubmit()
            }
        }, {
            // The second callback ends the whole activity.
            requireActivity().finish()
        }, R.string.generic_network_error)
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated.
     */
    private val adapter = SimpleGroupAdapter()

    companion object {
        private const val KEY_TOPUP_DATA = "key_topup_data"

        @JvmStatic
        fun newInstance(data: TopUpData): TopUpReviewFragment {
            return TopUpReviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_TOPUP_DATA, data)
                }
            }
        }
    }
}
