/*
 * Shows the user's bank accounts so one can be picked for a transfer, and offers a button to add a
 * bank. Taps on list items go to the view model, which turns them into actions. The fragment
 * handles those actions in bind(): it tells the host listener, opens an info dialog or shows or
 * hides the add button. onCreateView sets up the button and list before bind() subscribes.
 * onDestroyView drops the view references and the subscriptions, so each recreated view subscribes
 * again.
 */
package com.ralmetra.android.ui.transfer.bank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentBankTransferBinding
import com.ralmetra.android.groupie.SimpleGroupAdapter
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankAccountGroups
import com.ralmetra.android.navigator.Dialogs
import com.ralmetra.android.navigator.app.putReturnToIntentExtraFor
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.item.BankAccountUIItem
import com.ralmetra.android.ui.item.uiItemListForTransferAccounts
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowSource
import com.ralmetra.android.ui.transfer.TransferContract
import com.ralmetra.android.utilities.FeatureFlagBannerHelper

import javax.inject.Inject

/**
 * Displays the user's bank accounts for a bank transfer
 */
class BankTransferFragment : LegacyBaseFragment(), TransferContract.View {

    /**
     * The host activity implements this to receive the chosen account; if the host does not
     * implement it, selections of available accounts reach no one.
     */
    interface IBankTransferListener {
        fun onBankAccountSelected(bankAccount: BankAccount)
    }

    @Inject
    override lateinit var viewModel: BankTransferViewModel

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    internal lateinit var sessionManager: SessionManager

    /**
     * Set in onAttach only when the context implements the interface, and cleared in onDetach so
     * the fragment holds no reference to a detached activity.
     */
    private var fragmentListener: IBankTransferListener? = null

    /**
     * Kept so action handlers can reach these views later; both are nulled in onDestroyView so the
     * destroyed view hierarchy is not retained.
     */
    private var recyclerView: RecyclerView? = null
    private var addBankButton: Button? = null

    /**
     * Created once per fragment instance and reused each time the view is recreated; only
     * BankAccountUIItem clicks are forwarded, and the view model decides whether that means select
     * or show info.
     */
    private val adapter = SimpleGroupAdapter().apply {
        setOnItemClickListener { item, _ ->
            when (item) {
                is BankAccountUIItem -> {
                    viewModel.onBankAccountSelected(item.bankAccount)
                }

                else -> Unit
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        component.injectBankTransferFragment(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IBankTransferListener) {
            this.fragmentListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_bank_transfer, container, false)

        setupToolbar(view)
        viewModel.onViewCreated(this)
        viewModel.fragment = this

        // DataBindingUtil.bind yields null when the view is not a data-binding layout; then the
        // button, list and banner are skipped, but bind() below still subscribes.
        val binding: FragmentBankTransferBinding? = DataBindingUtil.bind(view)
        binding?.let { localBinding ->
            localBinding.apply {
                addBankButton = odtAddBankButton
                setupAddBankButton(odtAddBankButton)

                recyclerView = rvBankAccounts.apply {
                    val verticalLayoutManager = LinearLayoutManager(context)
                    val rvDividerDecoration = DividerItemDecoration(
                        context,
                        verticalLayoutManager.orientation
                    )
                    layoutManager = verticalLayoutManager
                    addItemDecoration(rvDividerDecoration)
                    // The qualified reference is needed because inside apply the name adapter
                    // resolves to the RecyclerView's own property.
                    adapter = this@BankTransferFragment.adapter
                }
                // Bind view model
                localBinding.viewModel = this@BankTransferFragment.viewModel

                // Banner visibility follows the session's feature flag; it has no click action,
                // hence the empty lambda.
                FeatureFlagBannerHelper.setUpBanner(
                    banner = vikingUsersBanner.root,
                    crewLinkEnabled = sessionManager.isFeatureEnabled("viking-odt-banner"),
                    hasClickAction = false
                ) { }
            }
        }

        // PublishSubject does not replay, so any event emitted before this subscription is lost;
        // running it after the views are set lets handlers find addBankButton and adapter ready.
        bind()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        addBankButton = null
        // Clears subscriptions each time the view is destroyed, so the next onCreateView's bind()
        // does not add a second set of handlers on the same subjects.
        subscriptions.clear()
    }

    override fun onDetach() {
        super.onDetach()
        this.fragmentListener = null
    }

    private fun setupAddBankButton(addBankButton: Button) {
        // Logs the analytics start event, then launches the add-bank flow with SETTINGS as the
        // source and a return-to extra that names the current activity.
        addBankButton.setOnClickListener {
            firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                "add_bank_started",
                null
            )
            BankFlowActivity.newAddIntent(requireContext(), BankFlowSource.SETTINGS)
                .putReturnToIntentExtraFor(requireActivity())
                .also { requireContext().startActivity(it) }
        }
    }

    private fun bind() {
        subscriptions.add(viewModel.onBankAccountsRefreshed.subscribe { updateBankAccounts(it) })

        subscriptions.add(viewModel.onActionTriggered.subscribe { action ->
            when (action) {
                is BankTransferViewModel.Action.ShowMoreInfo -> {
                    Dialogs.moreInfoDialogForBankAccount(requireContext(), action.bankAccount)
                        ?.show()
                }

                is BankTransferViewModel.Action.SelectAccountForTransfer -> {
                    fragmentListener?.onBankAccountSelected(action.bankAccount)
                }

                is BankTransferViewModel.Action.ShowAddBankButton -> {
                    // GONE, not INVISIBLE, so the hidden button takes no layout space; after
                    // onDestroyView the reference is null and this does nothing.
                    addBankButton?.visibility = if (action.show) View.VISIBLE else View.GONE
                }
            }
        })
    }

    private fun updateBankAccounts(bankAccounts: BankAccountGroups) {
        // Replaces the whole list with items built from the grouped accounts; reading resources
        // requires the fragment to still be attached.
        adapter.update(bankAccounts.uiItemListForTransferAccounts(resources))
    }

    companion object {
        @JvmStatic
        fun newInstance(): BankTransferFragment {
            return BankTransferFragment()
        }
    }
}
